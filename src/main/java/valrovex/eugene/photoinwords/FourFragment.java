/*
 * Adds paging between riddles on top of the parent's answer entry. The parent's onCreateView runs
 * first, because the cells and word it builds are read here. Clicks on the two paging keys are
 * handled here, and every other click goes back to the parent's letter and control handling.
 */
package valrovex.eugene.photoinwords;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The riddles' answer entry: FourFragmentNew with keys to the previous (10) and next (9)
 * question; a question already solved (ANSWERCHAR '1') shows its word with the keys off.
 */
public class FourFragment extends FourFragmentNew {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The paging keys are wired to this fragment. They are left out of the parent's controls
        // list, so lockKeys does not disable them.
        for (int id : new int[]{R.id.bPrev, R.id.bNext}) {
            View key = v.findViewById(id);
            key.setVisibility(View.VISIBLE);
            key.setOnClickListener(this);
        }
        // Each cell is filled from word by index. This relies on the parent having made exactly
        // one cell per letter. No 777 is sent for this refill.
        if (getArguments().getChar("ANSWERCHAR", '0') == '1') {
            for (int i = 0; i < cells.size(); i++) {
                cells.get(i).setText(String.valueOf(word.charAt(i)));
            }
            lockKeys();
        }
        return v;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bPrev:
                mListener.onButtonSelected(10);
                break;
            case R.id.bNext:
                mListener.onButtonSelected(9);
                break;
            default:
                super.onClick(v);
        }
    }
}
