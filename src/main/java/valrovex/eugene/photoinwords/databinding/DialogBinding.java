/*
 * Gives typed access to R.layout.dialog, a ConstraintLayout root with a button, an image, a rating
 * bar and a text view, all required. inflate builds the tree without attaching it unless asked,
 * and bind finds the four children in order and throws NullPointerException with the resource name
 * of the first one that is absent.
 */
package valrovex.eugene.photoinwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valrovex.eugene.photoinwords.R;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bBreakTop;

  @NonNull
  public final ImageView iVdialog;

  /**
   * The view with id ratingBarGood must be a RatingBar or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RatingBar ratingBarGood;

  @NonNull
  public final TextView tVdialog;

  private DialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button bBreakTop,
      @NonNull ImageView iVdialog, @NonNull RatingBar ratingBarGood, @NonNull TextView tVdialog) {
    this.rootView = rootView;
    this.bBreakTop = bBreakTop;
    this.iVdialog = iVdialog;
    this.ratingBarGood = ratingBarGood;
    this.tVdialog = tVdialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach branch calls addView on
   * it.
   */
  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    // Each id is stored before its lookup, so at a break id is the one that came back null; for
    // example a missing rating bar leaves R.id.ratingBarGood in id, and tVdialog is never looked
    // up.
    missingId: {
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

      id = R.id.ratingBarGood;
      RatingBar ratingBarGood = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarGood == null) {
        break missingId;
      }

      id = R.id.tVdialog;
      TextView tVdialog = ViewBindings.findChildViewById(rootView, id);
      if (tVdialog == null) {
        break missingId;
      }

      return new DialogBinding((ConstraintLayout) rootView, bBreakTop, iVdialog, ratingBarGood,
          tVdialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
