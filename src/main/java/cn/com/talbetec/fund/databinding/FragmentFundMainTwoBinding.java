/*
 * Gives typed access to the views of the fragment_fund_main_two layout and the static entry points
 * that create or attach a binding for it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. That way each path has a
 * single place that names the layout: inflateInternal for inflating, and ViewDataBinding.bind for
 * an existing view. Subclasses supply the views through the protected constructor, which stores
 * each one once in a final field.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.fund.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentFundMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconFundAi;

  @NonNull
  public final ImageView iconFundV;

  @NonNull
  public final ImageView mainPostQuesBtn;

  @NonNull
  public final AppCompatImageView mainTitleSearchIcon;

  @NonNull
  public final View mainTitleSearchLayout;

  @NonNull
  public final AppCompatTextView mainTitleSearchText;

  @NonNull
  public final ImageView mainTitleSelfIcon;

  @NonNull
  public final View mainTitleSelfPointBtn;

  @NonNull
  public final TextView mainTitleSelfPointIcon;

  @NonNull
  public final TextView mainTitleSelfPointTv;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The view arguments are assigned to the fields of the same name, so a subclass must pass them
   * in exactly this order. _localFieldCount goes to ViewDataBinding, which sizes its per-field
   * observer tracking from it.
   */
  protected FragmentFundMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconFundAi, ImageView iconFundV, ImageView mainPostQuesBtn,
      AppCompatImageView mainTitleSearchIcon, View mainTitleSearchLayout,
      AppCompatTextView mainTitleSearchText, ImageView mainTitleSelfIcon, View mainTitleSelfPointBtn,
      TextView mainTitleSelfPointIcon, TextView mainTitleSelfPointTv,
      SwipeRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFundAi = iconFundAi;
    this.iconFundV = iconFundV;
    this.mainPostQuesBtn = mainPostQuesBtn;
    this.mainTitleSearchIcon = mainTitleSearchIcon;
    this.mainTitleSearchLayout = mainTitleSearchLayout;
    this.mainTitleSearchText = mainTitleSearchText;
    this.mainTitleSelfIcon = mainTitleSelfIcon;
    this.mainTitleSelfPointBtn = mainTitleSelfPointBtn;
    this.mainTitleSelfPointIcon = mainTitleSelfPointIcon;
    this.mainTitleSelfPointTv = mainTitleSelfPointTv;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with it false, root, if not null,
   * only supplies layout parameters for the layout's top view.
   */
  @NonNull
  public static FragmentFundMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFundMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fund_main_two, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static FragmentFundMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFundMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fund_main_two, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_fund_main_two, using the default
   * component.
   */
  public static FragmentFundMainTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFundMainTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being of this class's type.
    return (FragmentFundMainTwoBinding)bind(component, view, R.layout.fragment_fund_main_two);
  }
}
