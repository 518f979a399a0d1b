/*
 * Inflates or wraps the view_land_head layout, binding its RelativeLayout root and five required
 * children to typed final fields. Both inflate overloads pass the resulting root to bind. bind
 * resolves each child in a fixed order and returns a binding only if none is missing. On the first
 * absent child it throws a NullPointerException whose message carries that id's resource name.
 * headLayout holds the root itself, so headLayout and getRoot() refer to one object.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class ViewLandHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headBackTn;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView headRightBtn;

  @NonNull
  public final LinearLayout headRightLayout;

  @NonNull
  public final TextView headRightTv;

  @NonNull
  public final TextView headTitleDesctv;

  @NonNull
  public final TextView headTitleTv;

  private ViewLandHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headBackTn,
      @NonNull RelativeLayout headLayout, @NonNull ImageView headRightBtn,
      @NonNull LinearLayout headRightLayout, @NonNull TextView headRightTv,
      @NonNull TextView headTitleDesctv, @NonNull TextView headTitleTv) {
    this.rootView = rootView;
    this.headBackTn = headBackTn;
    this.headLayout = headLayout;
    this.headRightBtn = headRightBtn;
    this.headRightLayout = headRightLayout;
    this.headRightTv = headRightTv;
    this.headTitleDesctv = headTitleDesctv;
    this.headTitleTv = headTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLandHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLandHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below attaches it, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_land_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLandHeadBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the id of the view that was not
    // found.
    int id;
    // Breaking out of this labeled block bypasses the constructor and lands on the throw below.
    missingId: {
      id = R.id.head_back_tn;
      ImageView headBackTn = ViewBindings.findChildViewById(rootView, id);
      if (headBackTn == null) {
        break missingId;
      }

      // The root is reused directly instead of being searched for, so no null check is needed and
      // id is not updated.
      RelativeLayout headLayout = (RelativeLayout) rootView;

      id = R.id.head_right_btn;
      ImageView headRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (headRightBtn == null) {
        break missingId;
      }

      id = R.id.head_right_layout;
      LinearLayout headRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (headRightLayout == null) {
        break missingId;
      }

      id = R.id.head_right_tv;
      TextView headRightTv = ViewBindings.findChildViewById(rootView, id);
      if (headRightTv == null) {
        break missingId;
      }

      id = R.id.head_title_desctv;
      TextView headTitleDesctv = ViewBindings.findChildViewById(rootView, id);
      if (headTitleDesctv == null) {
        break missingId;
      }

      id = R.id.head_title_tv;
      TextView headTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headTitleTv == null) {
        break missingId;
      }

      // The same cast as for headLayout, so a root of another type has already thrown a
      // ClassCastException above.
      return new ViewLandHeadBinding((RelativeLayout) rootView, headBackTn, headLayout,
          headRightBtn, headRightLayout, headRightTv, headTitleDesctv, headTitleTv);
    }
    // For example, if head_title_desctv is absent, id still holds that value here, so the message
    // reports id/head_title_desctv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
