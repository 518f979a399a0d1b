/*
 * Typed view holder for the pocket takeout screen. The concrete binding finds each view and passes
 * it up through the constructor, which stores it in a final field. Callers then reach the balance
 * text, the amount input and the buttons through these fields instead of searching the view tree.
 */
package cn.com.talbetec.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle on fragment_user_pocket_takeout: balance, amount input and the apply buttons.
 */
public abstract class FragmentUserPocketTakeoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyTakeBtn;

  @NonNull
  public final View backBtn;

  @NonNull
  public final View loadingView;

  @NonNull
  public final TextView moneyTakeAllBtn;

  @NonNull
  public final EditText moneyTakeInputEt;

  @NonNull
  public final TextView topMoney;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the concrete class passes 0 because the
   * layout observes nothing.
   */
  protected FragmentUserPocketTakeoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView applyTakeBtn, View backBtn, View loadingView, TextView moneyTakeAllBtn, EditText moneyTakeInputEt, TextView topMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyTakeBtn = applyTakeBtn;
    this.backBtn = backBtn;
    this.loadingView = loadingView;
    this.moneyTakeAllBtn = moneyTakeAllBtn;
    this.moneyTakeInputEt = moneyTakeInputEt;
    this.topMoney = topMoney;
  }
}
