/*
 * Binds the item_hor_feature layout: inflate builds the tree and passes it to bind. bind resolves
 * five required children by id in a fixed order and throws naming the first one absent; otherwise
 * it wraps the ConstraintLayout root and those views in an instance with final fields.
 */
package cn.com.talbetec.stock.databinding;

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

import cn.com.talbetec.stock.R;

public final class ItemHorFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View headView;

  @NonNull
  public final View horFeatureBg;

  @NonNull
  public final ImageView horFeatureImg;

  @NonNull
  public final TextView horFeatureTitle;

  @NonNull
  public final View horFeatureTitleBg;

  private ItemHorFeatureBinding(@NonNull ConstraintLayout rootView, @NonNull View headView,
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
  public static ItemHorFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_hor_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorFeatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookup order is head_view, hor_feature_bg, hor_feature_img, hor_feature_title,
    // hor_feature_title_bg. If both the image and the title are missing, the message names
    // hor_feature_img because it is checked first.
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

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new ItemHorFeatureBinding((ConstraintLayout) rootView, headView, horFeatureBg,
          horFeatureImg, horFeatureTitle, horFeatureTitleBg);
    }
    // Runs only after a break, when id holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
