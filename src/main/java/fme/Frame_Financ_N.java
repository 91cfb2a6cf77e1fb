/*
 * Hosts one tab per co-promoter, each wrapping a Frame_Financ page, and passes the "hide" column
 * setting on to each new page. Printing, clearing and validating act on every row of
 * CBData.ListaCoProm, or only on the selected tab when fmeApp.contexto is "toolbar". The tab index
 * is used as the row index into Lista_Financiamento, Lista_FinanciamentoTxt, Lista_BEI and
 * Lista_ListaBEI. Clearing ends with CBData.QInv.calc_dados_projecto(). Tab switches are forwarded
 * to CBData.ListaCoProm.on_row.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class Frame_Financ_N extends JInternalFrame implements Pagina_Base {

    private static final long serialVersionUID = 1L;
    CHPrint print_handler;
    private JPanel jContentPane = null;
    String tag = "";

    public JTabbedPane jTabbedPane = null;

    private JLabel jLabel_Titulo = null;
    private JLabel jLabel_PT2020 = null;

    public Frame_Financ_N() {
        initialize();
    }

    @Override
    public Dimension getSize() {
        Frame_Financ pg = new Frame_Financ();
        // The width is the app width minus 35, and the height is a page's y + h plus 50 for the
        // title strip above the tabs.
        return new Dimension(fmeApp.width - 20 - 15, pg.y + pg.h + 50);
    }

    /**
     * Filled from the "hide" parameter and copied into each page by nova_pagina. Pages created
     * before set_params runs keep the old value.
     */
    String hide_cols = "";

    /**
     * params must not be null, since get is called on it. If "hide" is absent, the current
     * hide_cols is kept.
     */
    public void set_params(String _tag, HashMap params) {
        tag = _tag;
        if (params.get("hide") != null)
            hide_cols = (String) params.get("hide");
    }

    private void initialize() {
        this.setSize(this.getSize());
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
        this.getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(0);
        this.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));

    }

    private JPanel getJContentPane() {
        if (jContentPane == null) {
            jLabel_PT2020 = new Label2020();
            jLabel_Titulo = new LabelTitulo("COPROMOTORES (Financiamento)");

            jContentPane = new JPanel();
            jContentPane.setLayout(null);
            jContentPane.setBorder(BorderFactory.createEmptyBorder());
            jContentPane.add(getJTabbedPane(), null);
            jContentPane.add(jLabel_Titulo, null);
            jContentPane.add(jLabel_PT2020, null);
        }
        return jContentPane;
    }

    // Impressão de uma página -----------------------------------------------

    public void print_page() {
        /*
         * Imprimir todas as páginas
         */
        if (!fmeApp.contexto.equals("toolbar")) {
            for (int i = 0; i < CBData.ListaCoProm.dados.size(); i++) {
                Component p = getJTabbedPane().getComponentAt(i);
                p = p.getComponentAt(100, 100);
                Frame_Financ frame = (Frame_Financ) p;
                frame.tag = tag;
                // n_tab is the one-based tab number, so tab 0 prints as "1".
                frame.n_tab = "" + (i + 1);
                frame.print_page();
            }
        } else {
            /*
             * Imprimir página actual
             */
            int i = getJTabbedPane().getSelectedIndex();
            Component p = getJTabbedPane().getComponentAt(i);
            p = p.getComponentAt(100, 100);
            Frame_Financ frame = (Frame_Financ) p;
            frame.tag = tag;
            frame.n_tab = "" + (i + 1);
            frame.print_page();
        }
    }

    public int print(Graphics g, PageFormat pf, int pageIndex) {
        return print_handler.print(g, pf, pageIndex);
    }

    // Limpar a informação da(s) página(s)--------------------------------------

    public void clear_page() {
        // For each row this clears the financing table, the text record, the BEI options and the
        // loan list. on_update("texto") is called on the text record after its Clear().
        if (!fmeApp.contexto.equals("toolbar")) {
            for (int i = 0; i < CBData.ListaCoProm.dados.size(); i++) {
                ((CBTabela_Finan) CBData.ListaCoProm.Lista_Financiamento.elementAt(i)).Clear();
                ((CBRegisto_FinanTxt) CBData.ListaCoProm.Lista_FinanciamentoTxt.elementAt(i)).Clear();
                ((CBRegisto_FinanTxt) CBData.ListaCoProm.Lista_FinanciamentoTxt.elementAt(i)).on_update("texto");
                ((CBRegisto_BEI) CBData.ListaCoProm.Lista_BEI.elementAt(i)).Clear();
                ((CBTabela_ListaBEI) CBData.ListaCoProm.Lista_ListaBEI.elementAt(i)).Clear();
            }
        } else {
            int i = getJTabbedPane().getSelectedIndex();
            ((CBTabela_Finan) CBData.ListaCoProm.Lista_Financiamento.elementAt(i)).Clear();
            ((CBRegisto_FinanTxt) CBData.ListaCoProm.Lista_FinanciamentoTxt.elementAt(i)).Clear();
            ((CBRegisto_FinanTxt) CBData.ListaCoProm.Lista_FinanciamentoTxt.elementAt(i)).on_update("texto");
            ((CBRegisto_BEI) CBData.ListaCoProm.Lista_BEI.elementAt(i)).Clear();
            ((CBTabela_ListaBEI) CBData.ListaCoProm.Lista_ListaBEI.elementAt(i)).Clear();
        }
        // Runs once, after the clearing in either branch, so the project figures reflect the
        // emptied financing data.
        CBData.QInv.calc_dados_projecto();
    }

    // Validações da(s) página(s)------------------------------------------

    public CHValid_Grp validar_pg() {
        CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));

        if (!fmeApp.contexto.equals("toolbar")) {
            // Unlike Frame_ContPublica_N, empty co-promoter rows are not skipped here, and every
            // row is validated whatever its type.
            for (int i = 0; i < CBData.ListaCoProm.dados.size(); i++) {
                String cp = " - copromotor nº " + (i + 2);
                CBData.ListaCoProm.check_tipo(i);
                grp.add_grp(((CBTabela_Finan) CBData.ListaCoProm.Lista_Financiamento.elementAt(i)).validar(null, cp));
                // CBRegisto_BEI.validar adds loan-list messages only when one of its two options
                // is "S".
                grp.add_grp(((CBRegisto_BEI) CBData.ListaCoProm.Lista_BEI.elementAt(i)).validar(null, cp));
            }
        } else {
            int i = getJTabbedPane().getSelectedIndex();
            String cp = " - copromotor nº " + (i + 2);
            CBData.ListaCoProm.check_tipo(i);
            grp.add_grp(((CBTabela_Finan) CBData.ListaCoProm.Lista_Financiamento.elementAt(i)).validar(null, cp));
            grp.add_grp(((CBRegisto_BEI) CBData.ListaCoProm.Lista_BEI.elementAt(i)).validar(null, cp));
        }

        return grp;
    }

    // ---------------------- JTabbedPane -----------------

    public JTabbedPane getJTabbedPane() {
        if (jTabbedPane == null) {
            jTabbedPane = new JTabbedPane();
            Frame_Financ pg = new Frame_Financ();

            jTabbedPane.setBounds(new java.awt.Rectangle(0, 50, getSize().width + 10, pg.y + pg.h));
            jTabbedPane.setBorder(BorderFactory.createEmptyBorder());
            jTabbedPane.setFont(fmeComum.letra);
            jTabbedPane.setTabLayoutPolicy(javax.swing.JTabbedPane.SCROLL_TAB_LAYOUT);
            // Keeps the list's current row matched to the selected tab. Exceptions from on_row are
            // discarded, including any caused by an index of -1.
            jTabbedPane.addChangeListener(new javax.swing.event.ChangeListener() {
                public void stateChanged(javax.swing.event.ChangeEvent e) {
                    JTabbedPane pane = (JTabbedPane) e.getSource();
                    int sel = pane.getSelectedIndex();
                    try {
                        CBData.ListaCoProm.on_row(sel);
                    } catch (Exception ex) {
                    }
                }
            });
        }

        return jTabbedPane;
    }

    /**
     * Builds a title-less Frame_Financ, gives it this frame's hide_cols, wraps it in a null-layout
     * panel 1400 pixels tall, and inserts it as tab n. jTabbedPane must already exist, which the
     * constructor ensures through getJContentPane.
     */
    public Frame_Financ nova_pagina(String s, int n) {
        Frame_Financ pg = new Frame_Financ();
        pg.setPreferredSize(pg.getSize());
        pg.setBounds(new java.awt.Rectangle(0, 0, fmeApp.width - 20, pg.y + pg.h));
        ((javax.swing.plaf.basic.BasicInternalFrameUI) pg.getUI()).setNorthPane(null);
        pg.setVisible(true);
        pg.hide_cols = this.hide_cols;
        pg.tirar_titulo();

        JPanel jp = new JPanel();
        jp.setLayout(null);
        jp.setBounds(new java.awt.Rectangle(0, 0, fmeApp.width - 20, 1400));
        jp.add(pg, null);
        jp.setBorder(BorderFactory.createEmptyBorder());

        jTabbedPane.insertTab(s, null, jp, null, n);
        jTabbedPane.setTabLayoutPolicy(javax.swing.JTabbedPane.SCROLL_TAB_LAYOUT);
        return pg;
    }

}
