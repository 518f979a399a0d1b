/*
 * Wraps the item_main_tab_news layout, exposing nine child views, including a RecyclerView and two
 * line/title pairs, as final fields. Callers either inflate a fresh tree or pass an existing root
 * to bind. bind searches that root's descendants for each ID in turn. Construction succeeds only
 * when all nine are present; otherwise a NullPointerException reports the first missing ID.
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

public final class ItemMainTabNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View enterBtn;

  @NonNull
  public final ImageView enterIcon;

  @NonNull
  public final TextView enterTv;

  /**
   * This is only a reference to the list view; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView managerListRv;

  @NonNull
  public final View moodLeftLine;

  @NonNull
  public final TextView moodLeftTitle;

  @NonNull
  public final View moodRightLine;

  @NonNull
  public final TextView moodRightTitle;

  @NonNull
  public final ImageView userFundTitle;

  private ItemMainTabNewsBinding(@NonNull ConstraintLayout rootView, @NonNull View enterBtn,
      @NonNull ImageView enterIcon, @NonNull TextView enterTv, @NonNull RecyclerView managerListRv,
      @NonNull View moodLeftLine, @NonNull TextView moodLeftTitle, @NonNull View moodRightLine,
      @NonNull TextView moodRightTitle, @NonNull ImageView userFundTitle) {
    this.rootView = rootView;
    this.enterBtn = enterBtn;
    this.enterIcon = enterIcon;
    this.enterTv = enterTv;
    this.managerListRv = managerListRv;
    this.moodLeftLine = moodLeftLine;
    this.moodLeftTitle = moodLeftTitle;
    this.moodRightLine = moodRightLine;
    this.moodRightTitle = moodRightTitle;
    this.userFundTitle = userFundTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument overload with a null parent and attach false.
   */
  @NonNull
  public static ItemMainTabNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, since parent.addView is called
   * unconditionally in that branch.
   */
  @NonNull
  public static ItemMainTabNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as the last argument means the returned view is the inflated layout root
    // itself, which bind requires.
    View root = inflater.inflate(R.layout.item_main_tab_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTabNewsBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks matches the field order, and only the first absent view is reported. id
    // always holds the ID of the most recent lookup when control leaves the block.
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

      id = R.id.user_fund_title;
      ImageView userFundTitle = ViewBindings.findChildViewById(rootView, id);
      if (userFundTitle == null) {
        break missingId;
      }

      // This is reached only when all nine lookups return non-null; the root must actually be a
      // ConstraintLayout for the cast to succeed.
      return new ItemMainTabNewsBinding((ConstraintLayout) rootView, enterBtn, enterIcon, enterTv,
          managerListRv, moodLeftLine, moodLeftTitle, moodRightLine, moodRightTitle, userFundTitle);
    }
    // getResourceName converts the failing ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
