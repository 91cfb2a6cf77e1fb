/*
 * The main window: one page at a time in a scroll pane, a menu of the pages, and Validar, Limpar
 * and Imprimir in the toolbar (the page shown, contexto "toolbar") and in a menu (every page,
 * contexto "menu").
 */
package fme;

import java.awt.BorderLayout;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicInternalFrameUI;

public class fmeApp extends JFrame {

    private static final long serialVersionUID = 1L;
    static int width = 1000;
    /**
     * Set by executar before any page is called. Page validation reads it, and under "toolbar" it
     * covers only the selected tab.
     */
    static String contexto = "";
    /**
     * Registry of pages by tag, filled by iniciar. iniciar must run before the constructor, which
     * builds its menu from this registry and shows "CoProm".
     */
    static CHPaginas Paginas;

    private JPanel jPanel_Pagina = new JPanel(null);
    /**
     * Tag of the page last shown by mostrar; toolbar actions apply to this page.
     */
    private String actual;

    static void iniciar() {
        Paginas = new CHPaginas();
        Paginas.add("CoProm", "Copromotores", new Frame_CoProm(), new HashMap());
        Paginas.add("Financ", "Financiamento", new Frame_Financ(), new HashMap());
        Paginas.add("Financ_N", "Copromotores - Financiamento", new Frame_Financ_N(), new HashMap());
        Paginas.add("ContPublica_N", "Copromotores - Contratos P\u00fablicos", new Frame_ContPublica_N(), new HashMap());
        CBData.init();
    }

    public static void main(String[] args) {
        // Set-up and window creation both run on the event dispatch thread, as Swing requires.
        SwingUtilities.invokeLater(() -> {
            iniciar();
            new fmeApp().setVisible(true);
        });
    }

    fmeApp() {
        super("Formul\u00e1rio de Candidatura");
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        JMenu jMenu_Paginas = new JMenu("P\u00e1ginas");
        for (String t : Paginas.paginas.keySet()) {
            JMenuItem mi = new JMenuItem(Paginas.getCaption(t));
            mi.addActionListener(e -> mostrar(t));
            jMenu_Paginas.add(mi);
        }
        JMenu jMenu_Form = new JMenu("Formul\u00e1rio");
        JToolBar jToolBar = new JToolBar();
        // Each action gets two controls: a menu item that applies it to every page, and a toolbar
        // button that applies it only to the page shown.
        for (String a : new String[] { "Validar", "Limpar", "Imprimir" }) {
            JMenuItem mi = new JMenuItem(a);
            mi.addActionListener(e -> executar(a, "menu"));
            jMenu_Form.add(mi);
            JButton b = new JButton(a);
            b.addActionListener(e -> executar(a, "toolbar"));
            jToolBar.add(b);
        }
        JMenuBar bar = new JMenuBar();
        bar.add(jMenu_Paginas);
        bar.add(jMenu_Form);
        setJMenuBar(bar);
        getContentPane().add(jToolBar, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(jPanel_Pagina), BorderLayout.CENTER);
        setSize(width, 750);
        mostrar("CoProm");
    }

    /**
     * Strips the internal frame's title bar, makes the frame visible and puts it alone in the
     * panel, replacing the previous page.
     */
    void mostrar(String t) {
        JInternalFrame pg = (JInternalFrame) Paginas.getPage(t);
        ((BasicInternalFrameUI) pg.getUI()).setNorthPane(null);
        pg.setVisible(true);
        jPanel_Pagina.removeAll();
        jPanel_Pagina.add(pg);
        // The panel has a null layout and so no preferred size of its own. Copying the page's size
        // lets the scroll pane scroll over the whole page.
        jPanel_Pagina.setPreferredSize(pg.getSize());
        jPanel_Pagina.revalidate();
        jPanel_Pagina.repaint();
        actual = t;
    }

    /**
     * Validar appends each page's error text and reports it in one dialog. Limpar clears each
     * page, and any other action prints. Only Validar shows a dialog.
     */
    void executar(String accao, String ctx) {
        contexto = ctx;
        // From the toolbar only the page in actual is used. From the menu every registered page is
        // used, in the map's iteration order.
        Collection<Pagina_Base> pgs = ctx.equals("toolbar") ? Collections.singleton(Paginas.getPage(actual))
                : Paginas.paginas.values();
        String erros = "";
        for (Pagina_Base pg : pgs)
            if (accao.equals("Validar"))
                erros += pg.validar_pg().texto();
            else if (accao.equals("Limpar"))
                pg.clear_page();
            else
                pg.print_page();
        // An empty result shows a no-errors message. Otherwise the text goes into a scrolling 20
        // by 70 text area so long reports stay readable.
        if (accao.equals("Validar"))
            JOptionPane.showMessageDialog(this, erros.length() == 0 ? "N\u00e3o foram encontrados erros."
                    : new JScrollPane(new JTextArea(erros, 20, 70)));
    }
}
