/*
 * Declares the data-binding view of the item_a_hor_feature layout: the view fields callers use,
 * plus static factories that inflate or bind it. Each factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.item_a_hor_feature. A subclass such as
 * ItemAHorFeatureBindingImpl maps the views and fills the fields through the constructor here. The
 * overloads that take no component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.talbetec.stock.R;

public abstract class ItemAHorFeatureBinding extends ViewDataBinding {
  @NonNull
  public final View enterBtn;

  @NonNull
  public final ImageView enterIcon;

  @NonNull
  public final TextView enterTv;

  @NonNull
  public final View stockTipsBtn;

  @NonNull
  public final ImageView stockTipsIcon;

  @NonNull
  public final TextView titleImg;

  /**
   * A ConstraintLayout Group, which applies its own visibility to the views it references.
   */
  @NonNull
  public final Group topFeatureGroup;

  @NonNull
  public final RecyclerView videoHorRv;

  /**
   * Protected, so only subclasses build it; _localFieldCount is the number of observable fields
   * the subclass tracks, and ItemAHorFeatureBindingImpl passes 0.
   */
  protected ItemAHorFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull View enterBtn, @NonNull ImageView enterIcon, @NonNull TextView enterTv,
      @NonNull View stockTipsBtn, @NonNull ImageView stockTipsIcon, @NonNull TextView titleImg,
      @NonNull Group topFeatureGroup, @NonNull RecyclerView videoHorRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterBtn = enterBtn;
    this.enterIcon = enterIcon;
    this.enterTv = enterTv;
    this.stockTipsBtn = stockTipsBtn;
    this.stockTipsIcon = stockTipsIcon;
    this.titleImg = titleImg;
    this.topFeatureGroup = topFeatureGroup;
    this.videoHorRv = videoHorRv;
  }

  @NonNull
  public static ItemAHorFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAHorFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to the inflater here, so when it is true the inflated view is
    // attached to root.
    return ViewDataBinding.<ItemAHorFeatureBinding>inflateInternal(inflater, R.layout.item_a_hor_feature, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAHorFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAHorFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is detached.
    return ViewDataBinding.<ItemAHorFeatureBinding>inflateInternal(inflater, R.layout.item_a_hor_feature, null, false, component);
  }

  @NonNull
  public static ItemAHorFeatureBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_a_hor_feature, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAHorFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAHorFeatureBinding)bind(component, view, R.layout.item_a_hor_feature);
  }
}
