/*
 * Binds the item_main_feature_news layout, which has an image and a title, to typed fields.
 * inflate creates the item and delegates to bind. bind finds both children under the root or
 * throws, then wraps them with the root in an immutable binding.
 */
package cn.com.talbetec.fund.databinding;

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

import cn.com.talbetec.fund.R;

/**
 * A view binding class for the layout `item_main_feature_news`.
 */
public final class ItemMainFeatureNewsBinding implements ViewBinding {
  /**
   * The root object.
   */
  private final ConstraintLayout rootView;

  /**
   * An ImageView.
   */
  public final ImageView bannerNormalImage;

  /**
   * A TextView.
   */
  public final TextView bannerNormalTitle;

  /**
   * Both views were confirmed non-null by bind before this is called.
   */
  private ItemMainFeatureNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerNormalImage, @NonNull TextView bannerNormalTitle) {
    this.rootView = rootView;
    this.bannerNormalImage = bannerNormalImage;
    this.bannerNormalTitle = bannerNormalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainFeatureNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainFeatureNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the return value is the item and parent only supplies layout
    // params. Attaching with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_main_feature_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainFeatureNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The image is checked first, so if both views are absent the error names
      // banner_normal_image.
      id = R.id.banner_normal_image;
      ImageView bannerNormalImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerNormalImage == null) {
        break missingId;
      }

      id = R.id.banner_normal_title;
      TextView bannerNormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerNormalTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the supplied root is not a ConstraintLayout.
      return new ItemMainFeatureNewsBinding((ConstraintLayout) rootView, bannerNormalImage,
          bannerNormalTitle);
    }
    // id still holds whichever lookup broke out, turned into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
