/*
 * Presents a five-line message, lets the user share it as plain text and moves to Page36 or Page38
 * with slide animations. onCreate binds the buttons, builds a banner as wide as the screen and
 * loads an interstitial whose callback sets interstitialAd. The previous, next and back handlers
 * all read that field. While it is null they move or go back at once. Once it is set they call
 * into it, and previous and next defer the page change to a k listener's a method.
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

import ads.Page37AdCallback;
import d.c.b.a.a.e;
import d.c.b.a.a.f;
import d.c.b.a.a.h;
import d.c.b.a.a.k;
import helpers.AdHelper;

import java.util.Map;

public class Page37 extends AppCompatActivity {

    public Button shareButton;
    public h adView;
    /**
     * Set into body with a newline appended and shared as EXTRA_TEXT unchanged; four \n breaks
     * give five lines.
     */
    public String message =
            "God's blesing may come as a surprise\n" +
            "And how much u receive\n"+
            "Depends on how much\n"+
            "Ur heart can believe.\n"+
            "May u be blessd beyond wat u expect..!";
    /**
     * Null until load callback b stores an object; made null again on a failed load and right
     * after previous or next consumes it.
     */
    public d.c.b.a.a.x.a interstitialAd;

    /**
     * The interstitial load callback. Its ads callback reaches this page through activity.
     */
    public abstract class AdHolder extends d.c.b.a.a.x.b_2 {
        public final Page37 activity = Page37.this;
    }
    /**
     * Replaced on every share tap; it is only read inside that listener.
     */
    public Intent shareIntent;

    /**
     * super.onBackPressed() handles back only while no interstitial is held. With one loaded, back makes
     * the call on interstitialAd instead.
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
        // setContentView must precede the findViewById calls, or they yield null and
        // setOnClickListener throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page37);
        // The listener just logs one line per key of initializationStatus.a(); the %d format needs
        // status.b() to be integral.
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
                    interstitialAd.d(Page37.this);
                    // Moving to Page36 is left to this listener's a method instead of the click
                    // itself.
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page37.this, com.Ralnoren.Bless.You.messages.Page36.class);
                            // Finishing before startActivity keeps Page37 off the back stack; the
                            // following transition call sets the left-slide pair.
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    });
                    // Cleared immediately, so tapping again before the listener runs navigates
                    // straight away through else.
                    interstitialAd = null;
                }
                else{

                    Intent intent = new Intent(Page37.this, com.Ralnoren.Bless.You.messages.Page36.class);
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
            // Same as previous but toward Page38, with the right-slide pair so the slide direction
            // is reversed.
            if(interstitialAd!=null){
                interstitialAd.d(Page37.this);
                interstitialAd.b(new k() {
                    @Override
                    public void a() {
                        Log.d("TAG", "The ad was dismissed.");
                        Intent intent = new Intent(Page37.this, com.Ralnoren.Bless.You.messages.Page38.class);
                        finish();
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                });
                interstitialAd = null;
            }
            else{
                Intent intent = new Intent(Page37.this, com.Ralnoren.Bless.You.messages.Page38.class);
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

                // Each tap makes a new text/plain ACTION_SEND intent with an empty subject, and
                // createChooser shows the capable apps under its title.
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
        // Screen pixels over density, truncated: 720 px at density 2.0 is exactly 360, so adWidth
        // is 360.
        int adWidth = (int) (adWidthPixels / density);
        f adSize = f.a(this, adWidth);
        adView.setAdSize(adSize);
        // adView carries its size before AdHelper.loadBanner receives it; that call's builder
        // makes adRequest for the interstitial load.
        builder=AdHelper.loadBanner(adView, banneradRequest);
        e adRequest=new e(builder);
        d.c.b.a.a.x.a.a(this,this.getString(R.string.admob_interstitial_id), adRequest, new AdHolder() {
            @Override
            public void a(d.c.b.a.a.l loadAdError) {
                Log.i("ContentValues", loadAdError.b);
                // A null field sends back and both buttons down their direct paths.
                interstitialAd = null;
            }

            @Override
            public void b(Object interstitialAdObject) {

                interstitialAd = (d.c.b.a.a.x.a)interstitialAdObject;
                Log.i("ContentValues", "onAdLoaded");
                // Inside this anonymous class, this is the AdHolder and not Page37.
                interstitialAd.b(new Page37AdCallback(this));
            }
        });
    }
}
