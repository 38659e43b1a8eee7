// Stand-in for the ads SDK (not served here; ad services are not rebuilt): only the members the app calls.
package c.r;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Collections;

/** SDK initialisation. */
public class l {
    public static void u(Context context, final d.c.b.a.a.v.c_2 listener) {
        final long start = SystemClock.uptimeMillis();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                int latency = (int) (SystemClock.uptimeMillis() - start);
                listener.a(new d.c.b.a.a.v.b_2(Collections.singletonMap(l.class.getName(),
                        new d.c.b.a.a.v.a("Ads SDK stand-in: placeholders only", latency))));
            }
        });
    }
}
