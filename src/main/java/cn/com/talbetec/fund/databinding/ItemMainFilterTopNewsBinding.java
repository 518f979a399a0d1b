/*
 * Binds the item_main_filter_top_news layout to typed fields: an entry view, an icon, an ImageView
 * holding the list's name, the list RecyclerView and a bottom view. inflate produces the item and
 * passes it to bind. bind finds the five children in order and builds the binding only when none
 * is missing. The binding keeps these references in final fields and never reassigns them.
 */
package cn.com.talbetec.fund.databinding;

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

import cn.com.talbetec.fund.R;

/**
 * A view binding class for the layout `item_main_filter_top_news`.
 */
public final class ItemMainFilterTopNewsBinding implements ViewBinding {
  /**
   * The root object.
   */
  private final ConstraintLayout rootView;

  /**
   * A View.
   */
  public final View enterBtn;

  /**
   * An ImageView.
   */
  public final ImageView enterIcon;

  /**
   * An ImageView.
   */
  public final ImageView etfTopName;

  /**
   * A RecyclerView.
   */
  public final RecyclerView mainFilterTopList;

  /**
   * A View.
   */
  public final View rvBtm;

  /**
   * Invoked solely from bind after all five views were found, so every field ends up non-null.
   */
  private ItemMainFilterTopNewsBinding(@NonNull ConstraintLayout rootView, @NonNull View enterBtn,
      @NonNull ImageView enterIcon, @NonNull ImageView etfTopName,
      @NonNull RecyclerView mainFilterTopList, @NonNull View rvBtm) {
    this.rootView = rootView;
    this.enterBtn = enterBtn;
    this.enterIcon = enterIcon;
    this.etfTopName = etfTopName;
    this.mainFilterTopList = mainFilterTopList;
    this.rvBtm = rvBtm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainFilterTopNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainFilterTopNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches to parent, so the inflated item is what bind receives.
    // Manual attachment below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_filter_top_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainFilterTopNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The first failing lookup ends the search. If enter_btn is absent, nothing else is checked
      // and the error names enter_btn.
      id = R.id.enter_btn;
      View enterBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterBtn == null) {
        break missingId;
      }

      id = R.id.enter_icon;
      ImageView enterIcon = ViewBindings.findChildViewById(rootView, id);
      if (enterIcon == null) {
        break missingId;
      }

      id = R.id.etf_top_name;
      ImageView etfTopName = ViewBindings.findChildViewById(rootView, id);
      if (etfTopName == null) {
        break missingId;
      }

      id = R.id.main_filter_top_list;
      RecyclerView mainFilterTopList = ViewBindings.findChildViewById(rootView, id);
      if (mainFilterTopList == null) {
        break missingId;
      }

      // Checked last, so a missing rv_btm is reported only after the other four views were found.
      id = R.id.rv_btm;
      View rvBtm = ViewBindings.findChildViewById(rootView, id);
      if (rvBtm == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemMainFilterTopNewsBinding((ConstraintLayout) rootView, enterBtn, enterIcon,
          etfTopName, mainFilterTopList, rvBtm);
    }
    // Only a break reaches here, so id is the first missing view, shown in the message as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
