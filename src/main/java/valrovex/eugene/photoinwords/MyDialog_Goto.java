/*
 * Offers one or two ways to move on, both handled by one click method. The continue button shows
 * only when the arguments carry visibleContinue set to true. A missing value hides it with GONE,
 * so it takes no space.
 */
package valrovex.eugene.photoinwords;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import valrovex.eugene.photoinwords.databinding.DialogGotoBinding;

/**
 * The next-question dialog: B_Goto, or buttonGotoContinue where visibleContinue asks for it,
 * tells the host to go on and closes.
 */
public class MyDialog_Goto extends DialogFragment implements View.OnClickListener {

    private OnCompleteListenerGoto mListenerGoto;

    public interface OnCompleteListenerGoto {
        void onCompleteAndGoto(int value);
    }

    /**
     * If the host does not implement OnCompleteListenerGoto, the cast below throws
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity implements the listener.
        mListenerGoto = (OnCompleteListenerGoto) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogGotoBinding binding = DialogGotoBinding.inflate(inflater, container, false);
        binding.BGoto.setOnClickListener(this);
        binding.buttonGotoContinue.setOnClickListener(this);
        // The arguments must be set before the view is created. Without them, getArguments()
        // returns null and this call fails.
        binding.buttonGotoContinue.setVisibility(
                getArguments().getBoolean("visibleContinue", false) ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Both buttons send the same value, 1, so the host cannot tell which one was pressed. The
        // listener is called before the dialog is dismissed.
        mListenerGoto.onCompleteAndGoto(1);
        dismiss();
    }
}
