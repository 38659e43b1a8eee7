/*
 * Robolectric tests of the 84 PageN activities: each starts a page from the launch intent or an
 * explicit intent, clicks next, previous or share or presses back, then reads the started intent,
 * the finishing flag and the pending slide animations from the page's shadow. The tests expect ad
 * results to wait on the main looper until idle() runs them, so checks come both before and after
 * idling; noNetwork() clears the active network so no interstitial loads. The interstitialAd field
 * is read by reflection, so every page must expose it as a public field.
 */
package com.Ralnoren.Bless.You.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /**
     * Builds the name from Page1's package, so n = 7 loads Page7 there; an unknown n throws
     * ClassNotFoundException and a class that is no Activity throws ClassCastException.
     */
    private static Class<? extends Activity> page(int n) throws ClassNotFoundException {
        return Class.forName(Page1.class.getPackage().getName() + ".Page" + n).asSubclass(Activity.class);
    }

    private static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        // The intent must name a component, as launch and explicit intents do; setup() then runs
        // the activity up to resumed and visible.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }

    /** The app as its launcher starts it. */
    private static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).get();
    }

    private static Activity startPage(int n) throws ClassNotFoundException {
        return start(new Intent(RuntimeEnvironment.getApplication(), page(n))).get();
    }

    private static void noNetwork() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the pages see no connection; the shadow state lasts for the
        // rest of the test, so call this before starting the pages whose ad loads should see it.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private static Object interstitial(Activity page) throws Exception {
        // getField finds only public fields, so a page without a public interstitialAd throws
        // NoSuchFieldException; null means the page holds no ad.
        return page.getClass().getField("interstitialAd").get(page);
    }

    private static void idle() {
        // Runs the tasks queued on the main looper; until then an ad shown by a click or by back
        // has not reported its dismissal.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a button and returns the page it opened, checking the slide pair and that this page closed. */
    private static Intent move(Activity page, int button, int to, int enter, int exit) throws Exception {
        // The checks follow the ad path: right after the click the page must still be open, and
        // only after idling must it have started the target, cleared its interstitialAd field,
        // finished and set the given slide pair.
        page.findViewById(button).performClick();
        ShadowActivity shadow = shadowOf(page);
        assertFalse(page.getLocalClassName() + " moved before its ad was dismissed", page.isFinishing());
        idle();
        // getNextStartedActivity removes the intent it returns, so each call sees the next started
        // activity or null.
        Intent opened = shadow.getNextStartedActivity();
        assertNotNull(page.getLocalClassName() + " opened nothing", opened);
        assertNull(page.getLocalClassName() + " kept the ad its button showed", interstitial(page));
        assertEquals(page(to).getName(), opened.getComponent().getClassName());
        assertTrue(page.isFinishing());
        assertEquals(enter, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(exit, shadow.getPendingTransitionExitAnimationResourceId());
        return opened;
    }

    private static void next(Activity page, int to) throws Exception {
        // Next slides in from the right and out to the left; previous mirrors this.
        move(page, R.id.next, to, R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private static void previous(Activity page, int to) throws Exception {
        move(page, R.id.previous, to, R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Test
    public void walkFromLauncherThroughAllPagesAndBack() throws Exception {
        Activity page = launch();
        // At the ends the buttons reopen the same page: next on Page84 expects Page84 (min(85,
        // 84)) and previous on Page1 expects Page1 (max(0, 1)).
        for (int n = 1; n <= 84; n++) {
            assertEquals(page(n), page.getClass());
            String shown = ((TextView) page.findViewById(R.id.body)).getText().toString();
            assertTrue("Page" + n + " shows no message", shown.trim().length() > 0);
            page.findViewById(R.id.sharebtn).performClick();
            // Taking the chooser off the queue here keeps move from reading it as the page change.
            Intent chooser = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            // The shown body is the shared text plus one trailing newline, e.g. a shared "abc"
            // must show as "abc" followed by a newline.
            assertEquals("Page" + n + " shares another text than it shows", shown, send.getStringExtra(Intent.EXTRA_TEXT) + "\n");
            // Robolectric records started activities without creating them, so the opened intent
            // is started here to get the next page.
            page = start(move(page, R.id.next, Math.min(n + 1, 84), R.anim.slide_in_right, R.anim.slide_out_left)).get();
        }
        for (int n = 84; n >= 1; n--) {
            assertEquals(page(n), page.getClass());
            page = start(move(page, R.id.previous, Math.max(n - 1, 1), R.anim.slide_in_left, R.anim.slide_out_right)).get();
        }
        assertEquals(Page1.class, page.getClass());
    }

    @Test
    public void loadedInterstitialShowsBeforePageChanges() throws Exception {
        Activity page = launch();
        assertNotNull(interstitial(page));
        page.findViewById(R.id.next).performClick();
        // With an ad loaded the click only shows it; the page change waits for the dismissal that
        // idle() delivers.
        assertNull("the page changed before the ad was dismissed", shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());
        idle();
        assertEquals(Page2.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        page = startPage(2);
        assertNotNull(interstitial(page));
        page.findViewById(R.id.previous).performClick();
        assertNull(shadowOf(page).getNextStartedActivity());
        idle();
        assertEquals(Page1.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    private static void pressBack(Activity page) {
        // Activity acts on back at key up, after the down event has started tracking it, so both
        // events are sent.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * With network every page holds a loaded ad; back must first show it and close the page only
     * after idle() delivers the dismissal, which also clears the field.
     */
    @Test
    public void backShowsLoadedAdThenClosesEachPage() throws Exception {
        for (int n = 1; n <= 84; n++) {
            Activity page = startPage(n);
            assertNotNull("Page" + n + " kept no loaded ad", interstitial(page));
            pressBack(page);
            assertFalse("Page" + n + " closed before its ad", page.isFinishing());
            idle();
            assertNull("Page" + n + " kept the shown ad", interstitial(page));
            assertTrue("Page" + n + " stayed open after its ad", page.isFinishing());
        }
    }

    @Test
    public void backWithNoAdClosesEachPageAtOnce() throws Exception {
        // Network is cleared before any page starts, so no page gets an ad and back must finish it
        // without idling.
        noNetwork();
        for (int n = 1; n <= 84; n++) {
            Activity page = startPage(n);
            pressBack(page);
            assertTrue("Page" + n + " stayed open", page.isFinishing());
        }
    }

    @Test
    public void withoutNetworkNoAdLoadsAndNextMovesAtOnce() throws Exception {
        noNetwork();
        for (int n = 1; n <= 84; n++) {
            Activity page = startPage(n);
            assertNull("Page" + n, interstitial(page));
            page.findViewById(R.id.next).performClick();
            Intent opened = shadowOf(page).getNextStartedActivity();
            assertNotNull("Page" + n + " waited for an ad", opened);
            // No idle() is needed here because no ad stands between the click and the start; next
            // on Page84 again expects Page84.
            assertEquals(page(Math.min(n + 1, 84)).getName(), opened.getComponent().getClassName());
        }
    }

    @Test
    public void bannerFillsTheScreenWidthInItsContainer() throws Exception {
        // The banner's laid-out width is compared with widthPixels, so a width set in dp must
        // round back to the same pixels, e.g. 480 px at density 1.5 is 320 dp and 480 px again;
        // the container must hold exactly that one banner.
        int screen = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        for (int n = 1; n <= 84; n++) {
            Activity page = startPage(n);
            FrameLayout container = page.findViewById(R.id.adView);
            assertEquals("Page" + n, 1, container.getChildCount());
            assertTrue(container.getChildAt(0) instanceof d.c.b.a.a.h);
            assertEquals("Page" + n, screen, container.getChildAt(0).getWidth());
        }
    }
}
