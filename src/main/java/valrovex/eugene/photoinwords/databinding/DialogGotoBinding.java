/*
 * Gives typed access to R.layout.dialog_goto, a ConstraintLayout root holding an image view and a
 * continue button. bind fails with NullPointerException naming the first missing child.
 */
package valrovex.eugene.photoinwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valrovex.eugene.photoinwords.R;

public final class DialogGotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView, which bind finds under the id B_Goto; the field name drops the underscore.
   */
  @NonNull
  public final ImageView BGoto;

  @NonNull
  public final Button buttonGotoContinue;

  private DialogGotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView BGoto,
      @NonNull Button buttonGotoContinue) {
    this.rootView = rootView;
    this.BGoto = BGoto;
    this.buttonGotoContinue = buttonGotoContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added to parent by hand when attachToParent is true,
   * so parent must be non-null then.
   */
  @NonNull
  public static DialogGotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_goto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGotoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.B_Goto;
      ImageView BGoto = ViewBindings.findChildViewById(rootView, id);
      if (BGoto == null) {
        break missingId;
      }

      id = R.id.buttonGotoContinue;
      Button buttonGotoContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonGotoContinue == null) {
        break missingId;
      }

      // Both lookups succeeded by this point; casting the root throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new DialogGotoBinding((ConstraintLayout) rootView, BGoto, buttonGotoContinue);
    }
    // Reached only when one of the two lookups returned null, with id set to that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
