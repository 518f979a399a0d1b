/*
 * Holds typed references to the views of the item_filter_week layout: four week_type views each
 * with a checked ImageView, a title, add and delete controls, the "ma" view and its label, a
 * constraint Group and the mid_line Guideline. Creation goes through the inflate overloads or
 * directly through bind on an existing root. bind checks each required child in a fixed order. It
 * either returns a fully populated binding or throws naming the first missing id. The root view
 * must be a ConstraintLayout.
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

public final class ItemFilterWeekBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is the same root view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint-layout Group, so visibility set on it is applied to all views it references in
   * the layout.
   */
  @NonNull
  public final Group addMoreGroup;

  @NonNull
  public final TextView filterWeekTitle;

  @NonNull
  public final View fundIconDelBtn;

  @NonNull
  public final ImageView fundIconDelIcon;

  @NonNull
  public final ImageView fundWeekAddIcon;

  @NonNull
  public final View fundWeekAddLine;

  @NonNull
  public final TextView fundWeekAddTv;

  @NonNull
  public final View fundWeekMa;

  @NonNull
  public final TextView fundWeekMaTv;

  @NonNull
  public final Guideline midLine;

  @NonNull
  public final View weekType1;

  @NonNull
  public final View weekType2;

  @NonNull
  public final View weekType3;

  @NonNull
  public final View weekType4;

  @NonNull
  public final ImageView weekTypeChecked1;

  @NonNull
  public final ImageView weekTypeChecked2;

  @NonNull
  public final ImageView weekTypeChecked3;

  @NonNull
  public final ImageView weekTypeChecked4;

  /**
   * Private constructor; only bind calls it, after confirming all eighteen child views were found.
   */
  private ItemFilterWeekBinding(@NonNull ConstraintLayout rootView, @NonNull Group addMoreGroup,
      @NonNull TextView filterWeekTitle, @NonNull View fundIconDelBtn,
      @NonNull ImageView fundIconDelIcon, @NonNull ImageView fundWeekAddIcon,
      @NonNull View fundWeekAddLine, @NonNull TextView fundWeekAddTv, @NonNull View fundWeekMa,
      @NonNull TextView fundWeekMaTv, @NonNull Guideline midLine, @NonNull View weekType1,
      @NonNull View weekType2, @NonNull View weekType3, @NonNull View weekType4,
      @NonNull ImageView weekTypeChecked1, @NonNull ImageView weekTypeChecked2,
      @NonNull ImageView weekTypeChecked3, @NonNull ImageView weekTypeChecked4) {
    this.rootView = rootView;
    this.addMoreGroup = addMoreGroup;
    this.filterWeekTitle = filterWeekTitle;
    this.fundIconDelBtn = fundIconDelBtn;
    this.fundIconDelIcon = fundIconDelIcon;
    this.fundWeekAddIcon = fundWeekAddIcon;
    this.fundWeekAddLine = fundWeekAddLine;
    this.fundWeekAddTv = fundWeekAddTv;
    this.fundWeekMa = fundWeekMa;
    this.fundWeekMaTv = fundWeekMaTv;
    this.midLine = midLine;
    this.weekType1 = weekType1;
    this.weekType2 = weekType2;
    this.weekType3 = weekType3;
    this.weekType4 = weekType4;
    this.weekTypeChecked1 = weekTypeChecked1;
    this.weekTypeChecked2 = weekTypeChecked2;
    this.weekTypeChecked3 = weekTypeChecked3;
    this.weekTypeChecked4 = weekTypeChecked4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater, with the parent used only for layout params. The
    // explicit addView handles attaching, so bind receives a root that has not yet been attached
    // either way.
    View root = inflater.inflate(R.layout.item_filter_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterWeekBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking from this labeled block skips the construction and falls through to the error path.
    // Because id is reassigned before each lookup, it identifies the first view that came back
    // null.
    missingId: {
      id = R.id.add_more_group;
      Group addMoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (addMoreGroup == null) {
        break missingId;
      }

      id = R.id.filter_week_title;
      TextView filterWeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterWeekTitle == null) {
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

      id = R.id.fund_week_add_icon;
      // The lookup's generic result is cast to ImageView on assignment. A differently typed view
      // with this id fails with ClassCastException, not the missing-view message.
      ImageView fundWeekAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (fundWeekAddIcon == null) {
        break missingId;
      }

      id = R.id.fund_week_add_line;
      View fundWeekAddLine = ViewBindings.findChildViewById(rootView, id);
      if (fundWeekAddLine == null) {
        break missingId;
      }

      id = R.id.fund_week_add_tv;
      TextView fundWeekAddTv = ViewBindings.findChildViewById(rootView, id);
      if (fundWeekAddTv == null) {
        break missingId;
      }

      id = R.id.fund_week_ma;
      View fundWeekMa = ViewBindings.findChildViewById(rootView, id);
      if (fundWeekMa == null) {
        break missingId;
      }

      id = R.id.fund_week_ma_tv;
      TextView fundWeekMaTv = ViewBindings.findChildViewById(rootView, id);
      if (fundWeekMaTv == null) {
        break missingId;
      }

      id = R.id.mid_line;
      Guideline midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      id = R.id.week_type_1;
      View weekType1 = ViewBindings.findChildViewById(rootView, id);
      if (weekType1 == null) {
        break missingId;
      }

      id = R.id.week_type_2;
      View weekType2 = ViewBindings.findChildViewById(rootView, id);
      if (weekType2 == null) {
        break missingId;
      }

      id = R.id.week_type_3;
      View weekType3 = ViewBindings.findChildViewById(rootView, id);
      if (weekType3 == null) {
        break missingId;
      }

      // For instance, if week_type_1 to week_type_3 exist but week_type_4 does not, the break
      // leaves id at R.id.week_type_4. None of the checked icons are looked up.
      id = R.id.week_type_4;
      View weekType4 = ViewBindings.findChildViewById(rootView, id);
      if (weekType4 == null) {
        break missingId;
      }

      id = R.id.week_type_checked_1;
      ImageView weekTypeChecked1 = ViewBindings.findChildViewById(rootView, id);
      if (weekTypeChecked1 == null) {
        break missingId;
      }

      id = R.id.week_type_checked_2;
      ImageView weekTypeChecked2 = ViewBindings.findChildViewById(rootView, id);
      if (weekTypeChecked2 == null) {
        break missingId;
      }

      id = R.id.week_type_checked_3;
      ImageView weekTypeChecked3 = ViewBindings.findChildViewById(rootView, id);
      if (weekTypeChecked3 == null) {
        break missingId;
      }

      id = R.id.week_type_checked_4;
      ImageView weekTypeChecked4 = ViewBindings.findChildViewById(rootView, id);
      if (weekTypeChecked4 == null) {
        break missingId;
      }

      // Casting the root view to ConstraintLayout throws ClassCastException if the layout uses a
      // different root type.
      return new ItemFilterWeekBinding((ConstraintLayout) rootView, addMoreGroup, filterWeekTitle,
          fundIconDelBtn, fundIconDelIcon, fundWeekAddIcon, fundWeekAddLine, fundWeekAddTv,
          fundWeekMa, fundWeekMaTv, midLine, weekType1, weekType2, weekType3, weekType4,
          weekTypeChecked1, weekTypeChecked2, weekTypeChecked3, weekTypeChecked4);
    }
    // getResourceName gives the package:type/entry name of the failing id for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
