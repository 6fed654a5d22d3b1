/*
 * Drives the game screens under Robolectric the way a player would and reads back what they show.
 * Tests commit values to the preferences file first, then start a screen. Every helper that builds
 * a screen or clicks drains the main looper afterwards, so posted work such as dialog shows and ad
 * load callbacks has run before a test looks. Values are read from views found by id, the two
 * keyboard rows, the answer cells, and dialog fragments found by tag.
 */
package valrovex.eugene.photoinwords;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What a player does and sees, for the tests. */
final class Play {

    /**
     * The settings file the screens read and write: tests commit progress and coins here before
     * start, and read back flags the game stores during play.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("mysettingsphotosinword", Context.MODE_PRIVATE);
    }

    static <T extends Activity> T start(Class<T> screen) {
        // setup() takes the activity through create, start and resume, so its views and fragments
        // exist before idle() runs what they posted.
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    /** Turns the device: the screen is built again from its saved state. */
    static <T extends Activity> T startAndTurn(Class<T> screen) {
        // recreate() destroys the activity and builds it again from its saved instance state,
        // which is where duplicated fragments would show up.
        T activity = Robolectric.buildActivity(screen).setup().recreate().get();
        idle();
        return activity;
    }

    /** How many question fragments the screen shows. */
    static int questions(Activity activity) {
        // Counts the children of the navigation container; after a turn the tests expect exactly
        // 1.
        return ((ViewGroup) activity.findViewById(R.id.idNavigation)).getChildCount();
    }

    static void idle() {
        // Runs every task now due on the main looper, including callbacks that the ad loaders post
        // there.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int colour(Activity activity, int id) {
        ImageView view = activity.findViewById(id);
        // Assumes the image is a BitmapDrawable, otherwise the cast throws; the ARGB pixel at (1,
        // 1) is compared with fixed colours.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(1, 1);
    }

    /** Presses the letter keys that spell the word. */
    static void type(Activity activity, String word) {
        // The presses are not idled one by one; a single idle follows the last letter.
        for (char c : word.toCharArray()) {
            key(activity, c).performClick();
        }
        idle();
    }

    static Button key(Activity activity, char letter) {
        for (Button key : keys(activity)) {
            // Only visible keys match, so a key the game hides after a press is skipped and a
            // repeated letter needs another key that shows it.
            if (key.getVisibility() == View.VISIBLE && key.getText().charAt(0) == letter) return key;
        }
        throw new AssertionError("no key " + letter);
    }

    static List<Button> keys(Activity activity) {
        List<Button> keys = new ArrayList<>();
        // Row 1 comes before row 2, so keys are in on-screen order; the cast fails on any child
        // that is not a Button.
        for (int row : new int[]{R.id.llKeys1, R.id.llKeys2}) {
            ViewGroup group = activity.findViewById(row);
            for (int i = 0; i < group.getChildCount(); i++) keys.add((Button) group.getChildAt(i));
        }
        return keys;
    }

    /** The letters in the answer cells. */
    static String cells(Activity activity) {
        ViewGroup cells = activity.findViewById(R.id.llCells);
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < cells.getChildCount(); i++) {
            // Empty cells add nothing, so "" means no letter has been placed.
            letters.append(((TextView) cells.getChildAt(i)).getText());
        }
        return letters.toString();
    }

    /** The dialog shown under that tag, or null. */
    static View dialog(Activity activity, String tag) {
        DialogFragment dialog = (DialogFragment)
                ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        // Null when no fragment has that tag, whether it was dismissed or never shown.
        return dialog == null ? null : dialog.getView();
    }

    static void clickIn(Activity activity, String tag, int id) {
        // Throws NullPointerException if the dialog is not showing.
        dialog(activity, tag).findViewById(id).performClick();
        idle();
    }

    /** The word of the current question, as the game hands it to the answer keys. */
    static String word(Activity activity, int array, int progress) {
        // progress is 1-based: progress 1 reads item 0.
        String entry = activity.getResources().getStringArray(array)[progress - 1];
        // Skips the text up to the first '.' and one character more; for "1. cat" the '.' is at 1,
        // so substring(3) gives "cat", which becomes "CAT".
        return entry.substring(entry.indexOf('.') + 2).toUpperCase();
    }
}
