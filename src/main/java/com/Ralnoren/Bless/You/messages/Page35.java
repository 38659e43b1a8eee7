/*
 * Shows one fixed message, shares it as plain text and moves to Page34 or Page36 with slide
 * animations. onCreate wires the buttons, sizes a banner to the screen width and requests an
 * interstitial whose load callback stores the result in interstitialAd. That field is the state
 * the previous, next and back handlers share. While it is null they act at once. While it holds an
 * object they call into it, and previous and next hand the move to a k listener instead.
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

import ads.Page35AdCallback;
import d.c.b.a.a.e;
import d.c.b.a.a.f;
import d.c.b.a.a.h;
import d.c.b.a.a.k;
import helpers.AdHelper;

import java.util.Map;

public class Page35 extends AppCompatActivity {

    public Button shareButton;
    public h adView;
    /**
     * Shown in body with one extra trailing newline and shared as EXTRA_TEXT without it; the two
     * \n breaks give three lines.
     */
    public String message =
            "Every sunset gives u one day less to\n" +
            "Joy do notworry every sun rise gives u\n"+
            "One day more 2 hope 4 best bless to you";
    /**
     * Null until load callback b stores an object; set back to null when loading fails and right
     * after a previous or next click uses it.
     */
    public d.c.b.a.a.x.a interstitialAd;

    /**
     * The interstitial load callback. Its ads callback reaches this page through activity.
     */
    public abstract class AdHolder extends d.c.b.a.a.x.b_2 {
        public final Page35 activity = Page35.this;
    }
    public Intent shareIntent;

    /**
     * Back reaches super.onBackPressed() only while no interstitial is held. Once one has loaded, back
     * makes the call on interstitialAd instead.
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
        // setContentView has to come before the findViewById calls below, or they return null and
        // setOnClickListener throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page35);
        // The listener only logs, one line per key of initializationStatus.a(); the %d slot needs
        // status.b() to be integral or String.format throws.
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
                    interstitialAd.d(Page35.this);
                    // The move to Page34 waits for this listener's a method rather than happening
                    // in the click itself.
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page35.this, com.Ralnoren.Bless.You.messages.Page34.class);
                            // Finishing first keeps Page35 off the back stack; the transition call
                            // right after startActivity gives this switch the left-slide pair.
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    });
                    // Cleared at once, so a second tap before the listener runs takes the else
                    // branch and navigates directly.
                    interstitialAd = null;
                }
                else{
                    Intent intent = new Intent(Page35.this, com.Ralnoren.Bless.You.messages.Page34.class);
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

                // Mirrors previous, toward Page36 with the right-slide pair so the animation runs
                // the other way.
                if(interstitialAd!=null){
                    interstitialAd.d(Page35.this);
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page35.this, com.Ralnoren.Bless.You.messages.Page36.class);
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
                    interstitialAd = null;
                }
                else{
                    Intent intent = new Intent(Page35.this, com.Ralnoren.Bless.You.messages.Page36.class);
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

                // Each tap builds a fresh ACTION_SEND intent with an empty subject; createChooser
                // lists the apps that accept text/plain under the given title.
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
        // Pixels over density, truncated by the cast: 1080 px at density 2.75 is 392.7, so adWidth
        // is 392.
        int adWidth = (int) (adWidthPixels / density);
        f adSize = f.a(this, adWidth);
        adView.setAdSize(adSize);
        // adView already has its size when AdHelper.loadBanner gets it; the builder that call
        // returns makes adRequest for the interstitial load.
        builder=AdHelper.loadBanner(adView, banneradRequest);
        e adRequest=new e(builder);
        d.c.b.a.a.x.a.a(this,this.getString(R.string.admob_interstitial_id), adRequest, new AdHolder() {
            @Override
            public void a(d.c.b.a.a.l loadAdError) {
                Log.i("ContentValues", loadAdError.b);
                // With the field null, back and both buttons behave as if nothing were loaded.
                interstitialAd = null;
            }

            @Override
            public void b(Object interstitialAdObject) {

                interstitialAd = (d.c.b.a.a.x.a)interstitialAdObject;
                Log.i("ContentValues", "onAdLoaded");
                // Here this is the anonymous AdHolder, not the activity.
                interstitialAd.b(new Page35AdCallback(this));
            }
        });
    }
}
