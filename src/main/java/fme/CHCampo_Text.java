/*
 * A text component field; every edit calls reg.on_update with the field's name.
 */
package fme;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

class CHCampo_Text extends CHCampo {

    JTextComponent c;

    /**
     * The listener keeps reg, so this record's on_update hears every edit of c for as long as the
     * document lives.
     */
    CHCampo_Text(String nome, CBRegisto reg, JTextComponent c) {
        super(nome);
        this.c = c;
        c.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                reg.on_update(nome);
            }

            // clear() on a non-empty field also arrives here, so clearing reaches on_update too.
            public void removeUpdate(DocumentEvent e) {
                reg.on_update(nome);
            }

            // Attribute changes are not counted as edits.
            public void changedUpdate(DocumentEvent e) {
            }
        });
    }

    void extract() {
        v = c.getText();
    }

    void clear() {
        c.setText("");
    }
}
