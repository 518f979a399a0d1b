/*
 * Binds the item_common_gap_title layout: a ConstraintLayout root with a background view, a title
 * image, a title text and a second image. Both inflate overloads build the view tree and pass it
 * to bind. bind fetches the four children by ID in a fixed order. The first missing one aborts
 * with a NullPointerException carrying its resource name, so a returned binding never has a null
 * field.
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

public final class ItemCommonGapTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only required to be a View, so its class in the layout can change without touching this
   * binding.
   */
  @NonNull
  public final View contentBg;

  @NonNull
  public final ImageView gapImgTitle;

  @NonNull
  public final TextView gapTitle;

  @NonNull
  public final ImageView hotMoreBg;

  private ItemCommonGapTitleBinding(@NonNull ConstraintLayout rootView, @NonNull View contentBg,
      @NonNull ImageView gapImgTitle, @NonNull TextView gapTitle, @NonNull ImageView hotMoreBg) {
    this.rootView = rootView;
    this.contentBg = contentBg;
    this.gapImgTitle = gapImgTitle;
    this.gapTitle = gapTitle;
    this.hotMoreBg = hotMoreBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonGapTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonGapTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root. The parent, when present,
    // supplies layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_common_gap_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonGapTitleBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that a break leaves it on the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.content_bg;
      View contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.gap_img_title;
      ImageView gapImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (gapImgTitle == null) {
        break missingId;
      }

      id = R.id.gap_title;
      TextView gapTitle = ViewBindings.findChildViewById(rootView, id);
      if (gapTitle == null) {
        break missingId;
      }

      id = R.id.hot_more_bg;
      ImageView hotMoreBg = ViewBindings.findChildViewById(rootView, id);
      if (hotMoreBg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemCommonGapTitleBinding((ConstraintLayout) rootView, contentBg, gapImgTitle,
          gapTitle, hotMoreBg);
    }
    // Turns the failing numeric ID into a package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
