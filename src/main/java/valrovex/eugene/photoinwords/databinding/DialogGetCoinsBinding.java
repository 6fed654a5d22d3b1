/*
 * Gives typed access to R.layout.dialog_get_coins: two buttons and a text view under a
 * ConstraintLayout root. inflate loads the layout and hands the root to bind, which returns a
 * binding only when all three children are present.
 */
package valrovex.eugene.photoinwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valrovex.eugene.photoinwords.R;

public final class DialogGetCoinsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind looks up BCoins first, then bReturn, then tVFrCoins; when more than one is absent, that
   * order decides which one the exception reports.
   */
  @NonNull
  public final Button BCoins;

  @NonNull
  public final Button bReturn;

  @NonNull
  public final TextView tVFrCoins;

  private DialogGetCoinsBinding(@NonNull ConstraintLayout rootView, @NonNull Button BCoins,
      @NonNull Button bReturn, @NonNull TextView tVFrCoins) {
    this.rootView = rootView;
    this.BCoins = BCoins;
    this.bReturn = bReturn;
    this.tVFrCoins = tVFrCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root's layout parameters are not taken from any container; use the
   * three-argument form with a parent to have them resolved.
   */
  @NonNull
  public static DialogGetCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_get_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetCoinsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.BCoins;
      Button BCoins = ViewBindings.findChildViewById(rootView, id);
      if (BCoins == null) {
        break missingId;
      }

      id = R.id.bReturn;
      Button bReturn = ViewBindings.findChildViewById(rootView, id);
      if (bReturn == null) {
        break missingId;
      }

      id = R.id.tVFrCoins;
      TextView tVFrCoins = ViewBindings.findChildViewById(rootView, id);
      if (tVFrCoins == null) {
        break missingId;
      }

      return new DialogGetCoinsBinding((ConstraintLayout) rootView, BCoins, bReturn, tVFrCoins);
    }
    // Reached only by a break out of the block; converts the int id to its resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
