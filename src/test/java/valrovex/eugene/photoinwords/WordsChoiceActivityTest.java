/*
 * Plays the clue screen, where each question shows seven clue words from Words1 to Words7 and the
 * player types the word from Answer. startAt commits the question number and coins. The tests
 * check which clue buttons show their word free and which show "? ? ?" until bought for a coin,
 * how the right answer scores, and that a turned screen keeps one question.
 */
package valrovex.eugene.photoinwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static valrovex.eugene.photoinwords.Play.click;
import static valrovex.eugene.photoinwords.Play.clickIn;
import static valrovex.eugene.photoinwords.Play.dialog;
import static valrovex.eugene.photoinwords.Play.prefs;
import static valrovex.eugene.photoinwords.Play.questions;
import static valrovex.eugene.photoinwords.Play.start;
import static valrovex.eugene.photoinwords.Play.startAndTurn;
import static valrovex.eugene.photoinwords.Play.text;
import static valrovex.eugene.photoinwords.Play.type;
import static valrovex.eugene.photoinwords.Play.word;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordsChoiceActivityTest {

    /**
     * CLUES[i] shows the entry of WORDS[i] for the current question.
     */
    private static final int[] CLUES = {R.id.B1word, R.id.B2word, R.id.B3word, R.id.B4word,
            R.id.B5word, R.id.B6word, R.id.B7word};
    private static final int[] WORDS = {R.array.Words1, R.array.Words2, R.array.Words3,
            R.array.Words4, R.array.Words5, R.array.Words6, R.array.Words7};

    private static WordsChoiceActivity startAt(int progress, int coins) {
        prefs().edit().putInt("SAVED_POSITION_WORDSCHOICE", progress).putInt("SAVED_COINS", coins).commit();
        return start(WordsChoiceActivity.class);
    }

    @Test
    public void cluesAreShownOrBoughtAndTheRightWordOpensTheNextQuestion() {
        // At question 15 clues 1 to 5 are open and clue 6 is closed; opening it takes the only
        // coin.
        WordsChoiceActivity game = startAt(15, 1);
        for (int i = 0; i < 5; i++) {
            assertEquals(word(game, WORDS[i], 15), text(game, CLUES[i]));
        }
        assertEquals("? ? ?", text(game, R.id.B6word));
        click(game, R.id.B6word);
        assertEquals(word(game, R.array.Words6, 15), text(game, R.id.B6word));
        assertEquals("0", text(game, R.id.tvCoin));

        // The right answer pays 2 coins, so 0 becomes 2, and adds a star.
        type(game, word(game, R.array.Answer, 15));
        assertEquals("2", text(game, R.id.tvCoin));
        assertEquals("1", text(game, R.id.tvStar));
        clickIn(game, "dlgGoto", R.id.B_Goto);
        assertEquals("16 / 300", text(game, R.id.pBar1));
        // At question 16 clue 4 is still open, while clues 5 to 7 start closed.
        assertEquals(word(game, R.array.Words4, 16), text(game, R.id.B4word));
        for (int id : new int[]{R.id.B5word, R.id.B6word, R.id.B7word}) {
            assertEquals("? ? ?", text(game, id));
        }
        // Clues 5 and 7 each cost a coin, so 2 coins fall to 0 and clue 6 can't be bought; it
        // stays closed and dlgCoins opens.
        click(game, R.id.B5word);         // no longer free after question 15
        assertEquals(word(game, R.array.Words5, 16), text(game, R.id.B5word));
        click(game, R.id.B7word);
        click(game, R.id.B6word);         // out of coins
        assertEquals("0", text(game, R.id.tvCoin));
        assertEquals("? ? ?", text(game, R.id.B6word));
        assertNotNull(dialog(game, "dlgCoins"));
    }

    @Test
    public void turnedScreenShowsOneQuestionThatStillScores() {
        // Only the question number is set; coins are left as they are.
        prefs().edit().putInt("SAVED_POSITION_WORDSCHOICE", 4).commit();
        WordsChoiceActivity game = startAndTurn(WordsChoiceActivity.class);
        // After recreation only one question fragment may remain, and its answer must still score
        // and open dlgGoto.
        assertEquals(1, questions(game));
        type(game, word(game, R.array.Answer, 4));
        assertEquals("1", text(game, R.id.tvStar));
        assertNotNull(dialog(game, "dlgGoto"));
    }
}
