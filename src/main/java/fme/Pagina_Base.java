/*
 * What every registered page does: take its tag and params, print, clear and validate itself.
 */
package fme;

import java.awt.print.Printable;
import java.util.HashMap;

public interface Pagina_Base extends Printable {

    void set_params(String tag, HashMap params);

    void print_page();

    void clear_page();

    CHValid_Grp validar_pg();
}
