// Stand-in for the ads SDK (not served here; ad services are not rebuilt): only the members the app calls.
package d.c.b.a.a.v;

import java.util.Map;

/** Initialisation status: adapter class name to its status. */
public class b_2 {
    private final Map<String, a> statusMap;

    public b_2(Map<String, a> statusMap) {
        this.statusMap = statusMap;
    }

    public Map<String, a> a() {
        return statusMap;
    }
}
