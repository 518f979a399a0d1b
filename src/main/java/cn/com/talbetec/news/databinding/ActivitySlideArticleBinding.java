/*
 * Exposes eight views of the sliding article screen as public final fields: four bottom function
 * views and their jump layout, the read-aloud panel, a SwipeRecyclerView and a SwipeRefreshLayout.
 * ActivitySlideArticleBindingImpl casts each one out of its bindings array and passes them here in
 * a fixed order. The constructor only stores them, so the fields stay fixed for the binding's
 * life.
 */
package cn.com.talbetec.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Sliding article cards with the bottom function bar and the read-aloud panel.
 */
public abstract class ActivitySlideArticleBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bottomFunc1;

  @NonNull
  public final android.view.View bottomFunc2;

  @NonNull
  public final android.view.View bottomFunc3;

  @NonNull
  public final android.view.View bottomFunc4;

  @NonNull
  public final android.view.View bottomJumpLayout;

  @NonNull
  public final cn.com.talbetec.common.weight.RounderCornerLayout newsReadingPanel;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  /**
   * The argument order must match the Impl call, because the five plain View parameters are told
   * apart only by position.
   */
  protected ActivitySlideArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bottomFunc1,
      android.view.View bottomFunc2,
      android.view.View bottomFunc3,
      android.view.View bottomFunc4,
      android.view.View bottomJumpLayout,
      cn.com.talbetec.common.weight.RounderCornerLayout newsReadingPanel,
      com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFunc1 = bottomFunc1;
    this.bottomFunc2 = bottomFunc2;
    this.bottomFunc3 = bottomFunc3;
    this.bottomFunc4 = bottomFunc4;
    this.bottomJumpLayout = bottomJumpLayout;
    this.newsReadingPanel = newsReadingPanel;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
