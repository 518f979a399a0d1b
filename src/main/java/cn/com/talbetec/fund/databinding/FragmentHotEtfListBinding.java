/*
 * Holds final references to the views of the fragment_hot_etf_list layout, plus the static
 * factories that inflate that layout or bind to an inflated copy of it. Most views come in groups
 * sharing a prefix, each made of a plain View, a TextView and an ImageView: month 3, 6 and 12,
 * price, pe, pb, tag, position and week. Three RecyclerViews and a SwipeRefreshLayout complete the
 * set. The convenience overloads supply DataBindingUtil's default component and hand off to the
 * deprecated ones, which pass R.layout.fragment_hot_etf_list to inflateInternal or bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.fund.R;

public abstract class FragmentHotEtfListBinding extends ViewDataBinding {
  /**
   * The month fields differ only by name pattern: monthNTv are plain Views, monthTvN are TextViews
   * and monthAngleN are ImageViews, for N of 3, 6 and 12. Two very similar names therefore refer
   * to different widgets.
   */
  @NonNull
  public final View month12Tv;

  @NonNull
  public final View month3Tv;

  @NonNull
  public final View month6Tv;

  @NonNull
  public final ImageView monthAngle12;

  @NonNull
  public final ImageView monthAngle3;

  @NonNull
  public final ImageView monthAngle6;

  @NonNull
  public final TextView monthTv12;

  @NonNull
  public final TextView monthTv3;

  @NonNull
  public final TextView monthTv6;

  @NonNull
  public final View nameEditBtn;

  @NonNull
  public final TextView nameEditTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView pbIcon;

  @NonNull
  public final TextView pbText;

  @NonNull
  public final View pbTv;

  @NonNull
  public final ImageView peIcon;

  @NonNull
  public final TextView peText;

  @NonNull
  public final View peTv;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final View positionTv;

  @NonNull
  public final ImageView priceAngle;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final View priceView;

  /**
   * Three separate RecyclerViews; nothing here gives them an adapter or layout manager, so the
   * caller must set those before any items can show.
   */
  @NonNull
  public final RecyclerView stockLeftNameRv;

  @NonNull
  public final RecyclerView stockRightAiRv;

  @NonNull
  public final RecyclerView stockRightContentRv;

  /**
   * In this layout the SwipeRefreshLayout is the top-level view, since the implementing class
   * reads it from slot 0.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final View tagTv;

  @NonNull
  public final ImageView weekIcon;

  @NonNull
  public final TextView weekText;

  @NonNull
  public final View weekTv;

  /**
   * Takes 34 views sorted by field name, so month12Tv comes before month3Tv. This is not layout
   * order, and the implementing class picks its array slots to match, for example month12Tv first
   * from slot 15.
   */
  protected FragmentHotEtfListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View month12Tv, View month3Tv, View month6Tv, ImageView monthAngle12, ImageView monthAngle3,
      ImageView monthAngle6, TextView monthTv12, TextView monthTv3, TextView monthTv6,
      View nameEditBtn, TextView nameEditTv, TextView nameTv, ImageView pbIcon, TextView pbText,
      View pbTv, ImageView peIcon, TextView peText, View peTv, ImageView positionIcon,
      TextView positionText, View positionTv, ImageView priceAngle, TextView priceTv, View priceView,
      RecyclerView stockLeftNameRv, RecyclerView stockRightAiRv, RecyclerView stockRightContentRv,
      SwipeRefreshLayout swipeRefresh, ImageView tagIcon, TextView tagText, View tagTv,
      ImageView weekIcon, TextView weekText, View weekTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.month12Tv = month12Tv;
    this.month3Tv = month3Tv;
    this.month6Tv = month6Tv;
    this.monthAngle12 = monthAngle12;
    this.monthAngle3 = monthAngle3;
    this.monthAngle6 = monthAngle6;
    this.monthTv12 = monthTv12;
    this.monthTv3 = monthTv3;
    this.monthTv6 = monthTv6;
    this.nameEditBtn = nameEditBtn;
    this.nameEditTv = nameEditTv;
    this.nameTv = nameTv;
    this.pbIcon = pbIcon;
    this.pbText = pbText;
    this.pbTv = pbTv;
    this.peIcon = peIcon;
    this.peText = peText;
    this.peTv = peTv;
    this.positionIcon = positionIcon;
    this.positionText = positionText;
    this.positionTv = positionTv;
    this.priceAngle = priceAngle;
    this.priceTv = priceTv;
    this.priceView = priceView;
    this.stockLeftNameRv = stockLeftNameRv;
    this.stockRightAiRv = stockRightAiRv;
    this.stockRightContentRv = stockRightContentRv;
    this.swipeRefresh = swipeRefresh;
    this.tagIcon = tagIcon;
    this.tagText = tagText;
    this.tagTv = tagTv;
    this.weekIcon = weekIcon;
    this.weekText = weekText;
    this.weekTv = weekTv;
  }

  /**
   * Inflates into root when attachToRoot is true; otherwise root, if given, only provides layout
   * parameters.
   */
  @NonNull
  public static FragmentHotEtfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotEtfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hot_etf_list, root, attachToRoot, component);
  }

  /**
   * No parent: the returned root view has to be added to a container by the caller.
   */
  @NonNull
  public static FragmentHotEtfListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotEtfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hot_etf_list, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from fragment_hot_etf_list, using the default component.
   */
  public static FragmentHotEtfListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotEtfListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is this class or a subclass.
    return (FragmentHotEtfListBinding)bind(component, view, R.layout.fragment_hot_etf_list);
  }
}
