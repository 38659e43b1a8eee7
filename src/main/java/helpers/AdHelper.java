/*
 * Static banner steps: getDisplayMetrics fills a fresh DisplayMetrics from a Display, attachBanner
 * makes the banner the container's only child, and loadBanner hands a request to banner.a; both
 * banner methods return a new, empty e.a builder.
 */
package helpers;

import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import d.c.b.a.a.e;
import d.c.b.a.a.h;

/**
 * Banner helper of the pages: the steps that Page4 and Page39 take inline.
 */
public class AdHelper {

    /** The display's metrics. */
    public static DisplayMetrics getDisplayMetrics(Display display) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return outMetrics;
    }

    /** Puts the banner into the emptied container; returns a new request builder. */
    public static e.a attachBanner(FrameLayout container, h banner) {
        // Clearing first keeps the banner the single child, even when attachBanner runs again on
        // the same container.
        container.removeAllViews();
        container.addView(banner);
        return new e.a();
    }

    /** Loads the request into the banner; returns a new request builder. */
    public static e.a loadBanner(h banner, e request) {
        banner.a(request);
        return new e.a();
    }
}
