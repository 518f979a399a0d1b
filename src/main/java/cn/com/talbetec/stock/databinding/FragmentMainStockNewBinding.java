/*
 * Holds typed references to the views of the fragment_main_stock_new layout, so that fragment code
 * can reach each widget directly instead of looking it up by id. Callers get an instance in one of
 * two ways. They can inflate the layout through one of the static inflate overloads, or they can
 * wrap an already inflated root view through bind. Both paths end in ViewDataBinding, which builds
 * the concrete subclass that in turn calls the protected constructor with every view in a fixed
 * order. The class keeps no state of its own beyond the view fields, which are final and set once
 * at construction.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.common.ui.NoFlingRecyclerView;
import cn.com.talbetec.common.ui.marqueeview.MarqueeSingleTextView;
import cn.com.talbetec.stock.R;
import cn.com.talbetec.stock.ui.view.DoubleMarqueeView;
import cn.com.talbetec.stock.ui.view.RatioBarView;

/**
 * Abstract, so callers never construct it directly. A concrete subclass supplies the views found
 * in the inflated hierarchy and is returned typed as this class from the static factories.
 */
public abstract class FragmentMainStockNewBinding extends ViewDataBinding {
  /**
   * Plain View fields such as bgBottom and bgTop are typed only as View because nothing beyond the
   * base View API is exposed for them. Changing a field's type here must match the type of the
   * element in the layout, or the cast made when the binding is built fails.
   */
  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgTop;

  /**
   * A ConstraintLayout Barrier takes its position from the widest or tallest of the views it
   * references. Code that hides or resizes those views therefore moves whatever is constrained to
   * the barrier.
   */
  @NonNull
  public final Barrier bottomBarrier;

  /**
   * Five bottom TextViews named btmTextUp, btmTextUpStop, btmTextNone, btmTextDown and
   * btmTextDownStop are kept as separate fields. Callers set each one on its own rather than
   * through a list.
   */
  @NonNull
  public final TextView btmTextDown;

  @NonNull
  public final TextView btmTextDownStop;

  @NonNull
  public final TextView btmTextNone;

  @NonNull
  public final TextView btmTextUp;

  @NonNull
  public final TextView btmTextUpStop;

  @NonNull
  public final View contentBg;

  @NonNull
  public final View coverClick;

  @NonNull
  public final View divLine;

  @NonNull
  public final ImageView emptyStockAddIcon;

  @NonNull
  public final View emptyStockBg;

  @NonNull
  public final ImageView emptyStockImg;

  @NonNull
  public final TextView emptyStockTv;

  @NonNull
  public final View enterBtnFeature;

  @NonNull
  public final View enterBtnKol;

  @NonNull
  public final View enterBtnStock;

  @NonNull
  public final ImageView enterIconFeature;

  @NonNull
  public final ImageView enterIconKol;

  @NonNull
  public final RecyclerView featureHorRv;

  @NonNull
  public final ConstraintLayout featureLayout;

  @NonNull
  public final View fireLineEnterBtn;

  @NonNull
  public final ImageView fireLineEnterIcon;

  @NonNull
  public final ImageView fireLineTopTitle;

  /**
   * The first, second and third NumImg and TitleMarquee fields form three parallel slots, each an
   * image paired with a MarqueeSingleTextView. Code filling them is expected to treat the three
   * the same way.
   */
  @NonNull
  public final ImageView firstNumImg;

  @NonNull
  public final MarqueeSingleTextView firstTitleMarquee;

  @NonNull
  public final View hotRankContent;

  @NonNull
  public final ConstraintLayout hotRankLayout;

  @NonNull
  public final RatioBarView indexRatioBar;

  @NonNull
  public final ConstraintLayout indexScrollLayout;

  @NonNull
  public final TextView indexTopTitle;

  @NonNull
  public final View innerTitleGap;

  @NonNull
  public final RecyclerView kolHorRv;

  @NonNull
  public final ConstraintLayout kolLayout;

  /**
   * The bottom match block repeats the same Bg, Name and Percent triple for the left, mid and
   * right positions. A change to one slot's type or role should be mirrored in the other two.
   */
  @NonNull
  public final View matchBtmContent;

  @NonNull
  public final View matchBtmLeftBg;

  @NonNull
  public final TextView matchBtmLeftName;

  @NonNull
  public final TextView matchBtmLeftPercent;

  @NonNull
  public final View matchBtmMidBg;

  @NonNull
  public final TextView matchBtmMidName;

  @NonNull
  public final TextView matchBtmMidPercent;

  @NonNull
  public final View matchBtmRightBg;

  @NonNull
  public final TextView matchBtmRightName;

  @NonNull
  public final TextView matchBtmRightPercent;

  @NonNull
  public final TextView matchBtmTitle;

  @NonNull
  public final ImageView matchBtmTitleEnterBtn;

  @NonNull
  public final TextView matchBtmTitleTipsTv;

  @NonNull
  public final View matchLeftContent;

  @NonNull
  public final TextView matchLeftTitle;

  @NonNull
  public final ImageView matchLeftTitleEnterBtn;

  @NonNull
  public final ImageView matchLeftTitleTips;

  @NonNull
  public final View matchRightContent;

  @NonNull
  public final TextView matchRightTitle;

  @NonNull
  public final ImageView matchRightTitleEnterBtn;

  @NonNull
  public final ImageView matchRightTitleTips;

  @NonNull
  public final ImageView matchStatusBtn;

  @NonNull
  public final TextView matchTopNum;

  @NonNull
  public final View matchTopNumBg;

  @NonNull
  public final TextView matchTopTitle;

  @NonNull
  public final View nameEditBtn;

  @NonNull
  public final ImageView nameEditIcon;

  @NonNull
  public final TextView nameEditTv;

  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  @NonNull
  public final DoubleMarqueeView newsMarquee;

  @NonNull
  public final ImageView secondNumImg;

  @NonNull
  public final MarqueeSingleTextView secondTitleMarquee;

  @NonNull
  public final View stockJjdsHeadBg;

  @NonNull
  public final ConstraintLayout stockJjdsLayout;

  @NonNull
  public final ConstraintLayout stockLayout;

  @NonNull
  public final RecyclerView stockMatchLeftRv;

  @NonNull
  public final RecyclerView stockMatchRightRv;

  @NonNull
  public final RecyclerView stockRightContentRv;

  /**
   * Declared with its own NoFlingRecyclerView type rather than RecyclerView, so callers can use
   * that class's members without casting.
   */
  @NonNull
  public final NoFlingRecyclerView stockTopNameRv;

  /**
   * The SwipeRefreshLayout is exposed so the fragment can attach its refresh listener and clear
   * the refreshing indicator when a reload finishes.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView thirdNumImg;

  @NonNull
  public final MarqueeSingleTextView thirdTitleMarquee;

  @NonNull
  public final TextView titleImgFeature;

  @NonNull
  public final TextView titleImgKol;

  @NonNull
  public final TextView titleImgStock;

  @NonNull
  public final ConstraintLayout topFuncLayout;

  @NonNull
  public final RecyclerView topFuncRv;

  @NonNull
  public final View topIndexEnterBtn;

  @NonNull
  public final ImageView topIndexEnterIcon;

  @NonNull
  public final RecyclerView topIndexRv;

  @NonNull
  public final View userStockEnterBtn;

  @NonNull
  public final ImageView userStockEnterIcon;

  @NonNull
  public final View userStockTitleBg;

  /**
   * Receives every view positionally, after the three values the base class needs. Because many
   * parameters share a type such as View, TextView or ImageView, swapping two of them in this list
   * or in the caller would compile and silently bind the wrong widget.
   */
  protected FragmentMainStockNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgBottom, View bgTop, Barrier bottomBarrier, TextView btmTextDown,
      TextView btmTextDownStop, TextView btmTextNone, TextView btmTextUp, TextView btmTextUpStop,
      View contentBg, View coverClick, View divLine, ImageView emptyStockAddIcon, View emptyStockBg,
      ImageView emptyStockImg, TextView emptyStockTv, View enterBtnFeature, View enterBtnKol,
      View enterBtnStock, ImageView enterIconFeature, ImageView enterIconKol,
      RecyclerView featureHorRv, ConstraintLayout featureLayout, View fireLineEnterBtn,
      ImageView fireLineEnterIcon, ImageView fireLineTopTitle, ImageView firstNumImg,
      MarqueeSingleTextView firstTitleMarquee, View hotRankContent, ConstraintLayout hotRankLayout,
      RatioBarView indexRatioBar, ConstraintLayout indexScrollLayout, TextView indexTopTitle,
      View innerTitleGap, RecyclerView kolHorRv, ConstraintLayout kolLayout, View matchBtmContent,
      View matchBtmLeftBg, TextView matchBtmLeftName, TextView matchBtmLeftPercent,
      View matchBtmMidBg, TextView matchBtmMidName, TextView matchBtmMidPercent,
      View matchBtmRightBg, TextView matchBtmRightName, TextView matchBtmRightPercent,
      TextView matchBtmTitle, ImageView matchBtmTitleEnterBtn, TextView matchBtmTitleTipsTv,
      View matchLeftContent, TextView matchLeftTitle, ImageView matchLeftTitleEnterBtn,
      ImageView matchLeftTitleTips, View matchRightContent, TextView matchRightTitle,
      ImageView matchRightTitleEnterBtn, ImageView matchRightTitleTips, ImageView matchStatusBtn,
      TextView matchTopNum, View matchTopNumBg, TextView matchTopTitle, View nameEditBtn,
      ImageView nameEditIcon, TextView nameEditTv, ConstraintLayout newsItemContentLayout,
      DoubleMarqueeView newsMarquee, ImageView secondNumImg,
      MarqueeSingleTextView secondTitleMarquee, View stockJjdsHeadBg,
      ConstraintLayout stockJjdsLayout, ConstraintLayout stockLayout, RecyclerView stockMatchLeftRv,
      RecyclerView stockMatchRightRv, RecyclerView stockRightContentRv,
      NoFlingRecyclerView stockTopNameRv, SwipeRefreshLayout swipeRefresh,
      ImageView thirdNumImg, MarqueeSingleTextView thirdTitleMarquee, TextView titleImgFeature,
      TextView titleImgKol, TextView titleImgStock, ConstraintLayout topFuncLayout,
      RecyclerView topFuncRv, View topIndexEnterBtn, ImageView topIndexEnterIcon,
      RecyclerView topIndexRv, View userStockEnterBtn, ImageView userStockEnterIcon,
      View userStockTitleBg) {
    // Must run first, as Java requires. The base class keeps the binding component and root view,
    // and uses _localFieldCount to size the set of observable variables it tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one parameter into its same-named final field. These fields are never
    // reassigned, so the references stay fixed for the binding's lifetime.
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.bottomBarrier = bottomBarrier;
    this.btmTextDown = btmTextDown;
    this.btmTextDownStop = btmTextDownStop;
    this.btmTextNone = btmTextNone;
    this.btmTextUp = btmTextUp;
    this.btmTextUpStop = btmTextUpStop;
    this.contentBg = contentBg;
    this.coverClick = coverClick;
    this.divLine = divLine;
    this.emptyStockAddIcon = emptyStockAddIcon;
    this.emptyStockBg = emptyStockBg;
    this.emptyStockImg = emptyStockImg;
    this.emptyStockTv = emptyStockTv;
    this.enterBtnFeature = enterBtnFeature;
    this.enterBtnKol = enterBtnKol;
    this.enterBtnStock = enterBtnStock;
    this.enterIconFeature = enterIconFeature;
    this.enterIconKol = enterIconKol;
    this.featureHorRv = featureHorRv;
    this.featureLayout = featureLayout;
    this.fireLineEnterBtn = fireLineEnterBtn;
    this.fireLineEnterIcon = fireLineEnterIcon;
    this.fireLineTopTitle = fireLineTopTitle;
    this.firstNumImg = firstNumImg;
    this.firstTitleMarquee = firstTitleMarquee;
    this.hotRankContent = hotRankContent;
    this.hotRankLayout = hotRankLayout;
    this.indexRatioBar = indexRatioBar;
    this.indexScrollLayout = indexScrollLayout;
    this.indexTopTitle = indexTopTitle;
    this.innerTitleGap = innerTitleGap;
    this.kolHorRv = kolHorRv;
    this.kolLayout = kolLayout;
    this.matchBtmContent = matchBtmContent;
    this.matchBtmLeftBg = matchBtmLeftBg;
    this.matchBtmLeftName = matchBtmLeftName;
    this.matchBtmLeftPercent = matchBtmLeftPercent;
    this.matchBtmMidBg = matchBtmMidBg;
    this.matchBtmMidName = matchBtmMidName;
    this.matchBtmMidPercent = matchBtmMidPercent;
    this.matchBtmRightBg = matchBtmRightBg;
    this.matchBtmRightName = matchBtmRightName;
    this.matchBtmRightPercent = matchBtmRightPercent;
    this.matchBtmTitle = matchBtmTitle;
    this.matchBtmTitleEnterBtn = matchBtmTitleEnterBtn;
    this.matchBtmTitleTipsTv = matchBtmTitleTipsTv;
    this.matchLeftContent = matchLeftContent;
    this.matchLeftTitle = matchLeftTitle;
    this.matchLeftTitleEnterBtn = matchLeftTitleEnterBtn;
    this.matchLeftTitleTips = matchLeftTitleTips;
    this.matchRightContent = matchRightContent;
    this.matchRightTitle = matchRightTitle;
    this.matchRightTitleEnterBtn = matchRightTitleEnterBtn;
    this.matchRightTitleTips = matchRightTitleTips;
    this.matchStatusBtn = matchStatusBtn;
    this.matchTopNum = matchTopNum;
    this.matchTopNumBg = matchTopNumBg;
    this.matchTopTitle = matchTopTitle;
    this.nameEditBtn = nameEditBtn;
    this.nameEditIcon = nameEditIcon;
    this.nameEditTv = nameEditTv;
    this.newsItemContentLayout = newsItemContentLayout;
    this.newsMarquee = newsMarquee;
    this.secondNumImg = secondNumImg;
    this.secondTitleMarquee = secondTitleMarquee;
    this.stockJjdsHeadBg = stockJjdsHeadBg;
    this.stockJjdsLayout = stockJjdsLayout;
    this.stockLayout = stockLayout;
    this.stockMatchLeftRv = stockMatchLeftRv;
    this.stockMatchRightRv = stockMatchRightRv;
    this.stockRightContentRv = stockRightContentRv;
    this.stockTopNameRv = stockTopNameRv;
    this.swipeRefresh = swipeRefresh;
    this.thirdNumImg = thirdNumImg;
    this.thirdTitleMarquee = thirdTitleMarquee;
    this.titleImgFeature = titleImgFeature;
    this.titleImgKol = titleImgKol;
    this.titleImgStock = titleImgStock;
    this.topFuncLayout = topFuncLayout;
    this.topFuncRv = topFuncRv;
    this.topIndexEnterBtn = topIndexEnterBtn;
    this.topIndexEnterIcon = topIndexEnterIcon;
    this.topIndexRv = topIndexRv;
    this.userStockEnterBtn = userStockEnterBtn;
    this.userStockEnterIcon = userStockEnterIcon;
    this.userStockTitleBg = userStockTitleBg;
  }

  /**
   * The usual entry point when inflating inside a fragment or container. It only forwards to the
   * four-argument overload, adding the process-wide default component from DataBindingUtil.
   */
  @NonNull
  public static FragmentMainStockNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was registered with
    // DataBindingUtil.setDefaultComponent, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet both non-deprecated inflate overloads reach inflateInternal along this
   * same path, so removing it would change their behaviour.
   */
  @NonNull
  @Deprecated
  public static FragmentMainStockNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id with LayoutInflater semantics. The root supplies layout
    // parameters, and when attachToRoot is true the new view is also added to it. For example,
    // inflate(inflater, container, false) sizes the view for container without adding it.
    return ViewDataBinding.<FragmentMainStockNewBinding>inflateInternal(inflater, R.layout.fragment_main_stock_new, root, attachToRoot, component);
  }

  /**
   * Use when there is no parent to measure against. The root view then gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static FragmentMainStockNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, which goes through the deprecated two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the other component-taking overload, but still the path the one-argument
   * inflate uses.
   */
  @NonNull
  @Deprecated
  public static FragmentMainStockNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false. The returned binding's root is therefore
    // detached, and the caller must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentMainStockNewBinding>inflateInternal(inflater, R.layout.fragment_main_stock_new, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_main_stock_new, for example one returned
   * by a fragment's own inflation. No new views are created.
   */
  public static FragmentMainStockNewBinding bind(@NonNull View view) {
    // Forwards with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component. The one-argument bind above delegates here.
   */
  @Deprecated
  public static FragmentMainStockNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view. The cast
    // depends on that id mapping to this type, so passing a view from a different layout does not
    // yield a usable instance.
    return (FragmentMainStockNewBinding)bind(component, view, R.layout.fragment_main_stock_new);
  }
}
