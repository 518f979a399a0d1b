/*
 * Binds the item_flip_index layout, a RelativeLayout root holding a plain view named clickView and
 * a FlipView. inflate builds the layout and passes its root to bind, which looks up both children
 * and throws naming the first one absent, so a returned binding always holds two non-null views.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.weight.views.flipview.FlipView;
import cn.com.talbetec.stock.R;

public final class ItemFlipIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View clickView;

  @NonNull
  public final FlipView indexFlipView;

  private ItemFlipIndexBinding(@NonNull RelativeLayout rootView, @NonNull View clickView,
      @NonNull FlipView indexFlipView) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.indexFlipView = indexFlipView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlipIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlipIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent supplying only layout params; addView then attaches the
    // root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_flip_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlipIndexBinding bind(@NonNull View rootView) {
    int id;
    // click_view is checked before index_flip_view, so if both are absent the message names
    // click_view.
    missingId: {
      id = R.id.click_view;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.index_flip_view;
      FlipView indexFlipView = ViewBindings.findChildViewById(rootView, id);
      if (indexFlipView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws a
      // ClassCastException.
      return new ItemFlipIndexBinding((RelativeLayout) rootView, clickView, indexFlipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
