/*
 * Maps the activity_mini layout to typed fields. inflate turns the layout into views and passes
 * the root to bind. bind looks up the banner by id and throws at once if it is absent. getRoot and
 * coordinatorLayout both return the same root view.
 */
package valrovex.eugene.photoinwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mobile.ads.banner.BannerAdView;

import valrovex.eugene.photoinwords.R;

/**
 * Binding for activity_mini. coordinatorLayout is the CoordinatorLayout root itself.
 */
public final class ActivityMiniBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BannerAdView bannerYandex;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Private, so instances come only from bind, after the lookup has succeeded.
   */
  private ActivityMiniBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BannerAdView bannerYandex, @NonNull CoordinatorLayout coordinatorLayout) {
    this.rootView = rootView;
    this.bannerYandex = bannerYandex;
    this.coordinatorLayout = coordinatorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach false. A given parent still supplies layout params, and
    // adding the view is done separately below.
    View root = inflater.inflate(R.layout.activity_mini, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiniBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the return and reach the error below. id still
    // holds the id of the missing view at that point.
    missingId: {
      id = R.id.bannerYandex;
      BannerAdView bannerYandex = ViewBindings.findChildViewById(rootView, id);
      if (bannerYandex == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a CoordinatorLayout throws
      // ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      return new ActivityMiniBinding((CoordinatorLayout) rootView, bannerYandex,
          coordinatorLayout);
    }
    // getResourceName returns the package-qualified package:id/name form, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
