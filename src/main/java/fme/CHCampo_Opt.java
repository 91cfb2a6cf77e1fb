/*
 * An option field: the checked box gives its option value, none gives "". Clearing selects the
 * hidden dummy box, which the page puts in the same ButtonGroup.
 */
package fme;

import java.util.Vector;

import javax.swing.JCheckBox;

class CHCampo_Opt extends CHCampo {

    String[] opcoes;
    Vector<JCheckBox> boxes = new Vector<JCheckBox>();
    JCheckBox dummy;

    CHCampo_Opt(String nome, CBRegisto reg) {
        super(nome);
    }

    void setOptions(String... opcoes) {
        this.opcoes = opcoes;
    }

    void addComponent(JCheckBox c) {
        boxes.add(c);
    }

    void extract() {
        v = "";
        for (int i = 0; i < boxes.size(); i++)
            if (boxes.get(i).isSelected())
                v = opcoes[i];
    }

    void clear() {
        dummy.setSelected(true);
    }
}
