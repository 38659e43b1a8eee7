/*
 * Shows one fixed message with previous and next buttons that replace this page with Page80 or
 * Page82, and a share button that sends shareText through the system chooser. onCreate wires the
 * views, prepares a banner through AdHelper, then starts a load whose AdHolder callback assigns
 * interstitialAd. Back and both buttons branch on that field: when null they close or navigate at
 * once, when set they call d on it first.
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

import ads.Page81AdCallback;
import d.c.b.a.a.e;
import d.c.b.a.a.f;
import d.c.b.a.a.h;
import d.c.b.a.a.k;
import helpers.AdHelper;

import java.util.Map;

public class Page81 extends AppCompatActivity {

    /**
     * Starts null; the holder's b fills it, a failed load nulls it, and each navigation button
     * nulls it after using it once.
     */
    public d.c.b.a.a.x.a interstitialAd;

    /**
     * The interstitial load callback. Its ads callback reaches this page through activity.
     */
    public abstract class AdHolder extends d.c.b.a.a.x.b_2 {
        public final Page81 activity = Page81.this;
    }
    public h adView;
    public Intent shareIntent;
    public Button shareButton;
    public String shareText ="In prosperity, GOD tests our gratitude; in poverty, our contentment; in darkness, our faith; at all times our obidience! GOD Bless U!\n";


    @Override
    public void onBackPressed() {
        // Without a loaded ad, the default back handling closes this page here.
        if (interstitialAd != null) {
            // A set field makes back call d with this page and skip super.onBackPressed; the field
            // is not cleared, so every further back press does the same.
            interstitialAd.d(Page81.this);
        } else {
            super.onBackPressed();
        }
    } @Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Must come before any findViewById below, since without the layout those lookups
            // return null and setting listeners throws.
            setContentView(R.layout.activity_page81);
            e adRequest;
            // This page and a callback go to l.u; the callback only logs, one debug line for each
            // key of the map returned by a(), with the entry's a() and b().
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

            Button previous = findViewById(R.id.previous);
            previous.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If set, d is called, the move to Page80 is put into the k callback's a, and
                    // the field is cleared, so a repeated tap goes to Page80 directly.
                    if (interstitialAd != null) {
                        interstitialAd.d(Page81.this);
                        interstitialAd.b(new k() {

                            @Override
                            public void a() {
                                // Called when fullscreen content is dismissed.
                                Log.d("TAG", "The ad was dismissed.");
                                Intent i = new Intent(Page81.this, Page80.class);
                                // Finishing first keeps this page off the back stack while Page80
                                // starts; overridePendingTransition must follow both to swap in
                                // the left-to-right slide.
                                finish();
                                startActivity(i);
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                            }

                        });
                        interstitialAd = null;
                    }
                    else {
                        Intent i = new Intent(Page81.this, Page80.class);
                        finish();
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                }
            });


            Button next = findViewById(R.id.next);
            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same flow toward Page82, using the right-to-left slide.
                    if (interstitialAd != null) {
                        interstitialAd.d(Page81.this);
                        interstitialAd.b(new k() {

                            @Override
                            public void a() {
                                // Called when fullscreen content is dismissed.
                                Log.d("TAG", "The ad was dismissed.");
                                Intent i = new Intent(Page81.this, Page82.class);
                                finish();
                                startActivity(i);
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            }

                        });
                        interstitialAd = null;
                    }
                    else {
                        Intent i = new Intent(Page81.this, Page82.class);
                        finish();
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                }
            });

            TextView textView = findViewById(R.id.body);
            textView.setText("In prosperity, GOD tests our gratitude; in poverty, our contentment; in darkness, our faith; at all times our obidience! GOD Bless U!\n\n");
            shareButton = findViewById(R.id.sharebtn);
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new ACTION_SEND intent per tap, typed text/plain with an empty subject and
                    // shareText as the body, wrapped in a chooser so the app is chosen each time.
                    shareIntent= new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    startActivity(Intent.createChooser(shareIntent, "Share to your Friend via"));
                }
            });


        FrameLayout adContainerView = findViewById(R.id.adView);
        // Create an AdView and set the ad unit ID on it.
        adView = new h(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        adRequest= new e(AdHelper.attachBanner(adContainerView,adView));

            DisplayMetrics metrics = AdHelper.getDisplayMetrics(this.getWindowManager().getDefaultDisplay());
            // Float division then truncation to int: 1080 px at density 3.0 gives exactly 360,
            // while 1080 px at 2.625 gives 411.43 and becomes 411.
            f adSize = f.a(this, (int) (metrics.widthPixels / metrics.density));
            // Set the adaptive ad size on the ad view.
            adView.setAdSize(adSize);
            // The second e, built from loadBanner's result on the sized adView, replaces the first
            // and is the request passed to the interstitial load.
            adRequest=new e(AdHelper.loadBanner(adView,adRequest));
            // Outcome reaches the page only via the holder's a or b; taps before b has run see
            // interstitialAd as null and navigate without calling d.
            d.c.b.a.a.x.a.a(this, getString(R.string.admob_interstitial_id), adRequest, new AdHolder() {
                        @Override
                        public void a(d.c.b.a.a.l loadAdError) {
                            Log.i("ContentValues", loadAdError.b);
                            interstitialAd = null;
                        }


                        @Override
                        public void b(Object interAd) {
                            // Unchecked cast that throws ClassCastException for another type; once
                            // assigned, back and both buttons use their d-calling branch.
                            interstitialAd = (d.c.b.a.a.x.a) interAd;
                            Log.i("ContentValues", "onAdLoaded");
                            // Because this is the anonymous AdHolder here, Page81AdCallback is
                            // built from the holder and can reach the page via its activity field.
                            interstitialAd.b(new Page81AdCallback(this));

                        }

                    });
        }

}
