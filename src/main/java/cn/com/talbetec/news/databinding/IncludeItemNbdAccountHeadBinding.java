/*
 * Gathers the three AppCompat widgets of the include_item_nbd_account_head layout under a
 * ConstraintLayout root: a description text, a head image and a name text. The static inflate
 * overloads create the tree and send it through bind. bind checks the ids in the order
 * description, image, name, and throws on the first one that is absent. Instances exist only
 * through these methods, because the constructor is private.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class IncludeItemNbdAccountHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView listAccountDesc;

  @NonNull
  public final AppCompatImageView listAccountHeadImg;

  @NonNull
  public final AppCompatTextView listAccountName;

  private IncludeItemNbdAccountHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView listAccountDesc, @NonNull AppCompatImageView listAccountHeadImg,
      @NonNull AppCompatTextView listAccountName) {
    this.rootView = rootView;
    this.listAccountDesc = listAccountDesc;
    this.listAccountHeadImg = listAccountHeadImg;
    this.listAccountName = listAccountName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemNbdAccountHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemNbdAccountHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_item_nbd_account_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemNbdAccountHeadBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the return with id still naming the view
    // that was missing.
    missingId: {
      id = R.id.list_account_desc;
      AppCompatTextView listAccountDesc = ViewBindings.findChildViewById(rootView, id);
      if (listAccountDesc == null) {
        break missingId;
      }

      id = R.id.list_account_head_img;
      AppCompatImageView listAccountHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (listAccountHeadImg == null) {
        break missingId;
      }

      id = R.id.list_account_name;
      AppCompatTextView listAccountName = ViewBindings.findChildViewById(rootView, id);
      if (listAccountName == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a ConstraintLayout for the
      // cast to pass.
      return new IncludeItemNbdAccountHeadBinding((ConstraintLayout) rootView, listAccountDesc,
          listAccountHeadImg, listAccountName);
    }
    // Resolves the failing id to its resource name, which is then added to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
