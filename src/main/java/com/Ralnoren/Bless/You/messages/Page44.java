/*
 * Presents one fixed message between Page43 and Page45, with a share action for the text, a banner
 * sized to the screen width, and an interstitial fetched in the background. Everything is set up
 * once in onCreate. The interstitial reaches the page only through AdHolder's b callback, which
 * writes interstitialAd. The previous, next, and back handlers all consult that field. They act at
 * once when it is null. Otherwise the buttons call d, let a k listener perform the move, and null
 * the field so it is used by one press only.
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

import ads.Page44AdCallback;
import androidx.appcompat.app.AppCompatActivity;
import c.r.l;

import d.c.b.a.a.e;
import d.c.b.a.a.f;
import d.c.b.a.a.h;
import d.c.b.a.a.k;
import helpers.AdHelper;

import java.util.Map;

public class Page44 extends AppCompatActivity {
    public Button shareButton;
    public Intent shareIntent;
    /**
     * Read only when sharing. The body TextView is filled from a separate copy of this text with a
     * trailing newline added.
     */
    public String messageText;
    public h adView;
    /**
     * Null before the load callback's b, after a load failure, and after a button press consumes
     * it; all readers test it first.
     */
    public d.c.b.a.a.x.a interstitialAd;

    /**
     * The interstitial load callback. Its ads callback reaches this page through activity.
     */
    public abstract class AdHolder extends d.c.b.a.a.x.b_2 {
        /**
         * Holds the outer Page44 from the moment the AdHolder is created. b gives Page44AdCallback
         * the AdHolder, so the callback reaches the page through this field.
         */
        public final Page44 activity = Page44.this;
    }


    public Page44() {
        // The escaped quotes put literal quotation marks into the shared text, and each \n becomes
        // a line break.
        this.messageText = "If u have a problem don't say \"hey\nI have a big problem\" rather say \"problem...\nI have a big GOD.\"";
    }

    /**
     * With a held interstitial, back does not reach super and the field stays set, so repeated
     * presses repeat the d call.
     */
    @Override
    public void onBackPressed() {
        // Back goes to the loaded interstitial or, with none, to super.onBackPressed().
        if (this.interstitialAd != null){this.interstitialAd.d(Page44.this);} else { super.onBackPressed(); }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first; every findViewById below depends on it.
        setContentView(R.layout.activity_page44);
        // Initialize the ads SDK and log each adapter's status.
        l.u(this, new d.c.b.a.a.v.c_2() {
            @Override
            public void a(d.c.b.a.a.v.b_2 initializationStatus) {
                // Produces one log line per adapter; nothing is logged for an empty map.
                Map<String, d.c.b.a.a.v.a> statusMap = initializationStatus.a();
                for (String adapterClass : statusMap.keySet()) {
                    d.c.b.a.a.v.a status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.a(),
                            status.b()));
                }
            }
        });

        {
            Button previousBtn = findViewById(R.id.previous);
            previousBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // No loaded ad, a failed load, or an ad already consumed by an earlier press
                    // all send control to the else branch.
                    if (interstitialAd != null){
                        interstitialAd.d(Page44.this);

                        // The move to Page43 happens only in this listener's a(), after its
                        // dismissal log line; until a() runs, Page44 remains.
                        interstitialAd.b(new k() {
                            @Override
                            public void a() {
                                Log.d("TAG", "The ad was dismissed.");
                                Intent intent = new Intent(Page44.this, Page43.class);
                                // Finishing before starting Page43 is allowed and removes this
                                // page from the back stack.
                                Page44.this.finish();
                                startActivity(intent);
                                // Must follow startActivity directly for the left-slide pair to
                                // apply to this transition.
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                            }


                        });
                        // Consumes the ad so the next press navigates directly. The listener does
                        // not depend on the field, so this does not affect it.
                        interstitialAd = null;

                    }
                    else{
                        Intent intent = new Intent(Page44.this, Page43.class);
                        Page44.this.finish();
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                }
            });
        }

        {
            Button nextBtn = findViewById(R.id.next);
            nextBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (interstitialAd != null){
                        interstitialAd.d(Page44.this);

                        // Same pattern as the previous button, but its a() opens Page45 and uses
                        // the right-slide pair.
                        interstitialAd.b(new k() {
                            @Override
                            public void a() {
                                Log.d("TAG", "The ad was dismissed.");
                                Intent intent = new Intent(Page44.this, Page45.class);
                                Page44.this.finish();
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            }


                        });
                        interstitialAd = null;

                    }
                    else{
                        Intent intent = new Intent(Page44.this, Page45.class);
                        Page44.this.finish();
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                }
            });
        }

        ((TextView)findViewById(R.id.body)).setText("If u have a problem don't say \"hey\nI have a big problem\" rather say \"problem...\nI have a big GOD.\"\n");

        shareButton = findViewById(R.id.sharebtn);
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A fresh intent is created per tap; the field is overwritten every time.
                shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,"");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, messageText);
                // Shares messageText through the system chooser with the given title.
                startActivity(Intent.createChooser(shareIntent, "Share to your Friend via"));
            }
        });

        // Load an ad into the AdMob banner view.
        FrameLayout adContainerView = findViewById(R.id.adView);
        // Built in code. attachBanner receives it with the R.id.adView container and returns the
        // first request's builder.
        adView = new h(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        e.a adRequestBuilder = AdHelper.attachBanner(adContainerView, adView);
        e adRequest = new e(adRequestBuilder);

        // Get the DisplayMetrics instance to calculate the screen's width in dp.
        DisplayMetrics displayMetrics = AdHelper.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // Truncating cast: 1080 pixels at density 3.0 gives 360, and 1080 at 2.625 gives 411.43,
        // which becomes 411 dp.
        int adWidth = (int) (widthPixels / density);

        // Call setAdSize() with a size fitting the screen width.
        adView.setAdSize(f.a(this, adWidth));

        // The banner's unit id and size are set before AdHelper.loadBanner receives it. Its
        // returned builder produces the request reused for the interstitial.
        e.a interstitialRequestBuilder = AdHelper.loadBanner(adView, adRequest);



// Create the ad request.
        adRequest = new e(interstitialRequestBuilder);

// Load the interstitial ad asynchronously.
        d.c.b.a.a.x.a.a(this,  getString(R.string.admob_interstitial_id), adRequest, new AdHolder() {

            @Override
            public void a( d.c.b.a.a.l loadAdError) {
                // Handle the error
                Log.i("ContentValues", loadAdError.b);
                // Logs the error's b field and leaves interstitialAd null, so navigation and back
                // keep their direct paths.
                interstitialAd  = null;
            }

            @Override
            public void b( Object loadedAd) {
                // The cast requires the SDK's object to be a d.c.b.a.a.x.a. After this assignment,
                // presses take the interstitial path.
                interstitialAd =  (d.c.b.a.a.x.a) loadedAd;
                Log.i("ContentValues", "onAdLoaded");

                // The argument is the AdHolder (this), not Page44; the buttons later pass their
                // own listener to b.
                interstitialAd.b(new Page44AdCallback(this));



            }

        });

    }

}
