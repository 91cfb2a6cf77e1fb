/*
 * One field of a record: its name and the value extract() read from the screen.
 */
package fme;

abstract class CHCampo {

    String nome;
    String v = "";

    CHCampo(String nome) {
        this.nome = nome;
    }

    abstract void extract();

    abstract void clear();
}
