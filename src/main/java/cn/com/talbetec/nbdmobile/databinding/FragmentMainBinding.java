/*
 * Holds typed references to the 41 id-carrying views of the main layout, for a subclass to pass in
 * once. The subclass passes the root, a count of observed fields and every view. The constructor
 * hands the first three to the base and stores each view in its final field without looking
 * anything up. The fields and parameters follow the same alphabetical order. Two neighbours of the
 * same type, such as two ImageViews, could be swapped by a caller without a compile error.
 */
package cn.com.talbetec.nbdmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of fragment_main: one field per view with an id, in the order
 * FragmentMainBindingImpl passes them.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar downApkProgress;

  @NonNull
  public final com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx mainBottom;

  @NonNull
  public final android.widget.ImageView mainStockLeftEmptyGap;

  /**
   * Typed as a plain View, so only View methods such as visibility, clicks and layout params are
   * reachable without a cast.
   */
  @NonNull
  public final android.view.View mainTitleBg;

  @NonNull
  public final android.widget.ImageView mainTitleBgImg;

  @NonNull
  public final android.widget.ImageView mainTitleFundFilterBtn;

  /**
   * A ConstraintLayout Group: its visibility applies to every view it references, so those views
   * are shown or hidden together through it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group mainTitleFundFilterGroup;

  @NonNull
  public final android.widget.ImageView mainTitleFundFilterImg;

  @NonNull
  public final android.widget.TextView mainTitleFundFilterTv;

  @NonNull
  public final android.widget.ImageView mainTitleFundUserBtn;

  /**
   * A second Group, for the fund user views; a member's own visibility is governed by the Group it
   * belongs to.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group mainTitleFundUserGroup;

  @NonNull
  public final android.widget.ImageView mainTitleFundUserImg;

  @NonNull
  public final android.widget.TextView mainTitleFundUserTv;

  @NonNull
  public final android.widget.ImageView mainTitleLiveImg;

  @NonNull
  public final android.widget.TextView mainTitleLiveTv;

  /**
   * The Group for the paper title views.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group mainTitleNewsPaperGroup;

  @NonNull
  public final android.view.View mainTitlePaperBtn;

  @NonNull
  public final android.widget.ImageView mainTitlePaperImg;

  @NonNull
  public final android.widget.TextView mainTitlePaperTv;

  /**
   * A plain View as well, so any click handling is set on this view rather than on a typed widget.
   */
  @NonNull
  public final android.view.View mainTitleSearchClickLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mainTitleSearchIcon;

  @NonNull
  public final android.view.View mainTitleSearchLayout;

  @NonNull
  public final android.widget.ImageView mainTitleSelfIcon;

  @NonNull
  public final android.widget.ImageView mainTitleVideoLiveBtn;

  /**
   * The Group for the video live button.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group mainTitleVideoLiveGroup;

  /**
   * A ViewPager2, so its pages come from a RecyclerView-style adapter rather than the older
   * PagerAdapter.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 mainViewPager;

  /**
   * A view class from the MarqueeView library rather than the platform.
   */
  @NonNull
  public final com.sunfusheng.marqueeview.MarqueeView newsMarqueeTitleSearch;

  @NonNull
  public final android.view.View topStatusView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topTitleLayout;

  @NonNull
  public final android.view.View updateBottomLayout;

  @NonNull
  public final android.widget.TextView updateBottomPercent;

  /**
   * An AppCompatCheckBox, so it holds a checked state that can be read with isChecked.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox updateCheckIcon;

  @NonNull
  public final android.widget.TextView updateCheckText;

  @NonNull
  public final android.view.View updateContentBg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout updateLayout;

  @NonNull
  public final android.widget.TextView updateLeftBtn;

  @NonNull
  public final android.view.View updateMainBottom;

  @NonNull
  public final android.widget.TextView updateNoticeInfo;

  /**
   * A ScrollView takes a single direct child, so the text it scrolls sits inside that child.
   */
  @NonNull
  public final android.widget.ScrollView updateNoticeScroll;

  @NonNull
  public final android.widget.TextView updateNoticeTitle;

  @NonNull
  public final android.widget.TextView updateRightBtn;

  /**
   * _localFieldCount is passed straight to the base, which sizes its tracking of observed fields
   * from it. The views follow in field order.
   */
  protected FragmentMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar downApkProgress,
      com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx mainBottom,
      android.widget.ImageView mainStockLeftEmptyGap,
      android.view.View mainTitleBg,
      android.widget.ImageView mainTitleBgImg,
      android.widget.ImageView mainTitleFundFilterBtn,
      androidx.constraintlayout.widget.Group mainTitleFundFilterGroup,
      android.widget.ImageView mainTitleFundFilterImg,
      android.widget.TextView mainTitleFundFilterTv,
      android.widget.ImageView mainTitleFundUserBtn,
      androidx.constraintlayout.widget.Group mainTitleFundUserGroup,
      android.widget.ImageView mainTitleFundUserImg,
      android.widget.TextView mainTitleFundUserTv,
      android.widget.ImageView mainTitleLiveImg,
      android.widget.TextView mainTitleLiveTv,
      androidx.constraintlayout.widget.Group mainTitleNewsPaperGroup,
      android.view.View mainTitlePaperBtn,
      android.widget.ImageView mainTitlePaperImg,
      android.widget.TextView mainTitlePaperTv,
      android.view.View mainTitleSearchClickLayout,
      androidx.appcompat.widget.AppCompatImageView mainTitleSearchIcon,
      android.view.View mainTitleSearchLayout,
      android.widget.ImageView mainTitleSelfIcon,
      android.widget.ImageView mainTitleVideoLiveBtn,
      androidx.constraintlayout.widget.Group mainTitleVideoLiveGroup,
      androidx.viewpager2.widget.ViewPager2 mainViewPager,
      com.sunfusheng.marqueeview.MarqueeView newsMarqueeTitleSearch,
      android.view.View topStatusView,
      androidx.constraintlayout.widget.ConstraintLayout topTitleLayout,
      android.view.View updateBottomLayout,
      android.widget.TextView updateBottomPercent,
      androidx.appcompat.widget.AppCompatCheckBox updateCheckIcon,
      android.widget.TextView updateCheckText,
      android.view.View updateContentBg,
      androidx.constraintlayout.widget.ConstraintLayout updateLayout,
      android.widget.TextView updateLeftBtn,
      android.view.View updateMainBottom,
      android.widget.TextView updateNoticeInfo,
      android.widget.ScrollView updateNoticeScroll,
      android.widget.TextView updateNoticeTitle,
      android.widget.TextView updateRightBtn) {
    // The base receives the binding component, the root and the field count first. The views are
    // stored after, with none looked up here.
    super(_bindingComponent, _root, _localFieldCount);
    this.downApkProgress = downApkProgress;
    this.mainBottom = mainBottom;
    this.mainStockLeftEmptyGap = mainStockLeftEmptyGap;
    this.mainTitleBg = mainTitleBg;
    this.mainTitleBgImg = mainTitleBgImg;
    this.mainTitleFundFilterBtn = mainTitleFundFilterBtn;
    this.mainTitleFundFilterGroup = mainTitleFundFilterGroup;
    this.mainTitleFundFilterImg = mainTitleFundFilterImg;
    this.mainTitleFundFilterTv = mainTitleFundFilterTv;
    this.mainTitleFundUserBtn = mainTitleFundUserBtn;
    this.mainTitleFundUserGroup = mainTitleFundUserGroup;
    this.mainTitleFundUserImg = mainTitleFundUserImg;
    this.mainTitleFundUserTv = mainTitleFundUserTv;
    this.mainTitleLiveImg = mainTitleLiveImg;
    this.mainTitleLiveTv = mainTitleLiveTv;
    this.mainTitleNewsPaperGroup = mainTitleNewsPaperGroup;
    this.mainTitlePaperBtn = mainTitlePaperBtn;
    this.mainTitlePaperImg = mainTitlePaperImg;
    this.mainTitlePaperTv = mainTitlePaperTv;
    this.mainTitleSearchClickLayout = mainTitleSearchClickLayout;
    this.mainTitleSearchIcon = mainTitleSearchIcon;
    this.mainTitleSearchLayout = mainTitleSearchLayout;
    this.mainTitleSelfIcon = mainTitleSelfIcon;
    this.mainTitleVideoLiveBtn = mainTitleVideoLiveBtn;
    this.mainTitleVideoLiveGroup = mainTitleVideoLiveGroup;
    this.mainViewPager = mainViewPager;
    this.newsMarqueeTitleSearch = newsMarqueeTitleSearch;
    this.topStatusView = topStatusView;
    this.topTitleLayout = topTitleLayout;
    this.updateBottomLayout = updateBottomLayout;
    this.updateBottomPercent = updateBottomPercent;
    this.updateCheckIcon = updateCheckIcon;
    this.updateCheckText = updateCheckText;
    this.updateContentBg = updateContentBg;
    this.updateLayout = updateLayout;
    this.updateLeftBtn = updateLeftBtn;
    this.updateMainBottom = updateMainBottom;
    this.updateNoticeInfo = updateNoticeInfo;
    this.updateNoticeScroll = updateNoticeScroll;
    this.updateNoticeTitle = updateNoticeTitle;
    this.updateRightBtn = updateRightBtn;
  }
}
