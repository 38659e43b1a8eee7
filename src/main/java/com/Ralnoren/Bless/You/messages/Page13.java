/*
 * Shows one fixed blessing text as one page of a chain of Activities, with previous and next
 * buttons that move to Page12 and Page14, a share button that sends the text through a system
 * chooser, and a banner view plus a second loaded object kept in interstitialAd. onCreate wires
 * everything in a fixed order: content view, the l.u status logger, both navigation listeners,
 * body text, share button, then the banner and the load call whose callbacks set or clear
 * interstitialAd. interstitialAd is the only state the buttons and onBackPressed share: when it is
 * non-null, a navigation tap first calls d(this) and leaves the page change to a k callback; when
 * it is null, the page changes at once.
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

import ads.Page13AdCallback;

import androidx.appcompat.app.AppCompatActivity;
import c.r.l;

import d.c.b.a.a.e;
import d.c.b.a.a.f;
import d.c.b.a.a.h;
import d.c.b.a.a.k;
import helpers.AdHelper;

import java.util.Map;

public class Page13 extends AppCompatActivity {
/**
 * Text sent by the share button; the body TextView shows the same lines plus one trailing newline,
 * so a wording change has to be made in both places to keep them matching.
 */
public String shareText= "3 – 2 = one heart praying 4 you\n"+
        "1 + 1= two eyes looking for you\n" +
        "3+2= five sensesmissing you.\n" +
        "4+3= seven days in a week i desire you.\n" +
        "7+5= 12months asking god to bless you";
    /**
     * Rebuilt on every share tap, so it only ever holds the most recent share request.
     */
    public Intent shareIntent;
    public Button shareButton;
    /**
     * Null until the load callback's b stores the loaded object; set back to null on load failure
     * and right after a navigation tap uses it.
     */
    public d.c.b.a.a.x.a interstitialAd;

    /**
     * The interstitial load callback. Its ads callback reaches this page through activity.
     */
    public abstract class AdHolder extends d.c.b.a.a.x.b_2 {
        /**
         * Outer page captured when the anonymous holder in onCreate is constructed.
         */
        public final Page13 activity = Page13.this;
    }

    /**
     * Created, sized and given its unit id only in onCreate.
     */
    public h bannerAdView;
    @Override
    public void onBackPressed() {
        // When an interstitial is held, the only action is d(this). super.onBackPressed() runs
        // only when interstitialAd is null.
        if(interstitialAd !=null){
            interstitialAd.d(Page13.this);
        }
        else {
           super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_page13);

        // For each map entry the callback receives, logs the key with a() as the %s description
        // and b() as the %d latency; %d needs b() to return an integer type, otherwise
        // String.format throws. An empty map logs nothing.
        l.u(this,  new d.c.b.a.a.v.c_2() {
            @Override
            public void a(d.c.b.a.a.v.b_2 initializationStatus) {
                Map<String, d.c.b.a.a.v.a> statusMap = initializationStatus.a();
                for (String adapterClass : statusMap.keySet()) {
                    d.c.b.a.a.v.a status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass,
                            status.a(),
                            status.b()));
                }
            }
        });


        Button prevbtn =  findViewById(R.id.previous);
        prevbtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // With an object held, the move to Page12 waits for the k callback's a(); without
                // one, the page changes immediately.
                if (interstitialAd != null) {
                    interstitialAd.d(Page13.this);
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page13.this, Page12.class);
                            // Calling finish() before startActivity keeps this page off the back
                            // stack, so backing out of Page12 does not return here;
                            // overridePendingTransition must come after startActivity to apply to
                            // this change.
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    });
                    // Cleared right after d and b, so a second tap or a later back press does not
                    // reuse the same object and takes the direct path instead.
                    interstitialAd = null;
                } else {
                    Intent intent = new Intent(Page13.this, Page12.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }

            }
        });

        Button nextbtn =  findViewById(R.id.next);
        // Same pattern as the previous button, but it goes to Page14 and slides right to left, the
        // mirror of the previous button's animation.
        nextbtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (interstitialAd != null) {
                    interstitialAd.d(Page13.this);
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");

                            Intent intent = new Intent(Page13.this, Page14.class);
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                        }
                    });
                    interstitialAd = null;
                } else {

                    Intent intent = new Intent(Page13.this, Page14.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                }
            }

        });

        TextView shayari =  findViewById(R.id.body);
        shayari.setText("3 – 2 = one heart praying 4 you\n"+
          "1 + 1= two eyes looking for you\n" +
          "3+2= five sensesmissing you.\n" +
          "4+3= seven days in a week i desire you.\n" +
          "7+5= 12months asking god to bless you\n");

        shareButton=findViewById(R.id.sharebtn);
        shareButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
             // Each tap builds a plain-text ACTION_SEND with an empty subject and shareText as the
             // body, then wraps it in a chooser so the target app is picked on every share.
             shareIntent = new Intent(Intent.ACTION_SEND);
             shareIntent.setType("text/plain");
             shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
             shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
             startActivity(Intent.createChooser(shareIntent, "Share to your Friend via"));
          }
        });

      FrameLayout frameLayout = findViewById(R.id.adView);
      bannerAdView = new h(Page13.this);
      bannerAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
      // The built request is handed to loadBanner, and the builder that loadBanner returns becomes
      // the request reused for the load call below.
      e.a bannerRequestBuilder = AdHelper.attachBanner(frameLayout, bannerAdView);
      e bannerRequest = new e(bannerRequestBuilder);
      DisplayMetrics displayMetrics = AdHelper.getDisplayMetrics(getWindowManager().getDefaultDisplay());
      // banner width is the screen width in dp
      f adSize = f.a(this, (int) (displayMetrics.widthPixels / displayMetrics.density));
      // Example: a 1080 px wide screen at density 2.625 gives 1080 / 2.625 = 411.43, which the int
      // cast truncates to 411.
      bannerAdView.setAdSize(adSize);
      e.a adRequestBuilder = AdHelper.loadBanner(bannerAdView, bannerRequest);
      e adRequest = new e(adRequestBuilder);

      // a logs loadAdError.b and clears interstitialAd; b casts its argument and stores it, and
      // only then do the buttons take the deferred path.
      d.c.b.a.a.x.a.a(this,getString(R.string.admob_interstitial_id), adRequest, new AdHolder() {
          @Override
          public void a(d.c.b.a.a.l loadAdError) {
              Log.i("ContentValues", loadAdError.b);
              interstitialAd = null;
          }

          @Override
          public void b(Object o) {
              // The cast assumes the delivered object is a d.c.b.a.a.x.a; any other type throws
              // ClassCastException here.
              interstitialAd = (d.c.b.a.a.x.a) o;
              Log.i("ContentValues", "onAdLoaded");
              // Inside the holder, this is the anonymous AdHolder, not Page14's predecessor
              // activity, so Page13AdCallback receives the holder and reaches the page through its
              // activity field.
              interstitialAd.b(new Page13AdCallback(this));
          }
      });
    }
}
