/*
 * Binds the views of the item_fund_top_name_width layout. inflate builds the view tree from that
 * layout and passes its root to bind, which looks up one image and two text children by id and
 * keeps them in final fields beside the ConstraintLayout root. A caller either inflates a new tree
 * or calls bind on a view it already has, then reaches the children through the public fields and
 * the tree through getRoot.
 */
package cn.com.talbetec.fund.databinding;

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

import cn.com.talbetec.fund.R;

public final class ItemFundTopNameWidthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView idAngleWidth;

  @NonNull
  public final TextView idNameSubWidth;

  @NonNull
  public final TextView idNameWidth;

  private ItemFundTopNameWidthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView idAngleWidth, @NonNull TextView idNameSubWidth,
      @NonNull TextView idNameWidth) {
    this.rootView = rootView;
    this.idAngleWidth = idAngleWidth;
    this.idNameSubWidth = idNameSubWidth;
    this.idNameWidth = idNameWidth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundTopNameWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundTopNameWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout parameters that fit that parent.
    // Attachment is left to the addView below, so attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_fund_top_name_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundTopNameWidthBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that failed; for
    // example, if the angle image was found but the sub-name text was not, it holds the second id.
    int id;
    missingId: {
      id = R.id.id_angle_width;
      ImageView idAngleWidth = ViewBindings.findChildViewById(rootView, id);
      if (idAngleWidth == null) {
        break missingId;
      }

      id = R.id.id_name_sub_width;
      TextView idNameSubWidth = ViewBindings.findChildViewById(rootView, id);
      if (idNameSubWidth == null) {
        break missingId;
      }

      id = R.id.id_name_width;
      TextView idNameWidth = ViewBindings.findChildViewById(rootView, id);
      if (idNameWidth == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root and throws ClassCastException otherwise, only
      // after all three lookups succeed.
      return new ItemFundTopNameWidthBinding((ConstraintLayout) rootView, idAngleWidth,
          idNameSubWidth, idNameWidth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
