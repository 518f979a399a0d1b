/*
 * Wraps a view inflated from banner_itemwelcome, exposing its ConstraintLayout root and the single
 * required ImageView. inflate always calls the inflater with attachToRoot false, adds the view to
 * the parent itself when asked, then hands it to bind. bind looks the image up by id and throws
 * NullPointerException naming that id if it is absent.
 */
package cn.com.talbetec.nbdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.nbdmobile.R;

public final class BannerItemwelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImg;

  private BannerItemwelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImg) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemwelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemwelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_itemwelcome, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null even though it is marked nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemwelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_img;
      ImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new BannerItemwelcomeBinding((ConstraintLayout) rootView, bannerImg);
    }
    // Reached only through the break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
