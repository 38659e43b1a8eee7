// Stand-in for the ads SDK (not served here; ad services are not rebuilt): only the members the app calls.
package d.c.b.a.a;

/** An ad request, built from a builder. */
public class e {
    public e(a builder) {
    }

    /** The request builder. */
    public static class a {
    }
}
