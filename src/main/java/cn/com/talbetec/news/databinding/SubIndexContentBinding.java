/*
 * Binds the sub_index_content layout: an image view and three text views under a ConstraintLayout
 * root. inflate creates the layout without attaching it, adds it to parent when attachToParent is
 * true, and hands the root to bind. bind finds the four children by id in order and throws a
 * NullPointerException that names the first missing one.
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

public final class SubIndexContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView subHeadImg;

  @NonNull
  public final TextView subItemDesc;

  @NonNull
  public final TextView subItemFollowBtn;

  @NonNull
  public final TextView subItemName;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   */
  private SubIndexContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView subHeadImg,
      @NonNull TextView subItemDesc, @NonNull TextView subItemFollowBtn,
      @NonNull TextView subItemName) {
    this.rootView = rootView;
    this.subHeadImg = subHeadImg;
    this.subItemDesc = subItemDesc;
    this.subItemFollowBtn = subItemFollowBtn;
    this.subItemName = subItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubIndexContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubIndexContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView below does, so passing true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.sub_index_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubIndexContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Views are looked up as image, description, follow button, then name. If the description is
    // absent, the error names sub_item_desc and the last two are never searched.
    missingId: {
      id = R.id.sub_head_img;
      ImageView subHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (subHeadImg == null) {
        break missingId;
      }

      id = R.id.sub_item_desc;
      TextView subItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (subItemDesc == null) {
        break missingId;
      }

      id = R.id.sub_item_follow_btn;
      TextView subItemFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (subItemFollowBtn == null) {
        break missingId;
      }

      id = R.id.sub_item_name;
      TextView subItemName = ViewBindings.findChildViewById(rootView, id);
      if (subItemName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new SubIndexContentBinding((ConstraintLayout) rootView, subHeadImg, subItemDesc,
          subItemFollowBtn, subItemName);
    }
    // Converts the failed id into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
