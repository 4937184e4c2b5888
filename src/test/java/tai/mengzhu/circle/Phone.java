/*
 * Drives Robolectric the way a user would. launch resolves the launcher activity from the manifest
 * and brings it up to resumed. open does the same for an intent the app started. Every tap is
 * followed by idling the main looper so that posted work has run. The lookups walk the view tree
 * depth-first, and text and described return the first match.
 */
package tai.mengzhu.circle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Plays the user's part: starts the app as a launcher does, taps views, finds texts. */
public final class Phone {
    /** The launched activity's lifecycle. */
    public static ActivityController<? extends Activity> controller;

    /** Starts the manifest's MAIN/LAUNCHER activity. */
    public static Activity launch() throws ClassNotFoundException {
        // setPackage limits resolution to this app, so a launcher activity from another package
        // can't be picked.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Returns null when the manifest has no launcher activity, and the next line then fails.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // setClassName makes the intent explicit, as a real launcher's is. setup drives create,
        // start, post-create, resume and visible.
        controller = Robolectric.buildActivity(type, main.setClassName(launcher.activityInfo.packageName, type.getName())).setup();
        // Runs whatever was posted during setup before the activity is handed back.
        idle();
        return controller.get();
    }

    /** Starts an activity with the intent that the app handed on. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name a component. An implicit intent has none, and getComponent returns
        // null here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        // Runs every task already due on the main looper. Tests call this themselves so that
        // posted work finishes before they assert.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(View view) {
        // performClick calls the click listener directly, with no touch events, so it doesn't
        // check whether the view is visible.
        view.performClick();
        idle();
    }

    /** The shown view whose text is the given one, or null. */
    public static TextView text(View root, String text) {
        // contentEquals accepts any CharSequence, including styled text. isShown requires the view
        // and all its ancestors to be visible.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                // The first match in depth-first order wins.
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The views of a type under root, in tree order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // root itself counts when it matches.
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The first view described so (a picture's word). */
    public static View described(Activity activity, String description) {
        ArrayList<View> found = new ArrayList<>();
        // With this flag, the search matches content descriptions that contain the word, ignoring
        // case.
        activity.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Throws IndexOutOfBoundsException when no view matches.
        return found.get(0);
    }

    /** Whether the image view shows that picture. */
    public static boolean shows(ImageView view, int picture) {
        // Compares the resource id that Robolectric recorded when the drawable was created.
        return shadowOf(view.getDrawable()).getCreatedFromResId() == picture;
    }

    /** Lets the main thread run until the condition holds (answers from other threads), 10 s at most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms give at most 10 s. On timeout it returns quietly and leaves the
        // failure to the caller's assertions.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    public static TextView text(Activity activity, String text) {
        // Searches the whole window, starting from the decor view.
        return text(activity.getWindow().getDecorView(), text);
    }
}
