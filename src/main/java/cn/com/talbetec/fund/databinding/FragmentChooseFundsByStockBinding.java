/*
 * Declares typed fields for fourteen views of the fragment_choose_funds_by_stock layout on top of
 * the data-binding base class ViewDataBinding. The class is abstract, so callers get instances
 * only through its static methods. The inflate overloads go through
 * ViewDataBinding.inflateInternal with the layout id, and the bind overloads go through the
 * inherited bind with the same id. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and calls the deprecated overload that takes one.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.fund.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentChooseFundsByStockBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final View moreBtn;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final SwipeRecyclerView rcv;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView titleSearchIcon;

  @NonNull
  public final View titleSearchLayout;

  @NonNull
  public final AppCompatTextView titleSearchText;

  /**
   * Protected, and it receives views that have already been found; _bindingComponent, _root and
   * _localFieldCount are passed unchanged to ViewDataBinding.
   */
  protected FragmentChooseFundsByStockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backBtn, AppCompatImageView backIcon, ImageView imageView2,
      ImageView imageView3, View moreBtn, ImageView moreIcon, NestedScrollView nsv,
      SwipeRecyclerView rcv, Space space, TextView textView5, AppCompatTextView title,
      AppCompatImageView titleSearchIcon, View titleSearchLayout,
      AppCompatTextView titleSearchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.moreBtn = moreBtn;
    this.moreIcon = moreIcon;
    this.nsv = nsv;
    this.rcv = rcv;
    this.space = space;
    this.textView5 = textView5;
    this.title = title;
    this.titleSearchIcon = titleSearchIcon;
    this.titleSearchLayout = titleSearchLayout;
    this.titleSearchText = titleSearchText;
  }

  @NonNull
  public static FragmentChooseFundsByStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component makes this call behave the same as calling the deprecated
    // overload with DataBindingUtil.getDefaultComponent() passed explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseFundsByStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching to root is left to inflateInternal along with the
    // layout id, and nothing is added to root here.
    return ViewDataBinding.<FragmentChooseFundsByStockBinding>inflateInternal(inflater, R.layout.fragment_choose_funds_by_stock, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseFundsByStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseFundsByStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned binding's root is detached and has no layout params
    // from a parent.
    return ViewDataBinding.<FragmentChooseFundsByStockBinding>inflateInternal(inflater, R.layout.fragment_choose_funds_by_stock, null, false, component);
  }

  public static FragmentChooseFundsByStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseFundsByStockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind is keyed by the layout id, and the cast assumes that the binding it
    // returns for this id is of this type.
    return (FragmentChooseFundsByStockBinding)bind(component, view, R.layout.fragment_choose_funds_by_stock);
  }
}
