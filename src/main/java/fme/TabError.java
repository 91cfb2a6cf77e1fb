/*
 * One blank required cell: msg fills %L (one-based row), %T (column title) and %o (the reason).
 */
package fme;

class TabError {

    int row;
    String titulo;
    String motivo;

    TabError(int row, String titulo, String motivo) {
        this.row = row;
        this.titulo = titulo;
        this.motivo = motivo;
    }

    String msg(String fmt) {
        return fmt.replace("%L", "" + (row + 1)).replace("%T", titulo).replace("%o", motivo);
    }
}
