/*
 * Gives typed access to R.layout.content_main: bind looks up six required children under a
 * ConstraintLayout root, namely three buttons, two linear layouts and a frame container, and fails
 * on the first one that is absent. The first button is typed as the shimmer library's
 * ShimmerButton, so the view with id B1 must be of that type.
 */
package valrovex.eugene.photoinwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.romainpiel.shimmer.ShimmerButton;

import valrovex.eugene.photoinwords.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerButton B1;

  @NonNull
  public final Button B2;

  @NonNull
  public final Button B3;

  @NonNull
  public final LinearLayout LL1Main;

  @NonNull
  public final LinearLayout LL2Main;

  /**
   * The field name is the camel-case form of the id container_admod that bind looks up; searches
   * in the layout use the underscore spelling.
   */
  @NonNull
  public final FrameLayout containerAdmod;

  /**
   * Private, so instances come only from bind after every argument has been checked for null.
   */
  private ContentMainBinding(@NonNull ConstraintLayout rootView, @NonNull ShimmerButton B1,
      @NonNull Button B2, @NonNull Button B3, @NonNull LinearLayout LL1Main,
      @NonNull LinearLayout LL2Main, @NonNull FrameLayout containerAdmod) {
    this.rootView = rootView;
    this.B1 = B1;
    this.B2 = B2;
    this.B3 = B3;
    this.LL1Main = LL1Main;
    this.LL2Main = LL2Main;
    this.containerAdmod = containerAdmod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attachToParent is true, then adds the root itself, so
   * the binding's root is the inflated layout, never the parent; a null parent with attachToParent
   * true fails in addView.
   */
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.B1;
      ShimmerButton B1 = ViewBindings.findChildViewById(rootView, id);
      if (B1 == null) {
        break missingId;
      }

      id = R.id.B2;
      Button B2 = ViewBindings.findChildViewById(rootView, id);
      if (B2 == null) {
        break missingId;
      }

      id = R.id.B3;
      Button B3 = ViewBindings.findChildViewById(rootView, id);
      if (B3 == null) {
        break missingId;
      }

      id = R.id.LL1Main;
      LinearLayout LL1Main = ViewBindings.findChildViewById(rootView, id);
      if (LL1Main == null) {
        break missingId;
      }

      id = R.id.LL2Main;
      LinearLayout LL2Main = ViewBindings.findChildViewById(rootView, id);
      if (LL2Main == null) {
        break missingId;
      }

      id = R.id.container_admod;
      FrameLayout containerAdmod = ViewBindings.findChildViewById(rootView, id);
      if (containerAdmod == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ContentMainBinding((ConstraintLayout) rootView, B1, B2, B3, LL1Main, LL2Main,
          containerAdmod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
