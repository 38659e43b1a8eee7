/*
 * Shows a five-line wish message, shares it as plain text and navigates to Page37 or Page39 with
 * slide animations. onCreate wires the buttons, sizes a banner to the screen width and requests an
 * interstitial whose load callback fills interstitialAd. That field is what previous, next and
 * back share. When it is null they act directly. When it holds an object they call into it, and
 * previous and next pass the move to a k listener's a method.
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

import ads.Page38AdCallback;
import d.c.b.a.a.e;
import d.c.b.a.a.f;
import d.c.b.a.a.h;
import d.c.b.a.a.k;
import helpers.AdHelper;

import java.util.Map;

public class Page38 extends AppCompatActivity {

    public Button shareButton;
    public h adView;
    /**
     * body gets this text plus a trailing newline; the share intent gets it as EXTRA_TEXT without
     * one, across five lines.
     */
    public String message =
            "Happiness As Light As Air.\n" +
            "Love As Deep As Ocean.\n"+
            "Friends As Solid As Diamonds And\n"+
            "Success As Bright As Gold.\n" +
            "These R My Wishes 4 U Today N Everyday…Goodluck";
    /**
     * Null until load callback b assigns it; set to null on a failed load and just after a
     * previous or next click uses it.
     */
    public d.c.b.a.a.x.a interstitialAd;

    /**
     * The interstitial load callback. Its ads callback reaches this page through activity.
     */
    public abstract class AdHolder extends d.c.b.a.a.x.b_2 {
        public final Page38 activity = Page38.this;
    }
    /**
     * A fresh Intent lands here on each share tap; only that listener reads it.
     */
    public Intent shareIntent;

    /**
     * Back goes to super.onBackPressed() only while interstitialAd is null. Once an ad has loaded, back
     * makes the call on it instead.
     */
    @Override
    public void onBackPressed() {
        if(interstitialAd!=null){
            interstitialAd.d(this);
        }
        else{
            super.onBackPressed();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views must exist before lookup, so setContentView comes first or the findViewById calls
        // return null and wiring throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page38);
        // Logging only: one line per key in initializationStatus.a(), and %d needs status.b() to
        // return an integral type.
        l.u(this,new d.c.b.a.a.v.c_2() {
            @Override
            public void a(d.c.b.a.a.v.b_2 initializationStatus) {
                Map<String,d.c.b.a.a.v.a> statusMap=initializationStatus.a();
                for (String adaptorClass : statusMap.keySet()) {
                    d.c.b.a.a.v.a status = statusMap.get(adaptorClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adaptorClass, status.a(),
                            status.b()));
                }
            }
        });
        Button previous=this.findViewById(R.id.previous);
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show the interstitial first and navigate once it is dismissed
                if(interstitialAd!=null){
                    interstitialAd.d(Page38.this);
                    // The change to Page37 is made when this listener's a method runs, not during
                    // the tap.
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page38.this, com.Ralnoren.Bless.You.messages.Page37.class);
                            // finish() ahead of startActivity keeps Page38 off the back stack;
                            // overridePendingTransition right after applies the left-slide pair.
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    });
                    // Cleared at once, so a second tap before the listener fires goes through else
                    // and navigates directly.
                    interstitialAd = null;
                }
                else{
                    Intent intent = new Intent(Page38.this, com.Ralnoren.Bless.You.messages.Page37.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });
        Button next=this.findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors previous but heads to Page39 with the right-slide pair, reversing the
                // animation.
                if(interstitialAd!=null){
                    interstitialAd.d(Page38.this);
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page38.this, com.Ralnoren.Bless.You.messages.Page39.class);
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
                    interstitialAd = null;
                }
                else{
                    Intent intent = new Intent(Page38.this, com.Ralnoren.Bless.You.messages.Page39.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });
        TextView body=this.findViewById(R.id.body);
        body.setText(this.message+"\n");

        shareButton=findViewById(R.id.sharebtn);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new text/plain ACTION_SEND intent per tap with an empty subject; createChooser
                // presents suitable apps under its title.
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                shareIntent.putExtra(Intent.EXTRA_TEXT, message);

                startActivity(Intent.createChooser(shareIntent,"Share to your Friend via"));

            }
        });

        // Banner sized to the screen width, then the interstitial is loaded
        final FrameLayout adContainerview=this.findViewById(R.id.adView);
        adView = new h( this);
        adView.setAdUnitId(this.getString(R.string.banner_ad_unit_id));
        e.a builder=AdHelper.attachBanner(adContainerview,adView);
        e banneradRequest=new e(builder);
        Display display=this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = AdHelper.getDisplayMetrics(display);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Density-independent width with the fraction dropped: 1200 px at density 2.625 is 457.1,
        // so adWidth is 457.
        int adWidth = (int) (adWidthPixels / density);
        f adSize = f.a(this, adWidth);
        adView.setAdSize(adSize);
        // adView is already sized when AdHelper.loadBanner takes it; the builder returned becomes
        // adRequest for the interstitial load.
        builder=AdHelper.loadBanner(adView, banneradRequest);
        e adRequest=new e(builder);
        d.c.b.a.a.x.a.a(this,this.getString(R.string.admob_interstitial_id), adRequest, new AdHolder() {
            @Override
            public void a(d.c.b.a.a.l loadAdError) {
                Log.i("ContentValues", loadAdError.b);
                // Once null, back and both buttons fall through to their direct paths.
                interstitialAd = null;
            }

            @Override
            public void b(Object interstitialAdObject) {

                interstitialAd = (d.c.b.a.a.x.a)interstitialAdObject;
                Log.i("ContentValues", "onAdLoaded");
                // this here is the anonymous AdHolder instance, not Page38.
                interstitialAd.b(new Page38AdCallback(this));
            }
        });
    }
}
