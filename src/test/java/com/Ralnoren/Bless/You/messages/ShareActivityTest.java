/*
 * Robolectric tests of ShareActivity started through its own launcher entry: one checks the policy
 * text and the share chooser, the other the view intents behind the rate and more-apps buttons.
 * Buttons are found by their exact text with a depth-first search of the window's views.
 */
package com.Ralnoren.Bless.You.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    /** Starts ShareActivity through its own launcher entry, as a user reaches it. */
    private ShareActivity start() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // ShareActivity must be declared as a launcher activity itself; if no resolved entry names
        // it, the test fails with an AssertionError instead of starting it another way.
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)) {
            if (info.activityInfo.name.equals(ShareActivity.class.getName())) {
                main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                return Robolectric.buildActivity(ShareActivity.class, main).setup().get();
            }
        }
        throw new AssertionError("ShareActivity has no launcher entry");
    }

    /**
     * Depth-first in child order, so the first button with exactly that text wins; no match gives
     * null, which makes the caller's performClick throw a NullPointerException.
     */
    private static Button button(View v, String word) {
        if (v instanceof Button && ((Button) v).getText().toString().equals(word)) return (Button) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button b = button(((ViewGroup) v).getChildAt(i), word);
                if (b != null) return b;
            }
        }
        return null;
    }

    @Test
    public void showsPolicyAndSharesTheApp() {
        ShareActivity a = start();
        String policy = ((TextView) a.findViewById(R.id.dmcapolicybody)).getText().toString();
        // Only the two ends of the policy text are checked: its heading line and its closing
        // words.
        assertTrue(policy.startsWith("DMCA policy\n"));
        assertTrue(policy.endsWith("last updated on January 12, 2021"));

        button(a.getWindow().getDecorView(), "Share").performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The subject extra must be present and empty; a missing extra gives null and fails.
        assertEquals("", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // shareText is read straight from the activity, so it must stay visible to this package.
        assertEquals(a.shareText, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateUsAndMoreAppsOpenTheirLinks() {
        ShareActivity a = start();
        button(a.getWindow().getDecorView(), "Rate us").performClick();
        // Each intent is read right after its click; a button that starts nothing gives null and a
        // NullPointerException at getAction.
        Intent rate = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.Ralnoren.Bless.You.messages", rate.getDataString());

        button(a.getWindow().getDecorView(), "More apps").performClick();
        Intent more = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Publisher", more.getDataString());
    }
}
