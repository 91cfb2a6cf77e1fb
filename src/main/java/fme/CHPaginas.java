/*
 * The registered pages, in the order they were added, each with its tag and caption.
 */
package fme;

import java.util.HashMap;
import java.util.LinkedHashMap;

class CHPaginas {

    LinkedHashMap<String, Pagina_Base> paginas = new LinkedHashMap<String, Pagina_Base>();
    private HashMap<String, String> captions = new HashMap<String, String>();

    void add(String tag, String caption, Pagina_Base pg, HashMap params) {
        paginas.put(tag, pg);
        captions.put(tag, caption);
        pg.set_params(tag, params);
    }

    Pagina_Base getPage(String tag) {
        return paginas.get(tag);
    }

    String getCaption(String tag) {
        return captions.get(tag);
    }
}
