/*
 * Abstract typed handle for fragment_user_pocket_detail. The constructor receives twelve views,
 * among them three TextView and View pairs for the all, income and outtake types, two money
 * labels, a SwipeRecyclerView and a SwipeRefreshLayout, and keeps them in final non-null fields.
 * It declares no bindable properties, so callers drive these views directly.
 */
package cn.com.talbetec.user.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Typed handle on fragment_user_pocket_detail: month picker, the three record tabs, the totals and the list.
 */
public abstract class FragmentUserPocketDetailBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final TextView detailTime;

  @NonNull
  public final TextView detailTypeAll;

  @NonNull
  public final View detailTypeAllLine;

  @NonNull
  public final TextView detailTypeIncome;

  @NonNull
  public final View detailTypeIncomeLine;

  @NonNull
  public final TextView detailTypeOuttake;

  @NonNull
  public final View detailTypeOuttakeLine;

  @NonNull
  public final TextView leftMoney;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TextView rightMoney;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Parameter order is the contract with the subclass. Several neighbouring parameters share the
   * TextView or View type, so a misordered call compiles yet fills the wrong fields, for example
   * putting the detailTypeAll view into detailTime.
   */
  protected FragmentUserPocketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View backBtn, TextView detailTime, TextView detailTypeAll, View detailTypeAllLine, TextView detailTypeIncome, View detailTypeIncomeLine, TextView detailTypeOuttake, View detailTypeOuttakeLine, TextView leftMoney, SwipeRecyclerView recyclerView, TextView rightMoney, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.detailTime = detailTime;
    this.detailTypeAll = detailTypeAll;
    this.detailTypeAllLine = detailTypeAllLine;
    this.detailTypeIncome = detailTypeIncome;
    this.detailTypeIncomeLine = detailTypeIncomeLine;
    this.detailTypeOuttake = detailTypeOuttake;
    this.detailTypeOuttakeLine = detailTypeOuttakeLine;
    this.leftMoney = leftMoney;
    this.recyclerView = recyclerView;
    this.rightMoney = rightMoney;
    this.swipeRefresh = swipeRefresh;
  }
}
