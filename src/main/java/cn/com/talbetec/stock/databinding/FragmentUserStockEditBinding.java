/*
 * Holds typed references to the fourteen tracked views of the user stock edit layout, from the
 * select-all checkbox and the delete and move buttons to the MagicIndicator tabs and the stock
 * RecyclerView. It also supplies static inflate and bind methods that return this type. The
 * component-free overloads obtain DataBindingUtil's default component and delegate. The
 * component-taking overloads inflate or bind R.layout.fragment_user_stock_edit and return the
 * concrete binding as this abstract type. Fields are assigned once in the protected constructor,
 * so the handles stay the same for the life of the binding.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.com.talbetec.stock.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentUserStockEditBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox allCheckBtn;

  @NonNull
  public final android.widget.TextView allCheckTv;

  @NonNull
  public final android.widget.TextView alreadyCheckTv;

  @NonNull
  public final android.view.View bottomHandleLayout;

  @NonNull
  public final android.widget.TextView deleteBtn;

  @NonNull
  public final android.widget.TextView editTitleName;

  @NonNull
  public final android.widget.TextView editTitleSort;

  @NonNull
  public final android.widget.TextView editTitleTop;

  @NonNull
  public final android.view.View loadView;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final android.widget.TextView moveBtn;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView stockRv;

  @NonNull
  public final android.view.View subTitleLine;

  /**
   * Takes fourteen views plus the component, the root and the observable field count, and stores
   * each view exactly as passed.
   */
  protected FragmentUserStockEditBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatCheckBox allCheckBtn, android.widget.TextView allCheckTv, android.widget.TextView alreadyCheckTv, android.view.View bottomHandleLayout, android.widget.TextView deleteBtn, android.widget.TextView editTitleName, android.widget.TextView editTitleSort, android.widget.TextView editTitleTop, android.view.View loadView, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, android.widget.TextView moveBtn, androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.recyclerview.widget.RecyclerView stockRv, android.view.View subTitleLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCheckBtn = allCheckBtn;
    this.allCheckTv = allCheckTv;
    this.alreadyCheckTv = alreadyCheckTv;
    this.bottomHandleLayout = bottomHandleLayout;
    this.deleteBtn = deleteBtn;
    this.editTitleName = editTitleName;
    this.editTitleSort = editTitleSort;
    this.editTitleTop = editTitleTop;
    this.loadView = loadView;
    this.magicIndicator = magicIndicator;
    this.moveBtn = moveBtn;
    this.rootView = rootView;
    this.stockRv = stockRv;
    this.subTitleLine = subTitleLine;
  }

  @NonNull
  public static FragmentUserStockEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Using the default component means any component set through DataBindingUtil applies to this
    // inflate as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserStockEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it. With attachToRoot
    // false, the view is left detached from root.
    return ViewDataBinding.<FragmentUserStockEditBinding>inflateInternal(inflater, R.layout.fragment_user_stock_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserStockEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserStockEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false gives a detached view without parent layout parameters.
    return ViewDataBinding.<FragmentUserStockEditBinding>inflateInternal(inflater, R.layout.fragment_user_stock_edit, null, false, component);
  }

  public static FragmentUserStockEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserStockEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which must be a binding for fragment_user_stock_edit, or the cast
    // fails.
    return (FragmentUserStockEditBinding)bind(component, view, R.layout.fragment_user_stock_edit);
  }
}
