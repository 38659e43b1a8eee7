/*
 * Shows one fixed message with Previous and Next buttons leading to Page26 and Page28, and a Share
 * button that sends the same text through a chooser. onCreate sets the layout, runs l.u with a
 * listener that logs status, sizes bannerAdView from the screen width, and starts a load through
 * d.c.b.a.a.x.a.a with an AdHolder. interstitialAd is the state shared by these paths. It is null
 * until the holder's b stores the loaded object, and it is reset to null on a load error or after
 * a button uses it. While it is set, Back and both buttons call its d, and the buttons navigate
 * only from the a of the k passed to b.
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

import androidx.appcompat.app.AppCompatActivity;
import c.r.l;

import ads.Page27AdCallback;
import d.c.b.a.a.e;
import d.c.b.a.a.f;
import d.c.b.a.a.h;
import d.c.b.a.a.k;
import helpers.AdHelper;
import d.c.b.a.a.v.c_2;

import java.util.Map;

import static android.content.ContentValues.TAG;

public class Page27 extends AppCompatActivity {
    public h bannerAdView;
    public d.c.b.a.a.x.a interstitialAd;

    /**
     * The interstitial load callback. Its ads callback reaches this page through activity.
     */
    public abstract class AdHolder extends d.c.b.a.a.x.b_2 {
        public final Page27 activity = Page27.this;
    }
    public Button shareButton;
    /**
     * Set once in the constructor and read only by the Share listener. The body view is filled
     * from its own literal with an extra trailing newline, so both must change together.
     */
    public String shareText;
    public Intent shareIntent;

    public Page27(){
     this.shareText = "Hapinesss as light as air.\nLOVE as DEEEP as OCEAN.\nFriends as solid as diamonds and success as as bright as gold.\nthese are my wishes for you today and every day…best blessed day";
    }


    /**
     * Super is called only when no ad is held; with one, leaving the page depends on the ad.
     */
    @Override
    public void onBackPressed() {
        // Until the load listener has run, Back goes through super.onBackPressed(); after that, this
        // method only makes the ad call.
        if (interstitialAd!=null){
            interstitialAd.d(this);
        }else {
            super.onBackPressed();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be in place before the findViewById calls below. Without it they return
        // null and the first listener setup throws.
        setContentView(R.layout.activity_page27);

        l.u(this, new c_2() {
            @Override
            public void a(d.c.b.a.a.v.b_2 initializationStatus) {
                Map<String, d.c.b.a.a.v.a> statusMap = initializationStatus.a();
                for (String adapterClass : statusMap.keySet()) {
                    d.c.b.a.a.v.a status = statusMap.get(adapterClass);
                    // String.format throws here unless status.b() returns an integral type,
                    // because of the %d specifier.
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.a(), status.b()));
                }
            }
        });



        final Button previousButton = findViewById(R.id.previous);
        previousButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // With an object held, the move to Page26 waits for the a method of the k passed to b;
            // this tap alone does not navigate.
            if (interstitialAd!=null){
                interstitialAd.d(Page27.this);
                interstitialAd.b(new k() {
                    @Override
                    public void a() {
                        Log.d("TAG", "The ad was dismissed.");
                        Intent intent = new Intent(Page27.this,Page26.class);
                        // Finishing removes this page from the back stack, so Back from Page26
                        // will not show it again.
                        Page27.this.finish();
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);

                    }

                });
                // After this reset, a second tap navigates at once and Back reaches
                // super.onBackPressed.
                interstitialAd = null;
            }else {
                Intent intent = new Intent(Page27.this,Page26.class);
                Page27.this.finish();
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
            }


        }
        });

        final Button nextButton = findViewById(R.id.next);
        nextButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (interstitialAd!=null){
                interstitialAd.d(Page27.this);
                interstitialAd.b(new k() {
                    @Override
                    public void a() {
                        Log.d("TAG", "The ad was dismissed.");
                        Intent intent = new Intent(Page27.this,Page28.class);
                        Page27.this.finish();
                        startActivity(intent);
                        // This goes right after startActivity so it applies. The right-to-left
                        // slide marks a forward move, the mirror of Previous.
                        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);

                    }

                });
                interstitialAd = null;
            }else {
                Intent intent = new Intent(Page27.this,Page28.class);
                Page27.this.finish();
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
            }



        }
        });



        TextView txt = findViewById(R.id.body);
        txt.setText("Hapinesss as light as air.\nLOVE as DEEEP as OCEAN.\nFriends as solid as diamonds and success as as bright as gold.\nthese are my wishes for you today and every day…best blessed day\n");




        shareButton = findViewById(R.id.sharebtn);
        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // A new Intent is made on every tap and replaces shareIntent. The text it carries
                // is shareText, not the view's content.
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT,"");
                shareIntent.putExtra(Intent.EXTRA_TEXT,shareText);
                // createChooser shows the system's app list each time under this title instead of
                // a default handler.
                startActivity(Intent.createChooser(shareIntent,"Share to your Friend via"));

            }
        });




        //admob
        FrameLayout adContainerView = findViewById(R.id.adView);
        bannerAdView = new h(Page27.this);

        bannerAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // Attach the ad and request
        final e.a adRequestBuilder = AdHelper.attachBanner(adContainerView, bannerAdView);
        final e adRequest = new e(adRequestBuilder);

        // The adaptive banner size is made from the screen width in dp.
        final DisplayMetrics displayMetrics = AdHelper.getDisplayMetrics(getWindowManager().getDefaultDisplay());

        // For example, 1080 px at density 2.625 gives 411.428..., and the int cast on the next
        // line sends 411 to f.a.
        final float adWidth = displayMetrics.widthPixels / displayMetrics.density;
        final f adSize = f.a(Page27.this, (int) adWidth);
        bannerAdView.setAdSize(adSize);


        // Both the unit id and the size are already set on bannerAdView here, and the builder this
        // returns is what adRequest2 wraps.
        e.a interstitialRequestBuilder = AdHelper.loadBanner(bannerAdView, adRequest);
        //admob interstitial
        e adRequest2 = new e(interstitialRequestBuilder);
        // The outcome returns through the holder, with b for a loaded object and a for an error.
        // The field stays null until b runs.
        d.c.b.a.a.x.a.a(this,getString(R.string.admob_interstitial_id), adRequest2,
                new AdHolder() {
                    @Override
                    public void b(Object loadedAd) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        Page27.this.interstitialAd = (d.c.b.a.a.x.a) loadedAd;
                        // TAG is the constant imported statically from ContentValues, while the
                        // button listeners log under the literal "TAG".
                        Log.i(TAG, "onAdLoaded");
                        // this is the anonymous holder here, not the page, so the page's field is
                        // written as Page27.this.interstitialAd and the holder is what
                        // Page27AdCallback gets.
                        Page27.this.interstitialAd.b(new Page27AdCallback(this));
                    }

                    @Override
                    public void a(d.c.b.a.a.l loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.b);
                        interstitialAd = null;
                    }
                });
    }
}
