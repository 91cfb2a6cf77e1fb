/*
 * Validators of table values.
 */
package fme;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;

class CFLib {

    interface Validador {
        boolean valido(String s);
    }

    /** A real date written dd-mm-aaaa. */
    static final Validador VLD_DATA = s -> {
        try {
            LocalDate.parse(s, DateTimeFormatter.ofPattern("dd-MM-uuuu").withResolverStyle(ResolverStyle.STRICT));
            return s.matches("\\d\\d-\\d\\d-\\d{4}");
        } catch (DateTimeParseException e) {
            return false;
        }
    };

    /** A non-negative amount with at most two decimals. */
    static final Validador VLD_VALOR = s -> s.matches("\\d+(\\.\\d{1,2})?");
}
