/*
 * Builds a word-guessing keyboard with four control buttons, all sharing one click handler. The
 * keyboard has a row of empty cells sized to the answer and shuffled letter keys split over two
 * rows. Typing fills cells left to right and hides the key used. The key is kept in typed, so
 * erase can restore keys in reverse order. typed.size() is the index of the next cell to fill.
 * After each letter or hint, the cells are compared with word. A match locks the input and reports
 * 777 to the host.
 */
package valrovex.eugene.photoinwords;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Answer entry: one cell per letter of the word (STR9) and letter keys, the word's letters plus
 * other Russian letters, shuffled. The host hears of every step through onButtonSelected:
 * 777 the cells hold the right word, 77 check, 9111 a hint letter bought, 666 a hint with no
 * coins, 11 show the answer.
 */
public class FourFragmentNew extends Fragment implements View.OnClickListener {

    /**
     * This is the pool for decoy keys. A decoy is drawn by a uniform random index into it.
     */
    private static final String LETTERS = "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ";
    /**
     * This is the target key count. A 5-letter word gets 11 decoys. A word of 16 or more letters
     * gets no decoys, only one key per letter.
     */
    private static final int KEYS = 16;

    OnCompleteListener mListener;
    String word;
    final List<TextView> cells = new ArrayList<>();
    private final List<Button> keys = new ArrayList<>();
    private final List<Button> typed = new ArrayList<>();   // the key behind each filled cell
    private final List<Button> controls = new ArrayList<>();
    /**
     * Only hint() reads this, as a gate that is open above zero. It changes only through setCoins.
     */
    private int Coins = 0;
    /**
     * This turns true once a hint passes both early returns, and nothing here resets it. The host
     * reads it through isPressWord.
     */
    private boolean pressWord = false;
    private boolean quantityAnswerStop = false;

    public interface OnCompleteListener {
        void onButtonSelected(int value);
    }

    /**
     * If the host does not implement OnCompleteListener, the cast below throws ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity implements the listener.
        mListener = (OnCompleteListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_four, container, false);
        // With an empty or missing STR9, no cells are made and the keyboard is all decoys. The
        // first letter press then counts as solved, because empty text equals the empty word.
        word = getArguments().getString("STR9", "");
        setCoins(getArguments().getInt("COINS", 0));

        LinearLayout llCells = v.findViewById(R.id.llCells);
        for (int i = 0; i < word.length(); i++) {
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(24);
            cell.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.cell));
            cell.setTypeface(Typefaces.get(getContext(), "fonts/cg_bolt.ttf"));
            llCells.addView(cell, keyParams());
            cells.add(cell);
        }

        Random random = new Random();
        List<Character> letters = new ArrayList<>();
        // Every letter of the word gets a key, duplicates included, so a word with two О letters
        // gets two О keys.
        for (char c : word.toCharArray()) letters.add(c);
        while (letters.size() < KEYS) {
            char c = LETTERS.charAt(random.nextInt(LETTERS.length()));
            // Decoys never occur in the word and never repeat. A rejected draw is simply retried.
            if (word.indexOf(c) < 0 && !letters.contains(c)) letters.add(c);
        }
        Collections.shuffle(letters, random);
        LinearLayout llKeys1 = v.findViewById(R.id.llKeys1);
        LinearLayout llKeys2 = v.findViewById(R.id.llKeys2);
        for (int i = 0; i < letters.size(); i++) {
            Button key = new Button(getContext());
            key.setText(String.valueOf(letters.get(i)));
            key.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.key));
            key.setOnClickListener(this);
            (i < letters.size() / 2 ? llKeys1 : llKeys2).addView(key, keyParams());
            keys.add(key);
        }

        // These four are collected so that lockKeys can disable them together with the letter
        // keys.
        for (int id : new int[]{R.id.bErase, R.id.bCheck, R.id.bHint, R.id.bAnswer}) {
            Button control = v.findViewById(id);
            control.setOnClickListener(this);
            controls.add(control);
        }
        return v;
    }

    /**
     * A new params object is made for each view. Width 0 with weight 1 makes all cells or keys in
     * a row share its width equally. The margins are in pixels.
     */
    private LinearLayout.LayoutParams keyParams() {
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        params.setMargins(2, 2, 2, 2);
        return params;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bErase:
                erase();
                break;
            case R.id.bCheck:
                mListener.onButtonSelected(77);
                break;
            case R.id.bHint:
                hint();
                break;
            case R.id.bAnswer:
                mListener.onButtonSelected(11);
                break;
            default:
                // Any id that is not a control counts as a letter key. The cast assumes only
                // Buttons reach this branch.
                type((Button) v);
                checkSolved();
        }
    }

    private void type(Button key) {
        // When every cell is full, the press is ignored and the key stays visible.
        if (typed.size() < cells.size()) {
            cells.get(typed.size()).setText(key.getText());
            typed.add(key);
            key.setVisibility(View.INVISIBLE);
        }
    }

    private void erase() {
        if (!typed.isEmpty()) {
            // Removing the key first makes typed.size() the index of the last filled cell, which
            // is then cleared. Because INVISIBLE kept the key's space, it reappears in its old
            // slot.
            Button key = typed.remove(typed.size() - 1);
            cells.get(typed.size()).setText("");
            key.setVisibility(View.VISIBLE);
        }
    }

    /** Takes back any wrong letters, then puts the next right one in for a coin. */
    private void hint() {
        // With no coins, the host gets 666 and the cells stay as they are.
        if (Coins <= 0) {
            mListener.onButtonSelected(666);
            return;
        }
        int i = 0;
        while (i < typed.size() && cells.get(i).getText().charAt(0) == word.charAt(i)) i++;
        // If every letter is already right, nothing is reported and pressWord stays unchanged.
        if (i >= word.length()) return;
        while (typed.size() > i) erase();
        // The first visible key holding the needed letter is typed. Visibility marks keys not yet
        // used, and the erase above frees keys taken by wrong cells.
        for (Button key : keys) {
            if (key.getVisibility() == View.VISIBLE && key.getText().charAt(0) == word.charAt(i)) {
                type(key);
                break;
            }
        }
        // The 9111 report comes after the letter is placed. A hint that completes the word is then
        // followed by 777.
        pressWord = true;
        mListener.onButtonSelected(9111);
        checkSolved();
    }

    private void checkSolved() {
        if (isRightAnswer()) {
            lockKeys();
            mListener.onButtonSelected(777);
        }
    }

    void lockKeys() {
        // Keys are disabled but stay visible. This method is package-private so the subclass can
        // lock a solved question.
        for (Button key : keys) key.setEnabled(false);
        for (Button control : controls) control.setEnabled(false);
    }

    public boolean isRightAnswer() {
        StringBuilder entered = new StringBuilder();
        // Empty cells add nothing. A partly filled row is therefore shorter than word and never
        // equals it.
        for (TextView cell : cells) entered.append(cell.getText());
        return entered.toString().equals(word);
    }

    public boolean isPressWord() {
        return pressWord;
    }

    public boolean isQuantityAnswerStop() {
        return quantityAnswerStop;
    }

    public void setQuantityAnswerStop(boolean quantityAnswerStop) {
        this.quantityAnswerStop = quantityAnswerStop;
    }

    public void setCoins(int coins) {
        Coins = coins;
    }
}
