/*
 * Prints one page: imprimir() shows the print dialog for a PrinterJob whose Printable is the page,
 * and print() draws, on page 0, a header (the page's caption and tab number) and the page scaled
 * to the paper.
 */
package fme;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

class CHPrint {

    JComponent pg;
    String tag;
    String n_tab;

    CHPrint(JComponent pg, String tag, String n_tab) {
        this.pg = pg;
        this.tag = tag;
        this.n_tab = n_tab;
    }

    void imprimir() {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable((Printable) pg);
        if (job.printDialog())
            try {
                job.print();
            } catch (PrinterException e) {
                JOptionPane.showMessageDialog(null, e.getMessage());
            }
    }

    int print(Graphics g, PageFormat pf, int pageIndex) {
        if (pageIndex > 0)
            return Printable.NO_SUCH_PAGE;
        Graphics2D g2 = (Graphics2D) g;
        g2.translate(pf.getImageableX(), pf.getImageableY());
        g2.setColor(Color.black);
        g2.setFont(fmeComum.letra);
        String cab = fmeApp.Paginas.getCaption(tag);
        if (n_tab.length() > 0)
            cab += " (separador " + n_tab + ")";
        g2.drawString(cab, 0, 12);
        g2.translate(0, 20);
        double s = Math.min(pf.getImageableWidth() / pg.getWidth(), (pf.getImageableHeight() - 20) / pg.getHeight());
        g2.scale(s, s);
        pg.printAll(g2);
        return Printable.PAGE_EXISTS;
    }
}
