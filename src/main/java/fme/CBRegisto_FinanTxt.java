/*
 * The financing text of a Frame_Financ page; every edit shows its count of characters.
 */
package fme;

class CBRegisto_FinanTxt extends CBRegisto {

    @Override
    public String getPagina() {
        return "Financ";
    }

    Frame_Financ P;

    @SuppressWarnings("unchecked")
    CBRegisto_FinanTxt(Frame_Financ pg) {
        P = pg;
        tag = "FinanTxt";
        started = true;
        Campos.add(new CHCampo_Text("texto", this, pg.getJTextArea_Financ()));
    }

    @Override
    void on_update(String tag) {
        P.jLabel_Contador.setText(P.getJTextArea_Financ().getText().length() + " caracteres");
    }
}
