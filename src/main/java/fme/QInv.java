/*
 * The project's figures: the total of the promoter's and every co-promoter's financing.
 */
package fme;

/**
 * Sums the financing tables into a total: the promoter's table first, then each co-promoter's, and
 * writes the result to the Financ page's label.
 */
class QInv {

    void calc_dados_projecto() {
        double total = soma(CBData.Financ);
        for (Object t : CBData.ListaCoProm.Lista_Financiamento)
            total += soma((CBTabela_Finan) t);
        ((Frame_Financ) fmeApp.Paginas.getPage("Financ")).jLabel_Total
                .setText(String.format("Total do financiamento: %.2f", total));
    }

    /**
     * Adds every non-blank cell from column 1 on and skips column 0, so a row {"x", "100", "",
     * "50.5"} adds 150.5.
     */
    private double soma(CBTabela_Finan t) {
        double s = 0;
        for (String[] r : t.dados)
            for (int c = 1; c < r.length; c++)
                if (r[c].length() > 0)
                    s += Double.parseDouble(r[c]);
        return s;
    }
}
