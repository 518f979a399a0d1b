/*
 * Binds the views of the item_winner_college_report_view layout, whose root is a LinearLayout, to
 * typed fields. inflate builds the layout and passes the root to bind. bind can also be used on a
 * view inflated elsewhere. bind looks up eight children by id in a fixed order and throws at the
 * first missing one. The root itself fills two fields, rootView and itemLayout.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class ItemWinnerCollegeReportViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout collectBtn;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final RelativeLayout dataLayout;

  /**
   * Same object as rootView: bind casts the root for this field instead of searching for a child
   * with this id.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemTv1;

  @NonNull
  public final TextView itemTv2;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind with every view already checked for null.
   */
  private ItemWinnerCollegeReportViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collectBtn, @NonNull ImageView collectIcon,
      @NonNull RelativeLayout dataLayout, @NonNull LinearLayout itemLayout,
      @NonNull TextView itemTv1, @NonNull TextView itemTv2, @NonNull LinearLayout shareBtn,
      @NonNull ImageView shareIcon, @NonNull View viewLine) {
    this.rootView = rootView;
    this.collectBtn = collectBtn;
    this.collectIcon = collectIcon;
    this.dataLayout = dataLayout;
    this.itemLayout = itemLayout;
    this.itemTv1 = itemTv1;
    this.itemTv2 = itemTv2;
    this.shareBtn = shareBtn;
    this.shareIcon = shareIcon;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinnerCollegeReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinnerCollegeReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent; parent still shapes
    // the LayoutParams.
    View root = inflater.inflate(R.layout.item_winner_college_report_view, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinnerCollegeReportViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below. Only the path
    // where all eight views are found returns from inside it.
    missingId: {
      id = R.id.collect_btn;
      LinearLayout collectBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.collect_icon;
      ImageView collectIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.data_layout;
      RelativeLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      // Casting the root means a root that is not a LinearLayout throws a ClassCastException here,
      // before the remaining lookups run.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.item_tv1;
      TextView itemTv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv1 == null) {
        break missingId;
      }

      id = R.id.item_tv2;
      TextView itemTv2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv2 == null) {
        break missingId;
      }

      id = R.id.share_btn;
      LinearLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ItemWinnerCollegeReportViewBinding((LinearLayout) rootView, collectBtn,
          collectIcon, dataLayout, itemLayout, itemTv1, itemTv2, shareBtn, shareIcon, viewLine);
    }
    // id holds the failed lookup. For example, if share_btn is absent, the lookups for
    // collect_btn, collect_icon, data_layout, item_tv1 and item_tv2 passed, and the message names
    // share_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
