/*
 * Binds the sure_dialog layout, whose root must be a NestedScrollView, exposing a message TextView
 * and a confirm TextView. inflate builds the tree, and bind checks that both children exist before
 * it builds the binding. A missing child raises a NullPointerException that names its resource id.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

public final class SureDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView dialogMessageTV;

  @NonNull
  public final TextView dialogSurebtn;

  private SureDialogBinding(@NonNull NestedScrollView rootView, @NonNull TextView dialogMessageTV,
      @NonNull TextView dialogSurebtn) {
    this.rootView = rootView;
    this.dialogMessageTV = dialogMessageTV;
    this.dialogSurebtn = dialogSurebtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sure_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SureDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The two lookups run in order, and id keeps the one that failed. If dialogMessageTV is
    // present but dialog_surebtn is not, the message names dialog_surebtn.
    missingId: {
      id = R.id.dialogMessageTV;
      TextView dialogMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageTV == null) {
        break missingId;
      }

      id = R.id.dialog_surebtn;
      TextView dialogSurebtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogSurebtn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // NestedScrollView.
      return new SureDialogBinding((NestedScrollView) rootView, dialogMessageTV, dialogSurebtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
