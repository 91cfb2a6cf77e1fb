/*
 * The file attached to a co-promoter's Frame_ContPublica tab.
 */
package fme;

/**
 * Each co-promoter row of CBData.ListaCoProm has one of these at the same index in
 * Lista_Uploads_ContPubl; its single field, ficheiro, reads the path text field of that row's tab.
 */
class CBRegisto_Uploads_ContPubl extends CBRegisto {

    @Override
    public String getPagina() {
        return "ContPublica_N";
    }

    @SuppressWarnings("unchecked")
    CBRegisto_Uploads_ContPubl(Frame_ContPublica pg) {
        tag = "Uploads_ContPubl";
        started = true;
        Campos.add(new CHCampo_Text("ficheiro", this, pg.getJTextField_Ficheiro()));
    }

    /**
     * Adds a message only when ficheiro is blank after trim; cp is appended to the group title.
     */
    CHValid_Grp validar(CHValid_Grp err_list, String cp) {
        return validar(err_list, "Contrata\u00e7\u00e3o P\u00fablica - Ficheiro" + cp, "ficheiro",
                "Ficheiro dos procedimentos: preenchimento obrigat\u00f3rio");
    }
}
