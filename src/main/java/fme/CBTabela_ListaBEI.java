/*
 * Defines the four-column loan table (bank entity, loan date, code and value) shown in the BEI
 * table of a Frame_Financ page. initialize() builds the column models, sets up five data rows,
 * attaches the handler and a key listener to the page's JTable, and sizes the columns as fractions
 * of the scroll pane width. validar() reports an empty list and every row with any column left
 * blank. CBRegisto_BEI calls it only when one of its options is "S".
 */
package fme;

class CBTabela_ListaBEI extends CBTabela {

    @Override
    public String getPagina() {
        return "Financ";
    }

    Frame_Financ P12;
    int tab_index;

    /**
     * If no "Financ" page exists, initialize() is skipped and no columns or handler are set up.
     */
    CBTabela_ListaBEI() {
        P12 = (Frame_Financ) fmeApp.Paginas.getPage("Financ");
        if (P12 == null)
            return;
        initialize();
    }

    CBTabela_ListaBEI(Frame_Financ frame, int index) {
        tab_index = index;
        P12 = frame;
        initialize();
    }

    void initialize() {
        tag = "ListaBEI";
        started = true;

        cols = new CHTabColModel[4];
        cols[0] = new CHTabColModel("ent_bancaria", "Entidade Banc\u00e1ria", true, true, true, null);
        cols[1] = new CHTabColModel("data_emprestimo", "Data do Empr\u00e9stimo ", true, true, true, CFLib.VLD_DATA);
        cols[2] = new CHTabColModel("cod_emprestimo", "C\u00f3digo do Empr\u00e9stimo ", true, true, true, null);
        cols[3] = new CHTabColModel("valor_emprestimo", "Valor do Empr\u00e9stimo ", true, true, true, CFLib.VLD_VALOR);

        init_dados(5);
        init_handler(P12.getJTable_BEI());

        P12.getJTable_BEI().addKeyListener(new TableKeyListener(this));

        // The column fractions 0.425 + 0.15 + 0.25 + 0.15 add up to 0.975 of the scroll pane
        // width, which leaves a small margin.
        handler.width = P12.getJScrollPane_BEI().getWidth();
        handler.set_col_text(0, 0.425, null);
        handler.set_col_text(1, 0.15, "C");
        handler.set_col_text(2, 0.25, "C");
        handler.set_col_text(3, 0.15, "R");

    }

    CHValid_Grp validar(CHValid_Grp err_list, String cp) {

        String titulo = "Financiamento de Institui\u00e7\u00f5es de Cr\u00e9dito e/ou Loca\u00e7\u00e3o Financeira";

        if (cp.length() > 0)
            titulo += cp;
        if (err_list == null)
            err_list = new CHValid_Grp(this, titulo);
        // An uninitialised table returns err_list with no messages added.
        if (!started)
            return err_list;
        if (isEmpty())
            err_list.add_msg(new CHValid_Msg("mercados", "Lista vazia"));
        for (int i = 0; i < dados.size(); i++) {

            // Todas as colunas são obrigatórias
            // The mask has one letter per column, so its four letters match the four entries of
            // cols.
            TabError e[] = isIncompletAll(i, "RRRR");
            for (int ii = 0; e != null && ii < e.length; ii++) {
                err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
            }

        }
        return err_list;

    }
}
