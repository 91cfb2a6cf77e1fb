/*
 * The programme label, top right of every page.
 */
package fme;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

class Label2020 extends JLabel {

    private static final long serialVersionUID = 1L;

    Label2020() {
        super("PORTUGAL 2020", SwingConstants.RIGHT);
        setFont(fmeComum.letra.deriveFont(java.awt.Font.BOLD));
        setBounds(fmeApp.width - 240, 10, 200, 30);
    }
}
