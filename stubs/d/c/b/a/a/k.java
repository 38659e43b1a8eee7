// Stand-in for the ads SDK (not served here; ad services are not rebuilt): only the members the app calls.
package d.c.b.a.a;

/** Full-screen content events; the app overrides what it needs. */
public class k {
    /** Dismissed. */
    public void a() {
    }

    /** Failed to show. */
    public void b(a adError) {
    }

    /** Shown. */
    public void c() {
    }
}
