// Stand-in for the ads SDK (not served here; ad services are not rebuilt): only the members the app calls.
package d.c.b.a.a;

/** An ad load error; b is its message. */
public class l extends a {
    public l(String message) {
        super(message);
    }
}
