/*
 * Declares the data-binding view of item_a_mood_layout. The layout has a mood icon with a tips
 * button, plus four rows (earn, risk, bottom and percent), each with a container view and left,
 * right and bottom TextViews. The static factories pass R.layout.item_a_mood_layout to
 * ViewDataBinding's inflateInternal or bind. A subclass such as ItemAMoodLayoutBindingImpl maps
 * the views and calls the constructor here to fill the fields. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.stock.R;

public abstract class ItemAMoodLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomBottomTv;

  /**
   * The *Layout fields are the row containers typed as plain View, so only View methods such as
   * setVisibility work without a cast.
   */
  @NonNull
  public final View bottomLayout;

  @NonNull
  public final TextView bottomLeftTv;

  @NonNull
  public final TextView bottomRightTv;

  @NonNull
  public final TextView earnBottomTv;

  @NonNull
  public final View earnLayout;

  @NonNull
  public final TextView earnLeftTv;

  @NonNull
  public final TextView earnRightTv;

  @NonNull
  public final ImageView moodIcon;

  @NonNull
  public final View moodTipsBtn;

  @NonNull
  public final ImageView moodTipsIcon;

  @NonNull
  public final TextView percentBottomTv;

  @NonNull
  public final View percentLayout;

  @NonNull
  public final TextView percentLeftTv;

  @NonNull
  public final TextView percentRightTv;

  @NonNull
  public final TextView riskBottomTv;

  @NonNull
  public final View riskLayout;

  @NonNull
  public final TextView riskLeftTv;

  @NonNull
  public final TextView riskRightTv;

  /**
   * Parameters run alphabetically by field name, not in layout order. A subclass must pass the
   * views in exactly this order, because neighbouring TextView parameters would accept a swapped
   * view without any error.
   */
  protected ItemAMoodLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView bottomBottomTv, @NonNull View bottomLayout, @NonNull TextView bottomLeftTv,
      @NonNull TextView bottomRightTv, @NonNull TextView earnBottomTv, @NonNull View earnLayout,
      @NonNull TextView earnLeftTv, @NonNull TextView earnRightTv, @NonNull ImageView moodIcon,
      @NonNull View moodTipsBtn, @NonNull ImageView moodTipsIcon,
      @NonNull TextView percentBottomTv, @NonNull View percentLayout,
      @NonNull TextView percentLeftTv, @NonNull TextView percentRightTv,
      @NonNull TextView riskBottomTv, @NonNull View riskLayout, @NonNull TextView riskLeftTv,
      @NonNull TextView riskRightTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBottomTv = bottomBottomTv;
    this.bottomLayout = bottomLayout;
    this.bottomLeftTv = bottomLeftTv;
    this.bottomRightTv = bottomRightTv;
    this.earnBottomTv = earnBottomTv;
    this.earnLayout = earnLayout;
    this.earnLeftTv = earnLeftTv;
    this.earnRightTv = earnRightTv;
    this.moodIcon = moodIcon;
    this.moodTipsBtn = moodTipsBtn;
    this.moodTipsIcon = moodTipsIcon;
    this.percentBottomTv = percentBottomTv;
    this.percentLayout = percentLayout;
    this.percentLeftTv = percentLeftTv;
    this.percentRightTv = percentRightTv;
    this.riskBottomTv = riskBottomTv;
    this.riskLayout = riskLayout;
    this.riskLeftTv = riskLeftTv;
    this.riskRightTv = riskRightTv;
  }

  /**
   * attachToRoot reaches the inflater, so when it is true the inflated view is attached to root.
   */
  @NonNull
  public static ItemAMoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAMoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument lets the caller choose the DataBindingComponent; it is annotated as
    // nullable.
    return ViewDataBinding.<ItemAMoodLayoutBinding>inflateInternal(inflater, R.layout.item_a_mood_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAMoodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAMoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is detached.
    return ViewDataBinding.<ItemAMoodLayoutBinding>inflateInternal(inflater, R.layout.item_a_mood_layout, null, false, component);
  }

  @NonNull
  public static ItemAMoodLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_a_mood_layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAMoodLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAMoodLayoutBinding)bind(component, view, R.layout.item_a_mood_layout);
  }
}
