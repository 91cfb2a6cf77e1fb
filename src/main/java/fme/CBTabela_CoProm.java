/*
 * The co-promoter list (CBData.ListaCoProm): NIF, name and type (publ_priv, "2" public, "1"
 * private). Row i owns tab i of both _N pages and element i of each Lista_*; adding or deleting a
 * row adds or removes them.
 */
package fme;

import java.util.Vector;

class CBTabela_CoProm extends CBTabela {

    @Override
    public String getPagina() {
        return "CoProm";
    }

    Vector Lista_Financiamento = new Vector();
    Vector Lista_FinanciamentoTxt = new Vector();
    Vector Lista_BEI = new Vector();
    Vector Lista_ListaBEI = new Vector();
    Vector Lista_ContPubl = new Vector();
    Vector Lista_Uploads_ContPubl = new Vector();
    /**
     * Lets del_row drop element i from all six lists in one loop; a list added above but left out
     * here would fall out of line with the rows.
     */
    private Vector[] listas = { Lista_Financiamento, Lista_FinanciamentoTxt, Lista_BEI, Lista_ListaBEI,
            Lista_ContPubl, Lista_Uploads_ContPubl };

    CBTabela_CoProm() {
        tag = "ListaCoProm";
        started = true;

        // publ_priv is not editable in the table; check_tipo is what sets it.
        cols = new CHTabColModel[3];
        cols[0] = new CHTabColModel("nif", "NIF", true, true, true, null);
        cols[1] = new CHTabColModel("nome", "Nome", true, true, true, null);
        cols[2] = new CHTabColModel("publ_priv", "Tipo (1 - Privado, 2 - P\u00fablico)", false, true, true, null);

        // The CoProm page must already be registered in fmeApp.Paginas, or the cast gets null and
        // the next line throws.
        Frame_CoProm pg = (Frame_CoProm) fmeApp.Paginas.getPage("CoProm");
        init_handler(pg.getJTable_CoProm());
        pg.getJTable_CoProm().addKeyListener(new TableKeyListener(this));
    }

    private Frame_Financ_N financ_N() {
        return (Frame_Financ_N) fmeApp.Paginas.getPage("Financ_N");
    }

    private Frame_ContPublica_N contPublica_N() {
        return (Frame_ContPublica_N) fmeApp.Paginas.getPage("ContPublica_N");
    }

    @SuppressWarnings("unchecked")
    @Override
    void add_row() {
        // super.add_row appends the data row first, so r below is the index of the new row.
        super.add_row();
        int r = dados.size() - 1;
        // The promoter counts as number 1, so row r is titled number r + 2 (row 0 is "nº 2"), and
        // its BEI records get tab index r + 1.
        String s = "Copromotor n\u00ba " + (r + 2);
        Frame_Financ f = financ_N().nova_pagina(s, r);
        Frame_ContPublica c = contPublica_N().nova_pagina(s, r);
        Lista_Financiamento.add(new CBTabela_Finan(f));
        Lista_FinanciamentoTxt.add(new CBRegisto_FinanTxt(f));
        Lista_BEI.add(new CBRegisto_BEI(f, r + 1));
        Lista_ListaBEI.add(new CBTabela_ListaBEI(f, r + 1));
        Lista_ContPubl.add(new CBRegisto_ContPubl(c));
        // The after_open that follows needs this row's record already at index r of
        // Lista_ContPubl; the new row is blank, so publ_priv is not "2" and the text area starts
        // disabled.
        Lista_Uploads_ContPubl.add(new CBRegisto_Uploads_ContPubl(c));
        ((CBRegisto_ContPubl) Lista_ContPubl.elementAt(r)).after_open();
    }

    @Override
    void del_row(int i) {
        // Removes data row i first, so dados.size() in the loop below is already the new count.
        super.del_row(i);
        financ_N().jTabbedPane.removeTabAt(i);
        contPublica_N().remove_pagina(i);
        for (Vector v : listas)
            v.remove(i);
        // Renumbers the rows that moved up: deleting row 0 of three leaves old rows 1 and 2 at 0
        // and 1, titled "nº 2" and "nº 3" with tab_index 1 and 2.
        for (int k = i; k < dados.size(); k++) {
            financ_N().jTabbedPane.setTitleAt(k, "Copromotor n\u00ba " + (k + 2));
            contPublica_N().jTabbedPane.setTitleAt(k, "Copromotor n\u00ba " + (k + 2));
            ((CBRegisto_BEI) Lista_BEI.elementAt(k)).tab_index = k + 1;
            ((CBTabela_ListaBEI) Lista_ListaBEI.elementAt(k)).tab_index = k + 1;
        }
    }

    @Override
    void on_update(int i) {
        // Any stored edit of row i recomputes its type and then re-applies the enabled state of
        // that co-promoter's procedure text.
        check_tipo(i);
        ((CBRegisto_ContPubl) Lista_ContPubl.elementAt(i)).after_open();
    }

    void check_tipo(int i) {
        // A NIF starting with "6" gives "2" (public) and any other, including an empty one, gives
        // "1"; e.g. "600000000" gives "2".
        dados.get(i)[2] = getColValue("nif", i).startsWith("6") ? "2" : "1";
        handler.fireTableRowsUpdated(i, i);
    }
}
