/*
 * Drives the menu and the games in Robolectric through the Play helpers. The first test clicks
 * each menu button and checks the target of the started intent. It then builds that game from the
 * intent and checks that back asks before leaving. It also checks that leaving sets the request
 * code as the result code. The second test checks that saved rating flags replace the in-memory
 * ones when the menu starts.
 */
package valrovex.eugene.photoinwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valrovex.eugene.photoinwords.Play.clickIn;
import static valrovex.eugene.photoinwords.Play.dialog;
import static valrovex.eugene.photoinwords.Play.idle;
import static valrovex.eugene.photoinwords.Play.prefs;
import static valrovex.eugene.photoinwords.Play.start;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void menuOpensEachGameAndBackAsksBeforeReturning() {
        MainActivity main = start(MainActivity.class);
        assertEquals("Фото в словах", main.getSupportActionBar().getTitle().toString());
        int[] buttons = {R.id.B1, R.id.B2, R.id.B3};
        Class<?>[] games = {WordsActivity.class, WordsChoiceActivity.class, MiniQuestActivity.class};
        // These match the request codes MainActivity uses. Each game must finish with its own code
        // as its result code.
        int[] results = {444, 777, 999};
        for (int i = 0; i < 3; i++) {
            main.findViewById(buttons[i]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(games[i].getName(), intent.getComponent().getClassName());

            // The game is built by hand from the recorded intent, because Robolectric does not
            // start the next activity by itself.
            AppCompatActivity game = (AppCompatActivity) Robolectric
                    .buildActivity(games[i].asSubclass(Activity.class), intent).setup().get();
            idle();
            // Back goes through the dispatcher, so the game's back callback handles it instead of
            // a plain finish.
            game.getOnBackPressedDispatcher().onBackPressed();
            idle();
            assertNotNull(dialog(game, "dlg_Yes_No"));
            // No only closes the dialog, so the game must still be running.
            clickIn(game, "dlg_Yes_No", R.id.B_NO);
            assertFalse(game.isFinishing());

            game.getOnBackPressedDispatcher().onBackPressed();
            idle();
            // A second back followed by yes finishes the game.
            clickIn(game, "dlg_Yes_No", R.id.B_YES);
            assertTrue(game.isFinishing());
            assertEquals(results[i], shadowOf(game).getResultCode());
        }
    }

    @Test
    public void ratingBonusGivenBeforeStaysGivenAfterARestart() {
        // The flag is saved as true while the in-memory value is false. Starting the menu must
        // replace the memory value with the saved one.
        prefs().edit().putBoolean(GlobalPref.STOP_OZEN_WORDSCHOICE, true).commit();
        GlobalPref.setStopOzen_WORDSCHOICE(false);
        // The memory flag is true with no saved value. The default false read on start must
        // overwrite it.
        GlobalPref.setStopOzen_MINI(true);
        start(MainActivity.class);
        assertTrue(GlobalPref.isStopOzen_WORDSCHOICE());
        assertFalse(GlobalPref.isStopOzen_MINI());
    }
}
