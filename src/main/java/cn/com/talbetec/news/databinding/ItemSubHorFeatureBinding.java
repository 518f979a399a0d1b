/*
 * Binds the five views of the item_sub_hor_feature layout to typed fields. Both inflate overloads
 * end in bind, which finds head_view, hor_feature_bg, hor_feature_img, hor_feature_title and
 * hor_feature_title_bg in that order and passes them to the private constructor. A missing id
 * stops the sequence at once and ends in an exception that names that id. The fields are final, so
 * one binding always refers to the views of the single item it was built from.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class ItemSubHorFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same head_view id is used in ItemSubHorVideoBinding; each bind call searches only under
   * its own root, so each binding gets the head_view of its own layout.
   */
  @NonNull
  public final View headView;

  /**
   * Typed as plain View, so callers get only the View API here; the same holds for
   * horFeatureTitleBg.
   */
  @NonNull
  public final View horFeatureBg;

  @NonNull
  public final ImageView horFeatureImg;

  @NonNull
  public final TextView horFeatureTitle;

  @NonNull
  public final View horFeatureTitleBg;

  private ItemSubHorFeatureBinding(@NonNull ConstraintLayout rootView, @NonNull View headView,
      @NonNull View horFeatureBg, @NonNull ImageView horFeatureImg,
      @NonNull TextView horFeatureTitle, @NonNull View horFeatureTitleBg) {
    this.rootView = rootView;
    this.headView = headView;
    this.horFeatureBg = horFeatureBg;
    this.horFeatureImg = horFeatureImg;
    this.horFeatureTitle = horFeatureTitle;
    this.horFeatureTitleBg = horFeatureTitleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubHorFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left unattached, and its layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubHorFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; a non-null parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.item_sub_hor_feature, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubHorFeatureBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; on the first missing one, id holds its id for the error below.
    int id;
    missingId: {
      id = R.id.head_view;
      View headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.hor_feature_bg;
      View horFeatureBg = ViewBindings.findChildViewById(rootView, id);
      if (horFeatureBg == null) {
        break missingId;
      }

      id = R.id.hor_feature_img;
      ImageView horFeatureImg = ViewBindings.findChildViewById(rootView, id);
      if (horFeatureImg == null) {
        break missingId;
      }

      id = R.id.hor_feature_title;
      TextView horFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (horFeatureTitle == null) {
        break missingId;
      }

      id = R.id.hor_feature_title_bg;
      View horFeatureTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (horFeatureTitleBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemSubHorFeatureBinding((ConstraintLayout) rootView, headView, horFeatureBg,
          horFeatureImg, horFeatureTitle, horFeatureTitleBg);
    }
    // id holds the failed lookup; a missing hor_feature_img, for example, is reported as
    // cn.com.talbetec.news:id/hor_feature_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
