/*
 * Runs the launch path as a JUnit test that a plain main method can start. launch resolves the
 * launcher activity from the manifest and builds it with Robolectric, then waits for it to start
 * another screen. It prints that screen's visible view tree, then repeats with the next screen's
 * intent, for at most four screens. dump walks the tree recursively, and safeName supplies
 * resource names where they resolve.
 */
package com.eldevex.damacagentsapp.android;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app the way the phone would, under Robolectric: the backend replacement first, then App and the
 * launcher activity from the manifest; prints what each screen shows and follows the next screen the app opens.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
  public static void main(String[] args) {
    System.setProperty("robolectric.usePreinstrumentedJars", "false");
    Result r = new JUnitCore().run(RunApp.class);
    // Each failure's full stack trace goes to standard error before the process exits with 1.
    r.getFailures().forEach(f -> System.err.println(f.getTrace()));
    System.exit(r.wasSuccessful() ? 0 : 1);  // Robolectric leaves non-daemon threads: exec:java would wait forever
  }

  @Test
  public void launch() throws Exception {
    System.out.println("Backend at " + Backend.start());
    android.content.Context ctx = RuntimeEnvironment.getApplication();
    System.out.println("Application " + ctx.getClass().getName());
    // The package manager resolves the activity that answers MAIN with LAUNCHER in this package,
    // as a phone's home screen would.
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
    ResolveInfo ri = ctx.getPackageManager().resolveActivity(intent, 0);
    String name = ri.activityInfo.name;
    // The loop stops after four screens, or as soon as a screen starts no other.
    for (int screen = 0; screen < 4 && intent != null; screen++) {
      Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
      Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
      // Waits up to 30 rounds of a 100 ms sleep plus one second of main-looper time. Peeking
      // leaves the started intent queued, so it can be taken out further down.
      for (int i = 0; i < 30 && Shadows.shadowOf(activity).peekNextStartedActivity() == null; i++) {
        Thread.sleep(100);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
      }
      System.out.println("== Screen " + cls.getName());
      dump(activity.getWindow().getDecorView(), "");
      // The consumed intent is passed unchanged to the next screen, and its component's class name
      // picks which activity to build.
      intent = Shadows.shadowOf(activity).getNextStartedActivity();
      if (intent != null) name = intent.getComponent().getClassName();
    }
  }

  /**
   * An invisible view is skipped together with its whole subtree. A visible view is printed only
   * if it has a name or text, but its children are always visited, each level indented two more
   * spaces.
   */
  private static void dump(View v, String indent) {
    if (v.getVisibility() != View.VISIBLE) return;
    // Views without an id have a non-positive id and are printed without a name.
    String id = v.getId() > 0 ? safeName(v) : "";
    String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
    if (!id.isEmpty() || !text.isEmpty()) System.out.println(indent + v.getClass().getSimpleName() + id + text);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
    }
  }

  private static String safeName(View v) {
    // getResourceEntryName throws a RuntimeException for an id with no resource entry; such views
    // then show no name.
    try { return " #" + v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { return ""; }
  }
}
