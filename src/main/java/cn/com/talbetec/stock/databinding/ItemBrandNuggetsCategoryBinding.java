/*
 * Binds the item_brand_nuggets_category layout to typed fields. inflate creates the view tree and
 * sends its root through bind. bind resolves six child ids in order and builds the object with the
 * private constructor. Any missing id raises an exception naming it, so an instance exists only
 * for a tree that has all six views.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

/**
 * Each field is final and, since only bind calls the constructor, each is non-null for the life of
 * the object.
 */
public final class ItemBrandNuggetsCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private ItemBrandNuggetsCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv1, @NonNull LinearLayout ll1, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ll1 = ll1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandNuggetsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root's layout_ attributes then get no LayoutParams at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandNuggetsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the parent only contributes LayoutParams; the addView
    // below attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_brand_nuggets_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandNuggetsCategoryBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: if both
      // tv2 and view1 are absent, only tv2 is named.
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Needs the root itself to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemBrandNuggetsCategoryBinding((ConstraintLayout) rootView, iv1, ll1, tv1, tv2,
          view, view1);
    }
    // id still holds the value whose lookup returned null, so the message names exactly the view
    // that stopped binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
