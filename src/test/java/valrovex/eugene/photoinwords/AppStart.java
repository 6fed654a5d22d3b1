/*
 * Runs the real activities in a Robolectric sandbox with native graphics at a fixed 360×640 dp
 * xhdpi size. The start test can follow one menu click to the activity that click launches. It
 * then prints the visible texts depth-first and renders the decor view to a PNG named after the
 * activity class.
 */
package valrovex.eugene.photoinwords;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app on its Android host (README: mvn test -Dtest=AppStart): shows the main menu,
 * or with -Dopen=B1, B2 or B3 the game that button opens, prints its texts and saves a picture
 * of the screen in target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // An empty or missing open property keeps the menu screen.
        String open = System.getProperty("open", "");
        if (!open.isEmpty()) {
            // The property is resolved at run time as a view id name in the app package, so B2
            // maps to R.id.B2.
            screen.findViewById(screen.getResources().getIdentifier(open, "id", screen.getPackageName())).performClick();
            // Robolectric records the started intent instead of launching it. The game is then
            // built from that same intent, so it gets the intent's extras.
            Intent intent = shadowOf(screen).getNextStartedActivity();
            Class<? extends Activity> game = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(game, intent).setup().visible().get();
        }
        // Drains queued main-looper tasks, so posted work has run before the views are read and
        // drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        System.out.println("== " + screen.getClass().getSimpleName());
        printTexts(root);
        // This uses the decor view's laid-out size. A zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + screen.getClass().getSimpleName() + ".png");
        // mkdirs creates target/screens when needed. Its result is not checked, so a folder that
        // cannot be made surfaces as a failure when the stream opens.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen saved in " + file);
    }

    private static void printTexts(View view) {
        // A view that is INVISIBLE or GONE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons are TextViews too, so their labels are printed. Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
