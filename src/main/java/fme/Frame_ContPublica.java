/*
 * A co-promoter's public procurement page, one tab of Frame_ContPublica_N: the text of the
 * procedures followed and the attached file, picked with a JFileChooser.
 */
package fme;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * One of these per co-promoter, held as a tab of Frame_ContPublica_N and shared by that row's
 * CBRegisto_ContPubl and CBRegisto_Uploads_ContPubl, which read its text area and text field. It
 * is Printable but not a Pagina_Base.
 */
public class Frame_ContPublica extends JInternalFrame implements Printable {

    private static final long serialVersionUID = 1L;
    CHPrint print_handler;
    private JPanel jContentPane = null;
    String tag = "";
    /**
     * y is the top of the content under the title labels and h the height below it, so the frame
     * is y + h = 390 pixels high.
     */
    int y = 50;
    int h = 340;

    private JLabel jLabel_Titulo = null;
    private JLabel jLabel_PT2020 = null;
    private JScrollPane jScrollPane_Proc = null;
    private JTextArea jTextArea_Proc = null;
    private JTextField jTextField_Ficheiro = null;
    private JButton jButton_Ficheiro = null;

    public Frame_ContPublica() {
        this.setSize(fmeApp.width - 20, y + h);
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
    }

    private JPanel getJContentPane() {
        if (jContentPane == null) {
            jLabel_PT2020 = new Label2020();
            jLabel_Titulo = new LabelTitulo("CONTRATOS P\u00daBLICOS");
            JLabel jLabel_Proc = new JLabel("Procedimentos de contrata\u00e7\u00e3o p\u00fablica adotados");
            // Every position is offset from y: procedure label at y, text area y+25 to y+225, file
            // label y+235, field and button y+260.
            jLabel_Proc.setBounds(15, y, 700, 20);
            JLabel jLabel_Ficheiro = new JLabel("Ficheiro com os procedimentos");
            jLabel_Ficheiro.setBounds(15, y + 235, 700, 20);

            jContentPane = new JPanel();
            jContentPane.setLayout(null);
            jContentPane.setBorder(BorderFactory.createEmptyBorder());
            jContentPane.add(jLabel_Titulo, null);
            jContentPane.add(jLabel_PT2020, null);
            jContentPane.add(jLabel_Proc, null);
            jContentPane.add(getJScrollPane_Proc(), null);
            jContentPane.add(jLabel_Ficheiro, null);
            jContentPane.add(getJTextField_Ficheiro(), null);
            jContentPane.add(getJButton_Ficheiro(), null);
        }
        return jContentPane;
    }

    private JScrollPane getJScrollPane_Proc() {
        if (jScrollPane_Proc == null) {
            jScrollPane_Proc = new JScrollPane(getJTextArea_Proc());
            jScrollPane_Proc.setBounds(15, y + 25, 940, 200);
        }
        return jScrollPane_Proc;
    }

    /**
     * Created once; CBRegisto_ContPubl listens to its document and after_open switches it between
     * enabled and disabled.
     */
    JTextArea getJTextArea_Proc() {
        if (jTextArea_Proc == null) {
            jTextArea_Proc = new JTextArea();
            jTextArea_Proc.setFont(fmeComum.letra);
            jTextArea_Proc.setLineWrap(true);
            jTextArea_Proc.setWrapStyleWord(true);
        }
        return jTextArea_Proc;
    }

    /**
     * The path can be typed here as well as picked; either way CBRegisto_Uploads_ContPubl's
     * extract reads its text.
     */
    JTextField getJTextField_Ficheiro() {
        if (jTextField_Ficheiro == null) {
            jTextField_Ficheiro = new JTextField();
            jTextField_Ficheiro.setBounds(15, y + 260, 820, 22);
        }
        return jTextField_Ficheiro;
    }

    JButton getJButton_Ficheiro() {
        if (jButton_Ficheiro == null) {
            jButton_Ficheiro = new JButton("Procurar...");
            jButton_Ficheiro.setBounds(845, y + 260, 110, 22);
            // Only an approved choice writes its path, which fires the field's document listener;
            // cancelling leaves the field as it was.
            jButton_Ficheiro.addActionListener(e -> {
                JFileChooser fc = new JFileChooser();
                if (fc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
                    getJTextField_Ficheiro().setText(fc.getSelectedFile().getPath());
            });
        }
        return jButton_Ficheiro;
    }

    /**
     * Drops the page's own title and logo so the page can sit in a tab; the content pane already
     * exists, because the constructor builds it.
     */
    void tirar_titulo() {
        jContentPane.remove(jLabel_Titulo);
        jContentPane.remove(jLabel_PT2020);
    }

    /**
     * A new CHPrint each time, with an empty tab number, so the printed header has no "(separador
     * ...)" part.
     */
    public void print_page() {
        print_handler = new CHPrint(this, tag, "");
        print_handler.imprimir();
    }

    /**
     * print_handler is null until print_page has run, so printing has to go through print_page.
     */
    public int print(Graphics g, PageFormat pf, int pageIndex) {
        return print_handler.print(g, pf, pageIndex);
    }
}
