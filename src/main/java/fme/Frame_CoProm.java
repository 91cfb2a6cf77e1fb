/*
 * The co-promoter page: the table of CBData.ListaCoProm (NIF, name, type). Insert and Delete in
 * the table add and remove co-promoters, and with them their tabs on the _N pages.
 */
package fme;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Registered as the "CoProm" page; its table gets its model and key listener from
 * CBTabela_CoProm's constructor, not from this class.
 */
public class Frame_CoProm extends JInternalFrame implements Pagina_Base {

    private static final long serialVersionUID = 1L;
    private JPanel jContentPane = null;
    String tag = "";

    private JScrollPane jScrollPane_CoProm = null;
    private JTable jTable_CoProm = null;

    public Frame_CoProm() {
        this.setSize(fmeApp.width - 20, 300);
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
    }

    /**
     * Only the tag is kept; params are not used.
     */
    public void set_params(String _tag, HashMap params) {
        tag = _tag;
    }

    private JPanel getJContentPane() {
        if (jContentPane == null) {
            jContentPane = new JPanel();
            jContentPane.setLayout(null);
            jContentPane.setBorder(BorderFactory.createEmptyBorder());
            jContentPane.add(new LabelTitulo("COPROMOTORES"), null);
            jContentPane.add(new Label2020(), null);
            jContentPane.add(getJScrollPane_CoProm(), null);
        }
        return jContentPane;
    }

    private JScrollPane getJScrollPane_CoProm() {
        if (jScrollPane_CoProm == null) {
            jScrollPane_CoProm = new JScrollPane(getJTable_CoProm());
            jScrollPane_CoProm.setBounds(15, 50, 940, 200);
        }
        return jScrollPane_CoProm;
    }

    /**
     * Created on first call and returned afterwards, so the constructor's layout and
     * CBTabela_CoProm's init_handler work on the same table.
     */
    JTable getJTable_CoProm() {
        if (jTable_CoProm == null) {
            jTable_CoProm = new JTable();
            jTable_CoProm.setFont(fmeComum.letra);
        }
        return jTable_CoProm;
    }

    public void print_page() {
    }

    public int print(Graphics g, PageFormat pf, int pageIndex) {
        return Printable.NO_SUCH_PAGE;
    }

    /**
     * Clear empties the cells but keeps the rows, so every co-promoter's tabs and records stay. It
     * does not call on_update, so after_open is run here for each row: with publ_priv now blank,
     * every procedure text area is disabled.
     */
    public void clear_page() {
        CBData.ListaCoProm.Clear();
        for (Object r : CBData.ListaCoProm.Lista_ContPubl)
            ((CBRegisto_ContPubl) r).after_open();
    }

    /**
     * The group has the caption and nothing else, so its texto() is "".
     */
    public CHValid_Grp validar_pg() {
        return new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
    }
}
