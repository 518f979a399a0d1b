/*
 * Binds the item_easy_fund_single_title layout, rooted at a ConstraintLayout, to 26 typed child
 * views: text labels, icons and plain Views that share name stems (compare, month 3/6/12,
 * position, price, tag, week). Either inflate overload creates the tree and hands its root to
 * bind. bind resolves the 26 ids one after another in field order; the first id not found is
 * reported through a NullPointerException carrying its resource name. Only after all 26 succeed
 * does bind call the private constructor, so every field of a built binding is set and never
 * changes.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

/**
 * Several id names here, such as month_3_tv, name_tv and price_view, also appear in the content
 * binding. Ids are shared by name, but each bind searches only the tree it is given, so the two
 * layouts do not clash.
 */
public final class ItemEasyFundSingleTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aiTv;

  @NonNull
  public final ImageView compareIcon;

  @NonNull
  public final TextView compareText;

  /**
   * Typed View, not TextView, so only View methods are available on it. The same holds for the
   * month, position, tag, week and price *Tv/View fields declared as View, while their *Text
   * neighbours are TextViews.
   */
  @NonNull
  public final View compareTv;

  /**
   * month12Tv, month3Tv and month6Tv are bound from month_12_tv, month_3_tv and month_6_tv; the
   * digits in the field names come from those ids.
   */
  @NonNull
  public final View month12Tv;

  @NonNull
  public final View month3Tv;

  @NonNull
  public final View month6Tv;

  /**
   * The angle image views pair by suffix with the monthTv labels: monthAngle12 with monthTv12, and
   * so on.
   */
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
  public final TextView nameTv;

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
   * Private, and called only from bind, with the 27 views in the order the fields are declared.
   * Adding or removing a view means changing the fields, this signature, the assignments and the
   * call in bind together.
   */
  private ItemEasyFundSingleTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aiTv, @NonNull ImageView compareIcon, @NonNull TextView compareText,
      @NonNull View compareTv, @NonNull View month12Tv, @NonNull View month3Tv,
      @NonNull View month6Tv, @NonNull ImageView monthAngle12, @NonNull ImageView monthAngle3,
      @NonNull ImageView monthAngle6, @NonNull TextView monthTv12, @NonNull TextView monthTv3,
      @NonNull TextView monthTv6, @NonNull TextView nameTv, @NonNull ImageView positionIcon,
      @NonNull TextView positionText, @NonNull View positionTv, @NonNull ImageView priceAngle,
      @NonNull TextView priceTv, @NonNull View priceView, @NonNull ImageView tagIcon,
      @NonNull TextView tagText, @NonNull View tagTv, @NonNull ImageView weekIcon,
      @NonNull TextView weekText, @NonNull View weekTv) {
    this.rootView = rootView;
    this.aiTv = aiTv;
    this.compareIcon = compareIcon;
    this.compareText = compareText;
    this.compareTv = compareTv;
    this.month12Tv = month12Tv;
    this.month3Tv = month3Tv;
    this.month6Tv = month6Tv;
    this.monthAngle12 = monthAngle12;
    this.monthAngle3 = monthAngle3;
    this.monthAngle6 = monthAngle6;
    this.monthTv12 = monthTv12;
    this.monthTv3 = monthTv3;
    this.monthTv6 = monthTv6;
    this.nameTv = nameTv;
    this.positionIcon = positionIcon;
    this.positionText = positionText;
    this.positionTv = positionTv;
    this.priceAngle = priceAngle;
    this.priceTv = priceTv;
    this.priceView = priceView;
    this.tagIcon = tagIcon;
    this.tagText = tagText;
    this.tagTv = tagTv;
    this.weekIcon = weekIcon;
    this.weekText = weekText;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEasyFundSingleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no parent from which to build layout params for the root,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEasyFundSingleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, which bind must receive; passing
    // parent still lets the inflater take layout params from it.
    View root = inflater.inflate(R.layout.item_easy_fund_single_title, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEasyFundSingleTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the 26 steps writes id before looking up, so a break leaves the failing id behind
    // for the exception below. For example, if month_angle_6 is absent, the first nine lookups
    // succeed, the break happens on the tenth, and month_tv_12 through week_tv are never searched.
    missingId: {
      id = R.id.ai_tv;
      // The generic result takes the type of this variable. A view with this id that is not a
      // TextView throws ClassCastException at this point; it is not reported as missing.
      TextView aiTv = ViewBindings.findChildViewById(rootView, id);
      if (aiTv == null) {
        break missingId;
      }

      id = R.id.compare_icon;
      ImageView compareIcon = ViewBindings.findChildViewById(rootView, id);
      if (compareIcon == null) {
        break missingId;
      }

      id = R.id.compare_text;
      TextView compareText = ViewBindings.findChildViewById(rootView, id);
      if (compareText == null) {
        break missingId;
      }

      id = R.id.compare_tv;
      // A plain View target accepts any view class with this id, so this lookup fails only when
      // the id is absent.
      View compareTv = ViewBindings.findChildViewById(rootView, id);
      if (compareTv == null) {
        break missingId;
      }

      id = R.id.month_12_tv;
      View month12Tv = ViewBindings.findChildViewById(rootView, id);
      if (month12Tv == null) {
        break missingId;
      }

      id = R.id.month_3_tv;
      View month3Tv = ViewBindings.findChildViewById(rootView, id);
      if (month3Tv == null) {
        break missingId;
      }

      id = R.id.month_6_tv;
      View month6Tv = ViewBindings.findChildViewById(rootView, id);
      if (month6Tv == null) {
        break missingId;
      }

      id = R.id.month_angle_12;
      ImageView monthAngle12 = ViewBindings.findChildViewById(rootView, id);
      if (monthAngle12 == null) {
        break missingId;
      }

      id = R.id.month_angle_3;
      ImageView monthAngle3 = ViewBindings.findChildViewById(rootView, id);
      if (monthAngle3 == null) {
        break missingId;
      }

      id = R.id.month_angle_6;
      ImageView monthAngle6 = ViewBindings.findChildViewById(rootView, id);
      if (monthAngle6 == null) {
        break missingId;
      }

      id = R.id.month_tv_12;
      TextView monthTv12 = ViewBindings.findChildViewById(rootView, id);
      if (monthTv12 == null) {
        break missingId;
      }

      id = R.id.month_tv_3;
      TextView monthTv3 = ViewBindings.findChildViewById(rootView, id);
      if (monthTv3 == null) {
        break missingId;
      }

      id = R.id.month_tv_6;
      TextView monthTv6 = ViewBindings.findChildViewById(rootView, id);
      if (monthTv6 == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.position_icon;
      ImageView positionIcon = ViewBindings.findChildViewById(rootView, id);
      if (positionIcon == null) {
        break missingId;
      }

      id = R.id.position_text;
      TextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.position_tv;
      View positionTv = ViewBindings.findChildViewById(rootView, id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.price_angle;
      ImageView priceAngle = ViewBindings.findChildViewById(rootView, id);
      if (priceAngle == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.price_view;
      View priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.tag_icon;
      ImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      View tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.week_icon;
      ImageView weekIcon = ViewBindings.findChildViewById(rootView, id);
      if (weekIcon == null) {
        break missingId;
      }

      id = R.id.week_text;
      TextView weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      id = R.id.week_tv;
      View weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ItemEasyFundSingleTitleBinding((ConstraintLayout) rootView, aiTv, compareIcon,
          compareText, compareTv, month12Tv, month3Tv, month6Tv, monthAngle12, monthAngle3,
          monthAngle6, monthTv12, monthTv3, monthTv6, nameTv, positionIcon, positionText,
          positionTv, priceAngle, priceTv, priceView, tagIcon, tagText, tagTv, weekIcon, weekText,
          weekTv);
    }
    // id holds the lookup that failed, and getResourceName turns it into a package:type/entry name
    // so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
