/*
 * Insert adds a row to the table; Delete removes the selected row while more than one remains.
 */
package fme;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTable;

class TableKeyListener extends KeyAdapter {

    CBTabela tab;

    TableKeyListener(CBTabela tab) {
        this.tab = tab;
    }

    @Override
    public void keyPressed(KeyEvent e) {
        int sel = ((JTable) e.getSource()).getSelectedRow();
        if (e.getKeyCode() == KeyEvent.VK_INSERT) {
            tab.add_row();
            e.consume();
        } else if (e.getKeyCode() == KeyEvent.VK_DELETE && sel >= 0 && tab.dados.size() > 1) {
            tab.del_row(sel);
            e.consume();
        }
    }
}
