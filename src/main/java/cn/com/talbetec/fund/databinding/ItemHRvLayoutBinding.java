/*
 * Maps the item_h_rv_layout layout onto typed fields, giving callers direct references instead of
 * repeated id lookups. The two inflate overloads inflate the layout and pass the result to bind,
 * which can also be called on a view inflated by other means. bind checks 28 required child views
 * one after another and builds an instance through the private constructor only if none is
 * missing; otherwise it throws. Every field of a constructed binding is therefore non-null.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

public final class ItemHRvLayoutBinding implements ViewBinding {
  /**
   * Holds the view bind was given, i.e. the inflated layout root, not any container it was added
   * to; exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView idCode;

  @NonNull
  public final View idLine;

  /**
   * A ConstraintLayout nested under the root; a view of another class under this id makes the
   * assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout idMoveLayout;

  @NonNull
  public final TextView idName;

  @NonNull
  public final TextView itemText1;

  @NonNull
  public final TextView itemText10Bottom;

  @NonNull
  public final TextView itemText10Top;

  @NonNull
  public final TextView itemText2Bottom;

  /**
   * Looked up between item_text_2_bottom and item_text_2_top, matching the string order used for
   * every id in bind.
   */
  @NonNull
  public final TextView itemText2Mid;

  @NonNull
  public final TextView itemText2Top;

  @NonNull
  public final TextView itemText3;

  @NonNull
  public final TextView itemText4;

  @NonNull
  public final TextView itemText5;

  @NonNull
  public final TextView itemText6;

  @NonNull
  public final TextView itemText7;

  @NonNull
  public final TextView itemText8;

  @NonNull
  public final TextView itemText9;

  @NonNull
  public final View itemView1;

  @NonNull
  public final View itemView10;

  @NonNull
  public final View itemView2;

  @NonNull
  public final View itemView3;

  @NonNull
  public final View itemView4;

  @NonNull
  public final View itemView5;

  @NonNull
  public final View itemView6;

  @NonNull
  public final View itemView7;

  @NonNull
  public final View itemView8;

  @NonNull
  public final View itemView9;

  /**
   * A Guideline is still a required child here; a layout without mid_line fails in bind.
   */
  @NonNull
  public final Guideline midLine;

  /**
   * Only bind calls this, after every lookup has returned non-null, so the constructor itself
   * performs no checks.
   */
  private ItemHRvLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView idCode,
      @NonNull View idLine, @NonNull ConstraintLayout idMoveLayout, @NonNull TextView idName,
      @NonNull TextView itemText1, @NonNull TextView itemText10Bottom,
      @NonNull TextView itemText10Top, @NonNull TextView itemText2Bottom,
      @NonNull TextView itemText2Mid, @NonNull TextView itemText2Top, @NonNull TextView itemText3,
      @NonNull TextView itemText4, @NonNull TextView itemText5, @NonNull TextView itemText6,
      @NonNull TextView itemText7, @NonNull TextView itemText8, @NonNull TextView itemText9,
      @NonNull View itemView1, @NonNull View itemView10, @NonNull View itemView2,
      @NonNull View itemView3, @NonNull View itemView4, @NonNull View itemView5,
      @NonNull View itemView6, @NonNull View itemView7, @NonNull View itemView8,
      @NonNull View itemView9, @NonNull Guideline midLine) {
    this.rootView = rootView;
    this.idCode = idCode;
    this.idLine = idLine;
    this.idMoveLayout = idMoveLayout;
    this.idName = idName;
    this.itemText1 = itemText1;
    this.itemText10Bottom = itemText10Bottom;
    this.itemText10Top = itemText10Top;
    this.itemText2Bottom = itemText2Bottom;
    this.itemText2Mid = itemText2Mid;
    this.itemText2Top = itemText2Top;
    this.itemText3 = itemText3;
    this.itemText4 = itemText4;
    this.itemText5 = itemText5;
    this.itemText6 = itemText6;
    this.itemText7 = itemText7;
    this.itemText8 = itemText8;
    this.itemText9 = itemText9;
    this.itemView1 = itemView1;
    this.itemView10 = itemView10;
    this.itemView2 = itemView2;
    this.itemView3 = itemView3;
    this.itemView4 = itemView4;
    this.itemView5 = itemView5;
    this.itemView6 = itemView6;
    this.itemView7 = itemView7;
    this.itemView8 = itemView8;
    this.itemView9 = itemView9;
    this.midLine = midLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent instead of the new root, so bind would
    // search the wrong view; the root is attached by hand below instead.
    View root = inflater.inflate(R.layout.item_h_rv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHRvLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order is by id name as a string: item_view_10 is checked before item_view_2. With
      // item_text_2_mid and item_view_9 both absent, the exception names item_text_2_mid, the
      // earlier one.
      id = R.id.id_code;
      // The search covers rootView's children and their descendants, not rootView itself.
      TextView idCode = ViewBindings.findChildViewById(rootView, id);
      if (idCode == null) {
        break missingId;
      }

      id = R.id.id_line;
      View idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.id_move_layout;
      ConstraintLayout idMoveLayout = ViewBindings.findChildViewById(rootView, id);
      if (idMoveLayout == null) {
        break missingId;
      }

      id = R.id.id_name;
      TextView idName = ViewBindings.findChildViewById(rootView, id);
      if (idName == null) {
        break missingId;
      }

      id = R.id.item_text_1;
      TextView itemText1 = ViewBindings.findChildViewById(rootView, id);
      if (itemText1 == null) {
        break missingId;
      }

      id = R.id.item_text_10_bottom;
      TextView itemText10Bottom = ViewBindings.findChildViewById(rootView, id);
      if (itemText10Bottom == null) {
        break missingId;
      }

      id = R.id.item_text_10_top;
      TextView itemText10Top = ViewBindings.findChildViewById(rootView, id);
      if (itemText10Top == null) {
        break missingId;
      }

      id = R.id.item_text_2_bottom;
      TextView itemText2Bottom = ViewBindings.findChildViewById(rootView, id);
      if (itemText2Bottom == null) {
        break missingId;
      }

      id = R.id.item_text_2_mid;
      TextView itemText2Mid = ViewBindings.findChildViewById(rootView, id);
      if (itemText2Mid == null) {
        break missingId;
      }

      id = R.id.item_text_2_top;
      TextView itemText2Top = ViewBindings.findChildViewById(rootView, id);
      if (itemText2Top == null) {
        break missingId;
      }

      id = R.id.item_text_3;
      TextView itemText3 = ViewBindings.findChildViewById(rootView, id);
      if (itemText3 == null) {
        break missingId;
      }

      id = R.id.item_text_4;
      TextView itemText4 = ViewBindings.findChildViewById(rootView, id);
      if (itemText4 == null) {
        break missingId;
      }

      id = R.id.item_text_5;
      TextView itemText5 = ViewBindings.findChildViewById(rootView, id);
      if (itemText5 == null) {
        break missingId;
      }

      id = R.id.item_text_6;
      TextView itemText6 = ViewBindings.findChildViewById(rootView, id);
      if (itemText6 == null) {
        break missingId;
      }

      id = R.id.item_text_7;
      TextView itemText7 = ViewBindings.findChildViewById(rootView, id);
      if (itemText7 == null) {
        break missingId;
      }

      id = R.id.item_text_8;
      TextView itemText8 = ViewBindings.findChildViewById(rootView, id);
      if (itemText8 == null) {
        break missingId;
      }

      id = R.id.item_text_9;
      TextView itemText9 = ViewBindings.findChildViewById(rootView, id);
      if (itemText9 == null) {
        break missingId;
      }

      id = R.id.item_view_1;
      View itemView1 = ViewBindings.findChildViewById(rootView, id);
      if (itemView1 == null) {
        break missingId;
      }

      id = R.id.item_view_10;
      View itemView10 = ViewBindings.findChildViewById(rootView, id);
      if (itemView10 == null) {
        break missingId;
      }

      id = R.id.item_view_2;
      View itemView2 = ViewBindings.findChildViewById(rootView, id);
      if (itemView2 == null) {
        break missingId;
      }

      id = R.id.item_view_3;
      View itemView3 = ViewBindings.findChildViewById(rootView, id);
      if (itemView3 == null) {
        break missingId;
      }

      id = R.id.item_view_4;
      View itemView4 = ViewBindings.findChildViewById(rootView, id);
      if (itemView4 == null) {
        break missingId;
      }

      id = R.id.item_view_5;
      View itemView5 = ViewBindings.findChildViewById(rootView, id);
      if (itemView5 == null) {
        break missingId;
      }

      id = R.id.item_view_6;
      View itemView6 = ViewBindings.findChildViewById(rootView, id);
      if (itemView6 == null) {
        break missingId;
      }

      id = R.id.item_view_7;
      View itemView7 = ViewBindings.findChildViewById(rootView, id);
      if (itemView7 == null) {
        break missingId;
      }

      id = R.id.item_view_8;
      View itemView8 = ViewBindings.findChildViewById(rootView, id);
      if (itemView8 == null) {
        break missingId;
      }

      id = R.id.item_view_9;
      View itemView9 = ViewBindings.findChildViewById(rootView, id);
      if (itemView9 == null) {
        break missingId;
      }

      id = R.id.mid_line;
      Guideline midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      // All 28 references are non-null at this point. Arguments of equal type sit side by side, so
      // a misordered call would compile and silently bind the wrong views.
      return new ItemHRvLayoutBinding((ConstraintLayout) rootView, idCode, idLine, idMoveLayout,
          idName, itemText1, itemText10Bottom, itemText10Top, itemText2Bottom, itemText2Mid,
          itemText2Top, itemText3, itemText4, itemText5, itemText6, itemText7, itemText8, itemText9,
          itemView1, itemView10, itemView2, itemView3, itemView4, itemView5, itemView6, itemView7,
          itemView8, itemView9, midLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a layout missing any required id fails here on its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
