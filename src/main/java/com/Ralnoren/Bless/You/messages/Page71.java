/*
 * Shows one fixed message as page 71 in a chain of message screens. It has buttons that move to
 * Page70 or Page72 and a button that shares the message as plain text. onCreate wires the views,
 * then builds two requests: it sizes bannerAdView from the screen width and derives a second
 * request from the first, which goes to d.c.b.a.a.x.a.a with an AdHolder. The interstitialAd field
 * is the state the page shares: the load callback fills or clears it, and back and both navigation
 * buttons branch on it. While it is null these act at once; once it is set, the first button press
 * goes through it and clears it.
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

import ads.Page71AdCallback;
import d.c.b.a.a.e;
import d.c.b.a.a.f;
import d.c.b.a.a.h;
import d.c.b.a.a.k;
import helpers.AdHelper;

import java.util.Map;

public class Page71 extends AppCompatActivity {

    /**
     * Rebuilt on every share click, so it holds only the latest ACTION_SEND intent.
     */
    public Intent shareIntent;
    /**
     * Sent as EXTRA_TEXT by the share button. It repeats the body text set in onCreate but ends in
     * one newline instead of two, so changing the message means editing both strings.
     */
    public String shareText = "You may not know where life’s road will lead you. But keep moving. God is walking with you.\n";
    public Button shareButton;
    /**
     * Null until the load callback's b(Object) stores a result. A failed load sets it back to
     * null, and so does the first navigation press that uses it.
     */
    public d.c.b.a.a.x.a interstitialAd;

    /**
     * The interstitial load callback. Its ads callback reaches this page through activity.
     */
    public abstract class AdHolder extends d.c.b.a.a.x.b_2 {
        public final Page71 activity = Page71.this;
    }
    /**
     * Created and configured only in onCreate: the unit id and computed size are set on it before
     * the second request is derived from it.
     */
    public h bannerAdView;

    /**
     * While interstitialAd is set, back calls d(this) and never reaches super.onBackPressed(). Before a
     * load succeeds, or after one fails, the field is null and back goes straight to
     * super.onBackPressed(), which finishes this page.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.d(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below; without the layout set they would return
        // null.
        setContentView(R.layout.activity_page71);

        // Initialize admob!
        l.u(this, new d.c.b.a.a.v.c_2() {
            @Override
            public void a(d.c.b.a.a.v.b_2 initializationStatus) {
                // Each key is logged with the description from a() and the value from b(); an
                // empty map logs nothing.
                Map<String, d.c.b.a.a.v.a> statusMap = initializationStatus.a();
                for (String adapterClass : statusMap.keySet()) {
                    d.c.b.a.a.v.a status = statusMap.get(adapterClass);
                    // The %d conversion needs status.b() to return an integral type, otherwise
                    // String.format throws IllegalFormatConversionException.
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.a(),
                            status.b()));
                }
            }
        });

        Button previous = findViewById(R.id.previous);
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an ad present, this branch does not leave the page itself: the move to
                // Page70 happens in the k listener's a().
                if (interstitialAd != null) {
                    interstitialAd.d(Page71.this);
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            // Do anything only after the interstitial was dismissed by the user
                            Intent myIntent = new Intent(Page71.this, Page70.class);
                            // finish() only marks this activity to close, so startActivity still
                            // runs, and Page71 is not left on the back stack under Page70.
                            finish();
                            startActivity(myIntent);
                            // Called right after startActivity so this slide pair applies to the
                            // transition and reads as moving backward; next uses the mirrored
                            // pair.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    });
                    // Cleared after the listener is registered, so a second press takes the else
                    // branch. The listener still works because it uses Page71.this, not this
                    // field.
                    interstitialAd = null;
                }else {
                    Intent myIntent = new Intent(Page71.this, Page70.class);
                    finish();
                    startActivity(myIntent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });
        Button next = findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd != null) {
                    interstitialAd.d(Page71.this);
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent myIntent = new Intent(Page71.this, Page72.class);
                            finish();
                            startActivity(myIntent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
                    // Back presses test the same field, so from here on they fall through to
                    // super.onBackPressed().
                    interstitialAd = null;
                }else {
                    Intent myIntent = new Intent(Page71.this, Page72.class);
                    finish();
                    startActivity(myIntent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });
        final TextView text = findViewById(R.id.body);
        text.setText("You may not know where life’s road will lead you. But keep moving. God is walking with you.\n\n");

        shareButton = findViewById(R.id.sharebtn);

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh intent per click, so extras from an earlier share never carry over.
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                // createChooser shows the system app picker with this title each time instead of
                // going to a default app.
                startActivity(Intent.createChooser(shareIntent, "Share to your Friend via"));
            }
        });

        FrameLayout adContainerView = findViewById(R.id.adView);
        // Built in code; the layout's adView is only the container passed to AdHelper.
        bannerAdView = new h(this);
        bannerAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        e.a bannerRequestBuilder = AdHelper.attachBanner(adContainerView, bannerAdView);
        e adRequest = new e(bannerRequestBuilder);

        // Dynamically resize the banner based on how much space you have available on the screen
        // Step 1: Get the display metrics
        DisplayMetrics oDisplayMetrics = AdHelper.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // Step 2: Get the maximum width
        int adWidth = (int) (oDisplayMetrics.widthPixels / oDisplayMetrics.density);
        // Step 3: Get the ad size for that width
        f adSize = f.a(this, adWidth);
        // adWidth is in dp. For example, 1080 px at density 2.625 gives 411.43, which the
        // int cast truncates to 411. The width comes from the full screen, not from
        // adContainerView.
        bannerAdView.setAdSize(adSize);


        // Second request, used for the interstitial
        e.a adRequestBuilder = AdHelper.loadBanner(bannerAdView, adRequest);
        // adRequest2 is derived from adRequest, so the banner's unit id and size are set, and the
        // first request exists, before this one is built.
        e adRequest2 = new e(adRequestBuilder);


        // fetch interstitial ad instance!
        d.c.b.a.a.x.a.a(this, getString(R.string.admob_interstitial_id), adRequest2,
                new AdHolder() {
                    @Override
                    public void a(d.c.b.a.a.l loadAdError) {
                        // Handle the error
                        Log.i("ContentValues", loadAdError.b);
                        // After a failure, back and both buttons act as if there were no ad for
                        // the rest of this page's life; this class makes no further load call.
                        interstitialAd = null;
                    }

                    @Override
                    public void b(Object ad) {
                        // A result of any other type would throw ClassCastException at this cast.
                        interstitialAd = (d.c.b.a.a.x.a) ad;
                        Log.i("ContentValues", "onAdLoaded");
                        // Here this is the AdHolder, not the activity. Each later button press
                        // calls b again with its own k listener.
                        interstitialAd.b(new Page71AdCallback(this));
                    }
                });


    }
}
