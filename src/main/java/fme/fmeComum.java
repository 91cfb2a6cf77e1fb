/*
 * Holds the shared base font, Dialog plain 12, that labels derive from.
 */
package fme;

import java.awt.Font;

class fmeComum {

    static Font letra = new Font("Dialog", Font.PLAIN, 12);
}
