/*
 * Binds the stock description dialog layout. inflate builds it detached and adds it to a parent
 * only on request. bind finds four children by id in order, then wraps them together with the
 * ConstraintLayout root. A missing id ends the lookups and throws NullPointerException naming the
 * first absent view, so the layout must keep all four ids.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class DialogStockDescribeInfoBinding implements ViewBinding {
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

  private DialogStockDescribeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull TextView content, @NonNull TextView okBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.content = content;
    this.okBtn = okBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStockDescribeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStockDescribeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.dialog_stock_describe_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStockDescribeInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block, leaving id on the view that was not found.
    missingId: {
      id = R.id.bottom_view;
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
      // The lookup is assigned as a TextView, so a view with this id of a type other than TextView
      // throws ClassCastException here.
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogStockDescribeInfoBinding((ConstraintLayout) rootView, bottomView, content,
          okBtn, title);
    }
    // The message carries the full resource name of the first id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
