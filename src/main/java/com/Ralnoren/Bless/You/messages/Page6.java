/*
 * Presents one fixed greeting, lets the user share it as plain text, and moves back to Page5 or
 * forward to Page7 with slide animations. onCreate builds the whole screen in one pass: views,
 * then banner set-up, then the interstitial load. The interstitialAd field connects the
 * asynchronous load to the handlers: the load callbacks fill or clear it, and the back, previous
 * and next handlers test it to pick between calling d on it and navigating immediately. Taps that
 * come before the field is filled go straight to the neighbouring page.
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

import ads.Page6AdCallback;
import d.c.b.a.a.e;
import d.c.b.a.a.f;
import d.c.b.a.a.h;
import d.c.b.a.a.k;
import helpers.AdHelper;

import java.util.Map;

public class Page6 extends AppCompatActivity {
    public Button shareButton;
    public Intent shareIntent;
    /**
     * Feeds both the displayed body and the shared text; the display alone appends a newline.
     */
    public String messageText = "I cant find any reason why God gave\nU 2 me but dats not d question\nTo be asked, maybe d question is, how\nDid God know dat id be hapi 2\nHave a friend like u. Gud mornin.";

    /**
     * Null until callback b stores the loaded object; callback a and every previous or next tap
     * null it, and each handler treats null as "navigate now".
     */
    public d.c.b.a.a.x.a interstitialAd;

    /**
     * The interstitial load callback. Its ads callback reaches this page through activity.
     */
    public abstract class AdHolder extends d.c.b.a.a.x.b_2 {
        public final Page6 activity = Page6.this;
    }
    /**
     * Created, given its unit id and a width-based size in onCreate, then handed to AdHelper.
     */
    public h bannerAd;
    /**
     * With an interstitial present, it calls d and sets up no navigation of its own.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.d(Page6.this);
        } else {
            // The field is left as is on the other branch, so each back press while it is set
            // calls d once more.
            super.onBackPressed();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page6);

        // Produces one debug log line per entry of the map from initializationStatus.a(), built
        // from the key and the value's a() and b(); an empty map logs nothing.
        l.u(this, new d.c.b.a.a.v.c_2() {
            @Override
            public void a(d.c.b.a.a.v.b_2 initializationStatus) {

                for (Map.Entry<String, d.c.b.a.a.v.a> entry: initializationStatus.a().entrySet()) {
                    String adapterName = entry.getKey();
                    d.c.b.a.a.v.a adapterStatus = entry.getValue();
                    // Handle the status for each adapter
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d",
                            adapterName, adapterStatus.a(), adapterStatus.b()));
                }
            }
        });



        Button previousButton = findViewById(R.id.previous);

        // Set an OnClickListener for the button
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With an object stored, the start of Page5 is moved into a() of the k handed to
                // b; with none, the else branch starts Page5 immediately.
                if (interstitialAd != null) {
                    interstitialAd.d(Page6.this);
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            // Navigate to the intended activity here
                            Intent intent = new Intent(Page6.this, Page5.class);
                            // Finishing before starting leaves this page off the back stack;
                            // overridePendingTransition has to come right after startActivity to
                            // swap in the slide-from-left animation.
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    });
                    // Nulled straight away, so a second tap takes the direct branch instead of
                    // calling d on the same object.
                    interstitialAd = null;
                } else {
                    Intent intent = new Intent(Page6.this, Page5.class);
                    // Ad is not yet ready or failed to load
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }

            }
        });


        Button nextButton = findViewById(R.id.next);

        // Set an OnClickListener for the button
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Identical logic to the previous button, with Page7 as the destination and
                // right-to-left slides.
                if (interstitialAd != null) {
                    interstitialAd.d(Page6.this);
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            // Navigate to the intended activity here
                            Intent intent = new Intent(Page6.this, Page7.class);
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
                    interstitialAd = null;
                } else {
                    Intent intent = new Intent(Page6.this, Page7.class);
                    // Ad is not yet ready or failed to load
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }

            }
        });



        TextView body = findViewById(R.id.body);
        body.setText(messageText + "\n");


        shareButton = findViewById(R.id.sharebtn);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new plain-text ACTION_SEND intent holding messageText with an
                // empty subject; createChooser makes the app picker appear every time.
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                shareIntent.putExtra(Intent.EXTRA_TEXT, messageText);
                startActivity(Intent.createChooser(shareIntent, "Share to your Friend via"));
            }
        });




        FrameLayout adContainerView = findViewById(R.id.adView);

        bannerAd = new h(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // The container and bannerAd go to AdHelper.attachBanner; its builder is wrapped as
        // bannerAdRequest for the loadBanner call further down.
        e.a bannerAdRequestBuilder = AdHelper.attachBanner(adContainerView, bannerAd);

        e bannerAdRequest = new e(bannerAdRequestBuilder);

        // Get the display metrics for the default display.
        DisplayMetrics displayMetrics = AdHelper.getDisplayMetrics(getWindowManager().getDefaultDisplay());

        // Calculate the width of the screen in dp.
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // dp width is pixels divided by density, truncated: 1080 px at density 2.625 gives 411.43,
        // so 411 is used.
        int adWidth = (int) (widthPixels / density);

        // Create an ad size based on the width of the screen.
        f adSize = f.a(this, adWidth);

        // Set the ad size of the banner view.
        bannerAd.setAdSize(adSize);

        // bannerAd is already sized when passed here; the builder returned is turned into the
        // interstitial request.
        e.a interstitialAdRequestBuilder = AdHelper.loadBanner(bannerAd, bannerAdRequest);

        e interstitialAdRequest = new e(interstitialAdRequestBuilder);

        d.c.b.a.a.x.a.a(this, getString(R.string.admob_interstitial_id),
                interstitialAdRequest, new AdHolder() {
                    @Override
                    public void b(Object object) {
                        // Arrives as Object and is cast before storage; Page6AdCallback receives
                        // this AdHolder, whose activity field leads back to this page.
                        interstitialAd = (d.c.b.a.a.x.a) object;
                        Log.i("ContentValues", "onAdLoaded");

                        interstitialAd.b(new Page6AdCallback(this));
                    }

                    @Override
                    public void a(d.c.b.a.a.l loadAdError) {
                        Log.i("ContentValues", loadAdError.b);
                        // Logs the error's b and clears the field, so the handlers navigate
                        // without calling d.
                        interstitialAd = null;
                    }
                });
    }
}
