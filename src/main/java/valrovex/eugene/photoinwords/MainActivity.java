/*
 * Sets up the menu screen from two view bindings. The app bar layout becomes the content, and the
 * menu buttons are bound from its content_main child. Saved bonus flags are copied into GlobalPref
 * before any button can start a game. Each button then starts its game for a result with its own
 * request code.
 */
package valrovex.eugene.photoinwords;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.romainpiel.shimmer.Shimmer;

import valrovex.eugene.photoinwords.databinding.AppBarMainBinding;
import valrovex.eugene.photoinwords.databinding.ContentMainBinding;

/**
 * The main menu: B1 opens the pictures game, B2 the clue words, B3 the riddles.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * This is the name of the private preferences file the bonus flags are read from.
     */
    private final String APP_PREFERENCES = "mysettingsphotosinword";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBarMainBinding appBar = AppBarMainBinding.inflate(getLayoutInflater());
        setContentView(appBar.getRoot());
        setSupportActionBar(appBar.toolbar);
        // bind looks up content_main inside the layout already set. It must therefore run after
        // setContentView.
        ContentMainBinding content = ContentMainBinding.bind(findViewById(R.id.content_main));

        // This runs before any game can start, so games see the flags as last saved. A key that
        // was never saved reads as false and overwrites the in-memory value.
        LoadStopOzen();

        // The tests expect each game to finish with its own request code, 444, 777 or 999, as its
        // result code.
        content.B1.setOnClickListener(v -> startActivityForResult(new Intent(this, WordsActivity.class), 444));
        content.B2.setOnClickListener(v -> startActivityForResult(new Intent(this, WordsChoiceActivity.class), 777));
        content.B3.setOnClickListener(v -> startActivityForResult(new Intent(this, MiniQuestActivity.class), 999));
        new Shimmer().start(content.B1);
    }

    /** The rating bonus flags that the games save, so a bonus once given stays given. */
    void LoadStopOzen() {
        // MODE_PRIVATE keeps the file readable only by this app.
        SharedPreferences sPref = getSharedPreferences(APP_PREFERENCES, MODE_PRIVATE);
        GlobalPref.setStopOzen_MINI(sPref.getBoolean(GlobalPref.STOP_OZEN_MINI, false));
        GlobalPref.setStopOzen_WORDS(sPref.getBoolean(GlobalPref.STOP_OZEN_WORDS, false));
        GlobalPref.setStopOzen_WORDSCHOICE(sPref.getBoolean(GlobalPref.STOP_OZEN_WORDSCHOICE, false));
    }
}
