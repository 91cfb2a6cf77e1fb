/*
 * A titled group of validation messages and sub-groups. texto() gives what the dialog shows: the
 * title and the messages, or "" when neither it nor a sub-group has any.
 */
package fme;

import java.util.Vector;

class CHValid_Grp {

    String titulo;
    Vector<CHValid_Msg> msgs = new Vector<CHValid_Msg>();
    Vector<CHValid_Grp> grps = new Vector<CHValid_Grp>();

    CHValid_Grp(Object reg, String titulo) {
        this(titulo);
    }

    CHValid_Grp(String titulo) {
        this.titulo = titulo;
    }

    void add_msg(CHValid_Msg m) {
        msgs.add(m);
    }

    void add_grp(CHValid_Grp g) {
        grps.add(g);
    }

    String texto() {
        String s = "";
        for (CHValid_Msg m : msgs)
            s += "   " + m.msg + "\n";
        for (CHValid_Grp g : grps)
            s += g.texto();
        return s.length() == 0 ? "" : titulo + "\n" + s;
    }
}
