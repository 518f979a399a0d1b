/*
 * Holds final, typed references to the views of the fragment_a_stock layout, so callers can use
 * them as fields instead of looking them up by id. The static inflate overloads build a new view
 * tree from that layout. The bind overloads wrap a tree that was already inflated from it. Both
 * kinds return through the ViewDataBinding base class, which picks the concrete binding class for
 * the layout id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one, so both paths
 * end in the same library call.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.stock.R;

import com.sunfusheng.marqueeview.MarqueeView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * The class is abstract, so only a subclass can fill the fields, through the protected
 * constructor; callers get instances only from the static factories below.
 */
public abstract class FragmentAStockBinding extends ViewDataBinding {
  /**
   * The fields are public and final and are set once in the constructor, so a reference read from
   * one stays valid for the life of this binding.
   */
  @NonNull
  public final View leftLine;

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
  public final MarqueeView newsMarquee;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout stockTopTitleLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView userAddStockIcon;

  @NonNull
  public final TextView userAddStockTv;

  @NonNull
  public final ConstraintLayout userStockBottomLayout;

  @NonNull
  public final TextView userStockName;

  /**
   * The view arguments must arrive in exactly this order. The subclass passes them by position,
   * and swapping two arguments of the same type, such as two View or two TextView parameters,
   * would still compile but attach the wrong view to a field.
   */
  protected FragmentAStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View leftLine, AppCompatImageView mainTitleSearchIcon, View mainTitleSearchLayout,
      AppCompatTextView mainTitleSearchText, ImageView mainTitleSelfIcon,
      View mainTitleSelfPointBtn, TextView mainTitleSelfPointIcon, TextView mainTitleSelfPointTv,
      MarqueeView newsMarquee, SwipeRecyclerView recyclerView,
      ConstraintLayout stockTopTitleLayout, SwipeRefreshLayout swipeRefresh,
      ImageView userAddStockIcon, TextView userAddStockTv,
      ConstraintLayout userStockBottomLayout, TextView userStockName) {
    // The base class stores the component, the root view and the count of observed fields before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLine = leftLine;
    this.mainTitleSearchIcon = mainTitleSearchIcon;
    this.mainTitleSearchLayout = mainTitleSearchLayout;
    this.mainTitleSearchText = mainTitleSearchText;
    this.mainTitleSelfIcon = mainTitleSelfIcon;
    this.mainTitleSelfPointBtn = mainTitleSelfPointBtn;
    this.mainTitleSelfPointIcon = mainTitleSelfPointIcon;
    this.mainTitleSelfPointTv = mainTitleSelfPointTv;
    this.newsMarquee = newsMarquee;
    this.recyclerView = recyclerView;
    this.stockTopTitleLayout = stockTopTitleLayout;
    this.swipeRefresh = swipeRefresh;
    this.userAddStockIcon = userAddStockIcon;
    this.userAddStockTv = userAddStockTv;
    this.userStockBottomLayout = userStockBottomLayout;
    this.userStockName = userStockName;
  }

  @NonNull
  public static FragmentAStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters for the new tree's root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant below, and both name
    // R.layout.fragment_a_stock, so the result always describes that layout.
    return ViewDataBinding.<FragmentAStockBinding>inflateInternal(inflater, R.layout.fragment_a_stock, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false, so the returned tree has no parent and no layout
    // parameters taken from one; the caller must add it to a container.
    return ViewDataBinding.<FragmentAStockBinding>inflateInternal(inflater, R.layout.fragment_a_stock, null, false, component);
  }

  public static FragmentAStockBinding bind(@NonNull View view) {
    // Same as the overload below, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_a_stock; the layout id lets the
    // library choose the matching binding class.
    return (FragmentAStockBinding)bind(component, view, R.layout.fragment_a_stock);
  }
}
