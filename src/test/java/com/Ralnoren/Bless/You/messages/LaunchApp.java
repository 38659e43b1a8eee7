/*
 * Robolectric run with native graphics that resolves the package's launcher intent, starts the
 * activity it names, prints the view tree under the content frame and writes a PNG of the whole
 * window; launch drives the steps and dump is its recursive printer.
 */
package com.Ralnoren.Bless.You.messages;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way a launcher does (MAIN/LAUNCHER from the manifest), prints the screen's views
 * and saves a screenshot to target/launch.png. Not in the default run (name doesn't match *Test):
 * mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        PackageManager pm = ctx.getPackageManager();

        Intent launch = pm.getLaunchIntentForPackage(ctx.getPackageName());
        // A null launch intent means the manifest declares no MAIN/LAUNCHER activity; failing here
        // gives a readable message instead of a NullPointerException at getComponent below.
        assertNotNull("no MAIN/LAUNCHER activity registered for " + ctx.getPackageName(), launch);

        Intent query = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        List<ResolveInfo> launchers = pm.queryIntentActivities(query, 0);
        // Only the first matching activity is printed, even when several are declared.
        System.out.println("launcher activities: " + launchers.size() + " -> " + launchers.get(0).activityInfo.name);
        System.out.println("launch intent: " + launch);

        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() drives create, start, postCreate, resume and visible, so the views are attached
        // and sized before they are printed and drawn.
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        System.out.println("=== screen: " + cls.getSimpleName() + " (" + activity.getTitle() + ") ===");
        // android.R.id.content is the frame holding the layout the activity set, so the window
        // decor itself stays out of the dump.
        dump(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");

        View root = activity.getWindow().getDecorView();
        // createBitmap throws for a zero width or height, so this needs the decor view laid out by
        // setup().
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // The relative path resolves against the working directory, and FileOutputStream fails if
        // the target folder does not exist.
        File png = new File("target/launch.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath() + " (" + bmp.getWidth() + "x" + bmp.getHeight() + ")");
    }

    private static void dump(View v, String indent) {
        // Views without an id print no suffix; getResourceEntryName throws for an id that has no
        // resource entry, such as one generated at runtime.
        String id = v.getId() == View.NO_ID ? "" : "#" + v.getResources().getResourceEntryName(v.getId());
        // Buttons print their label too, since Button extends TextView.
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
