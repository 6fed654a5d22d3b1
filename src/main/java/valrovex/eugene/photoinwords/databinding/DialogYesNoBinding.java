/*
 * Gives typed access to R.layout.dialog_yes_no: four buttons, an image view and a text view under
 * a ConstraintLayout root. bind looks up all six children in order and returns a binding only when
 * each is found; otherwise it throws NullPointerException with the resource name of the first one
 * missing.
 */
package valrovex.eugene.photoinwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valrovex.eugene.photoinwords.R;

public final class DialogYesNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * BNO and BYES come from the ids B_NO and B_YES with the underscore removed; bind uses the
   * underscore spelling.
   */
  @NonNull
  public final Button BNO;

  @NonNull
  public final Button BYES;

  /**
   * bBreak and bBreakTop reuse id names that other layouts also bind, and R.id holds one value per
   * name, so each binding finds its own view only by searching under its own root.
   */
  @NonNull
  public final Button bBreak;

  @NonNull
  public final Button bBreakTop;

  @NonNull
  public final ImageView iVdialog;

  @NonNull
  public final TextView tVdialog;

  private DialogYesNoBinding(@NonNull ConstraintLayout rootView, @NonNull Button BNO,
      @NonNull Button BYES, @NonNull Button bBreak, @NonNull Button bBreakTop,
      @NonNull ImageView iVdialog, @NonNull TextView tVdialog) {
    this.rootView = rootView;
    this.BNO = BNO;
    this.BYES = BYES;
    this.bBreak = bBreak;
    this.bBreakTop = bBreakTop;
    this.iVdialog = iVdialog;
    this.tVdialog = tVdialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_yes_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYesNoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    // Lookup order decides the reported id: with both B_YES and tVdialog absent, the block breaks
    // at B_YES and the message names it.
    missingId: {
      id = R.id.B_NO;
      Button BNO = ViewBindings.findChildViewById(rootView, id);
      if (BNO == null) {
        break missingId;
      }

      id = R.id.B_YES;
      Button BYES = ViewBindings.findChildViewById(rootView, id);
      if (BYES == null) {
        break missingId;
      }

      id = R.id.bBreak;
      Button bBreak = ViewBindings.findChildViewById(rootView, id);
      if (bBreak == null) {
        break missingId;
      }

      id = R.id.bBreakTop;
      Button bBreakTop = ViewBindings.findChildViewById(rootView, id);
      if (bBreakTop == null) {
        break missingId;
      }

      id = R.id.iVdialog;
      ImageView iVdialog = ViewBindings.findChildViewById(rootView, id);
      if (iVdialog == null) {
        break missingId;
      }

      id = R.id.tVdialog;
      TextView tVdialog = ViewBindings.findChildViewById(rootView, id);
      if (tVdialog == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast is the one remaining way this
      // method can fail.
      return new DialogYesNoBinding((ConstraintLayout) rootView, BNO, BYES, bBreak, bBreakTop,
          iVdialog, tVdialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
