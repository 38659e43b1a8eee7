// Stand-in for the ads SDK (not served here; ad services are not rebuilt): only the members the app calls.
package d.c.b.a.a.x;

import d.c.b.a.a.l;

/** Told how an interstitial load ended. */
public abstract class b_2 {
    /** The load failed. */
    public abstract void a(l loadAdError);

    /** The load gave an interstitial, a d.c.b.a.a.x.a. */
    public abstract void b(Object interstitialAd);
}
