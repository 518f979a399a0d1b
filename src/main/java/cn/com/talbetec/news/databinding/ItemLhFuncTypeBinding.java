/*
 * Holds typed references to the views of the item_lh_func_type layout: a background view, five
 * image views and the ConstraintLayout root. Both inflate overloads end in bind, and bind can also
 * be called on a view that was inflated elsewhere. bind looks up each required id in a fixed order
 * and throws on the first one it cannot find. Once a binding is built, every field is final and
 * non-null, so callers reach the views without further lookups.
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

public final class ItemLhFuncTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View funcFullBg;

  @NonNull
  public final ImageView lhFunc1;

  @NonNull
  public final ImageView lhFunc2;

  @NonNull
  public final ImageView lhFunc3;

  @NonNull
  public final ImageView lhFunc4;

  @NonNull
  public final ImageView lhFunc5;

  /**
   * This is not a separate child: bind assigns the root view itself here, so this field and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  private ItemLhFuncTypeBinding(@NonNull ConstraintLayout rootView, @NonNull View funcFullBg,
      @NonNull ImageView lhFunc1, @NonNull ImageView lhFunc2, @NonNull ImageView lhFunc3,
      @NonNull ImageView lhFunc4, @NonNull ImageView lhFunc5,
      @NonNull ConstraintLayout newsItemContentLayout) {
    this.rootView = rootView;
    this.funcFullBg = funcFullBg;
    this.lhFunc1 = lhFunc1;
    this.lhFunc2 = lhFunc2;
    this.lhFunc3 = lhFunc3;
    this.lhFunc4 = lhFunc4;
    this.lhFunc5 = lhFunc5;
    this.newsItemContentLayout = newsItemContentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLhFuncTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout is inflated without parent layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLhFuncTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the view by hand, so bind receives
    // the layout's own root and not the parent. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_lh_func_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLhFuncTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both lh_func_2 and lh_func_4 are absent,
      // the exception names lh_func_2.
      id = R.id.func_full_bg;
      View funcFullBg = ViewBindings.findChildViewById(rootView, id);
      if (funcFullBg == null) {
        break missingId;
      }

      id = R.id.lh_func_1;
      ImageView lhFunc1 = ViewBindings.findChildViewById(rootView, id);
      if (lhFunc1 == null) {
        break missingId;
      }

      id = R.id.lh_func_2;
      ImageView lhFunc2 = ViewBindings.findChildViewById(rootView, id);
      if (lhFunc2 == null) {
        break missingId;
      }

      id = R.id.lh_func_3;
      ImageView lhFunc3 = ViewBindings.findChildViewById(rootView, id);
      if (lhFunc3 == null) {
        break missingId;
      }

      id = R.id.lh_func_4;
      ImageView lhFunc4 = ViewBindings.findChildViewById(rootView, id);
      if (lhFunc4 == null) {
        break missingId;
      }

      id = R.id.lh_func_5;
      ImageView lhFunc5 = ViewBindings.findChildViewById(rootView, id);
      if (lhFunc5 == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view error.
      ConstraintLayout newsItemContentLayout = (ConstraintLayout) rootView;

      return new ItemLhFuncTypeBinding((ConstraintLayout) rootView, funcFullBg, lhFunc1, lhFunc2,
          lhFunc3, lhFunc4, lhFunc5, newsItemContentLayout);
    }
    // Reached only through a break. id still holds the last id tried, and getResourceName turns it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
