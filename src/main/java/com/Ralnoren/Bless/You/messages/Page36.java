/*
 * Displays a three-line message, offers it to other apps as plain text and steps to Page35 or
 * Page37 with slide animations. onCreate sets up the buttons, fits a banner to the screen width
 * and starts an interstitial load whose callback fills interstitialAd. Previous, next and back all
 * branch on that one field. When it is null they navigate or go back directly. When it is set they
 * call into it, and previous and next leave the page switch to a k listener's a method.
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

import ads.Page36AdCallback;
import d.c.b.a.a.e;
import d.c.b.a.a.f;
import d.c.b.a.a.h;
import d.c.b.a.a.k;
import helpers.AdHelper;

import java.util.Map;

public class Page36 extends AppCompatActivity {

    public Button shareButton;
    public h adView;
    /**
     * body shows this text plus a trailing newline; the share button sends it as EXTRA_TEXT with
     * no newline added.
     */
    public String message =
            "GOD doesnt require u 2 b d best,\n" +
            "HE just wants u 2 do ur best\n"+
            "& HE will tek ker of d rest.";
    /**
     * Stays null until load callback b assigns it; reset to null on a failed load and immediately
     * after previous or next uses it.
     */
    public d.c.b.a.a.x.a interstitialAd;

    /**
     * The interstitial load callback. Its ads callback reaches this page through activity.
     */
    public abstract class AdHolder extends d.c.b.a.a.x.b_2 {
        public final Page36 activity = Page36.this;
    }
    /**
     * Overwritten by each share tap; nothing else in this class reads it.
     */
    public Intent shareIntent;

    /**
     * Back reaches super.onBackPressed() only while interstitialAd is null. After a successful load, back
     * makes the call on the ad instead.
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
        // The layout must be set before any findViewById below, otherwise those return null and
        // wiring the listeners throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page36);
        // Only logs each key of initializationStatus.a() with status.a() and status.b(); %d
        // requires status.b() to be an integral value.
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
                    interstitialAd.d(Page36.this);
                    // The switch to Page35 happens only when this listener's a method runs, not
                    // during the click.
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page36.this, com.Ralnoren.Bless.You.messages.Page35.class);
                            // finish() before startActivity keeps Page36 from staying on the back
                            // stack; overridePendingTransition directly after applies the
                            // left-slide pair.
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    });
                    // Nulled right away, so a repeat tap before the listener fires navigates
                    // immediately through else.
                    interstitialAd = null;
                }
                else{
                    Intent intent = new Intent(Page36.this,com.Ralnoren.Bless.You.messages.Page35.class);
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
                // Same flow as previous but toward Page37, using the right-slide pair so the slide
                // goes the opposite way.
                if(interstitialAd!=null){
                    interstitialAd.d(Page36.this);
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page36.this, com.Ralnoren.Bless.You.messages.Page37.class);
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
                    interstitialAd = null;
                }
                else{
                    Intent intent = new Intent(Page36.this, com.Ralnoren.Bless.You.messages.Page37.class);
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

                // A new ACTION_SEND intent per tap, typed text/plain with an empty subject;
                // createChooser offers matching apps under its title.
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
        // Width in density-independent pixels, cut to an int: 1440 px at density 3.5 is 411.4, so
        // adWidth is 411.
        int adWidth = (int) (adWidthPixels / density);
        f adSize = f.a(this, adWidth);
        adView.setAdSize(adSize);
        // The size is on adView before AdHelper.loadBanner takes it; the returned builder becomes
        // adRequest for the interstitial.
        builder=AdHelper.loadBanner(adView, banneradRequest);
        e adRequest=new e(builder);
        d.c.b.a.a.x.a.a(this,this.getString(R.string.admob_interstitial_id), adRequest, new AdHolder() {
            @Override
            public void a(d.c.b.a.a.l loadAdError) {
                Log.i("ContentValues", loadAdError.b);
                // Leaving the field null makes back and both buttons take their direct paths.
                interstitialAd = null;
            }

            @Override
            public void b(Object interstitialAdObject) {

                interstitialAd = (d.c.b.a.a.x.a)interstitialAdObject;
                Log.i("ContentValues", "onAdLoaded");
                // this refers to the anonymous AdHolder here, not to Page36.
                interstitialAd.b(new Page36AdCallback(this));
            }
        });
    }
}
