/*
 * Binds the item_grid_feature layout, a ConstraintLayout root with an image, a title and two plain
 * views, btmDepends and horFeatureTitleBg. inflate builds the tree unattached and passes it to
 * bind, which resolves all four children and throws naming the first absent one. Every field of a
 * returned binding is therefore non-null.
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

public final class ItemGridFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btmDepends;

  @NonNull
  public final ImageView horFeatureImg;

  @NonNull
  public final TextView horFeatureTitle;

  @NonNull
  public final View horFeatureTitleBg;

  private ItemGridFeatureBinding(@NonNull ConstraintLayout rootView, @NonNull View btmDepends,
      @NonNull ImageView horFeatureImg, @NonNull TextView horFeatureTitle,
      @NonNull View horFeatureTitleBg) {
    this.rootView = rootView;
    this.btmDepends = btmDepends;
    this.horFeatureImg = horFeatureImg;
    this.horFeatureTitle = horFeatureTitle;
    this.horFeatureTitleBg = horFeatureTitleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so nothing is attached and the root gets no layout params from
   * a container.
   */
  @NonNull
  public static ItemGridFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the root afterwards and throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_grid_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridFeatureBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. With btm_depends
    // present and hor_feature_img absent, the message names hor_feature_img.
    missingId: {
      id = R.id.btm_depends;
      View btmDepends = ViewBindings.findChildViewById(rootView, id);
      if (btmDepends == null) {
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

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new ItemGridFeatureBinding((ConstraintLayout) rootView, btmDepends, horFeatureImg,
          horFeatureTitle, horFeatureTitleBg);
    }
    // The ID is resolved to its resource name for the message, so the exception shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
