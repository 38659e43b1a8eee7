/*
 * Displays one fixed message between Page53 and Page55, offers it through a plain-text share
 * chooser, and changes page with sliding transitions. All setup runs in onCreate: adapter status
 * is logged through l.u, the previous, next and share buttons get listeners, bannerAd is built and
 * sized, and an interstitial load starts. The handlers coordinate only through interstitialAd. The
 * load callback sets or clears it; previous, next and back either call d on it or act directly.
 * Each page change that finds it non-null clears it, so one loaded interstitial covers one move.
 */
package com.Ralnoren.Bless.You.messages;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import ads.Page54AdCallback;
import androidx.appcompat.app.AppCompatActivity;
import c.r.l;

import d.c.b.a.a.e;
import d.c.b.a.a.f;
import d.c.b.a.a.h;
import d.c.b.a.a.k;
import helpers.AdHelper;

import java.util.Map;

public class Page54 extends AppCompatActivity {

    /**
     * Built in onCreate with this activity as its context; the unit id, size and AdHelper request
     * chain are applied there in order.
     */
    public h bannerAd;
    /**
     * Stays null until b in the load callback assigns it; a load failure or a previous or next tap
     * sets it back to null.
     */
    public d.c.b.a.a.x.a interstitialAd;

    /**
     * The interstitial load callback. Its ads callback reaches this page through activity.
     */
    public abstract class AdHolder extends d.c.b.a.a.x.b_2 {
        /**
         * Final and bound to the enclosing Page54 at construction, so callbacks holding the
         * AdHolder can reach the page that started the load.
         */
        public final Page54 activity = Page54.this;
    }

    @Override
    public void onBackPressed() {

        // Back only calls d while an ad is held; super.onBackPressed() runs only when none
        // is loaded.
        if (interstitialAd != null) {
            // No navigation happens on this path and the field keeps its value, so repeated
            // presses call d each time.
            interstitialAd.d(Page54.this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Assigned in onCreate; its click listener replaces shareIntent each time.
     */
    public Button shareButton;

    /**
     * The share handler reads this field when clicked, so later changes affect sharing while the
     * body view keeps the text set in onCreate.
     */
    public String messageText="Sometimes We Must Be Hurt In Order To Grow,\n" +
            "Sometimes We Must Fail In Order To Know,\n" +
            "Sometimes We Must Lose In Order To Gain\n" +
            "Because Some Lessons In Life Are Best Learned Through Pain.\n" +
            "Have A Blessed Day !";

    /**
     * Rebuilt on each share click; earlier intents are dropped.
     */
    public Intent shareIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before the view lookups below; without it findViewById returns null and
        // attaching listeners throws.
        setContentView(R.layout.activity_page54);

        // Log the status of each ad adapter once initialization completes.
        l.u(this, new d.c.b.a.a.v.c_2() {
            /** Called when adapter initialization is complete. */
            @Override
            public void a(d.c.b.a.a.v.b_2 initializationStatus) {
                Map<String, d.c.b.a.a.v.a> statusMap = initializationStatus.a();
                for (String adapterClass : statusMap.keySet()) {
                    d.c.b.a.a.v.a status = statusMap.get(adapterClass);
                    // The %d slot needs status.b() to be an integral value; anything else makes
                    // String.format throw IllegalFormatConversionException.
                    Log.d(
                            "MyApp",
                            String.format(
                                    "Adapter name: %s, Description: %s, Latency: %d",
                                    adapterClass, status.a(), status.b()));
                }

            }
        });

        Button previousButton = findViewById(R.id.previous);

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With an interstitial held, d is called and navigation is deferred to a() of the
                // k registered through b.
                if (interstitialAd != null) {
                    interstitialAd.d(Page54.this);
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent=new Intent(Page54.this,Page53.class);
                            // finish() only schedules the close, so startActivity still launches
                            // Page53 and this page is not left underneath it.
                            finish();
                            startActivity(intent);
                            // Applied immediately after startActivity: Page53 slides in from the
                            // left and this page out to the right, the backward direction.
                            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
                        }
                    });
                    // Nulled straight after registration, so a second tap goes down the else
                    // branch without touching the ad.
                    interstitialAd = null;
                } else {
                    Intent intent=new Intent(Page54.this,Page53.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
                }
            }
        });

        Button nextButton = findViewById(R.id.next);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mirrors the previous handler with Page55 as the target and the forward animation
                // pair.
                if (interstitialAd != null) {
                    interstitialAd.d(Page54.this);
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent=new Intent(Page54.this,Page55.class);
                            finish();
                            startActivity(intent);
                            // Forward moves use slide_in_right and slide_out_left, the mirror of
                            // the backward pair used for Page53.
                            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                        }
                    });
                    interstitialAd = null;
                } else {
                    Intent intent=new Intent(Page54.this,Page55.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
            }
        });

        TextView txt=findViewById(R.id.body);

        // Only the view gets the extra newline; EXTRA_TEXT below carries messageText unchanged.
        txt.setText(messageText+"\n");

        shareButton=findViewById(R.id.sharebtn);

        shareButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                shareIntent=new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                shareIntent.putExtra(Intent.EXTRA_SUBJECT,"");
                shareIntent.putExtra(Intent.EXTRA_TEXT,messageText);

                // Wrapping in createChooser shows the picker on each share instead of using a
                // remembered default app.
                startActivity(Intent.createChooser(shareIntent,"Share to your Friend via"));
            }
        });

        // Create a new ad view.
        FrameLayout adContainerView = findViewById(R.id.adView);
        // Created before attachBanner, which takes both the container from the layout and this
        // view.
        bannerAd = new h(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // This builder is wrapped into adRequest, which is passed with bannerAd to
        // AdHelper.loadBanner further down.
        e.a builder = AdHelper.attachBanner(adContainerView,bannerAd);

        e adRequest = new e(builder);

        // Get the screen width in dp for the ad.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = AdHelper.getDisplayMetrics(display);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Pixels divided by density, then truncated: 720 px at density 2.0 gives exactly 360; 1080
        // px at 2.75 gives 392.7, so adWidth is 392.
        int adWidth = (int) (widthPixels / density);

        // Get the ad size for this width.
        f adSize = f.a(this, adWidth);

        // Set the ad size on the banner view.
        bannerAd.setAdSize(adSize);

        // bannerAd already has its size when it reaches loadBanner; the returned builder becomes
        // adRequest1.
        e.a builder1 = AdHelper.loadBanner(bannerAd,adRequest);

        // adRequest1 is the request passed to the interstitial load together with the unit id from
        // R.string.admob_interstitial_id and a new AdHolder.
        e adRequest1 = new e(builder1);
        // Load the interstitial shown before changing pages.
        d.c.b.a.a.x.a.a(this,getString(R.string.admob_interstitial_id), adRequest1, new AdHolder() {
            @Override
            public void a(d.c.b.a.a.l loadAdError) {
                // Handle the error
                Log.i(ContentValues.TAG, loadAdError.b);
                // Keeps the field null after a failed load so every handler takes its direct path.
                interstitialAd = null;
            }

            @Override
            public void b(Object loadedAd) {
                // The cast runs before the assignment; a result of another type throws
                // ClassCastException and the field stays as it was.
                interstitialAd = (d.c.b.a.a.x.a) loadedAd;
                Log.i(ContentValues.TAG, "onAdLoaded");
                // Inside b, this refers to the anonymous AdHolder, so Page54AdCallback is
                // constructed with the holder, not with Page54 itself.
                interstitialAd.b(new Page54AdCallback(this));
            }
        });

    }

}
