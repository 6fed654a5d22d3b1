/*
 * Reports a star rating as an integer to the hosting activity, then closes. The host comes from
 * onAttach, so the dialog needs an activity that implements OnCompleteListenerOzen.
 */
package valrovex.eugene.photoinwords;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import valrovex.eugene.photoinwords.databinding.DialogBinding;

/**
 * The rating dialog: the stars set on ratingBarGood are reported to the host, and it closes.
 */
public class MyDialog extends DialogFragment {

    private OnCompleteListenerOzen mListenerOzen;

    public interface OnCompleteListenerOzen {
        void onCompleteOzen(int value);
    }

    /**
     * If the host does not implement OnCompleteListenerOzen, the cast below throws
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity implements the listener.
        mListenerOzen = (OnCompleteListenerOzen) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogBinding binding = DialogBinding.inflate(inflater, container, false);
        binding.ratingBarGood.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // The float rating is truncated, so 3.5 stars reports 3. The listener also fires for
            // changes made in code, so the first change of any kind closes the dialog.
            mListenerOzen.onCompleteOzen((int) rating);
            dismiss();
        });
        return binding.getRoot();
    }
}
