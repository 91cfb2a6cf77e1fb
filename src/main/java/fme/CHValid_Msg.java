/*
 * Holds one validation message's text; the campo argument is not stored.
 */
package fme;

class CHValid_Msg {

    String msg;

    CHValid_Msg(String campo, String msg) {
        this.msg = msg;
    }
}
