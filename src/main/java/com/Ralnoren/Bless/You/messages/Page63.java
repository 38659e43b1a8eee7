/*
 * Renders one fixed quote and links backward to Page62 and forward to Page64, with a share button
 * that sends the quote as plain text. onCreate performs the whole setup: it gives l.u a logging
 * callback, attaches the navigation handlers, fills the body, wires sharing, sizes and loads the
 * banner in adView, and starts the interstitial load. The handlers coordinate through
 * interstitialAd. The load callback sets it on success and nulls it on failure. The back handler
 * calls d on it when non-null. Each button, when it is non-null, calls d, defers its page switch
 * to a k callback, and then nulls it.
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

import ads.Page63AdCallback;
import androidx.appcompat.app.AppCompatActivity;
import c.r.l;

import d.c.b.a.a.e;
import d.c.b.a.a.f;
import d.c.b.a.a.h;
import d.c.b.a.a.k;

import java.util.Map;

public class Page63 extends AppCompatActivity {
    //SHARE BUTTON
    public Intent shareIntent;
    public Button shareButton;
    /**
     * Shared by the share button as EXTRA_TEXT; the body uses its own copy of these words, so both
     * literals need the same edits.
     */
    public String shareText = "Every Sunset Gives Us One Day Less To Live! But Every Sunrise Give Us, \nOne Day More To Hope! So, Hope For The Best. Good Day & Good Luck!";

    //Banner Ads
    public h adView;

    //InterstitialAd
    public d.c.b.a.a.x.a interstitialAd;

    /**
     * The interstitial load callback. Its ads callback reaches this page through activity.
     */
    public abstract class AdHolder extends d.c.b.a.a.x.b_2 {
        /**
         * Holds the enclosing Page63 from the moment the anonymous holder is built, so
         * asynchronous load callbacks still know which page asked for the ad.
         */
        public final Page63 activity = Page63.this;
    }

    @Override
    public void onBackPressed() {
        // Falls back to default back handling whenever nothing is stored, whether loading failed,
        // has not finished, or a button already cleared the field.
        if (interstitialAd != null) {
            interstitialAd.d(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page63);

        l.u(this, new d.c.b.a.a.v.c_2() {
            @Override
            public void a(d.c.b.a.a.v.b_2 adInitializationStatus) {
                Map<String, d.c.b.a.a.v.a> statusMap = adInitializationStatus.a();
                for (String adapterClass : statusMap.keySet()) {
                    d.c.b.a.a.v.a status = statusMap.get(adapterClass);
                    // Iterates the keys of the map returned by a(), logging none for an empty map;
                    // status.b() must be integral for %d, otherwise String.format throws
                    // IllegalFormatConversionException.
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.a(), status.b()));
                }
            }
        });

        Button previousBtn = findViewById(R.id.previous);
        previousBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both paths land on Page62; with a stored object the move happens only when the k
                // callback's a() runs.
                if (interstitialAd != null) {
                    interstitialAd.d(Page63.this);
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            // Called when fullscreen content is dismissed.
                            Intent intent = new Intent(Page63.this, Page62.class);
                            // Finishing this page first means back from Page62 leaves the chain
                            // instead of reopening Page63.
                            Page63.this.finish();
                            Page63.this.startActivity(intent);
                            Page63.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    });
                    // Nulled at once so repeat taps go through the else branch and d is not called
                    // twice on one object.
                    interstitialAd = null;
                } else {
                    Intent intent = new Intent(Page63.this, Page62.class);
                    Page63.this.finish();
                    Page63.this.startActivity(intent);
                    Page63.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });

        Button nextBtn = findViewById(R.id.next);
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd != null) {
                    interstitialAd.d(Page63.this);
                    // Same pattern as previousBtn, but dismissal continues to Page64.
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            // Called when fullscreen content is dismissed.
                            Intent intent = new Intent(Page63.this, Page64.class);
                            Page63.this.finish();
                            Page63.this.startActivity(intent);
                            // The reverse of the previousBtn slide pair, so forward and backward
                            // moves animate in opposite directions.
                            Page63.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
                    // Same clearing as in previousBtn; a second tap then goes straight to Page64.
                    interstitialAd = null;
                } else {
                    Intent intent = new Intent(Page63.this, Page64.class);
                    Page63.this.finish();
                    Page63.this.startActivity(intent);
                    Page63.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });

        //Quotes Body Fill
        TextView text = findViewById(R.id.body);
        // The added char gives the displayed quote a trailing newline; shareText has the same
        // words without it.
        String bodyText = "Every Sunset Gives Us One Day Less To Live! But Every Sunrise Give Us, \nOne Day More To Hope! So, Hope For The Best. Good Day & Good Luck!" + '\n';
        text.setText(bodyText);

        //THIS PART FOR SHARE BUTTON
        shareButton = findViewById(R.id.sharebtn);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilt on each tap and stored in shareIntent; text/plain narrows the chooser to
                // apps that accept plain text.
                shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
                startActivity(Intent.createChooser(shareIntent, "Share to your Friend via"));
            }
        });

        //ADS
        FrameLayout adViewContainer = findViewById(R.id.adView);

        // Create an ad view and set its ad unit id.
        this.adView = new h(this);
        this.adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // Put the ad view into its container.
        adViewContainer.addView(adView);
        // Passed to adView.a after setAdSize; the interstitial load receives a separate object
        // built later.
        e adRequest = new e(new e.a());

        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Example: 1170 pixels at density 3.0 gives 390; a fractional quotient loses its fraction
        // to the int cast.
        int adWidth = (int) (widthPixels / density);

        // Step 2 - Determine the ad size to request.
        f adSize = f.a(this, adWidth);

        // Step 3 - Set up the ad view.
        adView.setAdSize(adSize);

        // Load the banner, then create an ad request for the interstitial.
        adView.a(adRequest);
        // Rebuilding the local means the interstitial does not share the e object used for the
        // banner.
        adRequest = new e(new e.a());

        //InterstitialAd
        d.c.b.a.a.x.a.a(this, getString(R.string.admob_interstitial_id), adRequest,
                new AdHolder() {
                    // The Object argument is cast to the field's type; any other runtime type
                    // throws ClassCastException before the field changes.
                    @Override
                    public void b(Object ad) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        interstitialAd = (d.c.b.a.a.x.a) ad;
                        // Within this anonymous class `this` is the AdHolder, so Page63AdCallback
                        // reaches the activity through the holder's activity field.
                        Log.i("ContentValues", "onAdLoaded");
                        // Attached for the back-button path. previousBtn and nextBtn replace it
                        // when they show the ad.
                        interstitialAd.b(new Page63AdCallback(this));
                    }

                    @Override
                    public void a(d.c.b.a.a.l loadAdError) {
                        // Handle the error
                        Log.i("ContentValues", loadAdError.b);
                        // Failure leaves the field null, keeping every navigation path direct for
                        // the rest of this page's lifetime.
                        interstitialAd = null;
                    }
                });
    }

}
