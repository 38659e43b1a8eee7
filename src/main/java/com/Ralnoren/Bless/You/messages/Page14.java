/*
 * Displays a fixed blessing text as the page between Page13 and Page15, with buttons that step
 * backward and forward, a share button, a banner view and an object loaded into interstitialAd.
 * onCreate sets things up in order: layout, the l.u status logger, previous and next listeners,
 * body text, share listener, banner sizing, and finally the load call. The load callbacks write
 * interstitialAd and the buttons and onBackPressed read it: when it is set, navigation calls
 * d(this) and hands the page change to a k callback; when it is null, navigation goes straight to
 * the target page.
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

import ads.Page14AdCallback;

import androidx.appcompat.app.AppCompatActivity;
import c.r.l;

import d.c.b.a.a.e;
import d.c.b.a.a.f;
import d.c.b.a.a.h;
import d.c.b.a.a.k;
import helpers.AdHelper;

import java.util.Map;

public class Page14 extends AppCompatActivity {
 /**
  * Shared text; the body TextView repeats these lines with an extra trailing newline, so both
  * copies need to change together.
  */
 public String shareText= "Life is good when somebody cares. Life is\n" +
         "Uplifting when someone is always there. Life is\n" +
         "Great when someone would protect you and suffer.\n" +
         "Cherish life because God loves you always.";
    /**
     * Replaced on each share tap, so it holds only the latest request.
     */
    public Intent shareIntent;
    public Button shareButton;
    /**
     * Stays null until b in the load callback stores an object; a load failure and each navigation
     * tap that uses it set it back to null.
     */
    public d.c.b.a.a.x.a interstitialAd;

    /**
     * The interstitial load callback. Its ads callback reaches this page through activity.
     */
    public abstract class AdHolder extends d.c.b.a.a.x.b_2 {
        /**
         * Points at the enclosing Page14 for any holder created in onCreate.
         */
        public final Page14 activity = Page14.this;
    }
    /**
     * Only onCreate creates, sizes and configures it.
     */
    public h bannerAdView;
    @Override
    public void onBackPressed() {
        // With an interstitial held, back only calls d(this). super.onBackPressed() runs only
        // when interstitialAd is null.
        if(interstitialAd !=null){
            interstitialAd.d(Page14.this);
        }
        else {
           super.onBackPressed();
        }
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_page14);

        // The callback walks the returned map and writes one debug line per key, formatting a()
        // with %s and b() with %d; a non-integer b() makes String.format throw, and an empty map
        // produces no output.
        l.u(this, new d.c.b.a.a.v.c_2() {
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
                // When an object is held, the move to Page13 is deferred to a() of the k passed to
                // b; otherwise the move happens at once.
                if (interstitialAd != null) {
                    interstitialAd.d(Page14.this);
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page14.this, Page13.class);
                            // finish() comes first so this page is dropped from the back stack,
                            // and overridePendingTransition follows startActivity so the slide
                            // applies to this change.
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    });
                    // Nulled immediately after d and b so a repeated tap or back press takes the
                    // direct path rather than calling d on the same object again.
                    interstitialAd = null;
                } else {
                    Intent intent = new Intent(Page14.this, Page13.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                }
            }
        });

        Button nextbtn =  findViewById(R.id.next);
        // Mirrors the previous button but targets Page15 and slides right to left.
        nextbtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (interstitialAd != null) {
                    interstitialAd.d(Page14.this);
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page14.this, Page15.class);
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
                    interstitialAd = null;
                } else {
                    Intent intent = new Intent(Page14.this, Page15.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                }
            }
        });

        TextView shayari =  findViewById(R.id.body);
        // Same text as shareText with one more newline at the end.
        shayari.setText("Life is good when somebody cares. Life is\n" +
          "Uplifting when someone is always there. Life is\n" +
          "Great when someone would protect you and suffer.\n" +
          "Cherish life because God loves you always.\n");
      shareButton=findViewById(R.id.sharebtn);
      shareButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // Builds a fresh plain-text ACTION_SEND with an empty subject and shareText as the
              // body, then passes it through a chooser so the user picks an app on every share.
              shareIntent = new Intent(Intent.ACTION_SEND);
              shareIntent.setType("text/plain");
              shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
              shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
              startActivity(Intent.createChooser(shareIntent, "Share to your Friend via"));
          }
      });
      FrameLayout frameLayout = findViewById(R.id.adView);
      bannerAdView = new h(Page14.this);
      bannerAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
      // The request built from this builder goes to loadBanner, whose returned builder produces
      // the request reused for the load call below.
      e.a bannerRequestBuilder = AdHelper.attachBanner(frameLayout, bannerAdView);
      e bannerRequest = new e(bannerRequestBuilder);
      DisplayMetrics displayMetrics = AdHelper.getDisplayMetrics(getWindowManager().getDefaultDisplay());
      // banner width is the screen width in dp
      f adSize = f.a(this, (int) (displayMetrics.widthPixels / displayMetrics.density));
      // For example, 1440 px wide at density 3.5 gives 1440 / 3.5 = 411.43, which the int cast
      // truncates to 411.
      bannerAdView.setAdSize(adSize);
      e.a adRequestBuilder = AdHelper.loadBanner(bannerAdView, bannerRequest);
      e adRequest = new e(adRequestBuilder);

      // On failure, a logs loadAdError.b and leaves interstitialAd null; on b, the cast object is
      // stored, and only after that do the buttons use the deferred path.
      d.c.b.a.a.x.a.a(this,getString(R.string.admob_interstitial_id), adRequest, new AdHolder() {
        @Override
        public void a(d.c.b.a.a.l loadAdError) {
          Log.i("ContentValues", loadAdError.b);
          interstitialAd = null;
        }

        @Override
        public void b(Object o) {
          // Throws ClassCastException if the delivered object is not a d.c.b.a.a.x.a.
          interstitialAd = (d.c.b.a.a.x.a) o;
          Log.i("ContentValues", "onAdLoaded");
          // this is the anonymous AdHolder, so Page14AdCallback gets the holder, and through its
          // activity field, this page.
          interstitialAd.b(new Page14AdCallback(this));
        }
      });
    }
}
