/*
 * Declares typed view fields for the fragment_main_video_list layout and the static ways to obtain
 * a binding for it. The inflate overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads, which inflate the layout through
 * inflateInternal. bind(view) likewise delegates, ending in a cast of ViewDataBinding.bind. A
 * concrete subclass supplies the views through the protected constructor.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.com.talbetec.fund.R;

public abstract class FragmentMainVideoListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView bannerNormalTitle;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final android.widget.TextView topMoreLivingBtn;

  @NonNull
  public final android.widget.ImageView topServiceImg;

  /**
   * The fields are final and set once here; the superclass receives the component, root and
   * observable-field count before they are stored.
   */
  protected FragmentMainVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView bannerNormalTitle,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
      android.widget.TextView topMoreLivingBtn,
      android.widget.ImageView topServiceImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerNormalTitle = bannerNormalTitle;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.topMoreLivingBtn = topMoreLivingBtn;
    this.topServiceImg = topServiceImg;
  }

  @NonNull
  public static FragmentMainVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and leaves the parent and the attach choice to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentMainVideoListBinding>inflateInternal(inflater, R.layout.fragment_main_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and its root layout
    // params are not resolved against a parent.
    return ViewDataBinding.<FragmentMainVideoListBinding>inflateInternal(inflater, R.layout.fragment_main_video_list, null, false, component);
  }

  public static FragmentMainVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(Object, View, int) returns a plain ViewDataBinding, hence the cast.
    return (FragmentMainVideoListBinding)bind(component, view, R.layout.fragment_main_video_list);
  }
}
