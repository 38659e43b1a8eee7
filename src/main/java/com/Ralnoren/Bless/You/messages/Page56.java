/*
 * Shows one fixed message between Page55 and Page57, shares it as plain text through a chooser,
 * and switches pages with slide animations. onCreate logs adapter status through l.u, attaches the
 * previous, next and share listeners, configures and sizes bannerAd, and then starts an
 * interstitial load. The handlers share only interstitialAd. The load callback sets or clears it,
 * while back, previous and next check it and either call d on it or act immediately. Previous and
 * next null it after one use, so a loaded interstitial backs a single page change.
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

import ads.Page56AdCallback;
import androidx.appcompat.app.AppCompatActivity;
import c.r.l;

import d.c.b.a.a.e;
import d.c.b.a.a.f;
import d.c.b.a.a.h;
import d.c.b.a.a.k;
import helpers.AdHelper;

import java.util.Map;

public class Page56 extends AppCompatActivity {

    /**
     * Built in onCreate with this activity; the unit id is set first, then the size, with AdHelper
     * calls around them.
     */
    public h bannerAd;
    /**
     * Set only by b in the load callback; a failed load, a previous tap or a next tap leaves it
     * null.
     */
    public d.c.b.a.a.x.a interstitialAd;

    /**
     * The interstitial load callback. Its ads callback reaches this page through activity.
     */
    public abstract class AdHolder extends d.c.b.a.a.x.b_2 {
        /**
         * Final reference to the enclosing Page56, fixed when the holder is constructed, for
         * callbacks that hold the AdHolder.
         */
        public final Page56 activity = Page56.this;
    }

    @Override
    public void onBackPressed() {

        // With an ad held, back only calls d; super.onBackPressed() runs only without one.
        if (interstitialAd != null) {
            // The field is not reset, so every back press while it is held calls d again without
            // leaving the page.
            interstitialAd.d(Page56.this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Obtained in onCreate; each click on it produces a new shareIntent.
     */
    public Button shareButton;

    /**
     * Read on each share tap, so changing this public field later affects sharing but not the
     * already-set body text.
     */
    public String messageText="Sunrise meks our mornings beutiful, but d words\n" +
            "Of GOD strengthen us & mek our lives\n" +
            "More meaningful. Smile & enjoy life!";

    /**
     * Reassigned on every share click; only the last intent survives.
     */
    public Intent shareIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required before the lookups below; otherwise findViewById returns null and the listener
        // calls throw.
        setContentView(R.layout.activity_page56);

        // Log the status of each ad adapter once initialization completes.
        l.u(this, new d.c.b.a.a.v.c_2() {
            // Receives the status object; its a() yields a map from adapter name to per-adapter
            // status.
            @Override
            public void a(d.c.b.a.a.v.b_2 initializationStatus) {
                Map<String, d.c.b.a.a.v.a> statusMap = initializationStatus.a();
                for (String adapterClass : statusMap.keySet()) {
                    d.c.b.a.a.v.a status = statusMap.get(adapterClass);
                    // status.b() must yield an integral value for %d, or String.format throws
                    // IllegalFormatConversionException.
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
                // A held interstitial causes d to be called first, with the move to Page55 placed
                // in a() of the k registered through b.
                if (interstitialAd != null) {
                    interstitialAd.d(Page56.this);
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent=new Intent(Page56.this,Page55.class);
                            // finish() only requests the close, so startActivity still opens
                            // Page55 and this page does not remain beneath it.
                            finish();
                            startActivity(intent);
                            // Follows startActivity so it applies to this move: Page55 comes in
                            // from the left and this page leaves right.
                            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
                        }
                    });
                    // Nulled right after the listener is set, so another tap navigates directly
                    // without the ad.
                    interstitialAd = null;
                } else {
                    Intent intent=new Intent(Page56.this,Page55.class);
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
                // Identical flow to previous, but heading to Page57 with the forward animation
                // pair.
                if (interstitialAd != null) {
                    interstitialAd.d(Page56.this);
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent=new Intent(Page56.this,Page57.class);
                            finish();
                            startActivity(intent);
                            // Forward pair, the mirror image of the slide used when returning to
                            // Page55.
                            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                        }
                    });
                    interstitialAd = null;
                } else {
                    Intent intent=new Intent(Page56.this,Page57.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
            }
        });

        TextView txt=findViewById(R.id.body);

        // Only the view shows the added newline; the shared text is messageText exactly.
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

                // createChooser makes the system picker appear on each share instead of reusing a
                // default app.
                startActivity(Intent.createChooser(shareIntent,"Share to your Friend via"));
            }
        });

        // Create a new ad view.
        FrameLayout adContainerView = findViewById(R.id.adView);
        // Has to exist before attachBanner, which receives it along with the adView container.
        bannerAd = new h(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // adRequest is built from this builder and later passed to AdHelper.loadBanner with
        // bannerAd.
        e.a builder = AdHelper.attachBanner(adContainerView,bannerAd);

        e adRequest = new e(builder);

        // Get the screen width in dp for the ad.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = AdHelper.getDisplayMetrics(display);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // The pixel width over density, truncated by the cast: 1080 px at density 3.0 gives 360,
        // and 1080 px at 2.625 gives 411.43, so 411.
        int adWidth = (int) (widthPixels / density);

        // Get the ad size for this width.
        f adSize = f.a(this, adWidth);

        // Set the ad size on the banner view.
        bannerAd.setAdSize(adSize);

        // bannerAd is already sized when loadBanner receives it; its returned builder forms
        // adRequest1.
        e.a builder1 = AdHelper.loadBanner(bannerAd,adRequest);

        // adRequest1 drives the interstitial load together with the unit id from
        // R.string.admob_interstitial_id and a new AdHolder.
        e adRequest1 = new e(builder1);
        // Load the interstitial shown before changing pages.
        d.c.b.a.a.x.a.a(this,getString(R.string.admob_interstitial_id), adRequest1, new AdHolder() {
            @Override
            public void a(d.c.b.a.a.l loadAdError) {
                // Handle the error
                Log.i(ContentValues.TAG, loadAdError.b);
                // A failed load keeps the field null, so all three handlers take their immediate
                // paths.
                interstitialAd = null;
            }

            @Override
            public void b(Object loadedAd) {
                // The cast happens before the assignment, so a result of the wrong type throws
                // ClassCastException and leaves the field unset.
                interstitialAd = (d.c.b.a.a.x.a) loadedAd;
                Log.i(ContentValues.TAG, "onAdLoaded");
                // Within b, this is the anonymous AdHolder, so Page56AdCallback is built from the
                // holder instead of the activity.
                interstitialAd.b(new Page56AdCallback(this));
            }
        });
    }
}
