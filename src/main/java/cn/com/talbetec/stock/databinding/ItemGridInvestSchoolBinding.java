/*
 * Binds the item_grid_invest_school layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up the image, the title text and the title background view
 * under that root and passes them to the private constructor. An instance exists only after all
 * three lookups succeed, so its public fields are never null, and a layout that lacks any of the
 * three makes bind throw instead of returning.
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

public final class ItemGridInvestSchoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView horFeatureImg;

  @NonNull
  public final TextView horFeatureTitle;

  @NonNull
  public final View horFeatureTitleBg;

  private ItemGridInvestSchoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView horFeatureImg, @NonNull TextView horFeatureTitle,
      @NonNull View horFeatureTitleBg) {
    this.rootView = rootView;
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
  public static ItemGridInvestSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and is not
    // added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridInvestSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // without adding the view. The view is added below only on request, so attachToParent may be
    // true only when parent is non-null.
    View root = inflater.inflate(R.layout.item_grid_invest_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridInvestSchoolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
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

      // The cast requires the layout's root to be a ConstraintLayout. A root of any other type
      // throws ClassCastException here, even though all three children were found.
      return new ItemGridInvestSchoolBinding((ConstraintLayout) rootView, horFeatureImg,
          horFeatureTitle, horFeatureTitleBg);
    }
    // At this point id still holds the lookup that failed, so the message names exactly one
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
