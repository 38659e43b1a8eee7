/*
 * Shows one fixed message with Previous, Next and Share buttons. onCreate passes a logging
 * callback to l.u, hooks up the buttons, sizes bannerAd from the screen width in dp, and starts a
 * load through d.c.b.a.a.x.a.a whose AdHolder callback fills interstitialAd. Every handler
 * branches on that shared field. When it is null, Previous, Next and back act immediately; when it
 * is set, they call d on it first. Previous leads to Page66 and Next to Page68, and both finish
 * this page before starting the next one.
 */
package com.Ralnoren.Bless.You.messages;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import ads.Page67AdCallback;

import androidx.appcompat.app.AppCompatActivity;
import c.r.l;

import d.c.b.a.a.e;
import d.c.b.a.a.f;
import d.c.b.a.a.h;
import d.c.b.a.a.k;
import helpers.AdHelper;

import java.util.Map;

/**
 * One page of the message sequence. It shows a fixed text, lets the user share it, and moves to
 * Page66 or Page68, going through the interstitial first when one has loaded.
 */
public class Page67 extends AppCompatActivity {

    /**
     * Assigned in onCreate from R.id.sharebtn and null before that.
     */
    public Button shareButton;
    /**
     * Null until the first Share click, then replaced by a new Intent on every click, so no extras
     * carry over from an earlier share.
     */
    public Intent shareIntent;
    /**
     * This must match the body text set below. The body copy ends with an extra newline, but this
     * one does not.
     */
    public String shareText = "Be thankful for small things,\n" +
            "A kind word, a warm meal, a friend like u.\n" +
            "God bless u for being a blessing.";

    /**
     * This is null until the load callback sets it and is nulled again on failure. It is checked
     * on each click and each back press.
     */
    public d.c.b.a.a.x.a interstitialAd;

    /**
     * The interstitial load callback. Its ads callback reaches this page through activity.
     */
    public abstract class AdHolder extends d.c.b.a.a.x.b_2 {
        /**
         * Taken from the enclosing instance when a holder is built and final, so it always refers
         * to the page that started the load.
         */
        public final Page67 activity = Page67.this;
    }
    /**
     * Assigned once in onCreate; nothing in this class reassigns it afterwards.
     */
    public h bannerAd;

    /**
     * Back uses the same interstitialAd check as the buttons, but with an ad it only calls d. No k
     * is registered and the field is not cleared, so this page stays open and the next back press
     * takes the same branch.
     */
    @Override
    public void onBackPressed() {

        // Without a loaded ad, super.onBackPressed() finishes this page directly.
        if (interstitialAd != null) {
            interstitialAd.d(this);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before every findViewById below; otherwise those lookups return
        // null and the setOnClickListener calls throw NullPointerException.
        setContentView(R.layout.activity_page67);

        // l.u receives this activity and a callback that only logs, so nothing the buttons read
        // depends on it.
        l.u(this, new d.c.b.a.a.v.c_2() {
            @Override
            public void a(d.c.b.a.a.v.b_2 initializationStatus) {
                // Log the status for each adapter in initializationStatus.
                Map<String, d.c.b.a.a.v.a> statusMap = initializationStatus.a();
                // Each key is fetched again with get; an empty map logs nothing.
                for (String adapterClass : statusMap.keySet()) {
                    d.c.b.a.a.v.a status = statusMap.get(adapterClass);
                    // %d needs an integral status.b(); anything else throws
                    // IllegalFormatConversionException.
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.a(), status.b()));
                }
            }
        });


        Button previous = findViewById(R.id.previous);
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an ad, Page66 opens only from the k callback's a(). Without one, it opens
                // immediately.
                if (interstitialAd != null) {
                    interstitialAd.d(Page67.this);
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");

                            Intent intent = new Intent(Page67.this, Page66.class);


                            // Finishing first drops this page from the back stack.
                            // overridePendingTransition must come right after startActivity.
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                        }
                    });
                    // The field is cleared right after k is registered, so a second click before
                    // k.a() runs takes the else branch and opens Page66 at once. k.a() never reads
                    // the field, so the pending navigation still happens.
                    interstitialAd = null;
                } else {
                    // Uses the same finish, startActivity and overridePendingTransition order as
                    // inside k.a(), with the left-entering slide for moving back.
                    Intent intent = new Intent(Page67.this, Page66.class);


                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });

        // Next differs from Previous only in its target class and animation pair, so keep the two
        // handlers in step when changing either one.
        Button next = findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This mirrors Previous, but moves forward to Page68 with the right-to-left slides.
                if (interstitialAd != null) {
                    interstitialAd.d(Page67.this);
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");

                            Intent intent = new Intent(Page67.this, Page68.class);


                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
                    // As with Previous, the field is cleared at once, so repeated clicks go
                    // directly to Page68.
                    interstitialAd = null;
                } else {
                    Intent intent = new Intent(Page67.this, Page68.class);


                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }

            }
        });

        TextView textView = findViewById(R.id.body);
        // Keep this in step with shareText; only the trailing newline differs.
        textView.setText("Be thankful for small things,\n" +
                "A kind word, a warm meal, a friend like u.\n" +
                "God bless u for being a blessing." + "\n");

        shareButton = findViewById(R.id.sharebtn);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // createChooser wraps the intent on every click, so the system chooser appears
                // even when the user has a default share target.
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The subject is an empty string, so the message travels only in EXTRA_TEXT.
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);

                startActivity(Intent.createChooser(shareIntent,"Share to your Friend via"));
            }
        });
        FrameLayout adView = findViewById(R.id.adView);
        // bannerAd gets this activity and its unit id from resources before AdHelper receives it.
        bannerAd = new h(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // Request for the banner, built from the ad container and the banner view.
        e.a bannerRequestBuilder = AdHelper.attachBanner(adView, bannerAd);
        // adRequest is used only as the second argument to AdHelper.loadBanner below.
        e adRequest = new e(bannerRequestBuilder);


        // Get the ad size with screen width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = AdHelper.getDisplayMetrics(display);

        // If density were 0, the division below would give Infinity or NaN, and the int cast turns
        // those into Integer.MAX_VALUE or 0.
        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // This is the width in dp, truncated by the cast. For example, 1080 px at density 3.0
        // gives 360.
        int adWidth = (int) (adWidthPixels / density);

        // f.a receives the whole-dp width, not pixels.
        f adSize = f.a(this, adWidth);


        // Set the adaptive ad size on the ad view.
        bannerAd.setAdSize(adSize);


        // This uses adRequest, so it must stay after it.
        e.a interstitialRequestBuilder = AdHelper.loadBanner(bannerAd, adRequest);
        // bannerAd has already received adSize by the time loadBanner gets it.
        e adRequest2 = new e(interstitialRequestBuilder);

        // The load finishes later through the AdHolder. Until b runs, interstitialAd stays null,
        // and every click and back press takes the direct path.
        d.c.b.a.a.x.a.a( this, getString(R.string.admob_interstitial_id), adRequest2,
                new AdHolder() {

                    // Once this runs, the next click or back press calls d on the stored object.
                    @Override
                    public void b(Object loadedAd) {
                        // The cast throws ClassCastException if another type is passed.
                        interstitialAd = (d.c.b.a.a.x.a) loadedAd;
                        Log.i("ContentValues", "onAdLoaded");
                        // this is the anonymous load callback, not Page67.
                        interstitialAd.b(new Page67AdCallback(this));
                    }

                    // On failure, the error's b field is logged and the field is cleared, so
                    // navigation keeps working without an ad.
                    @Override
                    public void a( d.c.b.a.a.l loadAdError) {
                        // Handle the error
                        Log.i("ContentValues", loadAdError.b);
                        // Null here makes both buttons navigate without an ad.
                        interstitialAd = null;
                    }
                });

    }
}
