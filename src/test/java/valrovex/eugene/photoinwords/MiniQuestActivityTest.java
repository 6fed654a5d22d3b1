/*
 * Plays the riddle game through the Play helpers. Saved progress and coins are written to
 * preferences before each start. The tests cover paging, and solved state that survives both
 * paging and a restart. They also cover the single riddle after a screen turn, the eight-coin
 * answer price, and a low rating at question 12 that pays no coins.
 */
package valrovex.eugene.photoinwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static valrovex.eugene.photoinwords.Play.cells;
import static valrovex.eugene.photoinwords.Play.click;
import static valrovex.eugene.photoinwords.Play.dialog;
import static valrovex.eugene.photoinwords.Play.idle;
import static valrovex.eugene.photoinwords.Play.prefs;
import static valrovex.eugene.photoinwords.Play.questions;
import static valrovex.eugene.photoinwords.Play.start;
import static valrovex.eugene.photoinwords.Play.startAndTurn;
import static valrovex.eugene.photoinwords.Play.text;
import static valrovex.eugene.photoinwords.Play.type;
import static valrovex.eugene.photoinwords.Play.word;

import android.view.View;
import android.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MiniQuestActivityTest {

    private static MiniQuestActivity startAt(int progress, int coins) {
        // The activity reads these values when it starts, so they are committed before start.
        prefs().edit().putInt("SAVED_POSITION_MINI", progress).putInt("SAVED_COINS", coins).commit();
        return start(MiniQuestActivity.class);
    }

    @Test
    public void riddleSolvedStaysSolvedWhenVisitedAgain() {
        MiniQuestActivity game = startAt(1, 0);
        assertEquals(word(game, R.array.MiniQuestions, 1), text(game, R.id.textQuestion));
        click(game, R.id.bNext);
        // The label shows the 1-based question number out of 250.
        assertEquals("2 / 250", text(game, R.id.pBar1));
        assertEquals(word(game, R.array.MiniQuestions, 2), text(game, R.id.textQuestion));
        click(game, R.id.bPrev);
        // A second prev at the first question stays on the first question.
        click(game, R.id.bPrev);          // not before the first
        assertEquals(word(game, R.array.MiniQuestions, 1), text(game, R.id.textQuestion));

        type(game, word(game, R.array.MiniGuessTheWords, 1));
        // The game starts with 0 coins, so solving a riddle pays 2 coins and 1 star.
        assertEquals("2", text(game, R.id.tvCoin));
        assertEquals("1", text(game, R.id.tvStar));
        assertEquals(View.VISIBLE, game.findViewById(R.id.textAnswer).getVisibility());
        assertEquals(word(game, R.array.MiniAnswer, 1), text(game, R.id.textAnswer));
        // The saved solved-flags string marks question 1 with '1' at index 0.
        assertEquals('1', prefs().getString("SAVED_ANSWERSTR", "").charAt(0));

        click(game, R.id.bNext);
        // The answer text hides on an unsolved question and shows again after paging back.
        assertEquals(View.GONE, game.findViewById(R.id.textAnswer).getVisibility());
        click(game, R.id.bPrev);
        assertEquals(View.VISIBLE, game.findViewById(R.id.textAnswer).getVisibility());
        // On the return visit, the cells are refilled from the solved flag and hints are disabled.
        assertEquals(word(game, R.array.MiniGuessTheWords, 1), cells(game));
        assertFalse(game.findViewById(R.id.bHint).isEnabled());

        // A fresh start on the saved position still shows the done mark and the answer.
        game = start(MiniQuestActivity.class);
        assertEquals(View.VISIBLE, game.findViewById(R.id.iViewLevelOK).getVisibility());
        assertEquals(word(game, R.array.MiniAnswer, 1), text(game, R.id.textAnswer));
    }

    @Test
    public void turnedScreenShowsOneRiddleThatStillScores() {
        prefs().edit().putInt("SAVED_POSITION_MINI", 2).commit();
        MiniQuestActivity game = startAndTurn(MiniQuestActivity.class);
        // Play.questions reports 1 after the turn. Typing the word there still earns the star and
        // shows the answer.
        assertEquals(1, questions(game));
        type(game, word(game, R.array.MiniGuessTheWords, 2));
        assertEquals("1", text(game, R.id.tvStar));
        assertEquals(word(game, R.array.MiniAnswer, 2), text(game, R.id.textAnswer));
    }

    @Test
    public void answerCostsEightCoins() {
        MiniQuestActivity game = startAt(3, 7);
        click(game, R.id.bAnswer);
        // 7 coins is one short of the price. The answer stays hidden and the coins dialog opens.
        assertEquals(View.GONE, game.findViewById(R.id.textAnswer).getVisibility());
        assertNotNull(dialog(game, "dlgCoins"));

        game = startAt(3, 9);
        click(game, R.id.bAnswer);
        // 9 coins pay 8 and leave 1. No star is given for a shown answer, and question 3 is
        // flagged at index 2.
        assertEquals("1", text(game, R.id.tvCoin));
        assertEquals("0", text(game, R.id.tvStar));
        assertEquals(word(game, R.array.MiniAnswer, 3), text(game, R.id.textAnswer));
        assertEquals('1', prefs().getString("SAVED_ANSWERSTR", "").charAt(2));
    }

    @Test
    public void lowRatingAtQuestion12OnlyThanks() {
        // The flag starts false, as if no rating had been given before.
        GlobalPref.setStopOzen_MINI(false);
        MiniQuestActivity game = startAt(12, 0);
        // Moving on from question 12 opens the rating dialog.
        click(game, R.id.bNext);
        ((RatingBar) dialog(game, "dlgOzen").findViewById(R.id.ratingBarGood)).setRating(3);
        idle();
        // Three stars close the dialog and add no coins. They show a thanks toast and leave the
        // flag false.
        assertNull(dialog(game, "dlgOzen"));
        assertEquals("0", text(game, R.id.tvCoin));
        assertEquals("Спасибо за Ваш отзыв !\n\n Мы старались для Вас!", ShadowToast.getTextOfLatestToast());
        // The default true in this read means the check passes only if false was actually stored.
        assertFalse(prefs().getBoolean(GlobalPref.STOP_OZEN_MINI, true));
    }
}
