/*
 * Binds the item_grid_lunch_tea layout to the same three child ids used by
 * ItemGridInvestSchoolBinding: an image, a title text and a title background view. inflate builds
 * the view tree from this layout and passes its root to bind. bind resolves each child in turn and
 * returns a binding only when all three are present. If any child is absent, bind throws instead
 * of building a binding with empty fields.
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

public final class ItemGridLunchTeaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView horFeatureImg;

  @NonNull
  public final TextView horFeatureTitle;

  @NonNull
  public final View horFeatureTitleBg;

  private ItemGridLunchTeaBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemGridLunchTeaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that uses no parent and never attaches, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridLunchTeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params during inflation. Attaching is a separate step,
    // done only when attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_lunch_tea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridLunchTeaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The checks run image, then title, then background. If both the title and the background are
    // missing, only hor_feature_title is reported.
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

      return new ItemGridLunchTeaBinding((ConstraintLayout) rootView, horFeatureImg,
          horFeatureTitle, horFeatureTitleBg);
    }
    // getResourceName yields text of the form package:type/entry, for example
    // cn.com.talbetec.stock:id/hor_feature_img, which is then appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
