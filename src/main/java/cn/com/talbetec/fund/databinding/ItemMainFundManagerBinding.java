/*
 * Holds typed references to the seventeen child views of the item_main_fund_manager layout and to
 * its ConstraintLayout root, so callers can use those views without repeated id lookups. Either
 * inflate overload turns the layout resource into a view tree and hands its root to bind. bind
 * looks up every required id under that root and only then builds the instance through the private
 * constructor. Once built, the object keeps no other state: every field is final and points into
 * the one tree that getRoot returns.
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
 * 基金经理layout
 */

public final class ItemMainFundManagerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the ViewBinding interface requires; it is the same view that
   * was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView key1;

  @NonNull
  public final TextView key2;

  @NonNull
  public final TextView key3;

  @NonNull
  public final TextView key4;

  @NonNull
  public final TextView key5;

  @NonNull
  public final TextView name;

  /**
   * Typed as plain View, so callers get only View methods such as setOnClickListener without a
   * cast.
   */
  @NonNull
  public final View postQuesBtn;

  @NonNull
  public final ImageView postQuesIcon;

  @NonNull
  public final TextView topFundChangePercent;

  @NonNull
  public final ImageView topFundIcon;

  @NonNull
  public final TextView topFundName;

  @NonNull
  public final TextView topFundTime;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  @NonNull
  public final TextView value5;

  private ItemMainFundManagerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView key1,
      @NonNull TextView key2, @NonNull TextView key3, @NonNull TextView key4,
      @NonNull TextView key5, @NonNull TextView name, @NonNull View postQuesBtn,
      @NonNull ImageView postQuesIcon, @NonNull TextView topFundChangePercent,
      @NonNull ImageView topFundIcon, @NonNull TextView topFundName, @NonNull TextView topFundTime,
      @NonNull TextView value1, @NonNull TextView value2, @NonNull TextView value3,
      @NonNull TextView value4, @NonNull TextView value5) {
    this.rootView = rootView;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.name = name;
    this.postQuesBtn = postQuesBtn;
    this.postQuesIcon = postQuesIcon;
    this.topFundChangePercent = topFundChangePercent;
    this.topFundIcon = topFundIcon;
    this.topFundName = topFundName;
    this.topFundTime = topFundTime;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainFundManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere; the
    // caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainFundManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from the parent, while the decision to attach is left to the branch below.
    View root = inflater.inflate(R.layout.item_main_fund_manager, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; when attachToParent is false, parent may be null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be this layout's ConstraintLayout root. Each generic lookup result
   * is cast to the declared local type on assignment, so a view with the right id but another
   * class throws ClassCastException instead of being skipped.
   */
  @NonNull
  public static ItemMainFundManagerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.key_1;
      TextView key1 = ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key_2;
      TextView key2 = ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key_3;
      TextView key3 = ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key_4;
      TextView key4 = ViewBindings.findChildViewById(rootView, id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.key_5;
      TextView key5 = ViewBindings.findChildViewById(rootView, id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.post_ques_btn;
      View postQuesBtn = ViewBindings.findChildViewById(rootView, id);
      if (postQuesBtn == null) {
        break missingId;
      }

      id = R.id.post_ques_icon;
      ImageView postQuesIcon = ViewBindings.findChildViewById(rootView, id);
      if (postQuesIcon == null) {
        break missingId;
      }

      id = R.id.top_fund_change_percent;
      TextView topFundChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (topFundChangePercent == null) {
        break missingId;
      }

      id = R.id.top_fund_icon;
      ImageView topFundIcon = ViewBindings.findChildViewById(rootView, id);
      if (topFundIcon == null) {
        break missingId;
      }

      id = R.id.top_fund_name;
      TextView topFundName = ViewBindings.findChildViewById(rootView, id);
      if (topFundName == null) {
        break missingId;
      }

      id = R.id.top_fund_time;
      TextView topFundTime = ViewBindings.findChildViewById(rootView, id);
      if (topFundTime == null) {
        break missingId;
      }

      id = R.id.value_1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value_2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value_3;
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.value_4;
      TextView value4 = ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      id = R.id.value_5;
      TextView value5 = ViewBindings.findChildViewById(rootView, id);
      if (value5 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded.
      return new ItemMainFundManagerBinding((ConstraintLayout) rootView, key1, key2, key3, key4,
          key5, name, postQuesBtn, postQuesIcon, topFundChangePercent, topFundIcon, topFundName,
          topFundTime, value1, value2, value3, value4, value5);
    }
    // Reached only through a break, with id left at the first absent view in lookup order: if
    // key_3 and value_2 are both missing, key_3 is named. getResourceName gives the full
    // package:type/entry name, which here ends in id/key_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
