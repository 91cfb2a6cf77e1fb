/*
 * Hosts one tab per co-promoter, each wrapping a Frame_ContPublica page, under a fixed title
 * label. Printing, clearing and validating act on every row of CBData.ListaCoProm unless
 * fmeApp.contexto is "toolbar", in which case they act only on the selected tab. This relies on
 * tab i matching row i of that list and of its parallel lists Lista_ContPubl and
 * Lista_Uploads_ContPubl. Tabs are added with nova_pagina and removed with remove_pagina. Every
 * tab switch is forwarded to CBData.ListaCoProm.on_row.
 */
package fme;

import java.awt.Color;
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

public class Frame_ContPublica_N extends JInternalFrame implements Pagina_Base {

    private static final long serialVersionUID = 1L;
    CHPrint print_handler;
    private JPanel jContentPane = null;
    String tag = "";

    public JTabbedPane jTabbedPane = null;

    private JLabel jLabel_Titulo = null;
    private JLabel jLabel_PT2020 = null;

    public Frame_ContPublica_N() {
        initialize();
    }

    @Override
    public Dimension getSize() {
        // Builds a throwaway Frame_ContPublica only to read its y and h. The width is the app
        // width minus 35, so fmeApp.width 1000 gives 965. The extra 50 in height covers the strip
        // above the tabbed pane, which starts at y 50.
        Frame_ContPublica pg = new Frame_ContPublica();
        return new Dimension(fmeApp.width - 20 - 15, pg.y + pg.h + 50);
    }

    /**
     * Only the tag is kept; it is handed to each page before printing and used for the validation
     * caption. params is ignored here.
     */
    public void set_params(String _tag, HashMap params) {
        tag = _tag;
    }

    private void initialize() {
        // setSize goes through the overridden getSize, so each construction also builds a
        // Frame_ContPublica.
        this.setSize(this.getSize());
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
        this.getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(0);
        this.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));

    }

    /**
     * Built lazily. Creating the content pane also creates the tabbed pane, so the constructor
     * guarantees jTabbedPane exists before nova_pagina uses the field directly.
     */
    private JPanel getJContentPane() {
        if (jContentPane == null) {
            jLabel_PT2020 = new Label2020();
            jLabel_Titulo = new LabelTitulo("COPROMOTORES (Contratos Públicos)");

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
            // The loop runs over the co-promoter row count, so there must be at least that many
            // tabs, or getComponentAt(i) fails.
            for (int i = 0; i < CBData.ListaCoProm.dados.size(); i++) {
                Component p = getJTabbedPane().getComponentAt(i);
                // Each tab holds the wrapper panel built in nova_pagina. The point (100,100) falls
                // inside the Frame_ContPublica placed at its origin, so this picks the page out of
                // the wrapper.
                p = p.getComponentAt(100, 100);
                Frame_ContPublica frame = (Frame_ContPublica) p;
                frame.tag = tag;
                frame.print_page();
            }
        } else {
            /*
             * Imprimir página actual
             */
            int i = getJTabbedPane().getSelectedIndex();
            Component p = getJTabbedPane().getComponentAt(i);
            p = p.getComponentAt(100, 100);
            Frame_ContPublica frame = (Frame_ContPublica) p;
            frame.tag = tag;
            frame.print_page();
        }
    }

    public int print(Graphics g, PageFormat pf, int pageIndex) {
        return print_handler.print(g, pf, pageIndex);
    }

    // Limpar a informação da(s) página(s)--------------------------------------

    public void clear_page() {
        if (!fmeApp.contexto.equals("toolbar")) {
            for (int i = 0; i < CBData.ListaCoProm.dados.size(); i++) {
                clear_page(i);
            }
        } else {
            int i = getJTabbedPane().getSelectedIndex();
            clear_page(i);
        }
    }

    /**
     * Clears the record for row i, calls after_open on it again, then clears the uploads record
     * for the same row.
     */
    public void clear_page(int i) {
        ((CBRegisto_ContPubl) CBData.ListaCoProm.Lista_ContPubl.elementAt(i)).Clear(); // ignora publ_priv --> Limpa
        ((CBRegisto_ContPubl) CBData.ListaCoProm.Lista_ContPubl.elementAt(i)).after_open();
        ((CBRegisto_Uploads_ContPubl) CBData.ListaCoProm.Lista_Uploads_ContPubl.elementAt(i)).Clear();
    }

    // Validações da(s) página(s)------------------------------------------

    public CHValid_Grp validar_pg() {
        CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));

        if (!fmeApp.contexto.equals("toolbar")) {
            for (int i = 0; i < CBData.ListaCoProm.dados.size(); i++) {
                // Empty co-promoter rows produce no messages here or in the toolbar branch.
                if (CBData.ListaCoProm.isRowEmpty(i))
                    continue; // skip rows vazias
                // Co-promoters are numbered from 2: row 0 gives " - copromotor nº 2".
                String cp = " - copromotor nº " + (i + 2);

                // check_tipo runs before publ_priv is read. Only rows whose publ_priv is "2" are
                // validated; any other value adds nothing for that row.
                CBData.ListaCoProm.check_tipo(i);
                if (CBData.ListaCoProm.getColValue("publ_priv", i).equals("2")) {
                    grp.add_grp(((CBRegisto_ContPubl) CBData.ListaCoProm.Lista_ContPubl.elementAt(i)).validar(null, cp));
                    grp.add_grp(((CBRegisto_Uploads_ContPubl) CBData.ListaCoProm.Lista_Uploads_ContPubl.elementAt(i))
                            .validar(null, cp));
                }
            }
        } else {
            int i = getJTabbedPane().getSelectedIndex();
            if (!CBData.ListaCoProm.isRowEmpty(i)) {
                String cp = " - copromotor nº " + (i + 2);
                CBData.ListaCoProm.check_tipo(i);
                if (CBData.ListaCoProm.getColValue("publ_priv", i).equals("2")) {
                    grp.add_grp(((CBRegisto_ContPubl) CBData.ListaCoProm.Lista_ContPubl.elementAt(i)).validar(null, cp));
                    grp.add_grp(((CBRegisto_Uploads_ContPubl) CBData.ListaCoProm.Lista_Uploads_ContPubl.elementAt(i))
                            .validar(null, cp));
                }
            }
        }

        return grp;
    }

    // ---------------------- JTabbedPane -----------------

    public JTabbedPane getJTabbedPane() {
        if (jTabbedPane == null) {
            jTabbedPane = new JTabbedPane();
            Frame_ContPublica pg = new Frame_ContPublica();

            // Placed below the title labels at y 50 and made as tall as one page.
            jTabbedPane.setBounds(new java.awt.Rectangle(0, 50, getSize().width + 10, pg.y + pg.h));
            jTabbedPane.setBorder(BorderFactory.createEmptyBorder());
            jTabbedPane.setFont(fmeComum.letra);
            jTabbedPane.setTabLayoutPolicy(javax.swing.JTabbedPane.SCROLL_TAB_LAYOUT);
            // Keeps the list's current row in step with the selected tab. getSelectedIndex can be
            // -1 when no tab is selected, and any exception on_row throws is discarded so that
            // switching tabs never fails.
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
     * Creates a page without its title bar (setNorthPane(null) assumes a Basic internal-frame UI),
     * wraps it in a null-layout panel 2000 pixels tall, and inserts it as tab n titled s. The page
     * is returned so the caller can bind it.
     */
    public Frame_ContPublica nova_pagina(String s, int n) {
        Frame_ContPublica pg = new Frame_ContPublica();
        pg.setPreferredSize(pg.getSize());
        pg.setBounds(new java.awt.Rectangle(0, 0, fmeApp.width - 20, pg.y + pg.h));
        ((javax.swing.plaf.basic.BasicInternalFrameUI) pg.getUI()).setNorthPane(null);
        pg.setVisible(true);
        pg.setBackground(Color.green);
        pg.tirar_titulo();

        JPanel jp = new JPanel();
        jp.setLayout(null);
        jp.setBounds(new java.awt.Rectangle(0, 0, fmeApp.width - 20, 2000));
        jp.add(pg, null);
        jp.setBorder(BorderFactory.createEmptyBorder());

        jTabbedPane.insertTab(s, null, jp, null, n);
        jTabbedPane.setTabLayoutPolicy(javax.swing.JTabbedPane.SCROLL_TAB_LAYOUT);
        return pg;
    }

    /**
     * Later tabs shift down by one, so the caller must remove the matching co-promoter row to keep
     * tab i aligned with row i.
     */
    public void remove_pagina(int n) {
        jTabbedPane.removeTabAt(n);
    }

}
