/*
 * The procurement procedures of a co-promoter's Frame_ContPublica tab; the text is editable only
 * while that co-promoter is public (publ_priv "2").
 */
package fme;

class CBRegisto_ContPubl extends CBRegisto {

    @Override
    public String getPagina() {
        return "ContPublica_N";
    }

    Frame_ContPublica P;

    @SuppressWarnings("unchecked")
    CBRegisto_ContPubl(Frame_ContPublica pg) {
        P = pg;
        tag = "ContPubl";
        started = true;
        Campos.add(new CHCampo_Text("procedimentos", this, pg.getJTextArea_Proc()));
    }

    @Override
    void after_open() {
        int i = CBData.ListaCoProm.Lista_ContPubl.indexOf(this);
        P.getJTextArea_Proc().setEnabled(CBData.ListaCoProm.getColValue("publ_priv", i).equals("2"));
    }

    CHValid_Grp validar(CHValid_Grp err_list, String cp) {
        return validar(err_list, "Contrata\u00e7\u00e3o P\u00fablica" + cp, "procedimentos",
                "Procedimentos de contrata\u00e7\u00e3o p\u00fablica: preenchimento obrigat\u00f3rio");
    }
}
