/*
 * Shows a text passed under TextDialog with yes and no buttons. Only yes calls the host, always
 * with 1, and both buttons close the dialog. In the tests it guards leaving a game on back: no
 * keeps the game running and yes finishes it.
 */
package valrovex.eugene.photoinwords;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import valrovex.eugene.photoinwords.databinding.DialogYesNoBinding;

/**
 * Asks the TextDialog question: yes is reported to the host and closes, no only closes.
 */
public class MyDialog_Yes_No extends DialogFragment {

    private OnCompleteListenerExit mListenerExit;

    public interface OnCompleteListenerExit {
        void onCompleteExit(int value);
    }

    /**
     * If the host does not implement OnCompleteListenerExit, the cast below throws
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity implements the listener.
        mListenerExit = (OnCompleteListenerExit) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogYesNoBinding binding = DialogYesNoBinding.inflate(inflater, container, false);
        // A missing TextDialog gives null, which TextView shows as empty text.
        binding.tVdialog.setText(getArguments().getString("TextDialog"));
        binding.BYES.setOnClickListener(v -> {
            mListenerExit.onCompleteExit(1);
            dismiss();
        });
        binding.BNO.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
