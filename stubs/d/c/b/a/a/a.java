// Stand-in for the ads SDK (not served here; ad services are not rebuilt): only the members the app calls.
package d.c.b.a.a;

/** An ad error. */
public class a {
    public final String b;

    public a(String message) {
        this.b = message;
    }
}
