/*
 * Shows one fixed blessing message as page 20 of a chain of pages. Its previous and next buttons
 * move to Page19 and Page21, and its share button sends the message as plain text. It also sets up
 * the ad views and requests named by the banner and interstitial ad unit id resources. onCreate
 * wires all of this in a single pass. The only state shared between the click listeners and the
 * load callback is the interstitialAd field: it stays null until the callback's b method stores a
 * loaded object, and the buttons and onBackPressed branch on whether it is null.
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

import ads.Page20AdCallback;
import androidx.appcompat.app.AppCompatActivity;
import c.r.l;

import d.c.b.a.a.e;
import d.c.b.a.a.f;
import d.c.b.a.a.h;
import d.c.b.a.a.k;
import helpers.AdHelper;

import java.util.Map;

public class Page20 extends AppCompatActivity {
public Button shareButton;
    public Intent shareIntent;
    /**
     * Only the share button reads this. The on-screen body is set from its own literal, which ends
     * with one extra newline, so editing the message means changing both places.
     */
    public String shareText = "Thank u 4 touching my life in ways\n"+
            "U may never know. My riches do not\n" +
            "Lie in material wealth but in having friends\n" +
            "Like u – a precious gift from God!!!";
    public h adView;
    /**
     * Null until the load callback assigns it. It is reset to null on a load failure and after
     * either navigation button uses it, and onBackPressed and both buttons check it for null
     * before use.
     */
    public d.c.b.a.a.x.a interstitialAd;

    /**
     * The interstitial load callback. Its ads callback reaches this page through activity.
     */
    public abstract class AdHolder extends d.c.b.a.a.x.b_2 {
        /**
         * Captured from the enclosing page when the holder is built, so each holder stays tied to
         * the instance that created it, even in code that holds only the callback.
         */
        public final Page20 activity = Page20.this;
    }
    @Override
    public void onBackPressed() {
        // While an interstitial is held, back only calls d on it and leaves the field set. The
        // default back handling therefore runs only once the field is null.
        if (interstitialAd != null) {
            interstitialAd.d(Page20.this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page20);
        // l.u gets this activity and a callback whose a method logs one line per entry in the
        // status map it receives; nothing else on the page waits for it.
        l.u(Page20.this, new d.c.b.a.a.v.c_2() {
            @Override
            public void a(d.c.b.a.a.v.b_2 initializationStatus) {
                Map<String, d.c.b.a.a.v.a> statusMap = initializationStatus.a();
                for (String adapterClass : statusMap.keySet()) {
                    d.c.b.a.a.v.a status = statusMap.get(adapterClass);
                    // The %d conversion needs status.b() to return an integral value; otherwise
                    // String.format throws IllegalFormatConversionException.
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.a(), status.b()));
                }
            }
        });

        Button previous = findViewById(R.id.previous);
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With a held interstitial the move is deferred. d is called, then a k is
                // registered whose a method moves to Page19, so the page changes only when that
                // method runs.
                if (interstitialAd != null) {
                    interstitialAd.d(Page20.this);
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            // Called when ad is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent=new Intent(Page20.this,Page19.class);
                            // finish() drops this page, so back from Page19 does not return here.
                            // overridePendingTransition comes right after startActivity so the
                            // slide applies to this switch.
                            finish();
                            startActivity(intent);
                            Page20.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    });
                    // Cleared right after use, so a later tap takes the else branch and navigates
                    // at once instead of reusing the same object.
                    interstitialAd = null;
                } else {
                    // Without a held interstitial the move to Page19 happens immediately, with the
                    // same left-to-right slide as the deferred path.
                    Intent intent=new Intent(Page20.this,Page19.class);
                    finish();
                    startActivity(intent);
                    Page20.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }


        });
        Button next=findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Mirrors the previous button, with Page21 as the target and the opposite,
                // right-to-left slide.
                if (interstitialAd != null) {
                    interstitialAd.d(Page20.this);
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            // Called when ad is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent=new Intent(Page20.this,Page21.class);
                            finish();
                            startActivity(intent);
                            Page20.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
                    interstitialAd = null;
                } else {
                    Intent intent=new Intent(Page20.this,Page21.class);
                    finish();
                    startActivity(intent);
                    Page20.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }


        });
        TextView body=findViewById(R.id.body);
        body.setText("Thank u 4 touching my life in ways\n"+
                "U may never know. My riches do not\n" +
                "Lie in material wealth but in having friends\n" +
                "Like u – a precious gift from God!!!\n");
        //share

        shareButton = findViewById(R.id.sharebtn);

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh intent is built on every tap and stored in the field. It carries the
                // plain-text type, an empty subject and shareText as its body.
                shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);

                // createChooser makes the system show an app picker with this title on every
                // share, instead of going straight to a default app.
                startActivity(Intent.createChooser(shareIntent, "Share to your Friend via"));

            }
        });

        //Admob

        FrameLayout adContainerView =findViewById(R.id.adView);

        // adView is created in code with this activity. AdHelper.attachBanner places it in the
        // adView FrameLayout and returns the builder for its request.
        adView=new h(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        e.a builder= AdHelper.attachBanner(adContainerView,adView);


        e adRequest = new e(builder);



        DisplayMetrics displayMetrics = AdHelper.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        int width=displayMetrics.widthPixels;
        float density=displayMetrics.density;
        // Converts pixels to density-independent units and truncates through the int cast; for
        // example, 1080 px at density 2.625 gives 411.43, passed on as 411.
        int adWidth=(int) (width / density);
        f adSize= f.a(this,adWidth);


        // The size is set on adView before AdHelper.loadBanner receives it. That helper returns
        // the builder that becomes the interstitial request.
        adView.setAdSize(adSize);
        e.a interstitialbuilder= AdHelper.loadBanner(adView,adRequest);
        e interstitialadRequest = new e(interstitialbuilder);
        // This static load call takes this activity, the interstitial unit id, the request and an
        // AdHolder whose b or a method reports the outcome.
        d.c.b.a.a.x.a.a(this,getString(R.string.admob_interstitial_id), interstitialadRequest,
                new AdHolder() {
                    // On success the object is cast to the interstitial type, which throws
                    // ClassCastException for any other type. It is then stored in the field before
                    // its own callback is attached.
                    @Override
                    public void b(Object ad) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        interstitialAd = (d.c.b.a.a.x.a) ad;
                        Log.i("ContentValues", "onAdLoaded");
                        // Inside this anonymous class, this is the load callback, not Page20.this.
                        // That callback object is what Page20AdCallback receives.
                        interstitialAd.b(new Page20AdCallback(this));
                    }

                    // On failure the error's b text is logged and the field is nulled, so the
                    // buttons and back keep their plain behaviour.
                    @Override
                    public void a(d.c.b.a.a.l loadAdError) {
                        // Handle the error
                        Log.i("ContentValues", loadAdError.b);
                        interstitialAd = null;
                    }
                });

    }
}
