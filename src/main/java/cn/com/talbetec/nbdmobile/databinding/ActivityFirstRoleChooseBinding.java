/*
 * Holds typed references to the twelve id-carrying views of the role-choice layout, filled once
 * when the binding is built. The public constructor has mapBindings walk the root and fill a
 * 13-slot array using sViewsWithIds. The private constructor casts slots 1 to 12 into the final
 * fields and queues a first bind. With no variables or observed fields, each bind pass only clears
 * the single dirty bit.
 */
package cn.com.talbetec.nbdmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.nbdmobile.R;

/**
 * Binding of activity_first_role_choose: the privacy notice and the role buttons of FirstGuideActivity. It has no variables, so binding only clears the dirty flag.
 */
public class ActivityFirstRoleChooseBinding extends ViewDataBinding {

  /**
   * Maps each layout id to its slot in the bindings array. Slot 0 is the root, so the views start
   * at 1. Adding a view needs a new slot, a larger count in mapBindings and a new cast.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.exit_next_tv, 1);
    sViewsWithIds.put(R.id.exit_tv, 2);
    sViewsWithIds.put(R.id.full_policy_next_text, 3);
    sViewsWithIds.put(R.id.full_policy_text, 4);
    sViewsWithIds.put(R.id.fund_btn, 5);
    sViewsWithIds.put(R.id.jump_btn, 6);
    sViewsWithIds.put(R.id.news_btn, 7);
    sViewsWithIds.put(R.id.ok_next_tv, 8);
    sViewsWithIds.put(R.id.ok_tv, 9);
    sViewsWithIds.put(R.id.policy_next_tips_layout, 10);
    sViewsWithIds.put(R.id.policy_tips_layout, 11);
    sViewsWithIds.put(R.id.stock_btn, 12);
  }

  @NonNull
  public final android.view.View exitNextTv;

  @NonNull
  public final android.view.View exitTv;

  @NonNull
  public final android.widget.TextView fullPolicyNextText;

  @NonNull
  public final android.widget.TextView fullPolicyText;

  @NonNull
  public final android.view.View fundBtn;

  @NonNull
  public final android.view.View jumpBtn;

  @NonNull
  public final android.view.View newsBtn;

  @NonNull
  public final android.view.View okNextTv;

  @NonNull
  public final android.view.View okTv;

  @NonNull
  public final android.view.View policyNextTipsLayout;

  @NonNull
  public final android.view.View policyTipsLayout;

  @NonNull
  public final android.view.View stockBtn;

  private long mDirtyFlags = 0x1L;

  public ActivityFirstRoleChooseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root plus the twelve mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private ActivityFirstRoleChooseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // A slot whose view is missing from the layout would leave its field null despite @NonNull.
    this.exitNextTv = (android.view.View) bindings[1];
    this.exitTv = (android.view.View) bindings[2];
    this.fullPolicyNextText = (android.widget.TextView) bindings[3];
    this.fullPolicyText = (android.widget.TextView) bindings[4];
    this.fundBtn = (android.view.View) bindings[5];
    this.jumpBtn = (android.view.View) bindings[6];
    this.newsBtn = (android.view.View) bindings[7];
    this.okNextTv = (android.view.View) bindings[8];
    this.okTv = (android.view.View) bindings[9];
    this.policyNextTipsLayout = (android.view.View) bindings[10];
    this.policyTipsLayout = (android.view.View) bindings[11];
    this.stockBtn = (android.view.View) bindings[12];
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be found from the view later.
    setRootTag(root);
    // The dirty flag goes back to 1 and a rebind is requested, so hasPendingBindings stays true
    // until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable id is accepted, so every call reports that it was not set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole bind pass; no view is touched.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
