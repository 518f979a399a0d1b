/*
 * Wraps the area-choice list item layout, whose root is a LinearLayout holding a RelativeLayout,
 * an ImageView and two TextViews, all required. Both inflate overloads inflate without attaching
 * and add the root to the parent themselves when asked, then pass it to bind. bind finds the four
 * views by id in a fixed order and constructs the binding only when every one is present.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

/**
 * A view binding class for the layout file `item_choose_area_listview.xml`.
 */
public final class ItemChooseAreaListviewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayout, unlike the ConstraintLayout roots
   * of the neighbouring bindings.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemCityLayout;

  @NonNull
  public final ImageView ivItemAreaChoose;

  @NonNull
  public final TextView tvItemAreaListviewLetter;

  @NonNull
  public final TextView tvItemAreaListviewName;

  /**
   * Private, so a binding exists only after bind has located all four child views; every field is
   * final and non-null.
   */
  private ItemChooseAreaListviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemCityLayout, @NonNull ImageView ivItemAreaChoose,
      @NonNull TextView tvItemAreaListviewLetter, @NonNull TextView tvItemAreaListviewName) {
    this.rootView = rootView;
    this.itemCityLayout = itemCityLayout;
    this.ivItemAreaChoose = ivItemAreaChoose;
    this.tvItemAreaListviewLetter = tvItemAreaListviewLetter;
    this.tvItemAreaListviewName = tvItemAreaListviewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseAreaListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root view without container layout parameters until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseAreaListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the returned view is the layout root that bind expects,
    // not parent; parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.item_choose_area_listview, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseAreaListviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Each null lookup breaks out of the labeled block with id on the failed view. For example, if
    // item_city_layout and iv_item_area_choose are found but the letter TextView is not, id is
    // R.id.tv_item_area_listview_letter and the name lookup is skipped.
    missingId: {
      id = R.id.item_city_layout;
      RelativeLayout itemCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCityLayout == null) {
        break missingId;
      }

      id = R.id.iv_item_area_choose;
      ImageView ivItemAreaChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAreaChoose == null) {
        break missingId;
      }

      id = R.id.tv_item_area_listview_letter;
      TextView tvItemAreaListviewLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAreaListviewLetter == null) {
        break missingId;
      }

      id = R.id.tv_item_area_listview_name;
      TextView tvItemAreaListviewName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAreaListviewName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root throws ClassCastException here, after all
      // four lookups succeed.
      return new ItemChooseAreaListviewBinding((LinearLayout) rootView, itemCityLayout,
          ivItemAreaChoose, tvItemAreaListviewLetter, tvItemAreaListviewName);
    }
    // Reached only through a break; the id becomes its package:type/entry resource name in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
