/*
 * Gives typed access to the fragment_feature_detail layout through the data binding library,
 * exposing twenty-six of its views. Among them are an AppBarLayout and Toolbar, close and share
 * controls, the title, description and tag views, and the SwipeRefreshLayout around a
 * SwipeRecyclerView. The class is abstract. Its inflate and bind factories hand the layout id to
 * ViewDataBinding, which supplies the concrete binding that is returned as this type. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * accept one.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.common.weight.views.FlowLayout;
import cn.com.talbetec.news.R;

import com.google.android.material.appbar.AppBarLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentFeatureDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bottomInfoLayout;

  @NonNull
  public final View closeBtn;

  @NonNull
  public final ImageView closeIcon;

  /**
   * A ConstraintLayout Group, so changing its visibility changes the views it references together.
   */
  @NonNull
  public final Group descGroup;

  @NonNull
  public final TextView featureDesc;

  @NonNull
  public final View featureDescBtmGap;

  @NonNull
  public final ImageView featureHeadImg;

  @NonNull
  public final View featureLineB;

  @NonNull
  public final View featureLineL;

  @NonNull
  public final View featureLineR;

  @NonNull
  public final View featureLineT;

  @NonNull
  public final View featureTagsBtm;

  /**
   * The same FlowLayout class that the feature_head binding uses for its tags.
   */
  @NonNull
  public final FlowLayout featureTagsLayout;

  @NonNull
  public final View featureTagsLayoutBg;

  @NonNull
  public final TextView featureTitle;

  @NonNull
  public final View featureTitleCover;

  @NonNull
  public final ConstraintLayout headToolBar;

  @NonNull
  public final TextView middleTitle;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final View shareBtn;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View titleWhiteBg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topInfoLayout;

  /**
   * Called by the concrete subclass with every view already resolved. _localFieldCount goes to
   * ViewDataBinding to size its tracking of observed fields.
   */
  protected FragmentFeatureDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout bottomInfoLayout,
      View closeBtn, ImageView closeIcon, Group descGroup, TextView featureDesc,
      View featureDescBtmGap, ImageView featureHeadImg, View featureLineB, View featureLineL,
      View featureLineR, View featureLineT, View featureTagsBtm, FlowLayout featureTagsLayout,
      View featureTagsLayoutBg, TextView featureTitle, View featureTitleCover,
      ConstraintLayout headToolBar, TextView middleTitle, SwipeRecyclerView recyclerView,
      View shareBtn, ImageView shareIcon, SwipeRefreshLayout swipeRefresh, View titleWhiteBg,
      Toolbar toolbar, ConstraintLayout topInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomInfoLayout = bottomInfoLayout;
    this.closeBtn = closeBtn;
    this.closeIcon = closeIcon;
    this.descGroup = descGroup;
    this.featureDesc = featureDesc;
    this.featureDescBtmGap = featureDescBtmGap;
    this.featureHeadImg = featureHeadImg;
    this.featureLineB = featureLineB;
    this.featureLineL = featureLineL;
    this.featureLineR = featureLineR;
    this.featureLineT = featureLineT;
    this.featureTagsBtm = featureTagsBtm;
    this.featureTagsLayout = featureTagsLayout;
    this.featureTagsLayoutBg = featureTagsLayoutBg;
    this.featureTitle = featureTitle;
    this.featureTitleCover = featureTitleCover;
    this.headToolBar = headToolBar;
    this.middleTitle = middleTitle;
    this.recyclerView = recyclerView;
    this.shareBtn = shareBtn;
    this.shareIcon = shareIcon;
    this.swipeRefresh = swipeRefresh;
    this.titleWhiteBg = titleWhiteBg;
    this.toolbar = toolbar;
    this.topInfoLayout = topInfoLayout;
  }

  @NonNull
  public static FragmentFeatureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeatureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true. The binding's fields refer to
    // the inflated layout in both cases.
    return ViewDataBinding.<FragmentFeatureDetailBinding>inflateInternal(inflater, R.layout.fragment_feature_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeatureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeatureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places getRoot() in a
    // hierarchy, for example as a fragment's returned view.
    return ViewDataBinding.<FragmentFeatureDetailBinding>inflateInternal(inflater, R.layout.fragment_feature_detail, null, false, component);
  }

  /**
   * Binds a view tree that already exists, using the default component.
   */
  public static FragmentFeatureDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeatureDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view. The cast narrows the
    // ViewDataBinding that bind returns.
    return (FragmentFeatureDetailBinding)bind(component, view, R.layout.fragment_feature_detail);
  }
}
