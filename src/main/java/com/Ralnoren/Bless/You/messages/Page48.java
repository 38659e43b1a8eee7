/*
 * Presents a single fixed message, navigates to Page47 or Page49, and shares messageText through a
 * chooser. onCreate places a banner in the adView container, sized to the screen width in dp, and
 * asks for an interstitial. The interstitial's load callback keeps the result in interstitialAd.
 * That field steers the back handler and both navigation handlers: if it is set, d is called on
 * it, a k that switches pages is passed to b, and the field is cleared. If it is null, the page
 * switches at once.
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

import ads.Page48AdCallback;

import androidx.appcompat.app.AppCompatActivity;
import c.r.l;

import d.c.b.a.a.e;
import d.c.b.a.a.f;
import d.c.b.a.a.h;
import d.c.b.a.a.k;
import helpers.AdHelper;

import java.util.Map;

public class Page48 extends AppCompatActivity {

    /**
     * Stays null until b in the load callback assigns it; it is cleared on load failure and after
     * one navigation click, but not by a back press.
     */
    public d.c.b.a.a.x.a interstitialAd;

    /**
     * The interstitial load callback. Its ads callback reaches this page through activity.
     */
    public abstract class AdHolder extends d.c.b.a.a.x.b_2 {
        /**
         * Keeps a reference to the enclosing Page48 from construction, so a holder alone is enough
         * to reach this page.
         */
        public final Page48 activity = Page48.this;
    }


    public Button shareButton;
    public Intent shareIntent;
    /**
     * The share handler is the only reader; the displayed body is a separate literal with a
     * trailing newline added, so a text change must be made twice.
     */
    public String messageText = "Life cud b so bad. Situation might be\n" +
            "So hard but the knowledge that you have\n" +
            "GOD is something that cheers you up.";

    public h adView;

    @Override
    public void onBackPressed() {
        // Without a loaded ad, super.onBackPressed() finishes this page directly.
        if (interstitialAd != null) {
            // Nothing here finishes the page or resets the field, so later back presses land here
            // again while the ad stays stored.
            interstitialAd.d(Page48.this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page48);

        // For each adapter key in the map from initializationStatus.a(), the callback writes its
        // description and latency to the log.
        l.u(this, new d.c.b.a.a.v.c_2() {
            @Override
            public void a(d.c.b.a.a.v.b_2 initializationStatus) {
                Map<String, d.c.b.a.a.v.a> statusMap = initializationStatus.a();

                // Log each adapter's description and latency.

                for (String adapter : statusMap.keySet()) {
                    d.c.b.a.a.v.a status = statusMap.get(adapter);

                    // String.format throws IllegalFormatConversionException unless status.b() is
                    // integral, because of %d.
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d",
                            adapter, status.a(),
                            status.b()));
                }
            }
        });

        Button pre=findViewById(R.id.previous);
        pre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (interstitialAd != null) {
                    // d is called first, then b gets the k, then the field is nulled, so any
                    // following tap takes the direct branch.
                    interstitialAd.d(Page48.this);

                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page48.this, Page47.class);
                            // finish() placed before startActivity still launches Page47 and
                            // removes this page, which keeps the back stack from growing as pages
                            // are flipped.
                            finish();
                            startActivity(intent);
                            // This call must come right after startActivity to take effect; it
                            // slides left-in and right-out, while the next button mirrors that
                            // pair.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    });
                    interstitialAd = null;
                }else
                {
                    Intent intent = new Intent(Page48.this, Page47.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });

        /////////////next botton/////////////////////

        Button nxt=findViewById(R.id.next);
        nxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (interstitialAd != null) {
                    interstitialAd.d(Page48.this);

                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page48.this, Page49.class);

                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
                    interstitialAd = null;
                }else
                {
                    Intent intent = new Intent(Page48.this, Page49.class);

                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }

            }
        });

        TextView msg=findViewById(R.id.body);
        msg.setText("Life cud b so bad. Situation might be\nSo hard but the knowledge that you have\nGOD is something that cheers you up.\n");

        //////////////////share with text///////////////////////

        shareButton=findViewById(R.id.sharebtn);

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a fresh Intent and overwrites the previous shareIntent.
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT,"");
                shareIntent.putExtra(Intent.EXTRA_TEXT,messageText);
                // Because of createChooser, the user picks an app on every share even when a
                // default handler for text/plain is set.
                startActivity(Intent.createChooser(shareIntent, "Share to your Friend via"));
            }
        });

        //////////////////////////banner ad /////////////////////////////////////////////////
        FrameLayout adContainerView = findViewById(R.id.adView);
        // Step 1 - Create an AdView and set the ad unit ID on it.

        adView = new h(this);

        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));


        // The builder returned for the container and banner becomes the first request.
        e.a builder = AdHelper.attachBanner(adContainerView, adView);

        e adRequest = new e(builder);

        // Ad size from the screen width in dp.
        DisplayMetrics metrics = AdHelper.getDisplayMetrics(this.getWindowManager().getDefaultDisplay());
        // Dividing widthPixels by the float density yields dp, and the cast drops the fraction:
        // 1440 px at density 3.5 gives 411.43, passed as 411.
        f adSize = f.a(this, (int) (metrics.widthPixels / metrics.density));

        // Step 4 - Set the ad size on the ad view.
        adView.setAdSize(adSize);

        // adView, already sized, and the first request go to AdHelper.loadBanner; its builder
        // becomes the interstitial's request.
        e.a builder2 = AdHelper.loadBanner(adView, adRequest);

        e adRequest2 = new e(builder2);


        d.c.b.a.a.x.a.a(this, getString(R.string.admob_interstitial_id), adRequest2,
                new AdHolder() {
                    @Override
                    public void a(d.c.b.a.a.l loadAdError) {
                        // Log the failure and drop the ad
                        Log.i("ContentValues", loadAdError.b);
                        // With the field null, every button and back press uses its no-ad path.
                        interstitialAd = null;
                    }

                    @Override
                    public void b(Object loadedAd) {
                        // The cast throws ClassCastException for any other type of loadedAd, and
                        // interstitialAd is not assigned.
                        interstitialAd = (d.c.b.a.a.x.a) loadedAd;
                        Log.i("ContentValues", "onAdLoaded");
                        // this is the AdHolder here, so Page48AdCallback is handed the holder
                        // rather than the page.
                        interstitialAd.b(new Page48AdCallback(this));
                    }
                });
    }
}
