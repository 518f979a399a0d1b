/*
 * Binds the item_fund_stick layout: a CardView root holding four numbered tab groups plus a
 * background view, where each group has a plain View, an ImageView and a TextView. The inflate
 * overloads inflate the layout and pass its root to bind. bind checks thirteen ids: the four tab
 * views first, then the four images, then the four texts, then stick_bg. It returns the binding
 * only when all thirteen are found, otherwise it throws NullPointerException naming the first one
 * missing.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

public final class ItemFundStickBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The four tab fields are typed only as View, so callers must cast them to use any
   * widget-specific methods.
   */
  @NonNull
  public final View fundTab1;

  @NonNull
  public final View fundTab2;

  @NonNull
  public final View fundTab3;

  @NonNull
  public final View fundTab4;

  /**
   * Image fields use the same 1 to 4 numbering as the tab fields, and so do the text fields below.
   */
  @NonNull
  public final ImageView fundTabImage1;

  @NonNull
  public final ImageView fundTabImage2;

  @NonNull
  public final ImageView fundTabImage3;

  @NonNull
  public final ImageView fundTabImage4;

  @NonNull
  public final TextView fundTabText1;

  @NonNull
  public final TextView fundTabText2;

  @NonNull
  public final TextView fundTabText3;

  @NonNull
  public final TextView fundTabText4;

  /**
   * Required like the others; bind checks it last.
   */
  @NonNull
  public final View stickBg;

  private ItemFundStickBinding(@NonNull CardView rootView, @NonNull View fundTab1,
      @NonNull View fundTab2, @NonNull View fundTab3, @NonNull View fundTab4,
      @NonNull ImageView fundTabImage1, @NonNull ImageView fundTabImage2,
      @NonNull ImageView fundTabImage3, @NonNull ImageView fundTabImage4,
      @NonNull TextView fundTabText1, @NonNull TextView fundTabText2, @NonNull TextView fundTabText3,
      @NonNull TextView fundTabText4, @NonNull View stickBg) {
    this.rootView = rootView;
    this.fundTab1 = fundTab1;
    this.fundTab2 = fundTab2;
    this.fundTab3 = fundTab3;
    this.fundTab4 = fundTab4;
    this.fundTabImage1 = fundTabImage1;
    this.fundTabImage2 = fundTabImage2;
    this.fundTabImage3 = fundTabImage3;
    this.fundTabImage4 = fundTabImage4;
    this.fundTabText1 = fundTabText1;
    this.fundTabText2 = fundTabText2;
    this.fundTabText3 = fundTabText3;
    this.fundTabText4 = fundTabText4;
    this.stickBg = stickBg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundStickBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; when attachToParent is true, addView
    // needs a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.item_fund_stick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundStickBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id still set to the missing view's id, skipping
    // construction.
    missingId: {
      id = R.id.fund_tab_1;
      // findChildViewById searches below the root; a view of another type under a given id throws
      // ClassCastException at its assignment.
      View fundTab1 = ViewBindings.findChildViewById(rootView, id);
      if (fundTab1 == null) {
        break missingId;
      }

      id = R.id.fund_tab_2;
      View fundTab2 = ViewBindings.findChildViewById(rootView, id);
      if (fundTab2 == null) {
        break missingId;
      }

      id = R.id.fund_tab_3;
      View fundTab3 = ViewBindings.findChildViewById(rootView, id);
      if (fundTab3 == null) {
        break missingId;
      }

      id = R.id.fund_tab_4;
      View fundTab4 = ViewBindings.findChildViewById(rootView, id);
      if (fundTab4 == null) {
        break missingId;
      }

      // Images are checked only after all four tab views are found, so a layout missing both
      // fund_tab_4 and fund_tab_image_1 reports fund_tab_4.
      id = R.id.fund_tab_image_1;
      ImageView fundTabImage1 = ViewBindings.findChildViewById(rootView, id);
      if (fundTabImage1 == null) {
        break missingId;
      }

      id = R.id.fund_tab_image_2;
      ImageView fundTabImage2 = ViewBindings.findChildViewById(rootView, id);
      if (fundTabImage2 == null) {
        break missingId;
      }

      id = R.id.fund_tab_image_3;
      ImageView fundTabImage3 = ViewBindings.findChildViewById(rootView, id);
      if (fundTabImage3 == null) {
        break missingId;
      }

      id = R.id.fund_tab_image_4;
      ImageView fundTabImage4 = ViewBindings.findChildViewById(rootView, id);
      if (fundTabImage4 == null) {
        break missingId;
      }

      // Text views are checked after all four images, so a missing image is reported ahead of any
      // missing text.
      id = R.id.fund_tab_text_1;
      TextView fundTabText1 = ViewBindings.findChildViewById(rootView, id);
      if (fundTabText1 == null) {
        break missingId;
      }

      id = R.id.fund_tab_text_2;
      TextView fundTabText2 = ViewBindings.findChildViewById(rootView, id);
      if (fundTabText2 == null) {
        break missingId;
      }

      id = R.id.fund_tab_text_3;
      TextView fundTabText3 = ViewBindings.findChildViewById(rootView, id);
      if (fundTabText3 == null) {
        break missingId;
      }

      id = R.id.fund_tab_text_4;
      TextView fundTabText4 = ViewBindings.findChildViewById(rootView, id);
      if (fundTabText4 == null) {
        break missingId;
      }

      // Checked last, so stick_bg is reported only when all twelve tab, image and text views
      // exist.
      id = R.id.stick_bg;
      View stickBg = ViewBindings.findChildViewById(rootView, id);
      if (stickBg == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemFundStickBinding((CardView) rootView, fundTab1, fundTab2, fundTab3, fundTab4,
          fundTabImage1, fundTabImage2, fundTabImage3, fundTabImage4, fundTabText1, fundTabText2,
          fundTabText3, fundTabText4, stickBg);
    }
    // Example: if fund_tab_text_2 is the first id not found, id holds R.id.fund_tab_text_2, and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
