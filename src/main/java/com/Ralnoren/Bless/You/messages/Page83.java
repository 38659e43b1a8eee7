/*
 * Displays a single fixed message, with buttons that move to Page82 or Page84 and one that shares
 * the text, plus a banner and an interstitial ad. All setup happens in onCreate, in this order:
 * layout, adapter-status logging via l.u, the three click handlers, the body text, the banner
 * sized to the screen width in dp, and finally the interstitial request. The interstitialAd field
 * is the shared state. The load callback's b fills it, a empties it, and the previous and next
 * handlers empty it after use. The back key and both navigation buttons choose their path by
 * testing that field for null.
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

import androidx.appcompat.app.AppCompatActivity;
import c.r.l;

import ads.Page83AdCallback;

import d.c.b.a.a.e;
import d.c.b.a.a.f;
import d.c.b.a.a.h;
import d.c.b.a.a.k;
import helpers.AdHelper;

import java.util.Map;

public class Page83 extends AppCompatActivity
{
    /**
     * Used twice: once as the body text, with an extra newline added, and once as the shared
     * EXTRA_TEXT, so one edit changes both.
     */
    public String shareText = "All You Need In The Life Is Ignorance And Confidence And Then Success Is Sure. Good Luck.\n";
    /**
     * Stays null until the load callback b assigns it. It returns to null on a load failure in a,
     * or after either navigation button uses it. The back key tests it but does not reset it.
     */
    public d.c.b.a.a.x.a interstitialAd;

    /**
     * The interstitial load callback. Its ads callback reaches this page through activity.
     */
    public abstract class AdHolder extends d.c.b.a.a.x.b_2 {
        /**
         * Holds the Page83 whose onCreate created this holder, so each activity instance's request
         * points at that instance.
         */
        public final Page83 activity = Page83.this;
    }
    public h adView;
    public Button shareButton;
    /**
     * Rebuilt from scratch on each share click, so extras from earlier clicks never carry over.
     */
    public Intent shareIntent;
    @Override
    public void onBackPressed()
    {
        // While an interstitialAd is held, back only calls d(this); super.onBackPressed()
        // runs just when the field is null.
        if (interstitialAd != null)
        {
            interstitialAd.d(this);
        }
        else
        {
            super.onBackPressed();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page83);

        // Log the status of each ad adapter.
        l.u(this, new d.c.b.a.a.v.c_2()
        {
            @Override
            public void a(d.c.b.a.a.v.b_2 initializationStatus)
            {
                // Keys are adapter class names, and a() and b() on each value give the description
                // and latency that are logged; with an empty map the loop logs nothing.
                Map<String, d.c.b.a.a.v.a> statusMap = initializationStatus.a();
                for (String adapterClass : statusMap.keySet())
                {
                    d.c.b.a.a.v.a status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.a(), status.b()));
                }
            }
        });

        Button previousButton = findViewById(R.id.previous);
        previousButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (interstitialAd != null)
                {
                    // The call d(Page83.this) comes before the dismissal listener is registered
                    // and before the field is cleared. The move to Page82 happens only when that
                    // listener's a() runs, not in this branch.
                    interstitialAd.d(Page83.this);

                    interstitialAd.b(new k()
                    {
                        @Override
                        public void a() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");

                            Intent intent = new Intent(Page83.this, Page82.class);
                            // Calling finish() first does not stop this method, so the new
                            // activity still starts. overridePendingTransition is placed after
                            // startActivity so that the slide applies to it.
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    });
                    // With the field cleared, a second tap skips the ad branch and navigates
                    // straight away.
                    interstitialAd = null;
                }
                else
                {
                    Intent intent = new Intent(Page83.this, Page82.class);
                    finish();
                    startActivity(intent);
                    // The left-in and right-out pair gives the backward slide; the next handler
                    // uses the mirrored pair.
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }});


        Button nextButton = findViewById(R.id.next);
        nextButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (interstitialAd != null)
                {
                    // Mirrors the previous handler: d, then the listener, then the clear. Going on
                    // to Page84 waits for the listener's a().
                    interstitialAd.d(Page83.this);

                    interstitialAd.b(new k()
                    {
                        @Override
                        public void a() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");

                            Intent intent = new Intent(Page83.this, Page84.class);
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
                    interstitialAd = null;
                }
                else
                {
                    Intent intent = new Intent(Page83.this, Page84.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }});

        TextView body = findViewById(R.id.body);
        body.setText(shareText+"\n");

        shareButton=findViewById(R.id.sharebtn);
        shareButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                startActivity(Intent.createChooser(shareIntent, "Share to your Friend via"));
            }
        });

        FrameLayout adContainerView = findViewById(R.id.adView);
        // The banner view is created in code with this activity as context and is passed with its
        // container to AdHelper.attachBanner. The builder that call returns produces adRequest.
        adView = new h(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        e.a bannerRequestBuilder = AdHelper.attachBanner(adContainerView, adView);
        e adRequest=new e(bannerRequestBuilder);
        // Determine the screen width in dp to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = AdHelper.getDisplayMetrics(display);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Dividing pixels by density gives dp, and the int cast truncates; 720 px at density 2.0
        // gives exactly 360, while 1080 px at 2.625 gives 411.43, so 411.
        int adWidth = (int) (widthPixels / density);
        // Get the ad size for that width and set it on the ad view.
        f adSize = f.a(this,adWidth);
        // Keep this ahead of AdHelper.loadBanner, which receives adView with its size already set.
        adView.setAdSize(adSize);
        // Build the request for the interstitial ad.
        e.a interstitialRequestBuilder=AdHelper.loadBanner(adView,adRequest);
        e interstitialRequest=new e(interstitialRequestBuilder);
        d.c.b.a.a.x.a.a(this, getString(R.string.admob_interstitial_id), interstitialRequest, new AdHolder() {
            @Override
            public void a(d.c.b.a.a.l loadAdError) {
                // Logs the error's b field, then clears interstitialAd so that navigation and back
                // take their direct paths.
                Log.i("ContentValues", loadAdError.b);
                interstitialAd = null;
            }

            @Override
            public void b(Object loadedAd)
            {
                // The Object argument is cast before the assignment; an argument of another type
                // throws ClassCastException and leaves the field unchanged.
                interstitialAd = (d.c.b.a.a.x.a) loadedAd;
                Log.i("ContentValues", "onAdLoaded");
                // Inside the anonymous AdHolder, this refers to the holder, not the activity, so
                // that is what Page83AdCallback receives.
                interstitialAd.b(new Page83AdCallback(this));
            }
        });
    }
}
