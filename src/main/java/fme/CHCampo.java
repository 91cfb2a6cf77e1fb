/*
 * One field of a record: its name and the value extract() read from the screen.
 */
package fme;

abstract class CHCampo {

    String nome;
    String v = "";
    CBRegisto reg;

    CHCampo(String nome, CBRegisto reg) {
        this.nome = nome;
        this.reg = reg;
    }

    abstract void extract();

    abstract void clear();
}
