// Stand-in for the ads SDK (not served here; ad services are not rebuilt): only the members the app calls.
package d.c.b.a.a.v;

/** Told when initialisation is complete. */
public interface c_2 {
    void a(b_2 initializationStatus);
}
