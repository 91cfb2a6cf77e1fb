/*
 * A record made of fields (Campos). extract() copies each field's screen state into its v, Clear()
 * empties the fields, and on_update is told of every edit of a text field.
 */
package fme;

import java.util.Vector;

abstract class CBRegisto {

    String tag;
    boolean started = false;
    Vector Campos = new Vector();

    public abstract String getPagina();

    void on_update(String tag) {
    }

    void after_open() {
    }

    void extract() {
        for (Object c : Campos)
            ((CHCampo) c).extract();
    }

    CHCampo getByName(String n) {
        for (Object c : Campos)
            if (((CHCampo) c).nome.equals(n))
                return (CHCampo) c;
        return null;
    }

    void Clear() {
        for (Object c : Campos)
            ((CHCampo) c).clear();
    }

    CHValid_Grp validar(CHValid_Grp err_list, String titulo, String n, String msg) {
        if (err_list == null)
            err_list = new CHValid_Grp(this, titulo);
        extract();
        if (getByName(n).v.trim().length() == 0)
            err_list.add_msg(new CHValid_Msg(n, msg));
        return err_list;
    }
}
