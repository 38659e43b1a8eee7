// Stand-in for the ads SDK (not served here; ad services are not rebuilt): only the members the app calls.
package d.c.b.a.a.x;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import d.c.b.a.a.e;
import d.c.b.a.a.k;
import d.c.b.a.a.l;

/** An interstitial ad. It shows nothing full screen; it tells its callback as a shown ad would. */
public class a {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private k callback;
    private boolean shown;

    /** Loads an interstitial; the result reaches loadCallback on the main looper. */
    public static void a(Context context, String adUnitId, e request, final b_2 loadCallback) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        final boolean online = network != null && network.isConnected();
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (online) {
                    loadCallback.b(new a());
                } else {
                    loadCallback.a(new l("No network: the interstitial could not load."));
                }
            }
        });
    }

    public void b(k callback) {
        this.callback = callback;
    }

    /** Shows the ad: shown, then dismissed, each told to the callback set when it runs. */
    public void d(Activity activity) {
        if (shown) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) callback.b(new d.c.b.a.a.a("The interstitial has already been shown."));
                }
            });
            return;
        }
        shown = true;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.c();
            }
        });
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.a();
            }
        });
    }
}
