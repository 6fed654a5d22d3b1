/*
 * Maps the activity_words layout to typed fields. Inflation hands its root to bind, and bind fails
 * fast when the banner id cannot be found under it. The field named coordinatorLayout holds the
 * ConstraintLayout root, which is the same object getRoot returns.
 */
package valrovex.eugene.photoinwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mobile.ads.banner.BannerAdView;

import valrovex.eugene.photoinwords.R;

/**
 * Binding for activity_words. coordinatorLayout is the ConstraintLayout root itself.
 */
public final class ActivityWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerAdView bannerYandex;

  @NonNull
  public final ConstraintLayout coordinatorLayout;

  /**
   * This is only reachable through bind, so every field is non-null when a binding exists.
   */
  private ActivityWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerAdView bannerYandex, @NonNull ConstraintLayout coordinatorLayout) {
    this.rootView = rootView;
    this.bannerYandex = bannerYandex;
    this.coordinatorLayout = coordinatorLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Adding to the parent happens below
    // when requested.
    View root = inflater.inflate(R.layout.activity_words, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block jumps to the exception. The id of the view that was not found is
    // still in id.
    missingId: {
      id = R.id.bannerYandex;
      BannerAdView bannerYandex = ViewBindings.findChildViewById(rootView, id);
      if (bannerYandex == null) {
        break missingId;
      }

      // The root is used as the field directly. If the root is not a ConstraintLayout, the cast
      // throws ClassCastException.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      return new ActivityWordsBinding((ConstraintLayout) rootView, bannerYandex,
          coordinatorLayout);
    }
    // The resource name comes in package:id/name form, which makes the failure message point at
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
