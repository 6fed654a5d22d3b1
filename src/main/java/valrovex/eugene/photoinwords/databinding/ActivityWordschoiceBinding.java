/*
 * Gives typed access to the views of R.layout.activity_wordschoice. inflate builds the view tree
 * and hands its root to bind, which looks up each required child by id in a fixed order and stops
 * at the first one that is absent. Only bind calls the private constructor, so every public field
 * of an instance refers to a view that was actually found. Callers either inflate a fresh tree or
 * bind one that already exists, then show or attach the view from getRoot.
 */
package valrovex.eugene.photoinwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mobile.ads.banner.BannerAdView;

import valrovex.eugene.photoinwords.ProgressTextView;
import valrovex.eugene.photoinwords.R;

/**
 * Holds one final reference per required view of a single tree; they are set once, so a binding
 * stays tied to the tree it was built from.
 */
public final class ActivityWordschoiceBinding implements ViewBinding {
  /**
   * The same object that bind received; coordinatorLayout refers to it too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * B1word to B7word are seven separately looked-up buttons; a layout lacking any of them makes
   * bind throw instead of leaving a null field.
   */
  @NonNull
  public final Button B1word;

  @NonNull
  public final Button B2word;

  @NonNull
  public final Button B3word;

  @NonNull
  public final Button B4word;

  @NonNull
  public final Button B5word;

  @NonNull
  public final Button B6word;

  @NonNull
  public final Button B7word;

  @NonNull
  public final FrameLayout FLAnswer;

  @NonNull
  public final LinearLayout LLAnswer;

  @NonNull
  public final ScrollView SV1;

  @NonNull
  public final Button bBreak;

  @NonNull
  public final Button bCoinsBreak;

  @NonNull
  public final BannerAdView bannerYandex;

  /**
   * Not found by id: bind casts the root itself into this field, so it and rootView always name
   * the same view.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final ImageView iViewCoin;

  @NonNull
  public final ImageView iViewStar;

  @NonNull
  public final FrameLayout idNavigation;

  /**
   * The view with id pBar1 must be this app class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ProgressTextView pBar1;

  @NonNull
  public final TextView textAnswer;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvStar;

  /**
   * Reached only from bind, which passes views already checked for null.
   */
  private ActivityWordschoiceBinding(@NonNull ConstraintLayout rootView, @NonNull Button B1word,
      @NonNull Button B2word, @NonNull Button B3word, @NonNull Button B4word,
      @NonNull Button B5word, @NonNull Button B6word, @NonNull Button B7word,
      @NonNull FrameLayout FLAnswer, @NonNull LinearLayout LLAnswer, @NonNull ScrollView SV1,
      @NonNull Button bBreak, @NonNull Button bCoinsBreak, @NonNull BannerAdView bannerYandex,
      @NonNull ConstraintLayout coordinatorLayout, @NonNull ImageView iViewCoin,
      @NonNull ImageView iViewStar, @NonNull FrameLayout idNavigation,
      @NonNull ProgressTextView pBar1, @NonNull TextView textAnswer, @NonNull TextView textQuestion,
      @NonNull TextView tvCoin, @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.B1word = B1word;
    this.B2word = B2word;
    this.B3word = B3word;
    this.B4word = B4word;
    this.B5word = B5word;
    this.B6word = B6word;
    this.B7word = B7word;
    this.FLAnswer = FLAnswer;
    this.LLAnswer = LLAnswer;
    this.SV1 = SV1;
    this.bBreak = bBreak;
    this.bCoinsBreak = bCoinsBreak;
    this.bannerYandex = bannerYandex;
    this.coordinatorLayout = coordinatorLayout;
    this.iViewCoin = iViewCoin;
    this.iViewStar = iViewStar;
    this.idNavigation = idNavigation;
    this.pBar1 = pBar1;
    this.textAnswer = textAnswer;
    this.textQuestion = textQuestion;
    this.tvCoin = tvCoin;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout parameters are not resolved against any container.
   */
  @NonNull
  public static ActivityWordschoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root, while a given
   * parent still supplies layout parameters. Attaching is then done by hand, so parent must be
   * non-null whenever attachToParent is true, or addView fails.
   */
  @NonNull
  public static ActivityWordschoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wordschoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if B1word to B4word exist but B5word does not, id holds R.id.B5word at the break, the
   * message names it, and no later view is looked up.
   */
  @NonNull
  public static ActivityWordschoiceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    // Breaking out of this labeled block skips the return, so control reaches the throw with id
    // still set to the view that came back null.
    missingId: {
      id = R.id.B1word;
      Button B1word = ViewBindings.findChildViewById(rootView, id);
      if (B1word == null) {
        break missingId;
      }

      id = R.id.B2word;
      Button B2word = ViewBindings.findChildViewById(rootView, id);
      if (B2word == null) {
        break missingId;
      }

      id = R.id.B3word;
      Button B3word = ViewBindings.findChildViewById(rootView, id);
      if (B3word == null) {
        break missingId;
      }

      id = R.id.B4word;
      Button B4word = ViewBindings.findChildViewById(rootView, id);
      if (B4word == null) {
        break missingId;
      }

      id = R.id.B5word;
      Button B5word = ViewBindings.findChildViewById(rootView, id);
      if (B5word == null) {
        break missingId;
      }

      id = R.id.B6word;
      Button B6word = ViewBindings.findChildViewById(rootView, id);
      if (B6word == null) {
        break missingId;
      }

      id = R.id.B7word;
      Button B7word = ViewBindings.findChildViewById(rootView, id);
      if (B7word == null) {
        break missingId;
      }

      id = R.id.FLAnswer;
      FrameLayout FLAnswer = ViewBindings.findChildViewById(rootView, id);
      if (FLAnswer == null) {
        break missingId;
      }

      id = R.id.LLAnswer;
      LinearLayout LLAnswer = ViewBindings.findChildViewById(rootView, id);
      if (LLAnswer == null) {
        break missingId;
      }

      id = R.id.SV1;
      ScrollView SV1 = ViewBindings.findChildViewById(rootView, id);
      if (SV1 == null) {
        break missingId;
      }

      id = R.id.bBreak;
      Button bBreak = ViewBindings.findChildViewById(rootView, id);
      if (bBreak == null) {
        break missingId;
      }

      id = R.id.bCoinsBreak;
      Button bCoinsBreak = ViewBindings.findChildViewById(rootView, id);
      if (bCoinsBreak == null) {
        break missingId;
      }

      id = R.id.bannerYandex;
      BannerAdView bannerYandex = ViewBindings.findChildViewById(rootView, id);
      if (bannerYandex == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException after the first thirteen views are found and before the last eight are
      // looked up.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.iViewCoin;
      ImageView iViewCoin = ViewBindings.findChildViewById(rootView, id);
      if (iViewCoin == null) {
        break missingId;
      }

      id = R.id.iViewStar;
      ImageView iViewStar = ViewBindings.findChildViewById(rootView, id);
      if (iViewStar == null) {
        break missingId;
      }

      id = R.id.idNavigation;
      FrameLayout idNavigation = ViewBindings.findChildViewById(rootView, id);
      if (idNavigation == null) {
        break missingId;
      }

      id = R.id.pBar1;
      ProgressTextView pBar1 = ViewBindings.findChildViewById(rootView, id);
      if (pBar1 == null) {
        break missingId;
      }

      id = R.id.textAnswer;
      TextView textAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textAnswer == null) {
        break missingId;
      }

      id = R.id.textQuestion;
      TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root is passed twice, as rootView
      // and as coordinatorLayout.
      return new ActivityWordschoiceBinding((ConstraintLayout) rootView, B1word, B2word, B3word,
          B4word, B5word, B6word, B7word, FLAnswer, LLAnswer, SV1, bBreak, bCoinsBreak,
          bannerYandex, coordinatorLayout, iViewCoin, iViewStar, idNavigation, pBar1, textAnswer,
          textQuestion, tvCoin, tvStar);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
