/*
 * Binds the item_main_sd_title_view layout: a ConstraintLayout root with the TextView
 * pager_title_tv and the ImageView sd_column_icon. Callers inflate through either overload or bind
 * an existing view. bind looks up the TextView, then the image, and throws NullPointerException
 * with the resource name of the first id it fails to find. Otherwise it returns a binding in which
 * all three references are non-null.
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

public final class ItemMainSdTitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pagerTitleTv;

  @NonNull
  public final ImageView sdColumnIcon;

  private ItemMainSdTitleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pagerTitleTv, @NonNull ImageView sdColumnIcon) {
    this.rootView = rootView;
    this.pagerTitleTv = pagerTitleTv;
    this.sdColumnIcon = sdColumnIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainSdTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form fixes the parent at null and attachToParent at false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainSdTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view stays detached unless attachToParent asks for the addView below. Either
    // way, the new item root is what gets bound.
    View root = inflater.inflate(R.layout.item_main_sd_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainSdTitleViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      // The order matters for error reporting: the TextView id is tried before the image id.
      id = R.id.pager_title_tv;
      TextView pagerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pagerTitleTv == null) {
        break missingId;
      }

      id = R.id.sd_column_icon;
      ImageView sdColumnIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdColumnIcon == null) {
        break missingId;
      }

      // The root is cast after both children resolve, so a root of the wrong type fails here with
      // ClassCastException.
      return new ItemMainSdTitleViewBinding((ConstraintLayout) rootView, pagerTitleTv,
          sdColumnIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
