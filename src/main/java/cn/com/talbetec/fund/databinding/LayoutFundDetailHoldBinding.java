/*
 * Binds the fund detail holdings layout to typed fields: tab labels, a pie chart, three swipeable
 * recycler views, a no-data label and their containers under a LinearLayout root. inflate builds
 * the tree and hands its root to bind, and bind can also be called on an existing tree. bind
 * resolves twelve children by id in a fixed order, reuses the root for holdlayout, and either
 * returns a fully populated instance or throws naming the first id it could not find. Nothing is
 * stored beyond the final view references.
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

import com.github.mikephil.charting.charts.PieChart;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class LayoutFundDetailHoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView holdNodatatv;

  @NonNull
  public final LinearLayout holdRootlayout;

  @NonNull
  public final LinearLayout holdTab;

  @NonNull
  public final PieChart holdchart;

  @NonNull
  public final LinearLayout holdlayout;

  @NonNull
  public final View holdline;

  @NonNull
  public final LinearLayout holdrecyLayout2;

  @NonNull
  public final SwipeRecyclerView holdrecyclerView1;

  @NonNull
  public final SwipeRecyclerView holdrecyclerView2;

  @NonNull
  public final TextView holdtab1;

  @NonNull
  public final TextView holdtab2;

  @NonNull
  public final TextView moreholdTV;

  @NonNull
  public final SwipeRecyclerView pierecyclerView1;

  private LayoutFundDetailHoldBinding(@NonNull LinearLayout rootView, @NonNull TextView holdNodatatv,
      @NonNull LinearLayout holdRootlayout, @NonNull LinearLayout holdTab,
      @NonNull PieChart holdchart, @NonNull LinearLayout holdlayout, @NonNull View holdline,
      @NonNull LinearLayout holdrecyLayout2, @NonNull SwipeRecyclerView holdrecyclerView1,
      @NonNull SwipeRecyclerView holdrecyclerView2, @NonNull TextView holdtab1,
      @NonNull TextView holdtab2, @NonNull TextView moreholdTV,
      @NonNull SwipeRecyclerView pierecyclerView1) {
    this.rootView = rootView;
    this.holdNodatatv = holdNodatatv;
    this.holdRootlayout = holdRootlayout;
    this.holdTab = holdTab;
    this.holdchart = holdchart;
    this.holdlayout = holdlayout;
    this.holdline = holdline;
    this.holdrecyLayout2 = holdrecyLayout2;
    this.holdrecyclerView1 = holdrecyclerView1;
    this.holdrecyclerView2 = holdrecyclerView2;
    this.holdtab1 = holdtab1;
    this.holdtab2 = holdtab2;
    this.moreholdTV = moreholdTV;
    this.pierecyclerView1 = pierecyclerView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFundDetailHoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attachment; the caller adds getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFundDetailHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is done by addView below.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_fund_detail_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFundDetailHoldBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break reports the view that failed. With twelve
    // lookups, only the first missing one is named even if several are absent.
    missingId: {
      id = R.id.holdNodatatv;
      TextView holdNodatatv = ViewBindings.findChildViewById(rootView, id);
      if (holdNodatatv == null) {
        break missingId;
      }

      id = R.id.holdRootlayout;
      LinearLayout holdRootlayout = ViewBindings.findChildViewById(rootView, id);
      if (holdRootlayout == null) {
        break missingId;
      }

      id = R.id.holdTab;
      LinearLayout holdTab = ViewBindings.findChildViewById(rootView, id);
      if (holdTab == null) {
        break missingId;
      }

      id = R.id.holdchart;
      PieChart holdchart = ViewBindings.findChildViewById(rootView, id);
      if (holdchart == null) {
        break missingId;
      }

      // The root is reused as holdlayout without a lookup; a root that is not a LinearLayout makes
      // this cast throw ClassCastException.
      LinearLayout holdlayout = (LinearLayout) rootView;

      id = R.id.holdline;
      View holdline = ViewBindings.findChildViewById(rootView, id);
      if (holdline == null) {
        break missingId;
      }

      id = R.id.holdrecyLayout2;
      LinearLayout holdrecyLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (holdrecyLayout2 == null) {
        break missingId;
      }

      id = R.id.holdrecyclerView1;
      SwipeRecyclerView holdrecyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (holdrecyclerView1 == null) {
        break missingId;
      }

      id = R.id.holdrecyclerView2;
      SwipeRecyclerView holdrecyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (holdrecyclerView2 == null) {
        break missingId;
      }

      id = R.id.holdtab1;
      TextView holdtab1 = ViewBindings.findChildViewById(rootView, id);
      if (holdtab1 == null) {
        break missingId;
      }

      id = R.id.holdtab2;
      TextView holdtab2 = ViewBindings.findChildViewById(rootView, id);
      if (holdtab2 == null) {
        break missingId;
      }

      id = R.id.moreholdTV;
      TextView moreholdTV = ViewBindings.findChildViewById(rootView, id);
      if (moreholdTV == null) {
        break missingId;
      }

      id = R.id.pierecyclerView1;
      SwipeRecyclerView pierecyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (pierecyclerView1 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Three SwipeRecyclerViews and
      // three TextViews share types, so swapping two of them would compile yet wire fields to the
      // wrong views.
      return new LayoutFundDetailHoldBinding((LinearLayout) rootView, holdNodatatv, holdRootlayout,
          holdTab, holdchart, holdlayout, holdline, holdrecyLayout2, holdrecyclerView1,
          holdrecyclerView2, holdtab1, holdtab2, moreholdTV, pierecyclerView1);
    }
    // Reached only by a break above; the numeric id is converted to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
