/*
 * Reacts to ad events for the page activity reached through holder: a() finishes that activity,
 * and b() and c() set its interstitialAd to null. Only the final holder is kept, and
 * holder.activity is read anew on each call.
 */
package ads;

import android.util.Log;

import com.Ralnoren.Bless.You.messages.Page17.AdHolder;

import d.c.b.a.a.a;
import d.c.b.a.a.k;

/**
 * Holder must be non-null with a live activity, because every method here dereferences
 * holder.activity.
 */
public class Page17AdCallback extends k {
    public final AdHolder holder;

    public Page17AdCallback(AdHolder holder) {
        this.holder = holder;
    }
    @Override
    public void a() {
        // Called when the ad is dismissed.
        Log.d("TAG", "The ad was dismissed.");
        // Dismissal closes the whole page activity, not only the ad.
        this.holder.activity.finish();
    }

    @Override
    public void b(a adError) {
        // Called when the ad failed to show full screen content.
        Log.d("TAG", "The ad failed to show.");
        // Failure clears the field just as showing does, so after either event interstitialAd is
        // null.
        this.holder.activity.interstitialAd = null;
    }

    @Override
    public void c() {
        // Called when ad is shown.
        this.holder.activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
