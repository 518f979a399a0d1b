/*
 * Abstract binding type for the activity_column_article layout, holding final references to title
 * bar views and a FrameLayout container. The title bar views are the back and more views with
 * their icons, the title text and a bottom line. An implementation resolves those views and hands
 * them to the protected constructor, and callers get an instance from the static inflate or bind
 * factories. Factories without a component argument forward DataBindingUtil.getDefaultComponent()
 * to deprecated overloads, which inflate R.layout.activity_column_article or bind an existing view
 * to it.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.stock.R;

public abstract class ActivityColumnArticleBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FrameLayout fragmentContainerLayout;

  @NonNull
  public final View moreBtn;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final View titleBottomLine;

  @NonNull
  public final TextView titleTv;

  /**
   * Stores the views in the order given. Each reference is final, so it stays fixed for the
   * binding's life and the arguments must arrive in this order.
   */
  protected ActivityColumnArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backBtn, ImageView backIcon, FrameLayout fragmentContainerLayout, View moreBtn,
      ImageView moreIcon, View titleBottomLine, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.fragmentContainerLayout = fragmentContainerLayout;
    this.moreBtn = moreBtn;
    this.moreIcon = moreIcon;
    this.titleBottomLine = titleBottomLine;
    this.titleTv = titleTv;
  }

  public static ActivityColumnArticleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityColumnArticleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityColumnArticleBinding>inflateInternal(inflater, R.layout.activity_column_article, root, attachToRoot, component);
  }

  public static ActivityColumnArticleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityColumnArticleBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityColumnArticleBinding>inflateInternal(inflater, R.layout.activity_column_article, null, false, component);
  }

  public static ActivityColumnArticleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityColumnArticleBinding bind(View view, Object component) {
    // Casts whatever the base bind returns for this layout id to this type.
    return (ActivityColumnArticleBinding)bind(component, view, R.layout.activity_column_article);
  }
}
