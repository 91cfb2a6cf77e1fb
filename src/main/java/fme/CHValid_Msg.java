package fme;

class CHValid_Msg {

    String msg;

    /** campo names the field the message is about; only the text is shown. */
    CHValid_Msg(String campo, String msg) {
        this.msg = msg;
    }
}
