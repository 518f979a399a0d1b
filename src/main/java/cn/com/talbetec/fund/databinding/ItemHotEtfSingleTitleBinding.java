/*
 * Holds direct references to the twenty-nine child views of the item_hot_etf_single_title layout
 * and its ConstraintLayout root, so callers can fill a hot-ETF row without repeated lookups. A
 * caller either inflates the layout through one of the two inflate methods or passes an already
 * inflated tree to bind. Both inflate paths end in bind, which resolves every required child by ID
 * and only then calls the private constructor. The constructor just stores the references in final
 * fields, so they never change afterwards. If any child is absent, bind stops at the first one and
 * throws, so no half-filled instance is returned.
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

public final class ItemHotEtfSingleTitleBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reachable only through getRoot, which is the view
   * a caller places on screen or adds to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aiTv;

  /**
   * Declared as plain View rather than TextView, so only View methods such as visibility or click
   * listeners are reachable; the same holds for month3Tv, month6Tv, pbTv, peTv, positionTv,
   * priceView, tagTv and weekTv.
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
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor itself checks nothing and just stores each reference.
   */
  private ItemHotEtfSingleTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aiTv,
      @NonNull View month12Tv, @NonNull View month3Tv, @NonNull View month6Tv,
      @NonNull ImageView monthAngle12, @NonNull ImageView monthAngle3,
      @NonNull ImageView monthAngle6, @NonNull TextView monthTv12, @NonNull TextView monthTv3,
      @NonNull TextView monthTv6, @NonNull TextView nameTv, @NonNull ImageView pbIcon,
      @NonNull TextView pbText, @NonNull View pbTv, @NonNull ImageView peIcon,
      @NonNull TextView peText, @NonNull View peTv, @NonNull ImageView positionIcon,
      @NonNull TextView positionText, @NonNull View positionTv, @NonNull ImageView priceAngle,
      @NonNull TextView priceTv, @NonNull View priceView, @NonNull ImageView tagIcon,
      @NonNull TextView tagText, @NonNull View tagTv, @NonNull ImageView weekIcon,
      @NonNull TextView weekText, @NonNull View weekTv) {
    this.rootView = rootView;
    this.aiTv = aiTv;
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
    this.tagIcon = tagIcon;
    this.tagText = tagText;
    this.tagTv = tagTv;
    this.weekIcon = weekIcon;
    this.weekText = weekText;
    this.weekTv = weekTv;
  }

  /**
   * Returns the same ConstraintLayout instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached until the caller adds it somewhere.
   */
  @NonNull
  public static ItemHotEtfSingleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are resolved against it,
   * and the inflater is always told not to attach; attaching is done afterwards by addView. With
   * attachToParent true, parent must be non-null, otherwise addView throws a NullPointerException
   * after inflation has already run.
   */
  @NonNull
  public static ItemHotEtfSingleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_etf_single_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception is thrown even though
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks the children up in a fixed order; the order matters only for error reporting, because
   * the first ID not found is the one named. For example, if both month_3_tv and week_tv are
   * absent, lookup stops at month_3_tv and week_tv is never searched.
   */
  @NonNull
  public static ItemHotEtfSingleTitleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.ai_tv;
      // findChildViewById returns a generic type, so a view found under this ID but of another
      // class fails with ClassCastException at this assignment instead of yielding null.
      TextView aiTv = ViewBindings.findChildViewById(rootView, id);
      if (aiTv == null) {
        break missingId;
      }

      id = R.id.month_12_tv;
      // A plain View target accepts whatever class the layout uses for this ID, so only the view's
      // presence is checked.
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

      id = R.id.pb_icon;
      ImageView pbIcon = ViewBindings.findChildViewById(rootView, id);
      if (pbIcon == null) {
        break missingId;
      }

      id = R.id.pb_text;
      TextView pbText = ViewBindings.findChildViewById(rootView, id);
      if (pbText == null) {
        break missingId;
      }

      id = R.id.pb_tv;
      View pbTv = ViewBindings.findChildViewById(rootView, id);
      if (pbTv == null) {
        break missingId;
      }

      id = R.id.pe_icon;
      ImageView peIcon = ViewBindings.findChildViewById(rootView, id);
      if (peIcon == null) {
        break missingId;
      }

      id = R.id.pe_text;
      TextView peText = ViewBindings.findChildViewById(rootView, id);
      if (peText == null) {
        break missingId;
      }

      id = R.id.pe_tv;
      View peTv = ViewBindings.findChildViewById(rootView, id);
      if (peTv == null) {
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

      // Reached only when all twenty-nine lookups succeeded; rootView must be a ConstraintLayout,
      // otherwise this cast throws ClassCastException, which therefore appears only when no child
      // is missing.
      return new ItemHotEtfSingleTitleBinding((ConstraintLayout) rootView, aiTv, month12Tv,
          month3Tv, month6Tv, monthAngle12, monthAngle3, monthAngle6, monthTv12, monthTv3, monthTv6,
          nameTv, pbIcon, pbText, pbTv, peIcon, peText, peTv, positionIcon, positionText,
          positionTv, priceAngle, priceTv, priceView, tagIcon, tagText, tagTv, weekIcon, weekText,
          weekTv);
    }
    // id still holds the last ID tried, which is the missing one; getResourceName turns it into
    // the full package:type/entry name, so for example a missing ai_tv is reported with a name
    // ending in id/ai_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
