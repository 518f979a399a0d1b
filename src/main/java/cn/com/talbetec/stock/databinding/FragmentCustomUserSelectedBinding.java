/*
 * Holds typed references to the views of the fragment_custom_user_selected layout: an index header
 * with its name, value, percent and status, the AI and news icons with their tap areas, an
 * add-stock button, and a swipe-to-refresh list. Code gets an instance from one of the static
 * inflate or bind methods. Both reach ViewDataBinding, which returns a concrete subclass whose
 * constructor passes the located views into the protected constructor here. After that the fields
 * are final and are read directly by fragment code.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.stock.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentCustomUserSelectedBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods such as click listeners and visibility are
   * reachable without a cast.
   */
  @NonNull
  public final View addStockBtn;

  @NonNull
  public final View addStockBtnSection;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView iconUserAi;

  @NonNull
  public final View iconUserAiBtn;

  @NonNull
  public final ImageView iconUserNews;

  @NonNull
  public final View iconUserNewsBtn;

  /**
   * The list sits inside swipeRefresh, so a pull gesture on the list is handled by the refresh
   * layout.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View topIndexBtn;

  @NonNull
  public final TextView topIndexName;

  @NonNull
  public final TextView topIndexNum;

  @NonNull
  public final TextView topIndexPercent;

  @NonNull
  public final TextView topIndexStatus;

  @NonNull
  public final View userStockAddIcon;

  @NonNull
  public final TextView userStockAddTv;

  /**
   * The view arguments must arrive in exactly this order because each is assigned positionally. A
   * subclass that reorders its casts would put a view into the wrong field. _localFieldCount is
   * passed to ViewDataBinding unchanged.
   */
  protected FragmentCustomUserSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View addStockBtn, View addStockBtnSection,
      ConstraintLayout constraintLayout2, ImageView iconUserAi, View iconUserAiBtn,
      ImageView iconUserNews, View iconUserNewsBtn, SwipeRecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, View topIndexBtn, TextView topIndexName, TextView topIndexNum,
      TextView topIndexPercent, TextView topIndexStatus, View userStockAddIcon,
      TextView userStockAddTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addStockBtn = addStockBtn;
    this.addStockBtnSection = addStockBtnSection;
    this.constraintLayout2 = constraintLayout2;
    this.iconUserAi = iconUserAi;
    this.iconUserAiBtn = iconUserAiBtn;
    this.iconUserNews = iconUserNews;
    this.iconUserNewsBtn = iconUserNewsBtn;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.topIndexBtn = topIndexBtn;
    this.topIndexName = topIndexName;
    this.topIndexNum = topIndexNum;
    this.topIndexPercent = topIndexPercent;
    this.topIndexStatus = topIndexStatus;
    this.userStockAddIcon = userStockAddIcon;
    this.userStockAddTv = userStockAddTv;
  }

  /**
   * Uses the default binding component from DataBindingUtil and otherwise behaves like the
   * four-argument form.
   */
  @NonNull
  public static FragmentCustomUserSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_custom_user_selected under root. When attachToRoot is true, the new
   * hierarchy is also added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomUserSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomUserSelectedBinding>inflateInternal(inflater, R.layout.fragment_custom_user_selected, root, attachToRoot, component);
  }

  /**
   * Takes no parent, so the layout is inflated detached, with parent false and attachToRoot false,
   * as the two-argument overload below shows.
   */
  @NonNull
  public static FragmentCustomUserSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomUserSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomUserSelectedBinding>inflateInternal(inflater, R.layout.fragment_custom_user_selected, null, false, component);
  }

  /**
   * Binds a view that is already inflated, which should be the root of this layout, using the
   * default component.
   */
  public static FragmentCustomUserSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomUserSelectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCustomUserSelectedBinding)bind(component, view, R.layout.fragment_custom_user_selected);
  }
}
