/*
 * Shows one fixed message, lets the user share it as plain text, and moves to the previous or next
 * message page with slide animations. onCreate does all the setup: it sets the layout, calls l.u
 * with a listener that only logs, installs the previous, next and share handlers, builds
 * bannerAdView, and starts the load whose callback fills interstitialAd. interstitialAd is the
 * state the handlers share. While it is non-null, the previous, next and back handlers call d on
 * it, and the two button handlers then clear it. While it is null, they navigate or go back
 * directly.
 */
package com.Ralnoren.Bless.You.messages;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import c.r.l;

import ads.Page77AdCallback;
import d.c.b.a.a.e;
import d.c.b.a.a.f;
import d.c.b.a.a.h;
import d.c.b.a.a.k;
import helpers.AdHelper;

import java.util.Map;

public class Page77 extends AppCompatActivity {
    public Intent shareIntent;
    /**
     * Created and configured in onCreate, then passed to both AdHelper.attachBanner and
     * AdHelper.loadBanner.
     */
    public h bannerAdView;
    /**
     * Null until the load callback's b stores an object. It is set back to null by the load
     * callback's a, or after a previous or next tap uses it.
     */
    public d.c.b.a.a.x.a interstitialAd;

    /**
     * The interstitial load callback. Its ads callback reaches this page through activity.
     */
    public abstract class AdHolder extends d.c.b.a.a.x.b_2 {
        public final Page77 activity = Page77.this;
    }
    /**
     * Used twice: shown in the body with an extra newline, and sent unchanged as the shared text.
     */
    public String shareText = "AS water drops of rain come down from sky to earth, SHOWERS OF BLESSINGS from GOD come down, if we come to GOD’s feet.\n";
    public Button btnShare;
    @Override
    public void onBackPressed() {
        // Without a loaded ad, the default back handling finishes this page.
        if(interstitialAd != null){
            // The back handler never clears the field, so repeated back presses keep calling d
            // instead of leaving the page.
            interstitialAd.d(this);
        } else {
            super.onBackPressed();
        }

    }
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page77);
        // The listener's a only logs, printing each key of the status map with that entry's a()
        // and b() values. Nothing else in the page reads them.
        l.u(this, new d.c.b.a.a.v.c_2() {
            @Override
            public void a(d.c.b.a.a.v.b_2 initializationStatus) {
                Map<String, d.c.b.a.a.v.a> statusMap = initializationStatus.a();
                for (String adapterClass : statusMap.keySet()) {
                    d.c.b.a.a.v.a status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.a(), status.b()));
                }
            }
        });
        final Button previous = findViewById(R.id.previous);
        previous.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (interstitialAd != null) {
                    interstitialAd.d(Page77.this);
                    // Navigation moves into this k callback's a, so Page76 starts only when a is
                    // called, not at the tap.
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent i = new Intent(Page77.this, Page76.class);
                            // Finishing first takes this page off the back stack, so back from
                            // Page76 does not return here.
                            Page77.this.finish();
                            Page77.this.startActivity(i);
                            Page77.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    });
                    // Clearing the field sends a second tap straight to the else branch. Nothing
                    // in this page loads another object afterwards.
                    interstitialAd = null;
                } else {
                    Intent i = new Intent(Page77.this, Page76.class);
                    Page77.this.finish();
                    Page77.this.startActivity(i);
                    Page77.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });
        final Button next = findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (interstitialAd != null) {
                    interstitialAd.d(Page77.this);
                    // Mirrors the previous handler, but targets Page78 and uses the right-hand
                    // animation pair.
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent i = new Intent(Page77.this, Page78.class);
                            Page77.this.finish();
                            Page77.this.startActivity(i);
                            Page77.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
                    interstitialAd = null;
                } else {
                    Intent i = new Intent(Page77.this, Page78.class);
                    Page77.this.finish();
                    Page77.this.startActivity(i);
                    Page77.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });
        TextView body=findViewById(R.id.body);
        // shareText already ends in a newline, so the body ends with two newlines while the shared
        // text keeps one.
        body.setText(shareText + "\n");
        btnShare = findViewById(R.id.sharebtn);

        btnShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // ACTION_SEND with type text/plain, wrapped in a chooser, lets the user pick any
                // app that takes plain text.
                shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
                startActivity(Intent.createChooser(shareIntent, "Share to your Friend via"));
            }
        });

        FrameLayout adContainerView = findViewById(R.id.adView);
        // Create an ad view.
        bannerAdView = new h(this);
        bannerAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        e adRequest = new e(AdHelper.attachBanner(adContainerView, bannerAdView));

        // Calculate the screen width in dp.
        DisplayMetrics outMetrics = AdHelper.getDisplayMetrics(getWindowManager().getDefaultDisplay());

        // Get the ad size with screen width.
        f adSize =  f.a(this, (int)(outMetrics.widthPixels/outMetrics.density));

        // Set the ad size to the AdView.
        bannerAdView.setAdSize(adSize);

        // This runs after setAdSize, so bannerAdView already carries the width-based size. For
        // example, 1440 px at density 3.5 gives 411.4, cast down to 411.
        adRequest = new e(AdHelper.loadBanner(bannerAdView, adRequest));

        // The e from loadBanner is the request. The AdHolder's b stores what it receives, and its
        // a logs and clears the field.
        d.c.b.a.a.x.a.a(this, getString(R.string.admob_interstitial_id), adRequest,

                new AdHolder() {
                    @Override
                    public void b(Object loadedAd) {
                        Page77.this.interstitialAd = (d.c.b.a.a.x.a) loadedAd;
                        Log.i("ContentValues", "onAdLoaded");
                        // Here this is the anonymous AdHolder, not the page, so Page77AdCallback
                        // gets the holder. A later previous or next tap calls b again with its own
                        // k callback.
                        Page77.this.interstitialAd.b(new Page77AdCallback(this));


                    }

                    @Override
                    public void a(d.c.b.a.a.l loadAdError) {
                        Log.i("ContentValues", loadAdError.b);
                        // Keeping the field null makes every handler fall back to direct
                        // navigation or default back handling.
                        interstitialAd = null;
                    }
                });

    }
}
