/*
 * Holds typed references to the views in the item_user_selected_group layout. Both inflate
 * overloads inflate the layout and pass its root to bind, which can also be called on a root
 * inflated elsewhere. bind resolves every child before building the object, so each public field
 * is set once and is never null.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class ItemUserSelectedGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View groupAddBtn;

  @NonNull
  public final ImageView groupAddIcon;

  @NonNull
  public final RecyclerView groupHorRv;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout groupMain;

  private ItemUserSelectedGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull View groupAddBtn, @NonNull ImageView groupAddIcon, @NonNull RecyclerView groupHorRv,
      @NonNull ConstraintLayout groupMain) {
    this.rootView = rootView;
    this.groupAddBtn = groupAddBtn;
    this.groupAddIcon = groupAddIcon;
    this.groupHorRv = groupHorRv;
    this.groupMain = groupMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSelectedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater give the new root layout params from
   * parent without adding it. The view is added afterwards only when attachToParent is true, so
   * parent must be non-null in that case.
   */
  @NonNull
  public static ItemUserSelectedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_selected_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSelectedGroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.group_add_btn;
      View groupAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupAddBtn == null) {
        break missingId;
      }

      id = R.id.group_add_icon;
      ImageView groupAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupAddIcon == null) {
        break missingId;
      }

      id = R.id.group_hor_rv;
      RecyclerView groupHorRv = ViewBindings.findChildViewById(rootView, id);
      if (groupHorRv == null) {
        break missingId;
      }

      ConstraintLayout groupMain = (ConstraintLayout) rootView;

      return new ItemUserSelectedGroupBinding((ConstraintLayout) rootView, groupAddBtn,
          groupAddIcon, groupHorRv, groupMain);
    }
    // id still holds the last constant assigned before the break. If group_add_icon is absent, the
    // message names that entry, even though group_add_btn was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
