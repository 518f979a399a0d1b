/*
 * Binds the model title item layout, whose root is a RelativeLayout with one required TextView.
 * Inflating and binding an existing view both end in bind, so either path yields the same holder
 * or the same failure.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class ItemModelTitleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pagerTitleTv;

  private ItemModelTitleViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pagerTitleTv) {
    this.rootView = rootView;
    this.pagerTitleTv = pagerTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it. The
    // explicit addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_model_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelTitleViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pager_title_tv;
      TextView pagerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pagerTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated or supplied root is not a
      // RelativeLayout.
      return new ItemModelTitleViewBinding((RelativeLayout) rootView, pagerTitleTv);
    }
    // Only reached when pager_title_tv is absent, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
