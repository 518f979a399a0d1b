/*
 * Binds the item_user_manager layout, a ConstraintLayout with twelve required children: eight
 * TextViews, three Guidelines and one plain View. inflate builds the tree and hands the root to
 * bind, which looks each child up by ID in alphabetical order of resource ID. bind either returns
 * a binding with all twelve fields non-null or throws, naming the first missing ID. Fields are
 * final and set only through the private constructor, so a binding always reflects the single view
 * tree it was built from.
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

/**
 * A view Binding class for the layout {@code item_user_manager.xml}.
 */
@SuppressWarnings("unused")
public final class ItemUserManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView dayNumPercentTv;

  @NonNull
  public final TextView dayNumTv;

  @NonNull
  public final TextView fundCompany;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final TextView hourNumPercentTv;

  @NonNull
  public final TextView hourNumTv;

  /**
   * Guidelines are exposed like any other child and must be present in the layout for bind to
   * succeed.
   */
  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final Guideline midLine;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final TextView weekNumPercentTv;

  @NonNull
  public final TextView weekNumTv;

  /**
   * Private so that instances come only from bind, after every lookup has passed.
   */
  private ItemUserManagerBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull TextView dayNumPercentTv, @NonNull TextView dayNumTv, @NonNull TextView fundCompany,
      @NonNull TextView fundName, @NonNull TextView hourNumPercentTv, @NonNull TextView hourNumTv,
      @NonNull Guideline leftLine, @NonNull Guideline midLine, @NonNull Guideline rightLine,
      @NonNull TextView weekNumPercentTv, @NonNull TextView weekNumTv) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.dayNumPercentTv = dayNumPercentTv;
    this.dayNumTv = dayNumTv;
    this.fundCompany = fundCompany;
    this.fundName = fundName;
    this.hourNumPercentTv = hourNumPercentTv;
    this.hourNumTv = hourNumTv;
    this.leftLine = leftLine;
    this.midLine = midLine;
    this.rightLine = rightLine;
    this.weekNumPercentTv = weekNumPercentTv;
    this.weekNumTv = weekNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root, not parent, so bind searches the right
    // tree.
    View root = inflater.inflate(R.layout.item_user_manager, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserManagerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Twelve checks run in sequence; e.g. if only mid_line is absent, the first eight succeed, id
    // becomes R.id.mid_line, the break fires, and the remaining three are never tried.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.day_num_percent_tv;
      TextView dayNumPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (dayNumPercentTv == null) {
        break missingId;
      }

      id = R.id.day_num_tv;
      TextView dayNumTv = ViewBindings.findChildViewById(rootView, id);
      if (dayNumTv == null) {
        break missingId;
      }

      id = R.id.fund_company;
      TextView fundCompany = ViewBindings.findChildViewById(rootView, id);
      if (fundCompany == null) {
        break missingId;
      }

      id = R.id.fund_name;
      TextView fundName = ViewBindings.findChildViewById(rootView, id);
      if (fundName == null) {
        break missingId;
      }

      id = R.id.hour_num_percent_tv;
      TextView hourNumPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (hourNumPercentTv == null) {
        break missingId;
      }

      id = R.id.hour_num_tv;
      TextView hourNumTv = ViewBindings.findChildViewById(rootView, id);
      if (hourNumTv == null) {
        break missingId;
      }

      id = R.id.left_line;
      // findChildViewById is generic, so a child with this ID but of another class fails at this
      // assignment with ClassCastException, before the null check.
      Guideline leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.mid_line;
      Guideline midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      id = R.id.right_line;
      Guideline rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.week_num_percent_tv;
      TextView weekNumPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (weekNumPercentTv == null) {
        break missingId;
      }

      id = R.id.week_num_tv;
      TextView weekNumTv = ViewBindings.findChildViewById(rootView, id);
      if (weekNumTv == null) {
        break missingId;
      }

      // Arguments must stay in constructor order; several are TextViews, so swapping two would
      // compile yet bind the wrong views.
      return new ItemUserManagerBinding((ConstraintLayout) rootView, bottomLine, dayNumPercentTv,
          dayNumTv, fundCompany, fundName, hourNumPercentTv, hourNumTv, leftLine, midLine,
          rightLine, weekNumPercentTv, weekNumTv);
    }
    // Builds the message from the resource name of the ID that failed, e.g. one ending in
    // id/mid_line for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
