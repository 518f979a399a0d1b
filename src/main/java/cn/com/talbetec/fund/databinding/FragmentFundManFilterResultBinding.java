/*
 * Exposes the views of the fragment_fund_man_filter_result layout as final, non-null fields and
 * provides the static factories that inflate that layout or bind to an already inflated tree. The
 * three- and one-argument inflate calls and the one-argument bind fill in DataBindingUtil's
 * default component. They then forward to the deprecated overloads, which alone name
 * R.layout.fragment_fund_man_filter_result. FragmentFundManFilterResultBindingImpl extends this
 * class and feeds the constructor from the view array it builds from the layout.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.fund.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentFundManFilterResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView fundManTitle1;

  @NonNull
  public final TextView fundManTitle2;

  @NonNull
  public final TextView fundManTitle3;

  @NonNull
  public final TextView fundManTitle4;

  @NonNull
  public final ImageView fundManTitleIcon2;

  @NonNull
  public final ImageView fundManTitleIcon3;

  @NonNull
  public final ImageView fundManTitleIcon4;

  @NonNull
  public final View headLine;

  /**
   * Guideline is a ConstraintLayout helper that positions other views and is not drawn; leftLine,
   * midLine and rightLine are held here like any other view.
   */
  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final View loadView;

  /**
   * Top-level view of the layout; the implementing class takes it from slot 0 of its view array.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final Guideline midLine;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Arguments are stored in the order given, so callers must match this parameter list exactly. A
   * swapped pair of same-typed views, such as two TextViews, still compiles but puts the wrong
   * view in a field.
   */
  protected FragmentFundManFilterResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fundManTitle1, TextView fundManTitle2, TextView fundManTitle3,
      TextView fundManTitle4, ImageView fundManTitleIcon2, ImageView fundManTitleIcon3,
      ImageView fundManTitleIcon4, View headLine, Guideline leftLine, View loadView,
      ConstraintLayout mainLayout, Guideline midLine, SwipeRecyclerView recyclerView,
      Guideline rightLine, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fundManTitle1 = fundManTitle1;
    this.fundManTitle2 = fundManTitle2;
    this.fundManTitle3 = fundManTitle3;
    this.fundManTitle4 = fundManTitle4;
    this.fundManTitleIcon2 = fundManTitleIcon2;
    this.fundManTitleIcon3 = fundManTitleIcon3;
    this.fundManTitleIcon4 = fundManTitleIcon4;
    this.headLine = headLine;
    this.leftLine = leftLine;
    this.loadView = loadView;
    this.mainLayout = mainLayout;
    this.midLine = midLine;
    this.recyclerView = recyclerView;
    this.rightLine = rightLine;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentFundManFilterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFundManFilterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal's generic return gives this class's type directly, so no cast is written
    // here, unlike in bind.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fund_man_filter_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFundManFilterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFundManFilterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false: the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fund_man_filter_result, null, false, component);
  }

  public static FragmentFundManFilterResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFundManFilterResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view tree with this layout id and casts it to this
    // class.
    return (FragmentFundManFilterResultBinding)bind(component, view, R.layout.fragment_fund_man_filter_result);
  }
}
