/*
 * Presents one fixed message between Page54 and Page56, with a share button that sends it as plain
 * text and sliding page transitions. onCreate does all the wiring: it logs adapter status via l.u,
 * installs the previous, next and share listeners, prepares and sizes bannerAd, and begins the
 * interstitial load. interstitialAd is the only state the handlers share. The load callback
 * assigns or clears it, and the back, previous and next handlers branch on whether it is null. A
 * page change that uses it clears it, so each loaded interstitial serves at most one move.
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

import ads.Page55AdCallback;
import androidx.appcompat.app.AppCompatActivity;
import c.r.l;

import d.c.b.a.a.e;
import d.c.b.a.a.f;
import d.c.b.a.a.h;
import d.c.b.a.a.k;
import helpers.AdHelper;

import java.util.Map;

public class Page55 extends AppCompatActivity {

    /**
     * Created in onCreate; it receives its unit id, then its size, and is passed to AdHelper
     * twice.
     */
    public h bannerAd;
    /**
     * Non-null only between a successful load and the next previous or next tap; a failed load
     * leaves it null.
     */
    public d.c.b.a.a.x.a interstitialAd;

    /**
     * The interstitial load callback. Its ads callback reaches this page through activity.
     */
    public abstract class AdHolder extends d.c.b.a.a.x.b_2 {
        /**
         * Bound to the enclosing Page55 when the holder is created, which gives callbacks holding
         * the AdHolder a path to the page.
         */
        public final Page55 activity = Page55.this;
    }

    @Override
    public void onBackPressed() {

        // While an ad is held, back only calls d; super.onBackPressed() runs only when
        // none is loaded.
        if (interstitialAd != null) {
            // The field is left set, so back keeps calling d and never navigates while an ad is
            // held.
            interstitialAd.d(Page55.this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Found in onCreate; its listener rebuilds shareIntent on every click.
     */
    public Button shareButton;

    /**
     * Read each time share is tapped, so updating this public field changes what is sent but not
     * the body text already set.
     */
    public String messageText="Sum timez v must b hurt in order to grow,\n" +
            "Sum timez v must fail in order to no,\n" +
            "Sum timez v must lose in order to gain\n" +
            "Bcoz sum lessonz in life r best learned through pain.\n" +
            "Hav a blessssed day !";

    /**
     * Replaced on each share tap; only the most recent intent remains.
     */
    public Intent shareIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed before the findViewById calls, which would otherwise return null and make the
        // listener setup throw.
        setContentView(R.layout.activity_page55);

        // Log the status of each ad adapter once initialization completes.
        l.u(this, new d.c.b.a.a.v.c_2() {
            /** Called when adapter initialization is complete. */
            @Override
            public void a(d.c.b.a.a.v.b_2 initializationStatus) {
                Map<String, d.c.b.a.a.v.a> statusMap = initializationStatus.a();
                for (String adapterClass : statusMap.keySet()) {
                    d.c.b.a.a.v.a status = statusMap.get(adapterClass);
                    // String.format raises IllegalFormatConversionException unless status.b()
                    // gives an integral value for %d.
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

                // When an interstitial is held, d is called and the move to Page54 waits for a()
                // on the k passed to b.
                if (interstitialAd != null) {
                    interstitialAd.d(Page55.this);
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");

                            // Names Page54 by its full package path; it is the same class the else
                            // branch opens.
                            Intent intent=new Intent(Page55.this, com.Ralnoren.Bless.You.messages.Page54.class);
                            // finish() marks the page for closing only, so the next startActivity
                            // still opens Page54 and this page is not kept under it.
                            finish();
                            startActivity(intent);
                            // Set right after startActivity so it governs this move: Page54 enters
                            // from the left and this page exits right.
                            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
                        }
                    });
                    // Cleared once the listener is attached, so later taps skip d and navigate at
                    // once.
                    interstitialAd = null;
                } else {
                    Intent intent=new Intent(Page55.this,Page54.class);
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
                // Same flow as previous, moving to Page56 with the forward slide pair instead.
                if (interstitialAd != null) {
                    interstitialAd.d(Page55.this);
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent=new Intent(Page55.this, Page56.class);
                            finish();
                            startActivity(intent);
                            // slide_in_right and slide_out_left reverse the animation used when
                            // going back to Page54.
                            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                        }
                    });
                    interstitialAd = null;
                } else {
                    Intent intent=new Intent(Page55.this,Page56.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
            }
        });

        TextView txt=findViewById(R.id.body);

        // The newline appended here exists only in the displayed text; the share intent uses
        // messageText as it is.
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

                // createChooser forces the system picker on each share rather than a saved default
                // target.
                startActivity(Intent.createChooser(shareIntent,"Share to your Friend via"));
            }
        });

        // Create a new ad view.
        FrameLayout adContainerView = findViewById(R.id.adView);
        // Must exist before attachBanner, which is given both this view and the adView container.
        bannerAd = new h(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // The returned builder is turned into adRequest, later passed back to AdHelper.loadBanner
        // with bannerAd.
        e.a builder = AdHelper.attachBanner(adContainerView,bannerAd);

        e adRequest = new e(builder);

        // Get the screen width in dp for the ad.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = AdHelper.getDisplayMetrics(display);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Dividing by density converts pixels to dp and the cast drops the fraction: 1440 px at
        // density 3.5 gives 411.43, so adWidth is 411.
        int adWidth = (int) (widthPixels / density);

        // Get the ad size for this width.
        f adSize = f.a(this, adWidth);

        // Set the ad size on the banner view.
        bannerAd.setAdSize(adSize);

        // bannerAd carries its size by the time loadBanner sees it; the builder returned here
        // becomes adRequest1.
        e.a builder1 = AdHelper.loadBanner(bannerAd,adRequest);

        // The interstitial load uses adRequest1, the unit id read from
        // R.string.admob_interstitial_id and a fresh AdHolder.
        e adRequest1 = new e(builder1);
        // Load the interstitial shown before changing pages.
        d.c.b.a.a.x.a.a(this,getString(R.string.admob_interstitial_id), adRequest1, new AdHolder() {
            @Override
            public void a(d.c.b.a.a.l loadAdError) {
                // Handle the error
                Log.i(ContentValues.TAG, loadAdError.b);
                // Ensures a failed load leaves the field null, so back, previous and next all act
                // without d.
                interstitialAd = null;
            }

            @Override
            public void b(Object loadedAd) {
                // Cast before assignment; an unexpected type throws ClassCastException before the
                // field changes.
                interstitialAd = (d.c.b.a.a.x.a) loadedAd;
                Log.i(ContentValues.TAG, "onAdLoaded");
                // this is the anonymous AdHolder here, so Page55AdCallback gets the holder and
                // reaches the page through its activity field.
                interstitialAd.b(new Page55AdCallback(this));
            }
        });
    }
}
