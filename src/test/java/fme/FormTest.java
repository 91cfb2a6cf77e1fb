/*
 * Drives the form end to end without showing the window. Each test rebuilds pages and data through
 * fmeApp.iniciar, then works the co-promoter table with synthetic key presses and table-model
 * writes. It then checks the per-co-promoter tabs, validation text, the financing total and print
 * output. Set-up leaves contexto at "menu" so validation covers every tab; some tests switch to
 * "toolbar" to check that only the selected tab is validated.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.JTable;

import org.junit.Before;
import org.junit.Test;

public class FormTest {

    CBTabela_CoProm lista;
    Frame_Financ_N financ_N;
    Frame_ContPublica_N contPublica_N;

    /**
     * Runs before each test, rebuilding Paginas and calling CBData.init again, so each test starts
     * with one co-promoter row.
     */
    @Before
    public void iniciar() {
        fmeApp.iniciar();
        fmeApp.contexto = "menu";
        lista = CBData.ListaCoProm;
        financ_N = (Frame_Financ_N) fmeApp.Paginas.getPage("Financ_N");
        contPublica_N = (Frame_ContPublica_N) fmeApp.Paginas.getPage("ContPublica_N");
    }

    /**
     * Calls the table's last registered key listener directly, so no focus or visible window is
     * needed. A negative row leaves the selection as it is.
     */
    void tecla(int key, int row) {
        JTable t = ((Frame_CoProm) fmeApp.Paginas.getPage("CoProm")).getJTable_CoProm();
        if (row >= 0)
            t.setRowSelectionInterval(row, row);
        KeyEvent e = new KeyEvent(t, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED);
        t.getKeyListeners()[t.getKeyListeners().length - 1].keyPressed(e);
    }

    /**
     * Financing page of the co-promoter at index i in Lista_BEI. Index 1 belongs to the tab titled
     * co-promoter 3.
     */
    Frame_Financ pagina(int i) {
        return ((CBRegisto_BEI) lista.Lista_BEI.get(i)).P01;
    }

    @Test
    public void arranqueRegistaAsPaginas() {
        for (String t : new String[] { "CoProm", "Financ", "Financ_N", "ContPublica_N" })
            assertNotNull(fmeApp.Paginas.getPage(t));
        assertEquals(1, lista.dados.size());
        // Tab numbering starts at 2, so the only starting row is titled co-promoter 2.
        assertEquals("Copromotor n\u00ba 2", financ_N.jTabbedPane.getTitleAt(0));
        assertEquals(1, contPublica_N.jTabbedPane.getTabCount());
    }

    @Test
    public void inserirEApagarCopromotores() {
        tecla(KeyEvent.VK_INSERT, -1);
        tecla(KeyEvent.VK_INSERT, -1);
        assertEquals(3, financ_N.jTabbedPane.getTabCount());
        assertEquals("Copromotor n\u00ba 4", contPublica_N.jTabbedPane.getTitleAt(2));
        // Kept to check that deleting an earlier row moves this same object down, rather than
        // rebuilding it.
        Object terceiro = lista.Lista_ListaBEI.get(2);

        // Deleting row 0 shifts every later co-promoter down one place. The former third entry now
        // sits at index 1 with tab_index 2, and its tabs read co-promoter 3. So indices and titles
        // are renumbered, not just the lists shortened.
        tecla(KeyEvent.VK_DELETE, 0);
        assertEquals(2, lista.dados.size());
        assertEquals(2, lista.Lista_Uploads_ContPubl.size());
        assertSame(terceiro, lista.Lista_ListaBEI.get(1));
        assertEquals(2, ((CBTabela_ListaBEI) terceiro).tab_index);
        assertEquals(2, ((CBRegisto_BEI) lista.Lista_BEI.get(1)).tab_index);
        assertEquals("Copromotor n\u00ba 3", financ_N.jTabbedPane.getTitleAt(1));
        assertEquals("Copromotor n\u00ba 3", contPublica_N.jTabbedPane.getTitleAt(1));

        // The first delete takes the rows from 2 to 1. The second is refused because one row must
        // remain, so one tab is left.
        tecla(KeyEvent.VK_DELETE, 0);
        tecla(KeyEvent.VK_DELETE, 0);
        assertEquals(1, lista.dados.size());
        assertEquals(1, financ_N.jTabbedPane.getTabCount());
    }

    @Test
    public void tipoSegueONif() {
        Frame_ContPublica pg = ((CBRegisto_ContPubl) lista.Lista_ContPubl.get(0)).P;
        assertFalse(pg.getJTextArea_Proc().isEnabled());
        lista.handler.setValueAt("600012345", 0, 0);
        assertEquals("2", lista.getColValue("publ_priv", 0));
        assertTrue(pg.getJTextArea_Proc().isEnabled());
        lista.handler.setValueAt("501234567", 0, 0);
        assertEquals("1", lista.getColValue("publ_priv", 0));
        assertFalse(pg.getJTextArea_Proc().isEnabled());
    }

    @Test
    public void validarFinanciamento() {
        // With two co-promoters, the second's financing table gets a value in row 0 but no source.
        // That gives the "indique a fonte" message under co-promoter 3.
        tecla(KeyEvent.VK_INSERT, -1);
        ((CBTabela_Finan) lista.Lista_Financiamento.get(1)).handler.setValueAt("1000", 0, 1);
        CBTabela_ListaBEI bei = (CBTabela_ListaBEI) lista.Lista_ListaBEI.get(1);
        bei.handler.setValueAt("Banco", 0, 0);
        // With Nao_BEI_1 ticked, the half-filled BEI list produces no incomplete-line messages.
        pagina(1).getJCheckBox_Nao_BEI_1().setSelected(true);
        String s = financ_N.validar_pg().texto();
        assertTrue(s.contains("Fontes de Financiamento - copromotor n\u00ba 3\n   Linha 1: indique a fonte"));
        assertFalse(s.contains("incompleta"));

        // Ticking Sim_BEI_2 makes the BEI list checked. The row filled only with a bank name
        // yields three incomplete-cell messages.
        pagina(1).getJCheckBox_Sim_BEI_2().setSelected(true);
        s = financ_N.validar_pg().texto();
        assertTrue(s.contains("Linha 1 incompleta: Valor do Empr\u00e9stimo  - preenchimento obrigat\u00f3rio"));
        assertEquals(3, s.split("incompleta").length - 1);

        // Under "toolbar" only the selected tab, co-promoter 2, is validated, and it has no
        // errors, so the text is empty.
        fmeApp.contexto = "toolbar";
        financ_N.jTabbedPane.setSelectedIndex(0);
        assertEquals("", financ_N.validar_pg().texto());

        Frame_Financ promotor = (Frame_Financ) fmeApp.Paginas.getPage("Financ");
        promotor.getJCheckBox_Sim_BEI_1().setSelected(true);
        assertTrue(promotor.validar_pg().texto().contains("Lista vazia"));
    }

    @Test
    public void limparRecalculaOTotal() {
        Frame_Financ promotor = (Frame_Financ) fmeApp.Paginas.getPage("Financ");
        CBData.Financ.handler.setValueAt("250.5", 0, 1);
        ((CBTabela_Finan) lista.Lista_Financiamento.get(0)).handler.setValueAt("1000", 1, 3);
        pagina(0).getJTextArea_Financ().setText("abc");
        pagina(0).getJCheckBox_Sim_BEI_1().setSelected(true);
        // Promoter 250.5 plus co-promoter 1000 gives 1250.5. The expected text is built with
        // String.format, matching the locale-dependent decimal separator the label uses.
        assertEquals(String.format("Total do financiamento: %.2f", 1250.5), promotor.jLabel_Total.getText());
        assertEquals("3 caracteres", pagina(0).jLabel_Contador.getText());

        // Clearing the co-promoter page resets only co-promoter data. The total falls back to the
        // promoter's 250.5, and the counter and checkbox reset.
        financ_N.clear_page();
        assertEquals(String.format("Total do financiamento: %.2f", 250.5), promotor.jLabel_Total.getText());
        assertEquals("0 caracteres", pagina(0).jLabel_Contador.getText());
        assertFalse(pagina(0).getJCheckBox_Sim_BEI_1().isSelected());
        promotor.clear_page();
        assertTrue(CBData.Financ.isEmpty());
    }

    @Test
    public void validadores() {
        CHTableModel valores = CBData.Financ.handler;
        // Rejected values cover a comma separator, a negative sign and three decimals. A rejected
        // write leaves the cell as it was, here blank.
        String[] aceites = { "1000", "250.5" }, recusados = { "12,345", "-1", "1.234" };
        for (String v : aceites) {
            valores.setValueAt(v, 0, 1);
            assertEquals(v, CBData.Financ.dados.get(0)[1]);
        }
        for (String v : recusados) {
            valores.setValueAt(v, 0, 2);
            assertEquals(v, "", CBData.Financ.dados.get(0)[2]);
        }
        CHTableModel datas = CBData.ListaBEI.handler;
        // 15-03-2024 is stored. The impossible date 31-02-2024 and the unpadded 1-3-2024 are
        // refused, so the first value remains.
        datas.setValueAt("15-03-2024", 0, 1);
        datas.setValueAt("31-02-2024", 0, 1);
        datas.setValueAt("1-3-2024", 0, 1);
        assertEquals("15-03-2024", CBData.ListaBEI.dados.get(0)[1]);
    }

    @Test
    public void linhasIncompletas() {
        CBTabela_ListaBEI t = CBData.ListaBEI;
        // An entirely blank row is not reported as incomplete, and neither is a full row.
        assertNull(t.isIncompletAll(0, "RRRR"));
        t.dados.set(0, new String[] { "Banco", "15-03-2024", "X1", "10" });
        assertNull(t.isIncompletAll(0, "RRRR"));
        t.dados.set(0, new String[] { "Banco", "", "X1", "" });
        // Under RRRR the two blank cells are both reported. Under RNRN the blanks fall on N
        // positions and nothing is reported.
        assertEquals(2, t.isIncompletAll(0, "RRRR").length);
        assertNull(t.isIncompletAll(0, "RNRN"));
    }

    @Test
    public void validarContratacaoPublica() {
        for (int i = 0; i < 3; i++)
            tecla(KeyEvent.VK_INSERT, -1);
        // Rows 0 and 1 get NIFs starting with 6 and row 2 one starting with 5; row 3 stays blank.
        // Only row 1's page is then filled in.
        lista.handler.setValueAt("600012345", 0, 0);
        lista.handler.setValueAt("600099999", 1, 0);
        lista.handler.setValueAt("501234567", 2, 0);
        ((CBRegisto_ContPubl) lista.Lista_ContPubl.get(1)).P.getJTextArea_Proc().setText("Concurso p\u00fablico");
        ((CBRegisto_ContPubl) lista.Lista_ContPubl.get(1)).P.getJTextField_Ficheiro().setText("/tmp/a.pdf");
        String s = contPublica_N.validar_pg().texto();
        // Only row 0, co-promoter 2, is missing both required fields, so exactly two
        // required-field messages appear. Rows 2 and 3 add none.
        assertEquals(2, s.split("obrigat").length - 1);
        assertTrue(s.contains("P\u00fablica - copromotor n\u00ba 2\n   Procedimentos"));
        assertTrue(s.contains("Ficheiro - copromotor n\u00ba 2\n   Ficheiro dos"));

        fmeApp.contexto = "toolbar";
        // Tab 1 holds the filled-in co-promoter, so validating only that tab finds nothing.
        contPublica_N.jTabbedPane.setSelectedIndex(1);
        assertEquals("", contPublica_N.validar_pg().texto());
    }

    @Test
    public void limparContratacaoPublica() {
        tecla(KeyEvent.VK_INSERT, -1);
        lista.handler.setValueAt("600012345", 0, 0);
        lista.handler.setValueAt("501234567", 1, 0);
        Frame_ContPublica publico = ((CBRegisto_ContPubl) lista.Lista_ContPubl.get(0)).P;
        Frame_ContPublica privado = ((CBRegisto_ContPubl) lista.Lista_ContPubl.get(1)).P;
        publico.getJTextArea_Proc().setText("Ajuste direto");
        publico.getJTextField_Ficheiro().setText("/tmp/a.pdf");
        contPublica_N.clear_page();
        assertEquals("", publico.getJTextArea_Proc().getText());
        assertEquals("", publico.getJTextField_Ficheiro().getText());
        // Clearing empties the fields but keeps each page enabled or disabled by its NIF, which
        // the clear leaves in place.
        assertTrue(publico.getJTextArea_Proc().isEnabled());
        assertFalse(privado.getJTextArea_Proc().isEnabled());
    }

    @Test
    public void imprimirContratacaoPublica() {
        // Under both contexts printing must end in a HeadlessException, so the test needs a
        // headless JVM. Reaching fail() means print_page returned normally.
        for (String c : new String[] { "menu", "toolbar" })
            try {
                fmeApp.contexto = c;
                contPublica_N.print_page();
                fail();
            } catch (java.awt.HeadlessException e) {
            }
    }

    @Test
    public void imprimirDesenhaAPagina() {
        Frame_Financ pg = pagina(0);
        pg.getJTextArea_Financ().setText("texto impresso");
        // The default PageFormat is US Letter, 612 by 792 points, with a 72-point margin. The scan
        // covers x 72 to 539, the imageable width.
        BufferedImage img = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
        CHPrint p = new CHPrint(pg, "Financ_N", "1");
        assertEquals(Printable.PAGE_EXISTS, p.print(img.getGraphics(), new PageFormat(), 0));
        int desenhados = 0;
        for (int x = 72; x < 540; x++)
            for (int y = 100; y < 400; y++)
                if (img.getRGB(x, y) != 0xff000000)
                    desenhados++;
        assertTrue(desenhados > 1000);
        // Page index 1 gives NO_SUCH_PAGE, so the page prints as a single sheet.
        assertEquals(Printable.NO_SUCH_PAGE, p.print(img.getGraphics(), new PageFormat(), 1));
    }
}
