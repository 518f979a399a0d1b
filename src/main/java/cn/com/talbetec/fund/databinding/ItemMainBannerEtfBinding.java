/*
 * Wraps the item_main_banner_etf layout, a ConstraintLayout root with one required ImageView,
 * bannerEtfImg. The inflate overloads inflate the layout, optionally add it to a parent and pass
 * it to bind, which finds the image by ID and builds the binding; the fields never change
 * afterwards.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

public final class ItemMainBannerEtfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerEtfImg;

  private ItemMainBannerEtfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerEtfImg) {
    this.rootView = rootView;
    this.bannerEtfImg = bannerEtfImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBannerEtfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout params from a container and
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBannerEtfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_banner_etf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBannerEtfBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.banner_etf_img;
      // If banner_etf_img is absent, control leaves the block with id still set to it, so the
      // exception below names exactly that ID.
      ImageView bannerEtfImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerEtfImg == null) {
        break missingId;
      }

      return new ItemMainBannerEtfBinding((ConstraintLayout) rootView, bannerEtfImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
