/*
 * Shows one fixed message with previous, next and share buttons, and places two ad objects.
 * onCreate wires everything: share sends bodyText as plain text, while previous and next lead to
 * Page38 and Page40. The interstitialAd field is the state shared by the buttons, back and the
 * load callback. That callback sets the field or clears it. When it is set, a navigation tap calls
 * d and defers the page change to a k callback. When it is null, the tap finishes this page and
 * starts the neighbour at once.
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

import ads.Page39AdCallback;
import d.c.b.a.a.e;
import d.c.b.a.a.f;
import d.c.b.a.a.h;
import d.c.b.a.a.k;

import java.util.Map;

public class Page39 extends AppCompatActivity {

    public Intent shareIntent;
    public Button shareButton;
    /**
     * Text sent by the share button. The copy shown on screen is the same lines plus a trailing
     * newline, so an edit must be made in both places.
     */
    public String bodyText = "I might run out of cute graphics to\n" +
            "Send u, sweet thoughts to tell u, punching\n" +
            "Lines to hit u, but i'll never run\n" +
            "Out of this: care for a person like u.";

    public h bannerAd;
    /**
     * Null until the load callback's b stores a value. It is null again after a load error or once
     * either navigation button has used it.
     */
    public d.c.b.a.a.x.a interstitialAd;

    /**
     * The interstitial load callback. Its ads callback reaches this page through activity.
     */
    public abstract class AdHolder extends d.c.b.a.a.x.b_2 {
        /**
         * Set when the anonymous subclass in onCreate is built, so any code given only the holder
         * can get back to this page.
         */
        public final Page39 activity = Page39.this;
    }

    @Override
    public void onBackPressed() {
        // While the field is set, back calls d and does not navigate. super.onBackPressed()
        // runs only when it is null.
        if (interstitialAd != null) {
            // Nothing in this method clears interstitialAd, so each later back press lands here
            // again.
            interstitialAd.d(Page39.this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page39);


        l.u(this, new d.c.b.a.a.v.c_2() {
            @Override
            public void a(d.c.b.a.a.v.b_2 initializationStatus) {
                Map<String, d.c.b.a.a.v.a> statusMap = initializationStatus.a();
                for (String adapterClass : statusMap.keySet()) {
                    d.c.b.a.a.v.a status = statusMap.get(adapterClass);
                    // The %d conversion needs status.b() to return an integer type, or
                    // String.format throws.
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

                // Ad branch: the tap itself never changes page. Navigation happens only when the k
                // passed to b has its a() called.
                if (interstitialAd != null) {
                    interstitialAd.d(Page39.this);
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");


                            Intent intent = new Intent(Page39.this, Page38.class);
                            // Finishing before starting Page38 takes this page off the back stack,
                            // so back from Page38 does not return here.
                            Page39.this.finish();
                            startActivity(intent);
                            // Must follow startActivity to replace the default animation. Previous
                            // slides in from the left, and next uses the mirrored pair.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    });
                    // Cleared right after use, so a second tap or back takes the plain branch
                    // instead of calling d again.
                    interstitialAd = null;
                } else {
                    Intent intent = new Intent(Page39.this, Page38.class);
                    Page39.this.finish();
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
                    interstitialAd.d(Page39.this);
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");


                            Intent intent = new Intent(Page39.this, Page40.class);
                            Page39.this.finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
                    interstitialAd = null;
                } else {
                    Intent intent = new Intent(Page39.this, Page40.class);
                    Page39.this.finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }

            }
        });
        TextView body = findViewById(R.id.body);

        body.setText("I might run out of cute graphics to\n" +
                "Send u, sweet thoughts to tell u, punching\n" +
                "Lines to hit u, but i'll never run\n" +
                "Out of this: care for a person like u.\n");


        shareButton = findViewById(R.id.sharebtn);

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A fresh intent is built on every tap and overwrites the field, so the text sent
                // is whatever bodyText holds at tap time.
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                shareIntent.putExtra(Intent.EXTRA_TEXT, bodyText);
                startActivity(Intent.createChooser(shareIntent, "Share to your Friend via"));

            }
        });


        // ADMOB ADS

        FrameLayout adContainerView = findViewById(R.id.adView);
        // Create ad banner.
        this.bannerAd = new h(this);
        this.bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // Replace ad container with new ad view.
        adContainerView.removeAllViews();
        // removeAllViews runs first, so bannerAd ends up as the container's only child.
        adContainerView.addView(this.bannerAd);

        e.a adRequestBuilder = new e.a();
        e adRequest = new e(adRequestBuilder);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float adWidthPixels = displayMetrics.widthPixels;


        // Banner width in dp, used for the adaptive ad size.
        int adWidth = (int) (adWidthPixels / density);
        // The cast truncates. For example, 1080 px at density 2.75 gives 392.7, so adWidth is 392.
        // At density 3.0 it is exactly 360.
        f adSize = f.a(Page39.this, adWidth);
        bannerAd.setAdSize(adSize);

        // Load the banner.
        this.bannerAd.a(adRequest);


        // INTERSTITIAL ADMOB


        e.a adRequestBuilder2 = new e.a();

        e adRequest2 = new e(adRequestBuilder2);

        // Results arrive through the holder's a or b, not as a return value, so interstitialAd
        // stays null until one of them runs.
        d.c.b.a.a.x.a.a(Page39.this, getString(R.string.admob_interstitial_id), adRequest2,
                new AdHolder() {
                    @Override
                    public void a(d.c.b.a.a.l loadAdError) {
                        Log.i("ContentValues", loadAdError.b);
                        // With the field cleared, both buttons and back fall through to direct
                        // navigation.
                        Page39.this.interstitialAd = null;

                    }

                    @Override
                    public void b(Object adLoaded) {
                        Page39.this.interstitialAd = (d.c.b.a.a.x.a) adLoaded;
                        Log.i("ContentValues", "onAdLoaded");
                        // Page39AdCallback is registered here. A later previous or next tap passes
                        // its own k to b after calling d.
                        Page39.this.interstitialAd.b(new Page39AdCallback(this));
                    }
                });


    }
}
