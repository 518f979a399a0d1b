/*
 * Gives typed access to the views of the fragment_main_tab_qus layout. It covers three matching
 * cards, a top banner image, a post button, a more button, titles, a MagicIndicator, and a
 * SwipeRecyclerView inside a SwipeRefreshLayout. Callers get an instance by inflating the layout
 * or by binding an existing tree. ViewDataBinding then creates the concrete subclass, which calls
 * the protected constructor with all twenty found views, each stored once in a final field.
 */
package cn.com.talbetec.fund.databinding;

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

import cn.com.talbetec.fund.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract; instances come from the static factories, which return the concrete subclass made by
 * ViewDataBinding.
 */
public abstract class FragmentMainTabQusBinding extends ViewDataBinding {
  /**
   * The card fields form three parallel sets, left, mid and right. Each set has an image, a title,
   * a line view, and a container held as a plain View (leftCard, midCard, rightCard), so a change
   * to one card usually needs the same change in the other two.
   */
  @NonNull
  public final ImageView cardLeftImg;

  @NonNull
  public final View cardLeftLine;

  @NonNull
  public final TextView cardLeftTitle;

  @NonNull
  public final ImageView cardMidImg;

  @NonNull
  public final View cardMidLine;

  @NonNull
  public final TextView cardMidTitle;

  @NonNull
  public final ImageView cardRightImg;

  @NonNull
  public final View cardRightLine;

  @NonNull
  public final TextView cardRightTitle;

  @NonNull
  public final ImageView classTopBannerImg;

  /**
   * Typed as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View leftCard;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * An ImageView rather than a button type; any click handling is attached by the caller.
   */
  @NonNull
  public final ImageView mainPostQuesBtn;

  @NonNull
  public final View midCard;

  @NonNull
  public final TextView newsTitle;

  /**
   * Held beside swipeRefresh, which is passed separately and stored in its own field.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final View rightCard;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView topMoreLivingBtn;

  @NonNull
  public final TextView topServiceTitle;

  /**
   * The twenty parameters are in alphabetical order by field name. A subclass must pass its views
   * in exactly that order, because several neighbours share a type, such as the ImageView and
   * TextView of each card, and a swap would still compile.
   */
  protected FragmentMainTabQusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardLeftImg, View cardLeftLine, TextView cardLeftTitle, ImageView cardMidImg,
      View cardMidLine, TextView cardMidTitle, ImageView cardRightImg, View cardRightLine,
      TextView cardRightTitle, ImageView classTopBannerImg, View leftCard,
      MagicIndicator magicIndicator, ImageView mainPostQuesBtn, View midCard, TextView newsTitle,
      SwipeRecyclerView recyclerView, View rightCard, SwipeRefreshLayout swipeRefresh,
      ImageView topMoreLivingBtn, TextView topServiceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLeftImg = cardLeftImg;
    this.cardLeftLine = cardLeftLine;
    this.cardLeftTitle = cardLeftTitle;
    this.cardMidImg = cardMidImg;
    this.cardMidLine = cardMidLine;
    this.cardMidTitle = cardMidTitle;
    this.cardRightImg = cardRightImg;
    this.cardRightLine = cardRightLine;
    this.cardRightTitle = cardRightTitle;
    this.classTopBannerImg = classTopBannerImg;
    this.leftCard = leftCard;
    this.magicIndicator = magicIndicator;
    this.mainPostQuesBtn = mainPostQuesBtn;
    this.midCard = midCard;
    this.newsTitle = newsTitle;
    this.recyclerView = recyclerView;
    this.rightCard = rightCard;
    this.swipeRefresh = swipeRefresh;
    this.topMoreLivingBtn = topMoreLivingBtn;
    this.topServiceTitle = topServiceTitle;
  }

  /**
   * Supplies the default DataBindingUtil component. root gives layout params, and also receives
   * the tree when attachToRoot is true.
   */
  @NonNull
  public static FragmentMainTabQusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMainTabQusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_main_tab_qus and returns the binding for its
    // root.
    return ViewDataBinding.<FragmentMainTabQusBinding>inflateInternal(inflater, R.layout.fragment_main_tab_qus, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must place the returned root in a container.
   */
  @NonNull
  public static FragmentMainTabQusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMainTabQusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentMainTabQusBinding>inflateInternal(inflater, R.layout.fragment_main_tab_qus, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout, for example by an activity's content view.
   */
  public static FragmentMainTabQusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMainTabQusBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast; the layout id chooses this layout's
    // binding.
    return (FragmentMainTabQusBinding)bind(component, view, R.layout.fragment_main_tab_qus);
  }
}
