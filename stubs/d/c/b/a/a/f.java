// Stand-in for the ads SDK (not served here; ad services are not rebuilt): only the members the app calls.
package d.c.b.a.a;

import android.content.Context;

/** A banner size in dp. */
public class f {
    final int widthDp;
    final int heightDp;

    private f(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** A banner size as wide as the given width in dp. */
    public static f a(Context context, int widthDp) {
        return new f(widthDp, 50);
    }
}
