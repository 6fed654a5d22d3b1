package valrovex.eugene.photoinwords;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void menuButtonsOpenTheGames() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.B1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WordsActivity.class.getName(), next.getComponent().getClassName());
    }
}
