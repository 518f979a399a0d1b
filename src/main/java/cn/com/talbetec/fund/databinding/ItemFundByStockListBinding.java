/*
 * Binds an inflated item_fund_by_stock_list layout rooted in a LinearLayout and exposes ten
 * children. Two of these are FundStocksProgressView instances from the app's own ui.view package;
 * the rest are guidelines, a plain View, nested LinearLayouts and text views. Both inflate paths
 * end in bind, which resolves each child by ID in a fixed order. bind constructs the binding only
 * if every lookup succeeds and throws naming the first missing ID otherwise.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;
import cn.com.talbetec.fund.ui.view.FundStocksProgressView;

/**
 * Fields are final, public and tied to a single inflated tree, so adapters can hold one binding
 * per item view.
 */
public final class ItemFundByStockListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * fpv and fpv2 are typed as FundStocksProgressView, so the layout must declare that exact class
   * (or a subclass) at those IDs for the generic lookup to assign safely.
   */
  @NonNull
  public final FundStocksProgressView fpv;

  @NonNull
  public final FundStocksProgressView fpv2;

  /**
   * guideline and guideline3 are required like every other field, even though they are only layout
   * helpers.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final View headLine;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Private; the ten child arguments are always supplied by bind after null checks.
   */
  private ItemFundByStockListBinding(@NonNull LinearLayout rootView,
      @NonNull FundStocksProgressView fpv, @NonNull FundStocksProgressView fpv2,
      @NonNull Guideline guideline, @NonNull Guideline guideline3, @NonNull View headLine,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.fpv = fpv;
    this.fpv2 = fpv2;
    this.guideline = guideline;
    this.guideline3 = guideline3;
    this.headLine = headLine;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundByStockListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent is used for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundByStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are derived from parent when one is given, while attachment is deferred to the
    // explicit addView. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_fund_by_stock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from item_fund_by_stock_list, including one reused by a list, and
   * inflates nothing itself.
   */
  @NonNull
  public static ItemFundByStockListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Ten lookups in sequence: fpv, fpv2, guideline, guideline3, head_line, ll1, ll2, tv1, tv2,
    // tv3. With tv2 and tv3 both absent, id holds tv2 when the break happens.
    missingId: {
      id = R.id.fpv;
      FundStocksProgressView fpv = ViewBindings.findChildViewById(rootView, id);
      if (fpv == null) {
        break missingId;
      }

      id = R.id.fpv2;
      FundStocksProgressView fpv2 = ViewBindings.findChildViewById(rootView, id);
      if (fpv2 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.head_line;
      View headLine = ViewBindings.findChildViewById(rootView, id);
      if (headLine == null) {
        break missingId;
      }

      id = R.id.ll1;
      // The generic lookup returns whatever type the caller declares, so a view at this ID that is
      // not a LinearLayout would surface as a ClassCastException on assignment, not as the
      // missing-view error.
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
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

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // Runs only after all ten views are found; the cast to LinearLayout fails if the layout root
      // is another type.
      return new ItemFundByStockListBinding((LinearLayout) rootView, fpv, fpv2, guideline,
          guideline3, headLine, ll1, ll2, tv1, tv2, tv3);
    }
    // Turns the failing ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
