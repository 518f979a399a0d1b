/*
 * Binds the item_main_choose_head_fund layout to typed fields. Control runs from inflate to bind
 * to the private constructor, and callers holding an inflated root can call bind directly. bind
 * fetches eight required children by id and either returns a complete binding or throws, so no
 * partial object is ever built. Every public field and getRoot therefore return non-null views for
 * the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

/**
 * A view binding class for the layout `item_main_choose_head_fund`.
 */
public final class ItemMainChooseHeadFundBinding implements ViewBinding {
  /**
   * The root object.
   */
  private final ConstraintLayout rootView;

  /**
   * A RecyclerView.
   */
  public final RecyclerView chooseRvLevel2;

  /**
   * A RecyclerView.
   */
  public final RecyclerView chooseRvLevel3;

  /**
   * A View.
   */
  public final View enterBtn;

  /**
   * An ImageView.
   */
  public final ImageView enterIcon;

  /**
   * A TextView.
   */
  public final TextView enterTv;

  /**
   * A RecyclerView.
   */
  public final RecyclerView managerListRv;

  /**
   * A TextView.
   */
  public final TextView moodContentTips;

  /**
   * An ImageView.
   */
  public final ImageView moodTitle;

  /**
   * Reached only from bind after all eight lookups returned views, so every argument is non-null
   * here.
   */
  private ItemMainChooseHeadFundBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chooseRvLevel2, @NonNull RecyclerView chooseRvLevel3,
      @NonNull View enterBtn, @NonNull ImageView enterIcon, @NonNull TextView enterTv,
      @NonNull RecyclerView managerListRv, @NonNull TextView moodContentTips,
      @NonNull ImageView moodTitle) {
    this.rootView = rootView;
    this.chooseRvLevel2 = chooseRvLevel2;
    this.chooseRvLevel3 = chooseRvLevel3;
    this.enterBtn = enterBtn;
    this.enterIcon = enterIcon;
    this.enterTv = enterTv;
    this.managerListRv = managerListRv;
    this.moodContentTips = moodContentTips;
    this.moodTitle = moodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemMainChooseHeadFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the item comes back detached for the caller to place
    // in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainChooseHeadFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated item itself is returned rather than the
    // parent, and parent only supplies layout params. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.item_main_choose_head_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainChooseHeadFundBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, with enter_icon
      // absent the first three succeed, id stays at R.id.enter_icon, and the error names that id.
      id = R.id.choose_rv_level_2;
      RecyclerView chooseRvLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (chooseRvLevel2 == null) {
        break missingId;
      }

      id = R.id.choose_rv_level_3;
      RecyclerView chooseRvLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (chooseRvLevel3 == null) {
        break missingId;
      }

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

      id = R.id.enter_tv;
      TextView enterTv = ViewBindings.findChildViewById(rootView, id);
      if (enterTv == null) {
        break missingId;
      }

      id = R.id.manager_list_rv;
      RecyclerView managerListRv = ViewBindings.findChildViewById(rootView, id);
      if (managerListRv == null) {
        break missingId;
      }

      id = R.id.mood_content_tips;
      TextView moodContentTips = ViewBindings.findChildViewById(rootView, id);
      if (moodContentTips == null) {
        break missingId;
      }

      id = R.id.mood_title;
      ImageView moodTitle = ViewBindings.findChildViewById(rootView, id);
      if (moodTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root handed to bind is not a ConstraintLayout,
      // even if every child was found.
      return new ItemMainChooseHeadFundBinding((ConstraintLayout) rootView, chooseRvLevel2,
          chooseRvLevel3, enterBtn, enterIcon, enterTv, managerListRv, moodContentTips, moodTitle);
    }
    // Only a break reaches here, so id holds the first missing view, which getResourceName renders
    // as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
