/*
 * Declares the data-binding class for the item_hor_index layout, holding seven child views as
 * final fields while ViewDataBinding keeps the root and binding component. Each inflate or bind
 * overload without a component fills in DataBindingUtil's default component. It then forwards to
 * the overload that takes one, which calls into ViewDataBinding with the item_hor_index layout id.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.stock.R;

public abstract class ItemHorIndexBinding extends ViewDataBinding {
  @NonNull
  public final View indexBg;

  @NonNull
  public final View indexBottom;

  @NonNull
  public final TextView indexBottomName;

  @NonNull
  public final TextView indexBottomNum;

  @NonNull
  public final TextView indexName;

  @NonNull
  public final TextView indexNum;

  @NonNull
  public final TextView indexPercent;

  /**
   * _localFieldCount goes to ViewDataBinding along with the root and component; the view arguments
   * are only stored.
   */
  protected ItemHorIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View indexBg, View indexBottom, TextView indexBottomName, TextView indexBottomNum,
      TextView indexName, TextView indexNum, TextView indexPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexBg = indexBg;
    this.indexBottom = indexBottom;
    this.indexBottomName = indexBottomName;
    this.indexBottomNum = indexBottomNum;
    this.indexName = indexName;
    this.indexNum = indexNum;
    this.indexPercent = indexPercent;
  }

  @NonNull
  public static ItemHorIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching is left to inflateInternal, so with attachToRoot true the view is added to root
    // there rather than by an explicit addView.
    return ViewDataBinding.<ItemHorIndexBinding>inflateInternal(inflater, R.layout.item_hor_index, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHorIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHorIndexBinding>inflateInternal(inflater, R.layout.item_hor_index, null, false, component);
  }

  @NonNull
  public static ItemHorIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHorIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding object for this layout id and view, and the cast
    // narrows it to this abstract type.
    return (ItemHorIndexBinding)bind(component, view, R.layout.item_hor_index);
  }
}
