/*
 * Shows one fixed message, offers it for sharing as plain text, and navigates back to Page57 or
 * forward to Page59 with slide animations. onCreate sets up the views, the banner and the
 * interstitial load in order. The interstitialAd field is the link between them: the load callback
 * stores or clears it, and the back, previous and next handlers check it to decide whether to call
 * d on it or to navigate straight away. Until the load callback has stored something, taps take
 * the direct path.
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

import ads.Page58AdCallback;
import d.c.b.a.a.e;
import d.c.b.a.a.f;
import d.c.b.a.a.h;
import d.c.b.a.a.k;
import helpers.AdHelper;

import java.util.Map;

public class Page58 extends AppCompatActivity {
    public Intent shareIntent;
    public Button shareButton;
    /**
     * Used by both the body view and the share intent; only the on-screen copy gains a trailing
     * newline.
     */
    public String messageText = "Walk w/ d Lord when ur heart needs\nCompany. Take His hand when u feel all\nAlone. Turn 2 Him when u need some1\n2 lean on. He's d only 1 u\nCan always rely on.";

    /**
     * Null until the success callback b stores the loaded object; the failure callback a and each
     * previous or next tap reset it, and the handlers read null as "move on directly".
     */
    public d.c.b.a.a.x.a interstitialAd;

    /**
     * The interstitial load callback. Its ads callback reaches this page through activity.
     */
    public abstract class AdHolder extends d.c.b.a.a.x.b_2 {
        public final Page58 activity = Page58.this;
    }
    /**
     * Built, given its unit id and size in onCreate, and passed to AdHelper for both attachment
     * and loading.
     */
    public h bannerAd;
    /**
     * With an interstitial present, it calls d and registers no navigation of its own.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.d(Page58.this);
        } else {
            // Nothing clears the field on this path, so each back press while it is set calls d
            // again.
            super.onBackPressed();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page58);

        // The callback writes one debug log line for each map entry from initializationStatus.a(),
        // with the key and the value's a() and b(); an empty map produces no output.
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

                // A stored object means the move to Page57 waits inside a() of the k passed to b;
                // a null field means the else branch moves immediately.
                if (interstitialAd != null) {
                    interstitialAd.d(Page58.this);
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            // Navigate to the intended activity here
                            Intent intent = new Intent(Page58.this, Page57.class);
                            // Calling finish before startActivity drops this page from the back
                            // stack; the transition override must directly follow startActivity to
                            // replace that switch's animation with a slide from the left.
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    });
                    // Nulled at once, so any later tap goes down the else path rather than reusing
                    // the same object.
                    interstitialAd = null;
                } else {
                    Intent intent = new Intent(Page58.this, Page57.class);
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

                // Same shape as the previous button, with Page59 as the target and right-to-left
                // slides.
                if (interstitialAd != null) {
                    interstitialAd.d(Page58.this);
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            // Navigate to the intended activity here
                            Intent intent = new Intent(Page58.this, Page59.class);
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
                    interstitialAd = null;
                } else {
                    Intent intent = new Intent(Page58.this, Page59.class);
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
                // Rebuilt per tap as an ACTION_SEND text/plain intent carrying messageText; the
                // chooser forces an app picker on every share.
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

        // AdHelper.attachBanner returns a builder for the container and bannerAd; it is wrapped
        // into bannerAdRequest for the later loadBanner call.
        e.a bannerAdRequestBuilder = AdHelper.attachBanner(adContainerView, bannerAd);

        e bannerAdRequest = new e(bannerAdRequestBuilder);

        // Get the display metrics for the default display.
        DisplayMetrics displayMetrics = AdHelper.getDisplayMetrics(getWindowManager().getDefaultDisplay());

        // Calculate the width of the screen in dp.
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // dp width equals pixels over density, cut down by the int cast: 720 px at density 2.0
        // gives 360, and 1080 px at 2.625 gives 411.
        int adWidth = (int) (widthPixels / density);

        // Create an ad size based on the width of the screen.
        f adSize = f.a(this, adWidth);

        // Set the ad size of the banner view.
        bannerAd.setAdSize(adSize);

        // The size is already on bannerAd when it reaches loadBanner; the returned builder feeds
        // the interstitial request.
        e.a interstitialAdRequestBuilder = AdHelper.loadBanner(bannerAd, bannerAdRequest);

        e interstitialAdRequest = new e(interstitialAdRequestBuilder);

        d.c.b.a.a.x.a.a(this, getString(R.string.admob_interstitial_id),
                interstitialAdRequest, new AdHolder() {
                    @Override
                    public void b(Object object) {
                        // The loaded object comes in as Object and is cast; Page58AdCallback is
                        // handed this AdHolder, whose activity field points back at this page.
                        interstitialAd = (d.c.b.a.a.x.a) object;
                        Log.i("ContentValues", "onAdLoaded");

                        interstitialAd.b(new Page58AdCallback(this));
                    }

                    @Override
                    public void a(d.c.b.a.a.l loadAdError) {
                        Log.i("ContentValues", loadAdError.b);
                        // Logs the error's b, then nulls the field so the handlers skip d and
                        // navigate directly.
                        interstitialAd = null;
                    }
                });
    }
}
