/*
 * Holds typed references to the views of the item_filter_unit layout: five unit_type views with
 * matching checked ImageViews, a title, the add and delete controls, the "ma" view and its text, a
 * constraint Group and the mid_line Guideline. The inflate overloads inflate the layout,
 * optionally attach it, and then delegate to bind. bind resolves all twenty children in a fixed
 * order. It builds the binding only when every lookup succeeds, otherwise it throws naming the
 * first id not found. The root is required to be a ConstraintLayout.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

public final class ItemFilterUnitBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view originally passed to bind, not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint-layout Group, which applies visibility and elevation changes to the views it
   * references as a unit. Which views it references is defined in the layout, not here.
   */
  @NonNull
  public final Group addMoreGroup;

  @NonNull
  public final TextView filterUnitTitle;

  @NonNull
  public final View fundIconDelBtn;

  @NonNull
  public final ImageView fundIconDelIcon;

  @NonNull
  public final ImageView fundUnitAddIcon;

  @NonNull
  public final View fundUnitAddLine;

  @NonNull
  public final TextView fundUnitAddTv;

  @NonNull
  public final View fundUnitMa;

  @NonNull
  public final TextView fundUnitMaTv;

  @NonNull
  public final Guideline midLine;

  @NonNull
  public final View unitType1;

  @NonNull
  public final View unitType2;

  @NonNull
  public final View unitType3;

  @NonNull
  public final View unitType4;

  @NonNull
  public final View unitType5;

  @NonNull
  public final ImageView unitTypeChecked1;

  @NonNull
  public final ImageView unitTypeChecked2;

  @NonNull
  public final ImageView unitTypeChecked3;

  @NonNull
  public final ImageView unitTypeChecked4;

  @NonNull
  public final ImageView unitTypeChecked5;

  /**
   * Private, so instances exist only once bind has verified all twenty references are non-null.
   */
  private ItemFilterUnitBinding(@NonNull ConstraintLayout rootView, @NonNull Group addMoreGroup,
      @NonNull TextView filterUnitTitle, @NonNull View fundIconDelBtn,
      @NonNull ImageView fundIconDelIcon, @NonNull ImageView fundUnitAddIcon,
      @NonNull View fundUnitAddLine, @NonNull TextView fundUnitAddTv, @NonNull View fundUnitMa,
      @NonNull TextView fundUnitMaTv, @NonNull Guideline midLine, @NonNull View unitType1,
      @NonNull View unitType2, @NonNull View unitType3, @NonNull View unitType4,
      @NonNull View unitType5, @NonNull ImageView unitTypeChecked1,
      @NonNull ImageView unitTypeChecked2, @NonNull ImageView unitTypeChecked3,
      @NonNull ImageView unitTypeChecked4, @NonNull ImageView unitTypeChecked5) {
    this.rootView = rootView;
    this.addMoreGroup = addMoreGroup;
    this.filterUnitTitle = filterUnitTitle;
    this.fundIconDelBtn = fundIconDelBtn;
    this.fundIconDelIcon = fundIconDelIcon;
    this.fundUnitAddIcon = fundUnitAddIcon;
    this.fundUnitAddLine = fundUnitAddLine;
    this.fundUnitAddTv = fundUnitAddTv;
    this.fundUnitMa = fundUnitMa;
    this.fundUnitMaTv = fundUnitMaTv;
    this.midLine = midLine;
    this.unitType1 = unitType1;
    this.unitType2 = unitType2;
    this.unitType3 = unitType3;
    this.unitType4 = unitType4;
    this.unitType5 = unitType5;
    this.unitTypeChecked1 = unitTypeChecked1;
    this.unitTypeChecked2 = unitTypeChecked2;
    this.unitTypeChecked3 = unitTypeChecked3;
    this.unitTypeChecked4 = unitTypeChecked4;
    this.unitTypeChecked5 = unitTypeChecked5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Supplying the parent only lets it compute layout
    // params. The addView below performs the attach when requested, which keeps bind independent
    // of the flag.
    View root = inflater.inflate(R.layout.item_filter_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterUnitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks to the code after this block. The shared id variable then still names
    // the view that was not found, so the error reports the first gap in this lookup order.
    missingId: {
      id = R.id.add_more_group;
      // The result is cast to Group on assignment. A view of another type under add_more_group
      // throws ClassCastException here, not the missing-view exception.
      Group addMoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (addMoreGroup == null) {
        break missingId;
      }

      id = R.id.filter_unit_title;
      TextView filterUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterUnitTitle == null) {
        break missingId;
      }

      id = R.id.fund_icon_del_btn;
      View fundIconDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (fundIconDelBtn == null) {
        break missingId;
      }

      id = R.id.fund_icon_del_icon;
      ImageView fundIconDelIcon = ViewBindings.findChildViewById(rootView, id);
      if (fundIconDelIcon == null) {
        break missingId;
      }

      id = R.id.fund_unit_add_icon;
      ImageView fundUnitAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (fundUnitAddIcon == null) {
        break missingId;
      }

      id = R.id.fund_unit_add_line;
      View fundUnitAddLine = ViewBindings.findChildViewById(rootView, id);
      if (fundUnitAddLine == null) {
        break missingId;
      }

      id = R.id.fund_unit_add_tv;
      TextView fundUnitAddTv = ViewBindings.findChildViewById(rootView, id);
      if (fundUnitAddTv == null) {
        break missingId;
      }

      id = R.id.fund_unit_ma;
      View fundUnitMa = ViewBindings.findChildViewById(rootView, id);
      if (fundUnitMa == null) {
        break missingId;
      }

      id = R.id.fund_unit_ma_tv;
      TextView fundUnitMaTv = ViewBindings.findChildViewById(rootView, id);
      if (fundUnitMaTv == null) {
        break missingId;
      }

      // mid_line is the same id name used in other item layouts. It resolves only within this
      // rootView's subtree, so each binding gets its own Guideline.
      id = R.id.mid_line;
      Guideline midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      // Example of the ordering: if unit_type_1 through unit_type_3 are present but unit_type_4 is
      // absent, the break happens with id at R.id.unit_type_4. In that case the five checked icons
      // are never looked up.
      id = R.id.unit_type_1;
      View unitType1 = ViewBindings.findChildViewById(rootView, id);
      if (unitType1 == null) {
        break missingId;
      }

      id = R.id.unit_type_2;
      View unitType2 = ViewBindings.findChildViewById(rootView, id);
      if (unitType2 == null) {
        break missingId;
      }

      id = R.id.unit_type_3;
      View unitType3 = ViewBindings.findChildViewById(rootView, id);
      if (unitType3 == null) {
        break missingId;
      }

      id = R.id.unit_type_4;
      View unitType4 = ViewBindings.findChildViewById(rootView, id);
      if (unitType4 == null) {
        break missingId;
      }

      id = R.id.unit_type_5;
      View unitType5 = ViewBindings.findChildViewById(rootView, id);
      if (unitType5 == null) {
        break missingId;
      }

      id = R.id.unit_type_checked_1;
      ImageView unitTypeChecked1 = ViewBindings.findChildViewById(rootView, id);
      if (unitTypeChecked1 == null) {
        break missingId;
      }

      id = R.id.unit_type_checked_2;
      ImageView unitTypeChecked2 = ViewBindings.findChildViewById(rootView, id);
      if (unitTypeChecked2 == null) {
        break missingId;
      }

      id = R.id.unit_type_checked_3;
      ImageView unitTypeChecked3 = ViewBindings.findChildViewById(rootView, id);
      if (unitTypeChecked3 == null) {
        break missingId;
      }

      id = R.id.unit_type_checked_4;
      ImageView unitTypeChecked4 = ViewBindings.findChildViewById(rootView, id);
      if (unitTypeChecked4 == null) {
        break missingId;
      }

      id = R.id.unit_type_checked_5;
      ImageView unitTypeChecked5 = ViewBindings.findChildViewById(rootView, id);
      if (unitTypeChecked5 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout, or ClassCastException is thrown.
      return new ItemFilterUnitBinding((ConstraintLayout) rootView, addMoreGroup, filterUnitTitle,
          fundIconDelBtn, fundIconDelIcon, fundUnitAddIcon, fundUnitAddLine, fundUnitAddTv,
          fundUnitMa, fundUnitMaTv, midLine, unitType1, unitType2, unitType3, unitType4, unitType5,
          unitTypeChecked1, unitTypeChecked2, unitTypeChecked3, unitTypeChecked4,
          unitTypeChecked5);
    }
    // Turns the failing numeric id into its package:type/entry name for the exception text.
    // getResourceName throws Resources.NotFoundException itself if the id is not found in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
