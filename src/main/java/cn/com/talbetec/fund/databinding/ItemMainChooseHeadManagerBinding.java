/*
 * Binds the item_main_choose_head_manager layout to typed fields. It follows the same inflate,
 * bind and constructor path as the fund variant, with four more mood line and title views. bind
 * fetches twelve required children in declaration order and builds the binding only when all of
 * them are found. Otherwise it throws naming the first absent id, so holders of a binding can use
 * every field without null checks.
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
 * A view binding class for the layout `item_main_choose_head_manager`.
 */
public final class ItemMainChooseHeadManagerBinding implements ViewBinding {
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
   * A View.
   */
  public final View moodLeftLine;

  /**
   * A TextView.
   */
  public final TextView moodLeftTitle;

  /**
   * A View.
   */
  public final View moodRightLine;

  /**
   * A TextView.
   */
  public final TextView moodRightTitle;

  /**
   * An ImageView.
   */
  public final ImageView moodTitle;

  /**
   * Only bind calls this, and only after all twelve lookups succeeded, so none of the stored views
   * is null.
   */
  private ItemMainChooseHeadManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chooseRvLevel2, @NonNull RecyclerView chooseRvLevel3,
      @NonNull View enterBtn, @NonNull ImageView enterIcon, @NonNull TextView enterTv,
      @NonNull RecyclerView managerListRv, @NonNull TextView moodContentTips,
      @NonNull View moodLeftLine, @NonNull TextView moodLeftTitle, @NonNull View moodRightLine,
      @NonNull TextView moodRightTitle, @NonNull ImageView moodTitle) {
    this.rootView = rootView;
    this.chooseRvLevel2 = chooseRvLevel2;
    this.chooseRvLevel3 = chooseRvLevel3;
    this.enterBtn = enterBtn;
    this.enterIcon = enterIcon;
    this.enterTv = enterTv;
    this.managerListRv = managerListRv;
    this.moodContentTips = moodContentTips;
    this.moodLeftLine = moodLeftLine;
    this.moodLeftTitle = moodLeftTitle;
    this.moodRightLine = moodRightLine;
    this.moodRightTitle = moodRightTitle;
    this.moodTitle = moodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, which is also the ancestor searched for every child field.
    return rootView;
  }

  @NonNull
  public static ItemMainChooseHeadManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload produces a detached item, so the XML root's layout params are not
    // tied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainChooseHeadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to the explicit addView below so the returned root is the item, not
    // parent. That call requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_choose_head_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainChooseHeadManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Each step overwrites id before searching, which is why the single shared variable is
      // correct at any break.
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

      // With mood_left_line missing, the seven earlier lookups succeed, id is R.id.mood_left_line,
      // and the later mood views are never looked up.
      id = R.id.mood_left_line;
      View moodLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (moodLeftLine == null) {
        break missingId;
      }

      id = R.id.mood_left_title;
      TextView moodLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (moodLeftTitle == null) {
        break missingId;
      }

      id = R.id.mood_right_line;
      View moodRightLine = ViewBindings.findChildViewById(rootView, id);
      if (moodRightLine == null) {
        break missingId;
      }

      id = R.id.mood_right_title;
      TextView moodRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (moodRightTitle == null) {
        break missingId;
      }

      id = R.id.mood_title;
      ImageView moodTitle = ViewBindings.findChildViewById(rootView, id);
      if (moodTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails on this cast with ClassCastException after all
      // lookups passed.
      return new ItemMainChooseHeadManagerBinding((ConstraintLayout) rootView, chooseRvLevel2,
          chooseRvLevel3, enterBtn, enterIcon, enterTv, managerListRv, moodContentTips,
          moodLeftLine, moodLeftTitle, moodRightLine, moodRightTitle, moodTitle);
    }
    // Only a break lands here, and getResourceName turns the recorded id into package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
