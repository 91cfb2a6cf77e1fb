/*
 * A table of string rows shown through its handler. Clear() empties every cell and keeps the rows;
 * isIncompletAll reports the blank required columns of a started row.
 */
package fme;

import java.util.Arrays;
import java.util.Vector;

abstract class CBTabela {

    String tag;
    boolean started = false;
    CHTabColModel[] cols;
    Vector<String[]> dados = new Vector<String[]>();
    CHTableModel handler;

    public abstract String getPagina();

    /**
     * Appends n rows of blank strings; cols must already be set, since each row is sized by
     * cols.length.
     */
    void init_dados(int n) {
        for (int i = 0; i < n; i++)
            dados.add(linha());
    }

    private String[] linha() {
        String[] r = new String[cols.length];
        Arrays.fill(r, "");
        return r;
    }

    /**
     * Must run before add_row, del_row, on_row or Clear, because all of them use handler.
     */
    void init_handler(javax.swing.JTable table) {
        handler = new CHTableModel(this, table);
        table.setModel(handler);
    }

    void add_row() {
        dados.add(linha());
        handler.fireTableDataChanged();
    }

    /**
     * An index outside 0..size-1 throws from Vector.remove before the table is told anything.
     */
    void del_row(int i) {
        dados.remove(i);
        handler.fireTableDataChanged();
    }

    void on_update(int i) {
    }

    void on_row(int i) {
        handler.table.setRowSelectionInterval(i, i);
    }

    boolean isRowEmpty(int i) {
        for (String s : dados.get(i))
            if (s.length() > 0)
                return false;
        return true;
    }

    boolean isEmpty() {
        for (int i = 0; i < dados.size(); i++)
            if (!isRowEmpty(i))
                return false;
        return true;
    }

    /**
     * A row with no text in any cell gives null even if required cells are blank. mask holds one
     * character per column, 'R' marking required: mask "RR" on row {"x", ""} gives one error, for
     * column 1's title. A mask longer than cols throws.
     */
    TabError[] isIncompletAll(int row, String mask) {
        if (isRowEmpty(row))
            return null;
        Vector<TabError> e = new Vector<TabError>();
        for (int c = 0; c < mask.length(); c++)
            if (mask.charAt(c) == 'R' && dados.get(row)[c].length() == 0)
                e.add(new TabError(row, cols[c].titulo, "preenchimento obrigat\u00f3rio"));
        return e.isEmpty() ? null : e.toArray(new TabError[0]);
    }

    /**
     * Columns are found by nome; an unknown name gives null, and callers that call a method on the
     * result then fail.
     */
    String getColValue(String col, int row) {
        for (int c = 0; c < cols.length; c++)
            if (cols[c].nome.equals(col))
                return dados.get(row)[c];
        return null;
    }

    /**
     * Keeps the number of rows and does not call on_update, so anything derived from the cells
     * must be recomputed by the caller.
     */
    void Clear() {
        for (String[] r : dados)
            Arrays.fill(r, "");
        handler.fireTableDataChanged();
    }
}
