/*
 * Binds the three ImageViews of the item_top_function_layout layout to typed fields. inflate
 * creates the layout and passes its root to bind. bind finds left_func_img, mid_func_img and
 * right_func_img in that order, throws on the first one that is missing, and otherwise builds the
 * binding around a ConstraintLayout root.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class ItemTopFunctionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftFuncImg;

  @NonNull
  public final ImageView midFuncImg;

  @NonNull
  public final ImageView rightFuncImg;

  private ItemTopFunctionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftFuncImg, @NonNull ImageView midFuncImg,
      @NonNull ImageView rightFuncImg) {
    this.rootView = rootView;
    this.leftFuncImg = leftFuncImg;
    this.midFuncImg = midFuncImg;
    this.rightFuncImg = rightFuncImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left unattached, and its layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root; a non-null parent only supplies its layout
    // params.
    View root = inflater.inflate(R.layout.item_top_function_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopFunctionLayoutBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; on the first missing one, id holds its id for the error below.
    int id;
    missingId: {
      id = R.id.left_func_img;
      ImageView leftFuncImg = ViewBindings.findChildViewById(rootView, id);
      if (leftFuncImg == null) {
        break missingId;
      }

      id = R.id.mid_func_img;
      ImageView midFuncImg = ViewBindings.findChildViewById(rootView, id);
      if (midFuncImg == null) {
        break missingId;
      }

      id = R.id.right_func_img;
      ImageView rightFuncImg = ViewBindings.findChildViewById(rootView, id);
      if (rightFuncImg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemTopFunctionLayoutBinding((ConstraintLayout) rootView, leftFuncImg, midFuncImg,
          rightFuncImg);
    }
    // id holds the lookup that failed; a missing right_func_img, for example, is reported as
    // cn.com.talbetec.news:id/right_func_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
