/*
 * Holds typed references to the item_user_stock_north_layout views: five TextViews, a plain
 * content View and the ConstraintLayout root. Both inflate overloads inflate the layout unattached
 * and pass the root to bind, which may also be applied to a root inflated elsewhere. bind checks
 * each required child in field order and either returns a binding whose fields are all set or
 * throws NullPointerException naming the first absent id.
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

public final class ItemUserStockNorthLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dataCode;

  @NonNull
  public final View dataContent;

  @NonNull
  public final TextView dataName;

  @NonNull
  public final TextView dataNum;

  @NonNull
  public final TextView dataTitle;

  @NonNull
  public final TextView dataType;

  /**
   * Holds the root layout, the same object getRoot() returns, not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout groupMain;

  private ItemUserStockNorthLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dataCode, @NonNull View dataContent, @NonNull TextView dataName,
      @NonNull TextView dataNum, @NonNull TextView dataTitle, @NonNull TextView dataType,
      @NonNull ConstraintLayout groupMain) {
    this.rootView = rootView;
    this.dataCode = dataCode;
    this.dataContent = dataContent;
    this.dataName = dataName;
    this.dataNum = dataNum;
    this.dataTitle = dataTitle;
    this.dataType = dataType;
    this.groupMain = groupMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserStockNorthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lets the inflater build layout params for the root. Attaching is a separate addView
   * step that needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemUserStockNorthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_stock_north_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserStockNorthLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Every lookup shares id, so breaking out of this block leaves it at the constant that just
    // failed.
    missingId: {
      id = R.id.data_code;
      TextView dataCode = ViewBindings.findChildViewById(rootView, id);
      if (dataCode == null) {
        break missingId;
      }

      id = R.id.data_content;
      View dataContent = ViewBindings.findChildViewById(rootView, id);
      if (dataContent == null) {
        break missingId;
      }

      id = R.id.data_name;
      TextView dataName = ViewBindings.findChildViewById(rootView, id);
      if (dataName == null) {
        break missingId;
      }

      id = R.id.data_num;
      TextView dataNum = ViewBindings.findChildViewById(rootView, id);
      if (dataNum == null) {
        break missingId;
      }

      id = R.id.data_title;
      TextView dataTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataTitle == null) {
        break missingId;
      }

      id = R.id.data_type;
      TextView dataType = ViewBindings.findChildViewById(rootView, id);
      if (dataType == null) {
        break missingId;
      }

      // The cast runs after all six lookups, so a missing child is reported before a wrongly typed
      // root could throw ClassCastException.
      ConstraintLayout groupMain = (ConstraintLayout) rootView;

      return new ItemUserStockNorthLayoutBinding((ConstraintLayout) rootView, dataCode, dataContent,
          dataName, dataNum, dataTitle, dataType, groupMain);
    }
    // Example: if data_num is absent, data_code, data_content and data_name are found first and id
    // remains R.id.data_num. data_title and data_type are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
