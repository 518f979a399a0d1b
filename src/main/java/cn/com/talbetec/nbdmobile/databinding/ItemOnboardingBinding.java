/*
 * Exposes the ConstraintLayout root of the item_onboarding layout and four required children:
 * three images and a Guideline. inflate builds the tree unattached, adds it to the parent only
 * when asked, and passes it to bind. bind looks the children up in a fixed order and throws
 * NullPointerException naming the first id that is missing.
 */
package cn.com.talbetec.nbdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.nbdmobile.R;

public final class ItemOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomPhoneImg;

  @NonNull
  public final ImageView enterImg;

  /**
   * Looked up and required exactly like the images, so a layout without it also fails bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView topLogoImg;

  private ItemOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomPhoneImg, @NonNull ImageView enterImg, @NonNull Guideline guideline,
      @NonNull ImageView topLogoImg) {
    this.rootView = rootView;
    this.bottomPhoneImg = bottomPhoneImg;
    this.enterImg = enterImg;
    this.guideline = guideline;
    this.topLogoImg = topLogoImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is added at most once, by the step below; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_onboarding, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the failing view; for example, if
    // enter_img is absent, bottom_phone_img is found, the second check breaks, and the message
    // names enter_img.
    missingId: {
      id = R.id.bottom_phone_img;
      ImageView bottomPhoneImg = ViewBindings.findChildViewById(rootView, id);
      if (bottomPhoneImg == null) {
        break missingId;
      }

      id = R.id.enter_img;
      ImageView enterImg = ViewBindings.findChildViewById(rootView, id);
      if (enterImg == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.top_logo_img;
      ImageView topLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (topLogoImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemOnboardingBinding((ConstraintLayout) rootView, bottomPhoneImg, enterImg,
          guideline, topLogoImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
