/*
 * View binding for the dialog_apply_tips layout: it holds direct references to the root
 * ConstraintLayout and six children with ids. Both inflate overloads inflate without attaching,
 * add the view to the parent themselves when asked, and then pass the root to bind. bind looks up
 * each child by id in a fixed order and builds the holder only if all six are found. The first id
 * that is missing stops the lookups and is named in a NullPointerException.
 */
package cn.com.talbetec.user.databinding;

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

import cn.com.talbetec.user.R;

public final class DialogApplyTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final View topView;

  private DialogApplyTipsBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull TextView content, @NonNull TextView okBtn, @NonNull TextView title,
      @NonNull ImageView topImg, @NonNull View topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.content = content;
    this.okBtn = okBtn;
    this.title = title;
    this.topImg = topImg;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the XML root take layout params from parent without
    // being added yet.
    View root = inflater.inflate(R.layout.dialog_apply_tips, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block with id still holding the id it was looking for, so
    // the code after the block can name it; for example, if content is absent, id is R.id.content
    // even though bottom_view was already found.
    missingId: {
      id = R.id.bottom_view;
      // findChildViewById searches the views below rootView, not rootView itself.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new DialogApplyTipsBinding((ConstraintLayout) rootView, bottomView, content, okBtn,
          title, topImg, topView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
