/*
 * A financing page: the financing table with the total, the financing text with its character
 * counter, the two BEI yes/no questions and the loan table. Registered as "Financ" it is the
 * promoter's page, whose records are CBData's; each tab of Frame_Financ_N holds another one.
 */
package fme;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

/**
 * Each instance owns its components; the records built from them are CBData's for the "Financ"
 * page and the elements of CBData.ListaCoProm's lists for a tab.
 */
public class Frame_Financ extends JInternalFrame implements Pagina_Base {

    private static final long serialVersionUID = 1L;
    CHPrint print_handler;
    private JPanel jContentPane = null;
    String tag = "";
    /**
     * Tab number for the print header; when it is "" CHPrint adds nothing.
     */
    String n_tab = "";
    /**
     * Comma-separated column names that CBTabela_Finan's constructor gives width 0; it must be set
     * before that table is built.
     */
    String hide_cols = "";
    /**
     * Content starts y pixels down; the frame is y + h = 610 pixels high.
     */
    int y = 50;
    int h = 560;

    private JLabel jLabel_Titulo = null;
    private JLabel jLabel_PT2020 = null;
    JLabel jLabel_Total = null;
    JLabel jLabel_Contador = null;
    private JScrollPane jScrollPane_Financ = null;
    private JTable jTable_Financ = null;
    private JScrollPane jScrollPane_Texto = null;
    private JTextArea jTextArea_Financ = null;
    private JCheckBox jCheckBox_Sim_BEI_1 = null;
    private JCheckBox jCheckBox_Nao_BEI_1 = null;
    private JCheckBox jCheckBox_Sim_BEI_2 = null;
    private JCheckBox jCheckBox_Nao_BEI_2 = null;
    /**
     * Only ever in the ButtonGroup, never on screen; because Sim and Não share the group with it,
     * selecting it, as CHCampo_Opt.clear does, leaves neither of them checked.
     */
    JCheckBox jCheckBox_BEI_1Clear = new JCheckBox();
    JCheckBox jCheckBox_BEI_2Clear = new JCheckBox();
    private JScrollPane jScrollPane_BEI = null;
    private JTable jTable_BEI = null;

    public Frame_Financ() {
        initialize();
    }

    public void set_params(String _tag, HashMap params) {
        tag = _tag;
    }

    private void initialize() {
        // The content pane is built here and the frame gets a fixed size with no border.
        this.setSize(fmeApp.width - 20, y + h);
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
    }

    /**
     * The pane is created before any rotulo call, because rotulo adds to it. With a null layout,
     * positions are offsets from y: table 25–140, total 145, text 200–300, counter 305, questions
     * 340 and 370, loan table 405–520.
     */
    private JPanel getJContentPane() {
        if (jContentPane == null) {
            jLabel_PT2020 = new Label2020();
            jLabel_Titulo = new LabelTitulo("FINANCIAMENTO");

            jContentPane = new JPanel();
            jContentPane.setLayout(null);
            jContentPane.setBorder(BorderFactory.createEmptyBorder());
            jContentPane.add(jLabel_Titulo, null);
            jContentPane.add(jLabel_PT2020, null);
            rotulo("Fontes de financiamento do projeto", 0);
            jContentPane.add(getJScrollPane_Financ(), null);
            // Kept in a field, unlike the other labels, so its text can be changed after building;
            // it starts empty.
            jLabel_Total = rotulo("", 145);
            rotulo("Descri\u00e7\u00e3o do financiamento", 175);
            jContentPane.add(getJScrollPane_Texto(), null);
            // CBRegisto_FinanTxt.on_update overwrites this with the text's length, e.g. "12
            // caracteres".
            jLabel_Contador = rotulo("0 caracteres", 305);
            rotulo("Empr\u00e9stimo de institui\u00e7\u00e3o de cr\u00e9dito com recurso a linha do BEI?", 340);
            rotulo("Loca\u00e7\u00e3o financeira com recurso a linha do BEI?", 370);
            // Each question's Sim, Não and hidden clear box share one group, so at most one of the
            // three is selected.
            grupo(getJCheckBox_Sim_BEI_1(), getJCheckBox_Nao_BEI_1(), jCheckBox_BEI_1Clear);
            grupo(getJCheckBox_Sim_BEI_2(), getJCheckBox_Nao_BEI_2(), jCheckBox_BEI_2Clear);
            jContentPane.add(getJScrollPane_BEI(), null);
        }
        return jContentPane;
    }

    /**
     * Every label starts at x 15 with width 700, dy pixels below y, and is added to the pane at
     * once.
     */
    private JLabel rotulo(String s, int dy) {
        JLabel l = new JLabel(s);
        l.setFont(fmeComum.letra);
        l.setBounds(15, y + dy, 700, 20);
        jContentPane.add(l, null);
        return l;
    }

    /**
     * c joins the group but is not added to the pane, so it stays invisible.
     */
    private void grupo(JCheckBox sim, JCheckBox nao, JCheckBox c) {
        ButtonGroup g = new ButtonGroup();
        g.add(sim);
        g.add(nao);
        g.add(c);
        jContentPane.add(sim, null);
        jContentPane.add(nao, null);
    }

    /**
     * Each box is 60 pixels wide; Sim sits at x 740 and Não at 810, level with its question.
     */
    private JCheckBox caixa(String s, int x, int dy) {
        JCheckBox c = new JCheckBox(s);
        c.setFont(fmeComum.letra);
        c.setBounds(x, y + dy, 60, 20);
        return c;
    }

    /**
     * Each box is created on first call, so the layout and the BEI record get the same instance.
     */
    JCheckBox getJCheckBox_Sim_BEI_1() {
        if (jCheckBox_Sim_BEI_1 == null)
            jCheckBox_Sim_BEI_1 = caixa("Sim", 740, 340);
        return jCheckBox_Sim_BEI_1;
    }

    JCheckBox getJCheckBox_Nao_BEI_1() {
        if (jCheckBox_Nao_BEI_1 == null)
            jCheckBox_Nao_BEI_1 = caixa("N\u00e3o", 810, 340);
        return jCheckBox_Nao_BEI_1;
    }

    JCheckBox getJCheckBox_Sim_BEI_2() {
        if (jCheckBox_Sim_BEI_2 == null)
            jCheckBox_Sim_BEI_2 = caixa("Sim", 740, 370);
        return jCheckBox_Sim_BEI_2;
    }

    JCheckBox getJCheckBox_Nao_BEI_2() {
        if (jCheckBox_Nao_BEI_2 == null)
            jCheckBox_Nao_BEI_2 = caixa("N\u00e3o", 810, 370);
        return jCheckBox_Nao_BEI_2;
    }

    /**
     * setBounds gives it width 940 at once, which CBTabela_Finan reads as handler.width before the
     * frame is shown: fonte gets 460 pixels and each year 150.
     */
    JScrollPane getJScrollPane_Financ() {
        if (jScrollPane_Financ == null) {
            jScrollPane_Financ = new JScrollPane(getJTable_Financ());
            jScrollPane_Financ.setBounds(15, y + 25, 940, 115);
        }
        return jScrollPane_Financ;
    }

    /**
     * The model is set by CBTabela_Finan, not here.
     */
    JTable getJTable_Financ() {
        if (jTable_Financ == null) {
            jTable_Financ = new JTable();
            jTable_Financ.setFont(fmeComum.letra);
        }
        return jTable_Financ;
    }

    private JScrollPane getJScrollPane_Texto() {
        if (jScrollPane_Texto == null) {
            jScrollPane_Texto = new JScrollPane(getJTextArea_Financ());
            jScrollPane_Texto.setBounds(15, y + 200, 940, 100);
        }
        return jScrollPane_Texto;
    }

    /**
     * Line wrapping breaks at words; CBRegisto_FinanTxt listens to its document.
     */
    JTextArea getJTextArea_Financ() {
        if (jTextArea_Financ == null) {
            jTextArea_Financ = new JTextArea();
            jTextArea_Financ.setFont(fmeComum.letra);
            jTextArea_Financ.setLineWrap(true);
            jTextArea_Financ.setWrapStyleWord(true);
        }
        return jTextArea_Financ;
    }

    JScrollPane getJScrollPane_BEI() {
        if (jScrollPane_BEI == null) {
            jScrollPane_BEI = new JScrollPane(getJTable_BEI());
            jScrollPane_BEI.setBounds(15, y + 405, 940, 115);
        }
        return jScrollPane_BEI;
    }

    /**
     * The loan table; no model is set in this class.
     */
    JTable getJTable_BEI() {
        if (jTable_BEI == null) {
            jTable_BEI = new JTable();
            jTable_BEI.setFont(fmeComum.letra);
        }
        return jTable_BEI;
    }

    /**
     * Removes the title and logo when this page is used as a tab of Frame_Financ_N.
     */
    void tirar_titulo() {
        jContentPane.remove(jLabel_Titulo);
        jContentPane.remove(jLabel_PT2020);
    }

    /**
     * n_tab goes to the header, so a tab prints as its caption followed by its tab number.
     */
    public void print_page() {
        print_handler = new CHPrint(this, tag, n_tab);
        print_handler.imprimir();
    }

    /**
     * print_handler is set only by print_page, which has to run first.
     */
    public int print(Graphics g, PageFormat pf, int pageIndex) {
        return print_handler.print(g, pf, pageIndex);
    }

    /**
     * Clears CBData's records whichever instance this is called on. The explicit on_update resets
     * the counter even when the text was already empty, which fires no event, and the total is
     * recomputed last because CBTabela.Clear does not call on_update.
     */
    public void clear_page() {
        CBData.Financ.Clear();
        CBData.FinancTxt.Clear();
        CBData.FinancTxt.on_update("texto");
        CBData.BEI.Clear();
        CBData.ListaBEI.Clear();
        CBData.QInv.calc_dados_projecto();
    }

    /**
     * Only the financing table and the BEI record are checked, under the page caption; the
     * result's texto() is "" when neither has a message.
     */
    public CHValid_Grp validar_pg() {
        CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
        grp.add_grp(CBData.Financ.validar(null, ""));
        grp.add_grp(CBData.BEI.validar(null, ""));
        return grp;
    }
}
