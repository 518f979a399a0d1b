/*
 * Holds typed references to the views of the news_fragment_recommond layout and offers static
 * factories that create or attach the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.news_fragment_recommond. Both bind overloads end
 * in ViewDataBinding.bind with the same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a subclass constructor finds
 * the views and hands them to the protected constructor, which fixes them in final fields.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.news.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class NewsFragmentRecommondBinding extends ViewDataBinding {
  @NonNull
  public final View contentTopConner;

  @NonNull
  public final View mainNewsTopFunc1;

  @NonNull
  public final View mainNewsTopFunc2;

  @NonNull
  public final View mainNewsTopFunc3;

  @NonNull
  public final ImageView mainNewsTopFuncBg;

  @NonNull
  public final ImageView mainNewsTopImage1;

  @NonNull
  public final ImageView mainNewsTopImage2;

  @NonNull
  public final ImageView mainNewsTopImage3;

  @NonNull
  public final TextView mainNewsTopTitle1;

  @NonNull
  public final TextView mainNewsTopTitle2;

  @NonNull
  public final TextView mainNewsTopTitle3;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Forwards the component, root and local field count to ViewDataBinding before storing the
   * views. Each argument lands in the field of the same name, so a subclass must pass the views in
   * this exact parameter order.
   */
  protected NewsFragmentRecommondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentTopConner, View mainNewsTopFunc1, View mainNewsTopFunc2, View mainNewsTopFunc3,
      ImageView mainNewsTopFuncBg, ImageView mainNewsTopImage1, ImageView mainNewsTopImage2,
      ImageView mainNewsTopImage3, TextView mainNewsTopTitle1, TextView mainNewsTopTitle2,
      TextView mainNewsTopTitle3, SwipeRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTopConner = contentTopConner;
    this.mainNewsTopFunc1 = mainNewsTopFunc1;
    this.mainNewsTopFunc2 = mainNewsTopFunc2;
    this.mainNewsTopFunc3 = mainNewsTopFunc3;
    this.mainNewsTopFuncBg = mainNewsTopFuncBg;
    this.mainNewsTopImage1 = mainNewsTopImage1;
    this.mainNewsTopImage2 = mainNewsTopImage2;
    this.mainNewsTopImage3 = mainNewsTopImage3;
    this.mainNewsTopTitle1 = mainNewsTopTitle1;
    this.mainNewsTopTitle2 = mainNewsTopTitle2;
    this.mainNewsTopTitle3 = mainNewsTopTitle3;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Same as the four-argument overload with DataBindingUtil's default component, so callers
   * without a custom component need not fetch one.
   */
  @NonNull
  public static NewsFragmentRecommondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static NewsFragmentRecommondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsFragmentRecommondBinding>inflateInternal(inflater, R.layout.news_fragment_recommond, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment: the two-argument overload calls inflateInternal
   * with a null root and false.
   */
  @NonNull
  public static NewsFragmentRecommondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static NewsFragmentRecommondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsFragmentRecommondBinding>inflateInternal(inflater, R.layout.news_fragment_recommond, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component. The cast in the
   * two-argument overload assumes that ViewDataBinding.bind returns this type for
   * R.layout.news_fragment_recommond.
   */
  public static NewsFragmentRecommondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static NewsFragmentRecommondBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsFragmentRecommondBinding)bind(component, view, R.layout.news_fragment_recommond);
  }
}
