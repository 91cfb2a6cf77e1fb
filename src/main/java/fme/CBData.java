/*
 * The form's data: the promoter's records and the co-promoter list, whose rows own the
 * co-promoters' records. Built by fmeApp.iniciar after the pages are registered.
 */
package fme;

class CBData {

    static CBTabela_ListaBEI ListaBEI;
    static CBRegisto_BEI BEI;
    static CBTabela_Finan Financ;
    static CBRegisto_FinanTxt FinancTxt;
    static QInv QInv;
    static CBTabela_CoProm ListaCoProm;

    static void init() {
        Frame_Financ pg = (Frame_Financ) fmeApp.Paginas.getPage("Financ");
        ListaBEI = new CBTabela_ListaBEI();
        BEI = new CBRegisto_BEI();
        Financ = new CBTabela_Finan(pg);
        FinancTxt = new CBRegisto_FinanTxt(pg);
        QInv = new QInv();
        ListaCoProm = new CBTabela_CoProm();
        ListaCoProm.add_row();
    }
}
