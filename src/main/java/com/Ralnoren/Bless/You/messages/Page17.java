/*
 * Shows one fixed message with buttons to Page16 and Page18, a share button, a banner and an
 * interstitial. onCreate sets everything up in order: the l.u call with a logging callback, both
 * navigation buttons, the body text, sharing, the banner sized from the screen width, and last the
 * interstitial load. The interstitialAd field is the state they share. The load callback fills it,
 * and Back and both buttons take an ad branch while it is set and move on at once while it is
 * null.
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

import ads.Page17AdCallback;

import androidx.appcompat.app.AppCompatActivity;
import c.r.l;

import d.c.b.a.a.e;
import d.c.b.a.a.f;
import d.c.b.a.a.h;
import d.c.b.a.a.k;
import helpers.AdHelper;

import java.util.Map;

public class Page17 extends AppCompatActivity {

    public Button shareButton;
    public Intent shareIntent;
    /**
     * Same wording as the body text set in onCreate, which adds a trailing newline; edit both
     * together or the shared text will differ from what is shown.
     */
    public String shareText = "Never Say U R Happy When U R Sad..\n" +
            "Never Say U R Fine When U R Not Ok..\n" +
            "Never Say U Feel Good When U Feel Bad,..\n" +
            "Never Say U R Alone When I M Still Alive\u2026\n" +
            "Good Luck And Best Wishes For Ever\u2026\u2026\u2026\u2026." ;

    /**
     * Null until the load callback stores a result, and set back to null by either button after
     * use or by a load error; null means navigation happens without an ad.
     */
    public d.c.b.a.a.x.a interstitialAd;

    /**
     * The interstitial load callback. Its ads callback reaches this page through activity.
     */
    public abstract class AdHolder extends d.c.b.a.a.x.b_2 {
        /**
         * Bound to the enclosing page when the holder is built; inside the anonymous subclass
         * below, this names the holder, so code given the holder uses this field to get to the
         * page.
         */
        public final Page17 activity = Page17.this;
    }
    public h bannerAd;

    /**
     * With an ad set, Back calls d(this) and the page stays open; the field is not cleared here,
     * so each later Back press uses the same ad object.
     */
    @Override
    public void onBackPressed() {

        // Without a loaded ad, super.onBackPressed() finishes this page at once.
        if (interstitialAd != null) {
            interstitialAd.d(this);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page17);

        l.u(this, new d.c.b.a.a.v.c_2() {
            @Override
            public void a(d.c.b.a.a.v.b_2 initializationStatus) {
                // Log the status for each adapter in initializationStatus.
                Map<String, d.c.b.a.a.v.a> statusMap = initializationStatus.a();
                for (String adapterClass : statusMap.keySet()) {
                    d.c.b.a.a.v.a status = statusMap.get(adapterClass);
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
                // Ad branch: navigation waits for a() on the k callback, which logs a dismissal,
                // finishes and opens Page16; the page stays open until a() runs.
                if (interstitialAd != null) {
                    interstitialAd.d(Page17.this);
                        interstitialAd.b(new k() {
                            @Override
                            public void a() {
                                Log.d("TAG", "The ad was dismissed.");

                                Intent intent = new Intent(Page17.this, Page16.class);


                                // Calling finish() first drops this page from the back stack, so
                                // Back on Page16 does not return here; overridePendingTransition
                                // right after the start applies the slide from the left.
                                finish();
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                            }
                        });
                        // Cleared at once so a second click takes the direct branch; the k
                        // callback registered above does not read this field.
                        interstitialAd = null;
                    } else {
                    Intent intent = new Intent(Page17.this, Page16.class);


                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                }

            }
        });

        Button next = findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd != null) {
                    interstitialAd.d(Page17.this);
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");

                            Intent intent = new Intent(Page17.this, Page18.class);


                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
                    interstitialAd = null;
                } else {
                    Intent intent = new Intent(Page17.this, Page18.class);


                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });

        TextView textView = findViewById(R.id.body);
        textView.setText("Never Say U R Happy When U R Sad..\n" +
                "Never Say U R Fine When U R Not Ok..\n" +
                "Never Say U Feel Good When U Feel Bad,..\n" +
                "Never Say U R Alone When I M Still Alive\u2026\n" +
                "Good Luck And Best Wishes For Ever\u2026\u2026\u2026\u2026." + "\n");

        shareButton = findViewById(R.id.sharebtn);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new intent is built on each click and overwrites the field; ACTION_SEND with
                // type text/plain carries only the empty subject and the message text.
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);

                startActivity(Intent.createChooser(shareIntent, "Share to your Friend via"));
            }
        });

        FrameLayout adView = findViewById(R.id.adView);
        bannerAd = new h(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // Request for the banner, built from the ad container and the banner view.
        e.a bannerRequestBuilder = AdHelper.attachBanner(adView, bannerAd);
        e adRequest = new e(bannerRequestBuilder);


        // Get the ad size with screen width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = AdHelper.getDisplayMetrics(display);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Converts pixels to density-independent units and truncates: 1080 px at density 2.625
        // gives 411.43, which the cast turns into 411, and f.a receives that with the context.
        int adWidth = (int) (adWidthPixels / density);

        f adSize = f.a(this, adWidth);


        // Set the adaptive ad size on the ad view.
        bannerAd.setAdSize(adSize);


        // The banner and the first request go to AdHelper.loadBanner; the builder it returns is
        // wrapped in a second request that is used only for the interstitial load.
        e.a interstitialRequestBuilder = AdHelper.loadBanner(bannerAd, adRequest);
        e adRequest2 = new e(interstitialRequestBuilder);

        // The interstitial unit id comes from string resources, and results arrive later through
        // the AdHolder overrides; until b runs, interstitialAd stays null and every click
        // navigates directly.
        d.c.b.a.a.x.a.a(this,getString(R.string.admob_interstitial_id), adRequest2,
                new AdHolder() {

                    @Override
                    public void b(Object loadedAd) {
                        interstitialAd = (d.c.b.a.a.x.a) loadedAd;
                        Log.i("ContentValues", "onAdLoaded");
                        interstitialAd.b(new Page17AdCallback(this));
                    }

                    @Override
                    public void a(d.c.b.a.a.l loadAdError) {
                        // Handle the error
                        Log.i("ContentValues", loadAdError.b);
                        // On a load error the field stays null, so Back and both buttons keep
                        // navigating without an ad.
                        interstitialAd = null;
                    }
                });

    }
}
