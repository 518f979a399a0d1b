/*
 * Binds the fund detail bottom bar layout to typed fields: a LinearLayout root holding an ask area
 * and a follow area with an icon and a label. Callers either inflate, which builds the view tree
 * and passes its root to bind, or call bind on a tree they already have. bind looks up each
 * required child by id and throws if any is absent, so a constructed instance never holds a null
 * view.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

public final class LayoutFundDetailBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout askLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView followIV2;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final TextView followTV2;

  private LayoutFundDetailBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout askLayout, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView followIV2, @NonNull LinearLayout followLayout,
      @NonNull TextView followTV2) {
    this.rootView = rootView;
    this.askLayout = askLayout;
    this.bottomLayout = bottomLayout;
    this.followIV2 = followIV2;
    this.followLayout = followLayout;
    this.followTV2 = followTV2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFundDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, any layout_* attributes on the root are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFundDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while still leaving it
    // unattached; attachment happens separately below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_fund_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFundDetailBottomBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labeled block carries the id of the
    // view that was absent. The first missing view stops the remaining lookups.
    missingId: {
      id = R.id.askLayout;
      LinearLayout askLayout = ViewBindings.findChildViewById(rootView, id);
      if (askLayout == null) {
        break missingId;
      }

      // The root itself serves as bottomLayout, so no lookup or id change is needed; the cast
      // throws ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout bottomLayout = (LinearLayout) rootView;

      id = R.id.followIV2;
      ImageView followIV2 = ViewBindings.findChildViewById(rootView, id);
      if (followIV2 == null) {
        break missingId;
      }

      id = R.id.followLayout;
      LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.followTV2;
      TextView followTV2 = ViewBindings.findChildViewById(rootView, id);
      if (followTV2 == null) {
        break missingId;
      }

      return new LayoutFundDetailBottomBinding((LinearLayout) rootView, askLayout, bottomLayout,
          followIV2, followLayout, followTV2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
