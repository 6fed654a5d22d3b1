/*
 * Plays the single-word screen through the Play helpers and checks coins, stars, progress text,
 * dialogs and ads. Each test commits a level and a coin count with startAt, starts the screen,
 * acts, and then asserts on displayed text. Dialogs are found by fragment tag: dlgGoto after a
 * level ends, dlgCoins when coins run short and dlgOzen for the rating. The ad fields are private,
 * so they are read by reflection to see whether the screen keeps or replaces its interstitial.
 */
package valrovex.eugene.photoinwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static valrovex.eugene.photoinwords.Play.cells;
import static valrovex.eugene.photoinwords.Play.click;
import static valrovex.eugene.photoinwords.Play.clickIn;
import static valrovex.eugene.photoinwords.Play.colour;
import static valrovex.eugene.photoinwords.Play.dialog;
import static valrovex.eugene.photoinwords.Play.idle;
import static valrovex.eugene.photoinwords.Play.key;
import static valrovex.eugene.photoinwords.Play.keys;
import static valrovex.eugene.photoinwords.Play.prefs;
import static valrovex.eugene.photoinwords.Play.questions;
import static valrovex.eugene.photoinwords.Play.start;
import static valrovex.eugene.photoinwords.Play.startAndTurn;
import static valrovex.eugene.photoinwords.Play.text;
import static valrovex.eugene.photoinwords.Play.type;
import static valrovex.eugene.photoinwords.Play.word;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WordsActivityTest {

    /**
     * SLOTS[i] should show PICTURES[i] once it is open; HIDDEN is the pixel colour of a closed
     * slot.
     */
    private static final int[] SLOTS = {R.id.piciV1, R.id.piciV2, R.id.piciV3, R.id.piciV4};
    private static final int[] PICTURES = {0xFFE53935, 0xFF43A047, 0xFF1E88E5, 0xFF8E24AA};
    private static final int HIDDEN = 0xFF9E9E9E;

    private static WordsActivity startAt(int progress, int coins) {
        // commit() writes synchronously, so the values are in place when the screen reads them.
        prefs().edit().putInt("SAVED_POSITION_WORDS", progress).putInt("SAVED_COINS", coins).commit();
        return start(WordsActivity.class);
    }

    @Test
    public void levelShowsPicturesAndTheRightWordOpensTheNextLevel() {
        WordsActivity game = startAt(1, 10);
        assertEquals(PICTURES[0], colour(game, R.id.piciV1));
        // The first picture is always open; of slots 2 to 4 exactly one must be open and the
        // others closed, and hidden keeps the last closed slot found.
        int hidden = -1;
        int shown = 0;
        for (int i = 1; i < 4; i++) {
            if (colour(game, SLOTS[i]) == HIDDEN) {
                hidden = i;
            } else {
                assertEquals(PICTURES[i], colour(game, SLOTS[i]));
                shown++;
            }
        }
        assertEquals(1, shown);

        // Opening a closed picture costs one coin: 10 becomes 9.
        click(game, SLOTS[hidden]);       // revealed for a coin
        assertEquals(PICTURES[hidden], colour(game, SLOTS[hidden]));
        assertEquals("9", text(game, R.id.tvCoin));
        // Clicking an open picture zooms it and sets the other slots to GONE; a second click
        // brings them back.
        click(game, R.id.piciV1);         // zoom on a shown picture
        assertEquals(View.GONE, game.findViewById(R.id.piciV2).getVisibility());
        click(game, R.id.piciV1);
        assertEquals(View.VISIBLE, game.findViewById(R.id.piciV2).getVisibility());

        // The right word pays 2 coins, so 9 becomes 11, and adds a star.
        type(game, word(game, R.array.WordsGuessTheWords, 1));
        assertEquals("11", text(game, R.id.tvCoin));
        assertEquals("1", text(game, R.id.tvStar));
        clickIn(game, "dlgGoto", R.id.B_Goto);
        assertNull(dialog(game, "dlgGoto"));
        assertEquals("2 / 325", text(game, R.id.pBar1));
        // The cells are rebuilt for the next word, one cell for each letter.
        assertEquals(word(game, R.array.WordsGuessTheWords, 2).length(),
                ((ViewGroup) game.findViewById(R.id.llCells)).getChildCount());

        // A fresh screen must read coins, stars and level back from preferences.
        WordsActivity again = start(WordsActivity.class);
        assertEquals("11", text(again, R.id.tvCoin));
        assertEquals("1", text(again, R.id.tvStar));
        assertEquals("2 / 325", text(again, R.id.pBar1));
    }

    @Test
    public void turnedScreenShowsOneLevelThatStillScores() {
        // Only the level is set here; the coin count is left as it is.
        prefs().edit().putInt("SAVED_POSITION_WORDS", 3).commit();
        WordsActivity game = startAndTurn(WordsActivity.class);
        // Only one question may remain after recreation, and typing its word must still score and
        // open dlgGoto.
        assertEquals(1, questions(game));
        type(game, word(game, R.array.WordsGuessTheWords, 3));
        assertEquals("1", text(game, R.id.tvStar));
        assertNotNull(dialog(game, "dlgGoto"));
    }

    @Test
    public void checkHintAndAnswerKeysAreScoredAsTheCodeSays() {
        WordsActivity game = startAt(1, 8);
        String word = word(game, R.array.WordsGuessTheWords, 1);
        // A hint costs 1 and fills the first cell: 8 becomes 7. The answer then takes all 7 coins,
        // leaving 0.
        click(game, R.id.bHint);
        assertEquals(word.substring(0, 1), cells(game));
        assertEquals("7", text(game, R.id.tvCoin));
        click(game, R.id.bAnswer);        // 7 coins buy the answer
        assertEquals("0", text(game, R.id.tvCoin));
        assertNotNull(dialog(game, "dlgGoto"));
        clickIn(game, "dlgGoto", R.id.B_Goto);

        // At 0 coins a hint places no letter, shows a toast and opens dlgCoins; bReturn closes it.
        click(game, R.id.bHint);          // no coins left
        assertEquals("", cells(game));
        assertEquals("У Вас недостаточно виртуальных\n\nмонеток!", ShadowToast.getTextOfLatestToast());
        assertNotNull(dialog(game, "dlgCoins"));
        clickIn(game, "dlgCoins", R.id.bReturn);
        assertNull(dialog(game, "dlgCoins"));
        click(game, R.id.bAnswer);        // too few coins for the answer
        assertNotNull(dialog(game, "dlgCoins"));
        clickIn(game, "dlgCoins", R.id.bReturn);

        // A new start with 5 coins; checking with empty cells counts as wrong, costs 1, gives no
        // star and still ends the level.
        game = startAt(1, 5);
        click(game, R.id.bCheck);         // a wrong word costs a coin and moves on
        assertEquals("4", text(game, R.id.tvCoin));
        assertEquals("0", text(game, R.id.tvStar));
        assertNotNull(dialog(game, "dlgGoto"));
    }

    @Test
    public void answerKeysEraseAndHintTakeWrongLettersBack() {
        WordsActivity game = startAt(1, 3);
        String word = word(game, R.array.WordsGuessTheWords, 1);
        List<Button> keys = keys(game);
        assertEquals(16, keys.size());
        // wrong is the first key whose letter is not in the word. The second letter goes into the
        // first cell and wrong into the next, and erase removes wrong and shows its key again.
        Button wrong = keys.stream().filter(k -> word.indexOf(k.getText().charAt(0)) < 0).findFirst().get();
        key(game, word.charAt(1)).performClick();
        wrong.performClick();
        click(game, R.id.bErase);
        assertEquals(word.substring(1, 2), cells(game));
        assertEquals(View.VISIBLE, wrong.getVisibility());
        // The hint puts the first letter in the first cell in place of the letter placed there,
        // leaving only that letter and costing 1 coin: 3 becomes 2.
        click(game, R.id.bHint);          // the wrong first letter is taken back
        assertEquals(word.substring(0, 1), cells(game));
        assertEquals("2", text(game, R.id.tvCoin));
    }

    @Test
    @Config(qualifiers = "ru")
    public void coinsDialogOffersTheAdOnlyWhenOneIsLoaded() {
        WordsActivity game = startAt(1, 0);
        click(game, R.id.bHint);
        View coins = dialog(game, "dlgCoins");
        assertEquals("У ВАС НЕТ В НАЛИЧИИ ВИРТУАЛЬНЫХ МОНЕТ, ДЛЯ ПОЛУЧЕНИЯ ПОДСКАЗОК!",
                ((TextView) coins.findViewById(R.id.tVFrCoins)).getText().toString());
        // Enabled because start's idle let a rewarded ad load; clicking it shows the ad at once on
        // the main thread and the coins go from 0 to 5.
        assertTrue(coins.findViewById(R.id.BCoins).isEnabled());
        coins.findViewById(R.id.BCoins).performClick();    // the rewarded ad is watched
        assertEquals("5", text(game, R.id.tvCoin));
        // No idle runs between the reward and this click, so no new rewarded ad has loaded; 5
        // coins are still too few for the answer, and the watch button is disabled.
        game.findViewById(R.id.bAnswer).performClick();    // asked again before a new ad loads
        idle();
        coins = dialog(game, "dlgCoins");
        assertEquals("У ВАС В НАЛИЧИИ 5 ВИРТУАЛЬНЫХ МОНЕТ, ЭТОГО НЕДОСТАТОЧНО ДЛЯ ПОЛУЧЕНИЯ ПОДСКАЗКИ.",
                ((TextView) coins.findViewById(R.id.tVFrCoins)).getText().toString());
        assertFalse(coins.findViewById(R.id.BCoins).isEnabled());
    }

    @Test
    public void ratingAtLevel15GivesFiveCoinsOnce() {
        // Clears the stop flag so that the rating offer can appear.
        GlobalPref.setStopOzen_WORDS(false);
        WordsActivity game = startAt(15, 7);
        // The answer takes all 7 coins, so the 5 shown below come from the 5-star rating alone.
        click(game, R.id.bAnswer);
        assertNotNull(dialog(game, "dlgOzen"));
        ((RatingBar) dialog(game, "dlgOzen").findViewById(R.id.ratingBarGood)).setRating(5);
        idle();
        assertNull(dialog(game, "dlgOzen"));
        assertEquals("5", text(game, R.id.tvCoin));
        // The rating sets a stored flag, so a second start at level 15 offers no dialog.
        assertTrue(prefs().getBoolean(GlobalPref.STOP_OZEN_WORDS, false));

        game = startAt(15, 7);
        click(game, R.id.bAnswer);
        assertNull(dialog(game, "dlgOzen"));
    }

    @Test
    public void bannerLoadsAndInterstitialShowsEverySixthLevelThenReloads() throws Exception {
        WordsActivity game = startAt(3, 20);
        assertNotNull(field(game, "mBannerAd"));
        Object ad = field(game, "mInterstitialAd");
        assertNotNull(ad);
        // Moving from level 3 to 4 must not show the interstitial, so the same loaded object
        // stays.
        click(game, R.id.bAnswer);        // level 3 to 4: no ad
        assertSame(ad, field(game, "mInterstitialAd"));

        game = startAt(5, 20);
        ad = field(game, "mInterstitialAd");
        // The show runs at once on the main thread, so the ad has been shown and dismissed before
        // the next line; the field is empty until idle delivers a new load.
        game.findViewById(R.id.bAnswer).performClick();    // level 5 to 6: shown and dismissed
        assertNull(field(game, "mInterstitialAd"));
        idle();
        assertNotNull(field(game, "mInterstitialAd"));
        assertNotSame(ad, field(game, "mInterstitialAd"));
    }

    /**
     * getDeclaredField throws NoSuchFieldException if the field is renamed, which fails the test.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
