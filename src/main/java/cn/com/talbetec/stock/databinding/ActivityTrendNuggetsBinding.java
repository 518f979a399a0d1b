/*
 * Holds typed references to the eleven id-tagged views of R.layout.activity_trend_nuggets: header
 * buttons and title, an edit text, two SwipeRecyclerViews, a SwipeRefreshLayout and several
 * LinearLayouts. A subclass collects these views from the inflated tree and passes them to the
 * protected constructor. Static inflate overloads create the tree, and bind wraps an existing one.
 * Overloads without a component forward to the deprecated ones with DataBindingUtil's default
 * component, so all of them use the same layout id.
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

public abstract class ActivityTrendNuggetsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cleanText;

  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final android.widget.ImageView headBackTn;

  @NonNull
  public final android.widget.ImageView headRightBtn;

  @NonNull
  public final android.widget.LinearLayout headRightLayout;

  @NonNull
  public final android.widget.TextView headTitleTv;

  /**
   * The SwipeRecyclerView type comes from the yanzhenjie recyclerview library, so code using this
   * field needs that dependency.
   */
  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout rootlayout;

  @NonNull
  public final android.widget.LinearLayout searchDataLayout;

  /**
   * Separate from recyclerView even though both have the same type; the two are different views in
   * the layout.
   */
  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView searchRecyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  /**
   * Parameters follow the fields' alphabetical order, not the layout's id order, so a subclass
   * must cast each slot to the right position. For example, editText comes second here but sits at
   * slot 9 in the implementation's map.
   */
  protected ActivityTrendNuggetsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cleanText, android.widget.EditText editText, android.widget.ImageView headBackTn, android.widget.ImageView headRightBtn, android.widget.LinearLayout headRightLayout, android.widget.TextView headTitleTv, com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView, android.widget.LinearLayout rootlayout, android.widget.LinearLayout searchDataLayout, com.yanzhenjie.recyclerview.SwipeRecyclerView searchRecyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanText = cleanText;
    this.editText = editText;
    this.headBackTn = headBackTn;
    this.headRightBtn = headRightBtn;
    this.headRightLayout = headRightLayout;
    this.headTitleTv = headTitleTv;
    this.recyclerView = recyclerView;
    this.rootlayout = rootlayout;
    this.searchDataLayout = searchDataLayout;
    this.searchRecyclerView = searchRecyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityTrendNuggetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrendNuggetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<ActivityTrendNuggetsBinding>inflateInternal(inflater, R.layout.activity_trend_nuggets, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrendNuggetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrendNuggetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, like the four-argument form with null and
    // false.
    return ViewDataBinding.<ActivityTrendNuggetsBinding>inflateInternal(inflater, R.layout.activity_trend_nuggets, null, false, component);
  }

  public static ActivityTrendNuggetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrendNuggetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match view to this binding type before the cast.
    return (ActivityTrendNuggetsBinding)bind(component, view, R.layout.activity_trend_nuggets);
  }
}
