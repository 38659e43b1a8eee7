/*
 * Displays a fixed seasonal greeting between Page17 and Page19, with sharing, a banner and an
 * interstitial. onCreate runs once per visit and does the setup top to bottom: the l.u logging
 * callback, the previous and next buttons, the body text, the share button, the banner width, then
 * the interstitial request. Back and both buttons branch on interstitialAd, which only the load
 * callback sets and which the buttons clear after use.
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

import ads.Page18AdCallback;

import androidx.appcompat.app.AppCompatActivity;
import c.r.l;

import d.c.b.a.a.e;
import d.c.b.a.a.f;
import d.c.b.a.a.h;
import d.c.b.a.a.k;
import helpers.AdHelper;

import java.util.Map;

public class Page18 extends AppCompatActivity {

    public Button shareButton;
    public Intent shareIntent;
    /**
     * The text sent by the share button; the body shows the same lines plus a trailing newline, so
     * any wording change has to be made in both places.
     */
    public String shareText = "Rain of summer, snow of winter, grace of autumn,\n" +
            "Glory of spring, May beauty of every season give\n" +
            "Ur heart a beautiful reason 2 smile.May God suceed\n" +
            "U in every exams of ur life. Good luck and God bless u." ;

    /**
     * Shared between the load callback, onBackPressed and both click handlers; a non-null value
     * selects the ad branch in each of them.
     */
    public d.c.b.a.a.x.a interstitialAd;

    /**
     * The interstitial load callback. Its ads callback reaches this page through activity.
     */
    public abstract class AdHolder extends d.c.b.a.a.x.b_2 {
        /**
         * Final and set at construction to the enclosing page, so anything holding only the
         * AdHolder can still get to Page18.
         */
        public final Page18 activity = Page18.this;
    }
    public h bannerAd;

    /**
     * Back with an ad set calls d(this) and does not leave the page; only with no ad does the
     * default behaviour close it.
     */
    @Override
    public void onBackPressed() {

        // Without a loaded ad, super.onBackPressed() closes this page at once.
        if (interstitialAd != null) {
            interstitialAd.d(this);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page18);

        // The callback walks the adapter status map and writes one debug line per entry; nothing
        // else in this page reads that result.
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
                // Ad branch: after d(Page18.this) the page waits, and only a() on the k callback
                // finishes it and starts Page17.
                if (interstitialAd != null) {
                    interstitialAd.d(Page18.this);
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");

                            Intent intent = new Intent(Page18.this, Page17.class);


                            // finish() before startActivity keeps this page off the back stack;
                            // the slide_in_left and slide_out_right pair marks a move backwards.
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                        }
                    });
                    // Cleared right after the callback is set, so a repeat click goes straight to
                    // Page17 through the else branch.
                    interstitialAd = null;
                } else {
                    Intent intent = new Intent(Page18.this, Page17.class);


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
                // Same pattern as the previous button, but it targets Page19 and slides right to
                // left.
                if (interstitialAd != null) {
                    interstitialAd.d(Page18.this);
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");

                            Intent intent = new Intent(Page18.this, Page19.class);


                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
                    interstitialAd = null;
                } else {
                    Intent intent = new Intent(Page18.this, Page19.class);


                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }

            }
        });

        TextView textView = findViewById(R.id.body);
        textView.setText("Rain of summer, snow of winter, grace of autumn,\n" +
                "Glory of spring, May beauty of every season give\n" +
                "Ur heart a beautiful reason 2 smile.May God suceed\n" +
                "U in every exams of ur life. Good luck and God bless u." + "\n");

        shareButton = findViewById(R.id.sharebtn);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);

                // The chooser asks the user which app to share with and shows the given title,
                // instead of sending to a default app.
                startActivity(Intent.createChooser(shareIntent,"Share to your Friend via"));
            }
        });
        FrameLayout adView = findViewById(R.id.adView);
        // Built in code with this page as context; its unit id is set before the view goes to
        // AdHelper.attachBanner.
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

        // Pixel width divided by density, truncated: 720 px at density 2.0 gives 360, which is
        // then passed to f.a.
        int adWidth = (int) (adWidthPixels / density);

        f adSize = f.a( this, adWidth);


        // Set the adaptive ad size on the ad view.
        bannerAd.setAdSize(adSize);


        // The second request is built from whatever AdHelper.loadBanner returns for the banner and
        // first request, and it feeds only the interstitial load.
        e.a interstitialRequestBuilder = AdHelper.loadBanner(bannerAd, adRequest);
        e adRequest2 = new e(interstitialRequestBuilder);

        d.c.b.a.a.x.a.a( this, getString(R.string.admob_interstitial_id), adRequest2,
                new AdHolder() {

                    @Override
                    public void b(Object loadedAd) {
                        // The Object result is cast to the interstitial type and stored, which
                        // enables the ad branch in Back and both buttons.
                        interstitialAd = (d.c.b.a.a.x.a) loadedAd;
                        Log.i("ContentValues", "onAdLoaded");
                        interstitialAd.b(new Page18AdCallback(this));
                    }

                    @Override
                    public void a( d.c.b.a.a.l loadAdError) {
                        // Handle the error
                        Log.i("ContentValues", loadAdError.b);
                        // A failed load leaves the field null, so every navigation stays direct.
                        interstitialAd = null;
                    }
                });

    }
}
