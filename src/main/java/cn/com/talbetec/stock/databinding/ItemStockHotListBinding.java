/*
 * Binds the item_stock_hot_list layout, a ConstraintLayout root with a header of a plain View, an
 * icon and text views, followed by three image-and-title pairs. inflate builds the view and always
 * finishes in bind. bind resolves all ten children in a fixed order and either constructs the
 * binding or throws an exception naming the first id it did not find. The instance holds only
 * these final references.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class ItemStockHotListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any widget under this id passes the lookup, and only View members
   * are reachable without a cast.
   */
  @NonNull
  public final View enterBtn;

  @NonNull
  public final ImageView enterIcon;

  @NonNull
  public final TextView enterTv;

  /**
   * One of three image views paired with a title text view, with the first, second and third pairs
   * looked up in that order in bind.
   */
  @NonNull
  public final ImageView firstNumImg;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final ImageView secondNumImg;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final ImageView thirdNumImg;

  @NonNull
  public final TextView thirdTitle;

  @NonNull
  public final TextView titleImg;

  /**
   * Private, so the only way to get an instance is through bind, after all ten children have been
   * checked for null.
   */
  private ItemStockHotListBinding(@NonNull ConstraintLayout rootView, @NonNull View enterBtn,
      @NonNull ImageView enterIcon, @NonNull TextView enterTv, @NonNull ImageView firstNumImg,
      @NonNull TextView firstTitle, @NonNull ImageView secondNumImg,
      @NonNull TextView secondTitle, @NonNull ImageView thirdNumImg, @NonNull TextView thirdTitle,
      @NonNull TextView titleImg) {
    this.rootView = rootView;
    this.enterBtn = enterBtn;
    this.enterIcon = enterIcon;
    this.enterTv = enterTv;
    this.firstNumImg = firstNumImg;
    this.firstTitle = firstTitle;
    this.secondNumImg = secondNumImg;
    this.secondTitle = secondTitle;
    this.thirdNumImg = thirdNumImg;
    this.thirdTitle = thirdTitle;
    this.titleImg = titleImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root, which bind casts to
    // ConstraintLayout. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_stock_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockHotListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result from any of the ten lookups breaks straight to the throw, so later ids are
    // never looked up. For example, if first_title is missing, the first four lookups succeed and
    // the error names first_title.
    missingId: {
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

      id = R.id.enter_tv;
      TextView enterTv = ViewBindings.findChildViewById(rootView, id);
      if (enterTv == null) {
        break missingId;
      }

      id = R.id.first_num_img;
      ImageView firstNumImg = ViewBindings.findChildViewById(rootView, id);
      if (firstNumImg == null) {
        break missingId;
      }

      id = R.id.first_title;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.second_num_img;
      ImageView secondNumImg = ViewBindings.findChildViewById(rootView, id);
      if (secondNumImg == null) {
        break missingId;
      }

      id = R.id.second_title;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.third_num_img;
      ImageView thirdNumImg = ViewBindings.findChildViewById(rootView, id);
      if (thirdNumImg == null) {
        break missingId;
      }

      id = R.id.third_title;
      TextView thirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitle == null) {
        break missingId;
      }

      // This is the last lookup, so a missing title_img is reported only if all nine earlier views
      // were found.
      id = R.id.title_img;
      TextView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; other root types throw
      // ClassCastException here.
      return new ItemStockHotListBinding((ConstraintLayout) rootView, enterBtn, enterIcon, enterTv,
          firstNumImg, firstTitle, secondNumImg, secondTitle, thirdNumImg, thirdTitle, titleImg);
    }
    // id still holds the failed lookup's id because each step assigns it before searching. The
    // resource name in the message therefore points at the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
