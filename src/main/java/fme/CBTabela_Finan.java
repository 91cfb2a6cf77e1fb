/*
 * The financing table of a Frame_Financ page: source name and three yearly amounts, five rows.
 * Columns named in the page's hide_cols are shown with width 0; every edit recomputes the total.
 */
package fme;

class CBTabela_Finan extends CBTabela {

    @Override
    public String getPagina() {
        return "Financ";
    }

    /**
     * pg's hide_cols must be set before this runs, because it is read only here.
     */
    CBTabela_Finan(Frame_Financ pg) {
        tag = "Financiamento";
        started = true;

        cols = new CHTabColModel[4];
        cols[0] = new CHTabColModel("fonte", "Fonte de Financiamento", true, true, true, null);
        cols[1] = new CHTabColModel("ano_1", "Ano 1", true, true, false, CFLib.VLD_VALOR);
        cols[2] = new CHTabColModel("ano_2", "Ano 2", true, true, false, CFLib.VLD_VALOR);
        cols[3] = new CHTabColModel("ano_3", "Ano 3", true, true, false, CFLib.VLD_VALOR);

        // The five blank rows are added before init_handler, so the new model shows them from the
        // start.
        init_dados(5);
        init_handler(pg.getJTable_Financ());

        // handler.width must be set before set_col_text, which takes each column's width as a
        // fraction of it.
        handler.width = pg.getJScrollPane_Financ().getWidth();
        // Spaces are removed and commas wrapped round so only whole names match: hide_cols "ano_2,
        // ano_3" becomes ",ano_2,ano_3,", which hides those two and not ano_1.
        String hide = "," + pg.hide_cols.replace(" ", "") + ",";
        // fonte gets 0.49 of the width, left aligned; each year gets 0.16, right aligned ("R"); a
        // hidden column gets 0.
        for (int c = 0; c < cols.length; c++)
            handler.set_col_text(c, hide.contains("," + cols[c].nome + ",") ? 0 : c == 0 ? 0.49 : 0.16,
                    c == 0 ? null : "R");
    }

    @Override
    void on_update(int i) {
        // Every stored edit, in any row and on whichever page holds this table, calls
        // CBData.QInv.calc_dados_projecto.
        CBData.QInv.calc_dados_projecto();
    }

    /**
     * A row with some amount but no fonte gets a message numbered from 1: row index 2 gives "Linha
     * 3". Fully blank rows are skipped.
     */
    CHValid_Grp validar(CHValid_Grp err_list, String cp) {
        if (err_list == null)
            err_list = new CHValid_Grp(this, "Fontes de Financiamento" + cp);
        for (int i = 0; i < dados.size(); i++)
            if (!isRowEmpty(i) && getColValue("fonte", i).length() == 0)
                err_list.add_msg(new CHValid_Msg("fonte", "Linha " + (i + 1) + ": indique a fonte de financiamento"));
        return err_list;
    }
}
