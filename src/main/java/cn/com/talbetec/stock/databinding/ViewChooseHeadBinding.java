/*
 * Inflates or wraps the view_choose_head layout and exposes its RelativeLayout root plus five
 * required children as typed final fields. Both inflate overloads end in bind, which checks the
 * children one at a time and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing child. The headLayout field
 * is the root view itself, so headLayout and getRoot() return the same object.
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

public final class ViewChooseHeadBinding implements ViewBinding {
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

  private ViewChooseHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headBackTn,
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
  public static ViewChooseHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChooseHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the explicit addView below does the attaching, and parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_choose_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChooseHeadBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the throw after the block can report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.head_back_tn;
      ImageView headBackTn = ViewBindings.findChildViewById(rootView, id);
      if (headBackTn == null) {
        break missingId;
      }

      // This is taken from the root itself rather than looked up, so this step cannot fail and
      // leaves id unchanged.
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

      // A root that is not a RelativeLayout would already have failed at the earlier cast, so this
      // one cannot newly throw.
      return new ViewChooseHeadBinding((RelativeLayout) rootView, headBackTn, headLayout,
          headRightBtn, headRightLayout, headRightTv, headTitleDesctv, headTitleTv);
    }
    // For example, if head_right_tv is absent, id was last set to that value, so the message ends
    // with id/head_right_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
