/*
 * View binding for the dialog_change_user_nickname layout: it keeps references to the root
 * ConstraintLayout and seven children with ids, including an EditText and a Guideline. Both
 * inflate overloads inflate without attaching, add the view to the parent only when asked, and
 * finish in bind. bind finds each child by id in a fixed order; one miss skips the rest and
 * becomes a NullPointerException naming the absent id. The holder is built only when every lookup
 * succeeds, so all public fields are non-null.
 */
package cn.com.talbetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.user.R;

public final class DialogChangeUserNicknameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final EditText commentInputEdit;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final View contentView;

  @NonNull
  public final TextView editNicknameTitle;

  @NonNull
  public final View handleLine;

  /**
   * The Guideline is a layout helper in ConstraintLayout; it is looked up and kept here like the
   * other children.
   */
  @NonNull
  public final Guideline midLine;

  private DialogChangeUserNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull EditText commentInputEdit, @NonNull TextView commitBtn,
      @NonNull View contentView, @NonNull TextView editNicknameTitle, @NonNull View handleLine,
      @NonNull Guideline midLine) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.commentInputEdit = commentInputEdit;
    this.commitBtn = commitBtn;
    this.contentView = contentView;
    this.editNicknameTitle = editNicknameTitle;
    this.handleLine = handleLine;
    this.midLine = midLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeUserNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeUserNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root parent-based layout params but
    // does not add it.
    View root = inflater.inflate(R.layout.dialog_change_user_nickname, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeUserNicknameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break leaves id set to the view that was not found; for example, a layout without
    // commit_btn exits with id equal to R.id.commit_btn after cancel_btn and comment_input_edit
    // have been found.
    missingId: {
      id = R.id.cancel_btn;
      // findChildViewById searches only below rootView; the generic return is cast to TextView by
      // this assignment, so a view of an unrelated type with this id throws ClassCastException.
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.comment_input_edit;
      // The found view must be an EditText or a subclass of it, or the assignment's implicit cast
      // fails.
      EditText commentInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentInputEdit == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.content_view;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.edit_nickname_title;
      TextView editNicknameTitle = ViewBindings.findChildViewById(rootView, id);
      if (editNicknameTitle == null) {
        break missingId;
      }

      id = R.id.handle_line;
      View handleLine = ViewBindings.findChildViewById(rootView, id);
      if (handleLine == null) {
        break missingId;
      }

      id = R.id.mid_line;
      // A Guideline is still a View with an id, so it is found the same way as the visible
      // children.
      Guideline midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; rootView must itself be a ConstraintLayout
      // for the cast.
      return new DialogChangeUserNicknameBinding((ConstraintLayout) rootView, cancelBtn,
          commentInputEdit, commitBtn, contentView, editNicknameTitle, handleLine, midLine);
    }
    // Turns the failing numeric id into its readable package:type/entry name before building the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
