/*
 * Presents one blessing message as a page in a chain of activities, linking back to Page32,
 * forward to Page34, and sharing the message text via the system chooser. onCreate sets the
 * layout, hooks up the buttons, fills in the body text, and finally sets up a banner whose
 * returned request is then used to load an interstitial. The interstitialAd field ties these
 * together: the load callback sets or clears it, and onBackPressed plus the two navigation buttons
 * branch on it. When no ad is held, a button finishes this page and starts the next or previous
 * one immediately with a slide.
 */
package com.Ralnoren.Bless.You.messages;

import static android.content.ContentValues.TAG;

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

import ads.Page33AdCallback;
import d.c.b.a.a.e;
import d.c.b.a.a.f;
import d.c.b.a.a.h;
import d.c.b.a.a.k;
import helpers.AdHelper;

import java.util.Map;

public class Page33 extends AppCompatActivity {

    /**
     * A new view is made by loadBannerAd on every onCreate, given its unit id and width-based
     * size, and handed with the adView container to AdHelper.attachBanner.
     */
    public h adView;

    /**
     * Holds nothing until the load callback's b stores an ad; it returns to null on load failure
     * in a and whenever a navigation button uses it.
     */
    public d.c.b.a.a.x.a interstitialAd;

    /**
     * The interstitial load callback. Its ads callback reaches this page through activity.
     */
    public abstract class AdHolder extends d.c.b.a.a.x.b_2 {
        /**
         * Set when loadInterstitialAd builds its anonymous subclass, giving callback code a path
         * to this Page33 where this means the holder.
         */
        public final Page33 activity = Page33.this;
    }

    public Button shareButton;
    /**
     * Recreated each time share is clicked, so it holds just the most recent request.
     */
    public Intent shareIntent;

    /**
     * Shared by the share button; the body TextView is set from a separate literal that adds a
     * final newline, so changing one leaves the other as it was.
     */
    public String message = "Care For The One Who Shares With U, \nShare With The One Who Knows U, \nKnow The One Who Misses U, \nMiss The One Who Well Wishes For U, \nWish U All The Best";

    /**
     * With an ad loaded, back shows it and leaving the page depends on the ad; with none,
     * super.onBackPressed() leaves at once.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.d(Page33.this);

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be in place before findViewById, or the lookups return null and the
        // listener calls throw.
        setContentView(R.layout.activity_page33);

        // Only logs, writing one line per entry in the map from initializationStatus.a(); the rest
        // of onCreate does not depend on it.
        l.u(this, new d.c.b.a.a.v.c_2() {
            @Override
            public void a(d.c.b.a.a.v.b_2 initializationStatus) {
                Map<String, d.c.b.a.a.v.a> statusMap = initializationStatus.a();
                for (String adapterClass : statusMap.keySet()) {
                    d.c.b.a.a.v.a status = statusMap.get(adapterClass);
                    // status.b() must return an integral type for %d or String.format throws; a
                    // value of 7 appears as Latency: 7.
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.a(), status.b()));
                }
            }
        });

        final Button buttonprevious = findViewById(R.id.previous);
        buttonprevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null field means no interstitial has loaded yet, the last load failed or the ad was
                // shown, so the else branch navigates at once.
                if (interstitialAd != null) {
                    interstitialAd.d(Page33.this);
                    // In this branch the move to Page32 is made only by this callback's a(), so
                    // the page remains until it is invoked.
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent prev = new Intent(Page33.this, Page32.class);
                            finish();
                            startActivity(prev);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    });
                    // The k object passed to b keeps the navigation, so clearing the field here
                    // does not undo it.
                    interstitialAd = null;
                } else {

                    Intent prev = new Intent(Page33.this, Page32.class);
                    // finish() takes this page off the stack, so backing out of Page32 does not
                    // reopen it.
                    finish();
                    startActivity(prev);
                    // Must directly follow startActivity to apply; previous slides in from the
                    // left, mirroring next.
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });


        final Button buttonnext = findViewById(R.id.next);
        buttonnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check as previous, leading to Page34 with the reverse slide.
                if (interstitialAd != null) {
                    interstitialAd.d(Page33.this);
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent next = new Intent(Page33.this, Page34.class);
                            finish();
                            startActivity(next);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
                    interstitialAd = null;
                } else {

                    Intent next = new Intent(Page33.this, Page34.class);
                    finish();
                    startActivity(next);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });

        TextView body = findViewById(R.id.body);
        body.setText("Care For The One Who Shares With U, \nShare With The One Who Knows U, \nKnow The One Who Misses U, \nMiss The One Who Well Wishes For U, \nWish U All The Best\n");

        shareButton    =findViewById(R.id.sharebtn);

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SEND typed text/plain lets any app handling plain text be offered, with
                // an empty subject extra and message as EXTRA_TEXT.
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT,"");
                shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                // createChooser forces the picker on each click instead of a remembered default
                // app.
                startActivity(Intent.createChooser(shareIntent,"Share to your Friend via"));
            }
        });

        // Order matters: loadBannerAd returns the request the interstitial load consumes.
        e adRequest = loadBannerAd();
        loadInterstitialAd(adRequest);
    }

    //Loads Interstitial Ad view
    private void loadInterstitialAd(e adRequest) {
        // Outcome arrives in the final argument: b keeps the ad, a logs adError.b and clears the
        // field.
        d.c.b.a.a.x.a.a(
                this,
                getString(R.string.admob_interstitial_id),
                adRequest,
                new AdHolder() {
                    @Override
                    public void a(d.c.b.a.a.l adError) {
                        Log.i(TAG, adError.b);
                        interstitialAd = null;
                    }

                    @Override
                    public void b(Object loadedAd) {
                        // A loaded object of any type other than d.c.b.a.a.x.a makes this cast
                        // throw ClassCastException.
                        interstitialAd = (d.c.b.a.a.x.a) loadedAd;
                        Log.i(TAG, "onAdLoaded");

                        // Passing the anonymous AdHolder, not the activity, means Page33AdCallback
                        // reaches the page via the holder's activity field.
                        interstitialAd.b(new Page33AdCallback(this));

                    }
                });
    }

    //Sets up the Banner Ad view and returns the request used for the interstitial ad
    private e loadBannerAd() {
        FrameLayout adContainerView = findViewById(R.id.adView);
        adView = new h(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // attachBanner is given the container and new view and returns the first request's
        // builder.
        e.a builder = AdHelper.attachBanner(adContainerView, adView);
        e adRequest = new e(builder);

        DisplayMetrics outMetrics = AdHelper.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Divides pixel width by density and truncates: 1440 px at density 3.5 gives 411.4, so
        // adWidth is 411.
        int adWidth = (int) (adWidthPixels / density);
        f adSize = f.a(this, adWidth);
        // Size and unit id are set before adView goes to AdHelper.loadBanner.
        adView.setAdSize(adSize);

        // The interstitial receives a fresh e from the builder loadBanner returns, apart from the
        // request sent with the banner.
        e.a interstitialRequestBuilder = AdHelper.loadBanner(adView, adRequest);
        return new e(interstitialRequestBuilder);
    }
}
