/*
 * Holds the two yes/no answers of the credit-institution financing block and checks the matching
 * loan list only when either answer is "S". Each constructor binds P01 to a Frame_Financ page,
 * either looked up as "Financ" or passed in, and then initialize() registers one two-box option
 * field per answer. validar() calls extract() before reading the values. It delegates to
 * CBData.ListaBEI when tab_index is 0, and otherwise to the co-promoter loan table at position
 * tab_index - 1.
 */
package fme;

class CBRegisto_BEI extends CBRegisto {

    @Override
    public String getPagina() {
        return "Financ";
    }

    Frame_Financ P01;
    int tab_index = 0;

    /**
     * If the "Financ" page cannot be found, initialize() is not run, so no fields are registered
     * and later getByName lookups have nothing to find.
     */
    CBRegisto_BEI() {
        P01 = (Frame_Financ) fmeApp.Paginas.getPage("Financ");
        if (P01 == null)
            return;
        initialize();
    }

    CBRegisto_BEI(Frame_Financ frame) {
        P01 = frame;
        initialize();
    }

    CBRegisto_BEI(Frame_Financ frame, int index) {
        P01 = frame;
        tab_index = index;
        initialize();
    }

    @SuppressWarnings("unchecked")
    void initialize() {
        tag = "BEI";
        started = true;
        CHCampo_Opt opt_1 = new CHCampo_Opt("chk_1", this);
        opt_1.setOptions("S", "N");
        opt_1.addComponent(P01.getJCheckBox_Sim_BEI_1());
        opt_1.addComponent(P01.getJCheckBox_Nao_BEI_1());
        opt_1.dummy = P01.jCheckBox_BEI_1Clear;
        Campos.add(opt_1);

        CHCampo_Opt opt_2 = new CHCampo_Opt("chk_2", this);
        opt_2.setOptions("S", "N");
        opt_2.addComponent(P01.getJCheckBox_Sim_BEI_2());
        opt_2.addComponent(P01.getJCheckBox_Nao_BEI_2());
        opt_2.dummy = P01.jCheckBox_BEI_2Clear;
        Campos.add(opt_2);
    }

    @Override
    void on_update(String tag) {
    }

    /**
     * Appends cp to the title and reuses err_list when one is given. Frame_Financ_N.validar_pg
     * passes null and a suffix such as " - copromotor nº 2".
     */
    CHValid_Grp validar(CHValid_Grp err_list, String cp) {

        String titulo = "Financiamento de Institui\u00e7\u00f5es de Cr\u00e9dito e/ou Loca\u00e7\u00e3o Financeira";
        if (cp.length() > 0)
            titulo += cp;
        if (err_list == null)
            err_list = new CHValid_Grp(this, titulo);

        extract();
        System.out.println("chk_1=" + getByName("chk_1").v + ", chk_2=" + getByName("chk_2").v + " :: " + tab_index);
        // A lista de empréstimos só é validada se alguma das opções estiver assinalada
        if (getByName("chk_1").v.equals("S") || getByName("chk_2").v.equals("S"))
            if (tab_index == 0) {
                CBData.ListaBEI.validar(err_list, cp);
            } else {
                // tab_index is one-based for co-promoters: tab_index 1 selects element 0 of
                // Lista_ListaBEI.
                CBTabela_ListaBEI lista_bei = (CBTabela_ListaBEI) CBData.ListaCoProm.Lista_ListaBEI
                        .elementAt(tab_index - 1);
                lista_bei.validar(err_list, cp);
            }

        return err_list;
    }
}
