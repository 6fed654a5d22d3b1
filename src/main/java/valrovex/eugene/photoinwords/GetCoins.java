/*
 * Dialog telling the player they lack virtual coins for a hint, offering two choices that are
 * reported back to the hosting screen. The host must implement OnCompleteListenerCoins, which is
 * checked on attach. onCreateDialog dims the window and removes its title. onCreateView reads the
 * coin count and ad flag from the arguments and builds the message and buttons. Each button click
 * reports its choice through onCompleteCoinsShow, then dismisses the dialog.
 */
package valrovex.eugene.photoinwords;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

public class GetCoins extends DialogFragment implements View.OnClickListener {
    Button BCoins;
    Button bReturn;
    TextView tVFrCoins;
    private int Coins=0;
    private boolean viewAds=false;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_get_coins, null);

        // Arguments must be set before the dialog is shown. A missing coin count defaults to 48
        // and a missing ad flag to false, and setCoins clamps negative counts to zero.
        setCoins(getArguments().getInt("COINS", 48));
        viewAds=getArguments().getBoolean("VIEWADS", false);

        BCoins = v.findViewById(R.id.BCoins);
        BCoins.setOnClickListener(this);
        BCoins.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/cg_bolt.ttf"));
        // The button stays disabled unless the ad flag turns it on below.
        BCoins.setEnabled(false);

        bReturn = v.findViewById(R.id.bReturn);
        bReturn.setOnClickListener(this);
        bReturn.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/cg_bolt.ttf"));

        tVFrCoins = v.findViewById(R.id.tVFrCoins);

        // The plural resource picks the word form by count, so 1, 3 and 5 coins can read
        // differently, and %S uppercases the whole message. A zero count, including a clamped
        // negative one, shows the no-coins text instead.
        if (getCoins()>0) tVFrCoins.setText(String.format("%S", "У вас в наличии " + String.valueOf(getCoins()) + " " + getResources().getQuantityString(R.plurals.VirtCoins, getCoins()) + ", этого недостаточно для получения подсказки."));
            else tVFrCoins.setText(String.format("%S", "У Вас нет в наличии виртуальных монет, для получения подсказок!"));

        tVFrCoins.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/cg_bolt.ttf"));

        if (viewAds) LightButtonON(); else LightButtonOFF();


        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Only this Context overload fills mListenerCoins. A host that doesn't implement the interface
     * fails at attach rather than on the first click.
     */
    protected void onAttachToContext(Context context) {
        try {
            mListenerCoins = (OnCompleteListenerCoins) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("must implement OnCompleteListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        Drawable colorDrawable = new ColorDrawable(ContextCompat.getColor(requireContext(), R.color.MyShadow));
        // An alpha of 200 out of 255 leaves the shadow colour mostly opaque over the screen
        // behind.
        colorDrawable.setAlpha(200);
        dialog.getWindow().setBackgroundDrawable(colorDrawable); //затемнение экрана
        // The title feature must be requested before content is added, and this hook runs before
        // that happens.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    public void onClick(View v) {

        // Return reports false and the coins button reports true; both then dismiss, and any other
        // id is ignored.
        switch (v.getId()){

            case R.id.bReturn:
                mListenerCoins.onCompleteCoinsShow(false); // показываем КОСТОМНЫЙ диалог
                GetCoins.this.dismiss();
                break;
            case R.id.BCoins:
                mListenerCoins.onCompleteCoinsShow(true); // показываем РЕК. ДИАЛОГ
                GetCoins.this.dismiss();
                break;
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    private OnCompleteListenerCoins mListenerCoins;
    public interface OnCompleteListenerCoins {
        void onCompleteCoins(int RezQ);

        void onCompleteCoinsShow (boolean ViewAds);
    }

    /**
     * The null check makes both light methods no-ops until onCreateView has found the button.
     */
    void LightButtonON(){
        if (BCoins != null) {
            BCoins.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard_warning_no));
            BCoins.setEnabled(true);
        }
    }

    void LightButtonOFF(){
        if (BCoins != null) {
            BCoins.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard_no));
            BCoins.setEnabled(false);
        }
    }



    private int getCoins() {
        return Coins;
    }

    private void setCoins(int coins) {
        Coins = coins;
        if (Coins<=0) Coins=0;
    }

}
