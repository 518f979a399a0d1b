/*
 * Binds the item_choose_hot_manager layout to typed fields, so callers reach its views without
 * their own findViewById calls. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up one plain View and nine TextViews by id in a fixed order, then builds the
 * binding in one step. The root must be a LinearLayout; it is held both as rootView, returned by
 * getRoot, and as the public linear field.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

public final class ItemChooseHotManagerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that linear holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemTv1;

  @NonNull
  public final TextView itemTv2;

  @NonNull
  public final TextView itemTv21;

  @NonNull
  public final TextView itemTv3;

  @NonNull
  public final TextView itemTv4;

  @NonNull
  public final TextView itemTv5;

  @NonNull
  public final TextView itemTv6;

  @NonNull
  public final TextView itemTv7;

  @NonNull
  public final TextView itemTv8;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so linear == getRoot()
   * holds for every instance.
   */
  @NonNull
  public final LinearLayout linear;

  private ItemChooseHotManagerBinding(@NonNull LinearLayout rootView, @NonNull View itemLine,
      @NonNull TextView itemTv1, @NonNull TextView itemTv2, @NonNull TextView itemTv21,
      @NonNull TextView itemTv3, @NonNull TextView itemTv4, @NonNull TextView itemTv5,
      @NonNull TextView itemTv6, @NonNull TextView itemTv7, @NonNull TextView itemTv8,
      @NonNull LinearLayout linear) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.itemTv1 = itemTv1;
    this.itemTv2 = itemTv2;
    this.itemTv21 = itemTv21;
    this.itemTv3 = itemTv3;
    this.itemTv4 = itemTv4;
    this.itemTv5 = itemTv5;
    this.itemTv6 = itemTv6;
    this.itemTv7 = itemTv7;
    this.itemTv8 = itemTv8;
    this.linear = linear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseHotManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseHotManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view, so the call returns the layout's own root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_choose_hot_manager, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseHotManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the first
    // missing view. For example, if item_tv21 is absent, item_line, item_tv1 and item_tv2 are
    // found, the break happens at item_tv21, and the later ids are never checked.
    missingId: {
      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_tv1;
      TextView itemTv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv1 == null) {
        break missingId;
      }

      id = R.id.item_tv2;
      TextView itemTv2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv2 == null) {
        break missingId;
      }

      id = R.id.item_tv21;
      TextView itemTv21 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv21 == null) {
        break missingId;
      }

      id = R.id.item_tv3;
      TextView itemTv3 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv3 == null) {
        break missingId;
      }

      id = R.id.item_tv4;
      TextView itemTv4 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv4 == null) {
        break missingId;
      }

      id = R.id.item_tv5;
      TextView itemTv5 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv5 == null) {
        break missingId;
      }

      id = R.id.item_tv6;
      TextView itemTv6 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv6 == null) {
        break missingId;
      }

      id = R.id.item_tv7;
      TextView itemTv7 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv7 == null) {
        break missingId;
      }

      id = R.id.item_tv8;
      TextView itemTv8 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv8 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout linear = (LinearLayout) rootView;

      return new ItemChooseHotManagerBinding((LinearLayout) rootView, itemLine, itemTv1, itemTv2,
          itemTv21, itemTv3, itemTv4, itemTv5, itemTv6, itemTv7, itemTv8, linear);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
