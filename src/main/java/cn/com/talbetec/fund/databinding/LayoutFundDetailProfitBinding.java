/*
 * Binds the views of the layout_fund_detail_profit layout to typed fields, so callers reach a line
 * chart, two tab labels, a swipe-capable list, a no-data label and several text, divider and
 * container views without their own lookups. Either inflate overload inflates the layout and
 * passes its root to bind, or a caller passes an already inflated root to bind directly. bind
 * checks every required view before it builds the object, so a finished binding holds no null
 * field. The first absent id ends in a NullPointerException that names that id.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;
import cn.com.talbetec.fund.ui.view.TouchLineChart;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class LayoutFundDetailProfitBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the given root to LinearLayout, so the layout's
   * top element must be one or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TouchLineChart chart1;

  @NonNull
  public final LinearLayout detailProfitLayout8;

  @NonNull
  public final LinearLayout detailProfitTablayout;

  @NonNull
  public final View detailProfitView;

  @NonNull
  public final TextView detailTab1;

  @NonNull
  public final TextView detailTab2;

  @NonNull
  public final LinearLayout layout7;

  @NonNull
  public final TextView leftTV;

  @NonNull
  public final View profitLine;

  @NonNull
  public final TextView profitNodatatv;

  /**
   * List view from the SwipeRecyclerView library rather than a plain RecyclerView, so its
   * swipe-menu setters are reachable here.
   */
  @NonNull
  public final SwipeRecyclerView profitRecyview;

  @NonNull
  public final LinearLayout profitRootlayout;

  /**
   * Same object as rootView: bind stores the root itself here instead of looking up a child.
   */
  @NonNull
  public final LinearLayout profitlayout;

  @NonNull
  public final TextView profittv1;

  @NonNull
  public final View profittv2;

  @NonNull
  public final TextView profittv3;

  @NonNull
  public final TextView profittv4;

  @NonNull
  public final TextView profittv5;

  @NonNull
  public final TextView rightTV;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private LayoutFundDetailProfitBinding(@NonNull LinearLayout rootView,
      @NonNull TouchLineChart chart1, @NonNull LinearLayout detailProfitLayout8,
      @NonNull LinearLayout detailProfitTablayout, @NonNull View detailProfitView,
      @NonNull TextView detailTab1, @NonNull TextView detailTab2, @NonNull LinearLayout layout7,
      @NonNull TextView leftTV, @NonNull View profitLine, @NonNull TextView profitNodatatv,
      @NonNull SwipeRecyclerView profitRecyview, @NonNull LinearLayout profitRootlayout,
      @NonNull LinearLayout profitlayout, @NonNull TextView profittv1, @NonNull View profittv2,
      @NonNull TextView profittv3, @NonNull TextView profittv4, @NonNull TextView profittv5,
      @NonNull TextView rightTV) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.detailProfitLayout8 = detailProfitLayout8;
    this.detailProfitTablayout = detailProfitTablayout;
    this.detailProfitView = detailProfitView;
    this.detailTab1 = detailTab1;
    this.detailTab2 = detailTab2;
    this.layout7 = layout7;
    this.leftTV = leftTV;
    this.profitLine = profitLine;
    this.profitNodatatv = profitNodatatv;
    this.profitRecyview = profitRecyview;
    this.profitRootlayout = profitRootlayout;
    this.profitlayout = profitlayout;
    this.profittv1 = profittv1;
    this.profittv2 = profittv2;
    this.profittv3 = profittv3;
    this.profittv4 = profittv4;
    this.profittv5 = profittv5;
    this.rightTV = rightTV;
  }

  /**
   * Gives the layout's top view for a caller to place in a window or parent; it is the object bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static LayoutFundDetailProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFundDetailProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: with false, LayoutInflater returns the layout's own root
    // instead of the parent, which is what bind needs. A non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_fund_detail_profit, parent, false);
    // A true flag needs a non-null parent; with a null parent and true, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFundDetailProfitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labelled block with id still set to the lookup that
    // failed. Only the return at its end leaves bind normally.
    missingId: {
      id = R.id.chart1;
      TouchLineChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.detail_profit_layout8;
      LinearLayout detailProfitLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (detailProfitLayout8 == null) {
        break missingId;
      }

      id = R.id.detail_profit_tablayout;
      LinearLayout detailProfitTablayout = ViewBindings.findChildViewById(rootView, id);
      if (detailProfitTablayout == null) {
        break missingId;
      }

      id = R.id.detail_profit_view;
      View detailProfitView = ViewBindings.findChildViewById(rootView, id);
      if (detailProfitView == null) {
        break missingId;
      }

      id = R.id.detail_tab1;
      TextView detailTab1 = ViewBindings.findChildViewById(rootView, id);
      if (detailTab1 == null) {
        break missingId;
      }

      id = R.id.detail_tab2;
      TextView detailTab2 = ViewBindings.findChildViewById(rootView, id);
      if (detailTab2 == null) {
        break missingId;
      }

      id = R.id.layout7;
      LinearLayout layout7 = ViewBindings.findChildViewById(rootView, id);
      if (layout7 == null) {
        break missingId;
      }

      id = R.id.leftTV;
      TextView leftTV = ViewBindings.findChildViewById(rootView, id);
      if (leftTV == null) {
        break missingId;
      }

      id = R.id.profit_line;
      View profitLine = ViewBindings.findChildViewById(rootView, id);
      if (profitLine == null) {
        break missingId;
      }

      id = R.id.profitNodatatv;
      TextView profitNodatatv = ViewBindings.findChildViewById(rootView, id);
      if (profitNodatatv == null) {
        break missingId;
      }

      id = R.id.profitRecyview;
      SwipeRecyclerView profitRecyview = ViewBindings.findChildViewById(rootView, id);
      if (profitRecyview == null) {
        break missingId;
      }

      id = R.id.profitRootlayout;
      LinearLayout profitRootlayout = ViewBindings.findChildViewById(rootView, id);
      if (profitRootlayout == null) {
        break missingId;
      }

      // No lookup and no break here, so id keeps the previous value; any break below sets id again
      // before it jumps.
      LinearLayout profitlayout = (LinearLayout) rootView;

      id = R.id.profittv1;
      TextView profittv1 = ViewBindings.findChildViewById(rootView, id);
      if (profittv1 == null) {
        break missingId;
      }

      id = R.id.profittv2;
      View profittv2 = ViewBindings.findChildViewById(rootView, id);
      if (profittv2 == null) {
        break missingId;
      }

      id = R.id.profittv3;
      TextView profittv3 = ViewBindings.findChildViewById(rootView, id);
      if (profittv3 == null) {
        break missingId;
      }

      id = R.id.profittv4;
      TextView profittv4 = ViewBindings.findChildViewById(rootView, id);
      if (profittv4 == null) {
        break missingId;
      }

      id = R.id.profittv5;
      TextView profittv5 = ViewBindings.findChildViewById(rootView, id);
      if (profittv5 == null) {
        break missingId;
      }

      id = R.id.rightTV;
      TextView rightTV = ViewBindings.findChildViewById(rootView, id);
      if (rightTV == null) {
        break missingId;
      }

      return new LayoutFundDetailProfitBinding((LinearLayout) rootView, chart1,
          detailProfitLayout8, detailProfitTablayout, detailProfitView, detailTab1, detailTab2,
          layout7, leftTV, profitLine, profitNodatatv, profitRecyview, profitRootlayout,
          profitlayout, profittv1, profittv2, profittv3, profittv4, profittv5, rightTV);
    }
    // Turns the numeric id into its full resource name in the package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
