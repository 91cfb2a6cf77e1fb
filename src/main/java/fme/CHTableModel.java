/*
 * Shows a CBTabela's dados in its JTable. An edit that fails the column's validator is not stored;
 * a stored edit tells the table through on_update.
 */
package fme;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

class CHTableModel extends AbstractTableModel {

    private static final long serialVersionUID = 1L;
    CBTabela tab;
    JTable table;
    /**
     * Pixel width that set_col_text scales by; until the owner sets it, it is 0 and every column
     * would get width 0.
     */
    int width;

    CHTableModel(CBTabela tab, JTable table) {
        this.tab = tab;
        this.table = table;
    }

    public int getRowCount() {
        return tab.dados.size();
    }

    public int getColumnCount() {
        return tab.cols.length;
    }

    @Override
    public String getColumnName(int c) {
        return tab.cols[c].titulo;
    }

    public Object getValueAt(int r, int c) {
        return tab.dados.get(r)[c];
    }

    @Override
    public boolean isCellEditable(int r, int c) {
        return tab.cols[c].editavel;
    }

    @Override
    public void setValueAt(Object o, int r, int c) {
        // A null o throws here. Trimming means "  " is stored as "", and an empty value skips the
        // validator so a cell can always be cleared.
        String s = o.toString().trim();
        // A rejected value, e.g. "12.345" under VLD_VALOR, leaves the old cell unchanged and
        // on_update is not called.
        if (s.length() > 0 && tab.cols[c].vld != null && !tab.cols[c].vld.valido(s))
            return;
        tab.dados.get(r)[c] = s;
        fireTableCellUpdated(r, c);
        // Runs after the cell update is fired, so the owner sees the value already stored.
        tab.on_update(r);
    }

    void set_col_text(int col, double f, String align) {
        TableColumn tc = table.getColumnModel().getColumn(col);
        // f is a fraction of width: 0.16 of 940 gives 150 pixels. Equal min, max and preferred
        // widths fix the column; f 0 hides it.
        int w = (int) (f * width);
        tc.setMinWidth(w);
        tc.setMaxWidth(w);
        tc.setPreferredWidth(w);
        DefaultTableCellRenderer r = new DefaultTableCellRenderer();
        // null aligns left, "C" centres, and any other string aligns right.
        r.setHorizontalAlignment(align == null ? SwingConstants.LEFT
                : align.equals("C") ? SwingConstants.CENTER : SwingConstants.RIGHT);
        tc.setCellRenderer(r);
    }
}
