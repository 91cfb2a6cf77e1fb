/*
 * One table column: its name, its title, whether it can be edited and the validator of its values.
 */
package fme;

class CHTabColModel {

    String nome;
    String titulo;
    boolean editavel;
    CFLib.Validador vld;

    CHTabColModel(String nome, String titulo, boolean editavel, boolean visivel, boolean obrigatorio,
            CFLib.Validador vld) {
        this.nome = nome;
        this.titulo = titulo;
        this.editavel = editavel;
        this.vld = vld;
    }
}
