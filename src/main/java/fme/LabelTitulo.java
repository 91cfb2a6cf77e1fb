/*
 * The page title, top left of every page.
 */
package fme;

import javax.swing.JLabel;

class LabelTitulo extends JLabel {

    private static final long serialVersionUID = 1L;

    LabelTitulo(String titulo) {
        super(titulo);
        setFont(fmeComum.letra.deriveFont(java.awt.Font.BOLD, 14f));
        setBounds(15, 10, 600, 30);
    }
}
