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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Map;

/**
 * One quote page in a chain: previous opens Page60 and next opens Page62, each after an
 * interstitial whenever one has loaded.
 */
public class Page61 extends AppCompatActivity {
    /**
     * Shared as-is. Keep it matching the body text set in onCreate, which adds a trailing newline.
     */
    public String shareText = "The bad things in life open your eyes\nTo the good things you weren't paying attention to before.";

    //SHARE BUTTON
    public Intent shareIntent;
    public Button shareButton;

    //Banner Ads
    public AdView adView;

    //InterstitialAd
    public InterstitialAd interstitialAd;

    /**
     * With an ad loaded, back shows the ad instead of leaving. super.onBackPressed runs only when
     * no ad is held.
     */
    @Override
    public void onBackPressed() {
        // The field is written only by the load callbacks. Null means none has loaded yet or the
        // last load failed.
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page61);


        // The listener only logs adapter states. The ad requests below are sent without waiting
        // for it.
        l.u(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus adInitializationStatus) {
                Map<String, AdapterStatus> statusMap = adInitializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });

        Button previousBtn = (Button) findViewById(R.id.previous);
        previousBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd != null) {
                    interstitialAd.show(Page61.this);
                    // Replaces the callback attached in onAdLoaded, so navigation waits for the
                    // ad's dismissal and then goes to Page60.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            // Called when fullscreen content is dismissed.
                            Intent mainIntent = new Intent(Page61.this, Page60.class);
                            // Finishing first keeps this page off the back stack, so back from
                            // Page60 does not return here.
                            Page61.this.finish();
                            Page61.this.startActivity(mainIntent);
                            // Takes effect only right after startActivity or finish. Previous uses
                            // the slide_in_left/slide_out_right pair, and next uses the reverse.
                            Page61.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    });
                } else {
                    // Without a loaded ad the page changes at once.
                    Intent mainIntent = new Intent(Page61.this, Page60.class);
                    Page61.this.finish();
                    Page61.this.startActivity(mainIntent);
                    Page61.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });

        Button nextBtn = (Button) findViewById(R.id.next);
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd != null) {
                    interstitialAd.show(Page61.this);
                    // Same pattern as previous, but dismissal continues to Page62.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            // Called when fullscreen content is dismissed.
                            Intent mainIntent = new Intent(Page61.this, Page62.class);
                            Page61.this.finish();
                            Page61.this.startActivity(mainIntent);
                            Page61.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
                } else {
                    Intent mainIntent = new Intent(Page61.this, Page62.class);
                    Page61.this.finish();
                    Page61.this.startActivity(mainIntent);
                    Page61.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });

        //Quotes Body Fill
        TextView text;
        text = (TextView) findViewById(R.id.body);
        String getBodyText = "The bad things in life open your eyes\nTo the good things you weren't paying attention to before." + '\n';
        text.setText(getBodyText);

        //THIS PART FOR SHARE BUTTON
        shareButton = (Button) findViewById(R.id.sharebtn);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                // The subject is empty; only EXTRA_TEXT carries the quote.
                String shareBody = "";
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareBody);
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
                startActivity(Intent.createChooser(shareIntent, "Share to your Friend via"));
            }
        });

        //ADS
        FrameLayout adViewContainer = (FrameLayout) findViewById(R.id.adView);

        // Create an ad view and set its ad unit id.
        this.adView = new AdView(this);
        this.adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // Put the ad view into its container.
        adViewContainer.addView(adView);
        // This request goes to the banner; the interstitial gets its own below.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in dp passed to the ad size, truncated by the cast: 1440 px at density 3.5 is
        // 411.4, so 411.
        int adWidth = (int) (widthPixels / density);

        // Step 2 - Determine the ad size to request.
        AdSize adSize = AdSize.a(this, adWidth);

        // Step 3 - Set up the ad view.
        adView.setAdSize(adSize);

        // Load the banner, then create an ad request for the interstitial.
        adView.loadAd(adRequest);
        adRequest = new AdRequest.Builder().build();

        //InterstitialAd
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        interstitialAd = ad;
                        Log.i("ContentValues", "onAdLoaded");
                        // Attached for the back-button path. The previous and next buttons replace
                        // it when they show the ad.
                        interstitialAd.setFullScreenContentCallback(new Page61AdCallback(this));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("ContentValues", loadAdError.b);
                        // With the field null, back and both buttons navigate at once.
                        interstitialAd = null;
                    }
                });
    }

}
