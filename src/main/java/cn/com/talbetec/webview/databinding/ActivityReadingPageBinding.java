/*
 * Declares the data binding for the activity_reading_page layout. It has 33 final, non-null view
 * fields: image, text and plain views, ConstraintLayouts, a Group, a Toolbar, an AppBarLayout, a
 * SwipeRefreshLayout and a SwipeRecyclerView, each set once by the constructor. The inflate
 * overloads pass the layout id to ViewDataBinding.inflateInternal, and the bind overloads pass it
 * to ViewDataBinding.bind. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package cn.com.talbetec.webview.databinding;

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

import cn.com.talbetec.webview.R;

import com.google.android.material.appbar.AppBarLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityReadingPageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bottomInfoLayout;

  /**
   * closeBtn is a plain View that is separate from the closeIcon image. The same pairing of a View
   * with an icon appears for the func entries, and the prev and next click views sit beside their
   * ImageViews.
   */
  @NonNull
  public final View closeBtn;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View funcArticle;

  @NonNull
  public final ImageView funcArticleIcon;

  @NonNull
  public final TextView funcArticleTv;

  @NonNull
  public final View funcSleep;

  @NonNull
  public final ImageView funcSleepIcon;

  @NonNull
  public final TextView funcSleepTime;

  @NonNull
  public final TextView funcSleepTv;

  @NonNull
  public final View funcVoice;

  /**
   * Unlike the other icon fields, funcVoiceIcon is a TextView, and the cast in the subclass must
   * keep that type.
   */
  @NonNull
  public final TextView funcVoiceIcon;

  @NonNull
  public final TextView funcVoiceTv;

  @NonNull
  public final ConstraintLayout headToolBar;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final TextView middleTitle;

  @NonNull
  public final ImageView nextBtn;

  /**
   * nextClickBtn and nextBtn are bound as two separate views with different types, a View and an
   * ImageView.
   */
  @NonNull
  public final View nextClickBtn;

  @NonNull
  public final ImageView playStopBtn;

  @NonNull
  public final ImageView prevBtn;

  @NonNull
  public final View prevClickBtn;

  /**
   * Typed as SwipeRecyclerView rather than a plain RecyclerView, so the subclass's cast of this
   * slot must produce that class.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView titleArticleTitle;

  @NonNull
  public final ImageView titleNextBtn;

  /**
   * Setting the visibility of a ConstraintLayout Group applies it to every view the group
   * references, so titlePanel switches a whole set of views together.
   */
  @NonNull
  public final Group titlePanel;

  @NonNull
  public final ImageView titlePlayStopBtn;

  @NonNull
  public final ImageView titlePrevBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topCoverImg;

  @NonNull
  public final ConstraintLayout topInfoLayout;

  @NonNull
  public final TextView topTitleTv;

  /**
   * The parameters follow the alphabetical order of the field names, not the order of the views in
   * the layout. ActivityReadingPageBindingImpl passes its array slots in exactly this order, so
   * adding or removing a view means changing both classes.
   */
  protected ActivityReadingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout bottomInfoLayout, View closeBtn,
      ImageView closeIcon, View funcArticle, ImageView funcArticleIcon, TextView funcArticleTv,
      View funcSleep, ImageView funcSleepIcon, TextView funcSleepTime, TextView funcSleepTv,
      View funcVoice, TextView funcVoiceIcon, TextView funcVoiceTv,
      ConstraintLayout headToolBar, TextView listTitle, TextView middleTitle, ImageView nextBtn,
      View nextClickBtn, ImageView playStopBtn, ImageView prevBtn, View prevClickBtn,
      SwipeRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView titleArticleTitle,
      ImageView titleNextBtn, Group titlePanel, ImageView titlePlayStopBtn,
      ImageView titlePrevBtn, Toolbar toolbar, ImageView topCoverImg,
      ConstraintLayout topInfoLayout, TextView topTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomInfoLayout = bottomInfoLayout;
    this.closeBtn = closeBtn;
    this.closeIcon = closeIcon;
    this.funcArticle = funcArticle;
    this.funcArticleIcon = funcArticleIcon;
    this.funcArticleTv = funcArticleTv;
    this.funcSleep = funcSleep;
    this.funcSleepIcon = funcSleepIcon;
    this.funcSleepTime = funcSleepTime;
    this.funcSleepTv = funcSleepTv;
    this.funcVoice = funcVoice;
    this.funcVoiceIcon = funcVoiceIcon;
    this.funcVoiceTv = funcVoiceTv;
    this.headToolBar = headToolBar;
    this.listTitle = listTitle;
    this.middleTitle = middleTitle;
    this.nextBtn = nextBtn;
    this.nextClickBtn = nextClickBtn;
    this.playStopBtn = playStopBtn;
    this.prevBtn = prevBtn;
    this.prevClickBtn = prevClickBtn;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleArticleTitle = titleArticleTitle;
    this.titleNextBtn = titleNextBtn;
    this.titlePanel = titlePanel;
    this.titlePlayStopBtn = titlePlayStopBtn;
    this.titlePrevBtn = titlePrevBtn;
    this.toolbar = toolbar;
    this.topCoverImg = topCoverImg;
    this.topInfoLayout = topInfoLayout;
    this.topTitleTv = topTitleTv;
  }

  @NonNull
  public static ActivityReadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the default component from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_reading_page and builds the binding from its root. With attachToRoot true,
    // the views are also added to root.
    return ViewDataBinding.<ActivityReadingPageBinding>inflateInternal(inflater, R.layout.activity_reading_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the views without a parent and without attaching them.
    return ViewDataBinding.<ActivityReadingPageBinding>inflateInternal(inflater, R.layout.activity_reading_page, null, false, component);
  }

  @NonNull
  public static ActivityReadingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadingPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind. The layout id is what ties the view to this binding type.
    return (ActivityReadingPageBinding)bind(component, view, R.layout.activity_reading_page);
  }
}
