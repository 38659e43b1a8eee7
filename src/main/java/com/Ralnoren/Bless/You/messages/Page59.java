/*
 * Displays one fixed message, shares it as plain text on request, and steps back to Page58 or
 * forward to Page60 with slide animations. Everything is wired in onCreate: views, banner set-up,
 * then the interstitial load. State is shared through the interstitialAd field alone: the load
 * callbacks set or clear it, and the back, previous and next handlers branch on it, either calling
 * d on it or navigating without delay. A tap made before the load completes always takes the
 * no-delay branch.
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

import ads.Page59AdCallback;
import d.c.b.a.a.e;
import d.c.b.a.a.f;
import d.c.b.a.a.h;
import d.c.b.a.a.k;
import helpers.AdHelper;

import java.util.Map;

public class Page59 extends AppCompatActivity {
    public Button shareButton;
    public Intent shareIntent;
    /**
     * The body view and the share intent both read this text; only the body adds a newline at the
     * end.
     */
    public String messageText = "What are the differences between a peso and a friend? \nA peso is easy to earn, a friend is hard to find. \nA peso loses its value, a friend increases its worth.\nI don't have a peso but I have you.";

    /**
     * Holds nothing until success callback b assigns it; failure callback a and each previous or
     * next tap null it again, and a null value sends the handlers down the immediate-navigation
     * branch.
     */
    public d.c.b.a.a.x.a interstitialAd;

    /**
     * The interstitial load callback. Its ads callback reaches this page through activity.
     */
    public abstract class AdHolder extends d.c.b.a.a.x.b_2 {
        public final Page59 activity = Page59.this;
    }
    /**
     * Set up in onCreate with its unit id and computed size before being handed to AdHelper.
     */
    public h bannerAd;
    /**
     * With an interstitial present, it calls d and queues no navigation itself.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.d(Page59.this);
        } else {
            // The field keeps its value on the other path, so repeated back presses each call d.
            super.onBackPressed();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page59);

        // For every entry of the map returned by initializationStatus.a(), logs the key plus the
        // value's a() and b() as one debug line; with no entries nothing is logged.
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

                // If an object is stored, starting Page58 is deferred into a() of the k registered
                // through b; otherwise the else branch starts it right away.
                if (interstitialAd != null) {
                    interstitialAd.d(Page59.this);
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            // Navigate to the intended activity here
                            Intent intent = new Intent(Page59.this, Page58.class);
                            // finish first, so Page58 does not have this page beneath it;
                            // overridePendingTransition placed straight after startActivity gives
                            // this switch the slide-from-left animation.
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    });
                    // Reset immediately so the next tap cannot call d on the same object and
                    // instead navigates directly.
                    interstitialAd = null;
                } else {
                    Intent intent = new Intent(Page59.this, Page58.class);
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

                // Mirrors the previous button, sending the user to Page60 with right-to-left
                // slides instead.
                if (interstitialAd != null) {
                    interstitialAd.d(Page59.this);
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            // Navigate to the intended activity here
                            Intent intent = new Intent(Page59.this, Page60.class);
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
                    interstitialAd = null;
                } else {
                    Intent intent = new Intent(Page59.this, Page60.class);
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
                // A new ACTION_SEND intent per tap, plain-text type, empty subject; wrapping it in
                // createChooser shows the picker each time instead of a remembered default.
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

        // The builder AdHelper.attachBanner returns for the container and bannerAd becomes
        // bannerAdRequest, which is reused in loadBanner below.
        e.a bannerAdRequestBuilder = AdHelper.attachBanner(adContainerView, bannerAd);

        e bannerAdRequest = new e(bannerAdRequestBuilder);

        // Get the display metrics for the default display.
        DisplayMetrics displayMetrics = AdHelper.getDisplayMetrics(getWindowManager().getDefaultDisplay());

        // Calculate the width of the screen in dp.
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // The int cast truncates the dp width: 1080 px at density 2.625 is 411.43, giving 411; 720
        // px at density 2.0 gives exactly 360.
        int adWidth = (int) (widthPixels / density);

        // Create an ad size based on the width of the screen.
        f adSize = f.a(this, adWidth);

        // Set the ad size of the banner view.
        bannerAd.setAdSize(adSize);

        // By this point bannerAd carries its size; the builder this returns becomes the request
        // for the interstitial load that follows.
        e.a interstitialAdRequestBuilder = AdHelper.loadBanner(bannerAd, bannerAdRequest);

        e interstitialAdRequest = new e(interstitialAdRequestBuilder);

        d.c.b.a.a.x.a.a(this, getString(R.string.admob_interstitial_id),
                interstitialAdRequest, new AdHolder() {
                    @Override
                    public void b(Object object) {
                        // Delivered as Object, so it is cast before being stored; Page59AdCallback
                        // gets this AdHolder and, through its activity field, this page.
                        interstitialAd = (d.c.b.a.a.x.a) object;
                        Log.i("ContentValues", "onAdLoaded");

                        interstitialAd.b(new Page59AdCallback(this));
                    }

                    @Override
                    public void a(d.c.b.a.a.l loadAdError) {
                        Log.i("ContentValues", loadAdError.b);
                        // Logs the error's b and nulls the field, leaving every handler on the
                        // direct route.
                        interstitialAd = null;
                    }
                });
    }
}
