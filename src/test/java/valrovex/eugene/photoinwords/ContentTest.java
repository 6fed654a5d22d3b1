/*
 * Checks the string-array resources the games read against the number of levels each game counts
 * to. entries checks the item count and the numbered prefix, then strips the prefix. answers also
 * requires each word to be a short lowercase Russian word and forbids repeats. The pictures game
 * additionally needs four drawables per question, and the clue game needs seven distinct clues per
 * answer.
 */
package valrovex.eugene.photoinwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

/** Every level the games count to has its entries, in the "12. text" form the games read. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    private String[] entries(int array, int count) {
        String[] items = res.getStringArray(array);
        assertEquals(count, items.length);
        String[] texts = new String[count];
        for (int i = 0; i < count; i++) {
            // Item i must start with its 1-based number, a dot and a space, so items[4] must begin
            // with "5. ". The item itself is the failure message.
            assertTrue(items[i], items[i].startsWith((i + 1) + ". "));
            // This cuts after the first dot and its space, so "12. кот" gives "кот". Later dots
            // stay in the text.
            texts[i] = items[i].substring(items[i].indexOf('.') + 2);
        }
        return texts;
    }

    private String[] answers(int array, int count) {
        String[] words = entries(array, count);
        Set<String> different = new HashSet<>();
        for (String word : words) {
            // A word needs 3 to 8 letters from а–я or ё. ё lies outside the а–я range in Unicode,
            // so it is listed separately. Capitals and spaces fail.
            assertTrue(word, word.matches("[а-яё]{3,8}"));
            different.add(word);
        }
        // A set the same size as the count means no two answers are equal.
        assertEquals(count, different.size());
        return words;
    }

    @Test
    public void picturesCluesAndRiddlesFillEveryLevel() {
        answers(R.array.WordsGuessTheWords, 325);
        for (String set : entries(R.array.WordsQuestions, 325)) {
            for (int k = 1; k <= 4; k++) {
                // Each question text names drawables text_01 to text_04. getIdentifier returns 0
                // for one that does not exist.
                assertNotEquals(set, 0, res.getIdentifier(set + "_0" + k, "drawable", "valrovex.eugene.photoinwords"));
            }
        }

        String[] answer = answers(R.array.Answer, 300);
        int[] clueArrays = {R.array.Words1, R.array.Words2, R.array.Words3, R.array.Words4,
                R.array.Words5, R.array.Words6, R.array.Words7};
        String[][] clues = new String[7][];
        for (int k = 0; k < 7; k++) clues[k] = entries(clueArrays[k], 300);
        for (int i = 0; i < 300; i++) {
            Set<String> seven = new HashSet<>();
            for (int k = 0; k < 7; k++) {
                // No clue may equal its own answer. The set below then requires all seven clues
                // for that answer to differ.
                assertNotEquals(answer[i], clues[k][i]);
                seven.add(clues[k][i]);
            }
            assertEquals(answer[i], 7, seven.size());
        }

        answers(R.array.MiniGuessTheWords, 250);
        entries(R.array.MiniAnswer, 250);
        for (String riddle : entries(R.array.MiniQuestions, 250)) {
            // Riddles may have at most 70 characters once the number prefix is cut off.
            assertTrue(riddle, riddle.length() <= 70);
        }
    }
}
