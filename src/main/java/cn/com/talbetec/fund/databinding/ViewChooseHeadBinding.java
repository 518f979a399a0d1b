/*
 * Binds the view_choose_head layout: a RelativeLayout root holding a back icon, a title and a
 * description, plus a right-side text and a more icon. bind resolves the required children by id
 * and then builds the binding. Any absent child ends in a NullPointerException naming its resource
 * id. The root is exposed twice, as getRoot and as headLayout.
 */
package cn.com.talbetec.fund.databinding;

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

import cn.com.talbetec.fund.R;

public final class ViewChooseHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headBackTn;

  /**
   * This is the same object as rootView, the layout's root, exposed under its own id.
   */
  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final LinearLayout headRightLayout;

  @NonNull
  public final TextView headRightTv;

  @NonNull
  public final TextView headTitleDesctv;

  @NonNull
  public final TextView headTitleTv;

  @NonNull
  public final ImageView moreIcon;

  private ViewChooseHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headBackTn,
      @NonNull RelativeLayout headLayout, @NonNull LinearLayout headRightLayout,
      @NonNull TextView headRightTv, @NonNull TextView headTitleDesctv,
      @NonNull TextView headTitleTv, @NonNull ImageView moreIcon) {
    this.rootView = rootView;
    this.headBackTn = headBackTn;
    this.headLayout = headLayout;
    this.headRightLayout = headRightLayout;
    this.headRightTv = headRightTv;
    this.headTitleDesctv = headTitleDesctv;
    this.headTitleTv = headTitleTv;
    this.moreIcon = moreIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChooseHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChooseHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here. With attachToParent true, the view is added
    // afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.view_choose_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChooseHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in order, each updating id first, so the error path can report which one
    // was missing. The root step between them cannot fail.
    missingId: {
      id = R.id.head_back_tn;
      ImageView headBackTn = ViewBindings.findChildViewById(rootView, id);
      if (headBackTn == null) {
        break missingId;
      }

      // findChildViewById looks only among rootView's children and their descendants, so
      // head_layout, which is the root itself, is taken from rootView directly. This step needs no
      // null check and leaves id unchanged.
      RelativeLayout headLayout = (RelativeLayout) rootView;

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

      id = R.id.more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object already stored in headLayout, so both
      // casts succeed or fail together.
      return new ViewChooseHeadBinding((RelativeLayout) rootView, headBackTn, headLayout,
          headRightLayout, headRightTv, headTitleDesctv, headTitleTv, moreIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
