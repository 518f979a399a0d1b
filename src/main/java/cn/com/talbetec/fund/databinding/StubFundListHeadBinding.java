/*
 * Binds the stub_fund_list_head layout's views to typed fields. inflate builds the view tree, and
 * bind looks up each required child by id and passes them all to the private constructor. The root
 * is cast to ConstraintLayout, so the layout's top element must be one. Once built, the binding
 * only holds references, and getRoot returns the same root that was given to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

public final class StubFundListHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View enterBtn;

  @NonNull
  public final ImageView enterIcon;

  @NonNull
  public final TextView fundBandTag1;

  @NonNull
  public final TextView fundBandTag2;

  @NonNull
  public final View fundListHeadBg;

  @NonNull
  public final View fundListHeadBottom;

  /**
   * This is a ConstraintLayout Group, which applies its own visibility to every view it
   * references, so hiding it hides several head views together.
   */
  @NonNull
  public final Group fundListHeadGroup;

  @NonNull
  public final TextView fundListTab1;

  @NonNull
  public final TextView fundListTab2;

  @NonNull
  public final TextView fundListTab3;

  @NonNull
  public final TextView fundListTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed that
   * every argument is non-null.
   */
  private StubFundListHeadBinding(@NonNull ConstraintLayout rootView, @NonNull View enterBtn,
      @NonNull ImageView enterIcon, @NonNull TextView fundBandTag1, @NonNull TextView fundBandTag2,
      @NonNull View fundListHeadBg, @NonNull View fundListHeadBottom,
      @NonNull Group fundListHeadGroup, @NonNull TextView fundListTab1,
      @NonNull TextView fundListTab2, @NonNull TextView fundListTab3,
      @NonNull TextView fundListTitle) {
    this.rootView = rootView;
    this.enterBtn = enterBtn;
    this.enterIcon = enterIcon;
    this.fundBandTag1 = fundBandTag1;
    this.fundBandTag2 = fundBandTag2;
    this.fundListHeadBg = fundListHeadBg;
    this.fundListHeadBottom = fundListHeadBottom;
    this.fundListHeadGroup = fundListHeadGroup;
    this.fundListTab1 = fundListTab1;
    this.fundListTab2 = fundListTab2;
    this.fundListTab3 = fundListTab3;
    this.fundListTitle = fundListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubFundListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubFundListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent without adding the view. Attaching is done only in the next step.
    View root = inflater.inflate(R.layout.stub_fund_list_head, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up eleven children in a fixed order and stops at the first one that is absent. Each
   * lookup overwrites id, so on exit id holds exactly the id that failed.
   */
  @NonNull
  public static StubFundListHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break jumps past the return to the error path below. The block cannot fall through
    // normally because it ends in a return.
    missingId: {
      id = R.id.enter_btn;
      View enterBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterBtn == null) {
        break missingId;
      }

      id = R.id.enter_icon;
      ImageView enterIcon = ViewBindings.findChildViewById(rootView, id);
      if (enterIcon == null) {
        break missingId;
      }

      id = R.id.fund_band_tag_1;
      TextView fundBandTag1 = ViewBindings.findChildViewById(rootView, id);
      if (fundBandTag1 == null) {
        break missingId;
      }

      id = R.id.fund_band_tag_2;
      TextView fundBandTag2 = ViewBindings.findChildViewById(rootView, id);
      if (fundBandTag2 == null) {
        break missingId;
      }

      id = R.id.fund_list_head_bg;
      View fundListHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (fundListHeadBg == null) {
        break missingId;
      }

      id = R.id.fund_list_head_bottom;
      View fundListHeadBottom = ViewBindings.findChildViewById(rootView, id);
      if (fundListHeadBottom == null) {
        break missingId;
      }

      id = R.id.fund_list_head_group;
      Group fundListHeadGroup = ViewBindings.findChildViewById(rootView, id);
      if (fundListHeadGroup == null) {
        break missingId;
      }

      id = R.id.fund_list_tab1;
      TextView fundListTab1 = ViewBindings.findChildViewById(rootView, id);
      if (fundListTab1 == null) {
        break missingId;
      }

      id = R.id.fund_list_tab2;
      TextView fundListTab2 = ViewBindings.findChildViewById(rootView, id);
      if (fundListTab2 == null) {
        break missingId;
      }

      id = R.id.fund_list_tab3;
      TextView fundListTab3 = ViewBindings.findChildViewById(rootView, id);
      if (fundListTab3 == null) {
        break missingId;
      }

      id = R.id.fund_list_title;
      TextView fundListTitle = ViewBindings.findChildViewById(rootView, id);
      if (fundListTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new StubFundListHeadBinding((ConstraintLayout) rootView, enterBtn, enterIcon,
          fundBandTag1, fundBandTag2, fundListHeadBg, fundListHeadBottom, fundListHeadGroup,
          fundListTab1, fundListTab2, fundListTab3, fundListTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // fund_list_title is reported by that entry name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
