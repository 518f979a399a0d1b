/*
 * Binds the item_group_title layout to its two children: a plain view and a text view. inflate
 * builds the view tree and hands its root to bind. bind finds both children by id and wraps them
 * with the ConstraintLayout root. The binding is created only if both are found; otherwise bind
 * throws, naming the id that failed.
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

public final class ItemGroupTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View contentLine;

  @NonNull
  public final TextView contentTv;

  private ItemGroupTitleBinding(@NonNull ConstraintLayout rootView, @NonNull View contentLine,
      @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.contentLine = contentLine;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving layout params and attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The view is added to parent only when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_group_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // content_line is checked before content_tv, so when both are missing the error names
    // content_line.
    missingId: {
      id = R.id.content_line;
      View contentLine = ViewBindings.findChildViewById(rootView, id);
      if (contentLine == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after both
      // lookups have passed.
      return new ItemGroupTitleBinding((ConstraintLayout) rootView, contentLine, contentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
