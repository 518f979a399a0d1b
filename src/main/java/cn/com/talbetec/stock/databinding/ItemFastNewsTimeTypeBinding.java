/*
 * Holds direct references to the child views of the item_fast_news_time_type layout, so callers
 * reach them without repeated lookups. An instance comes from inflate, which builds the layout and
 * hands its root to bind, or from bind called on a view tree that already exists. bind checks each
 * of the eleven required children in a fixed order and throws, naming the first absent ID, before
 * any object is built. A returned binding therefore never holds a null field, and getRoot gives
 * back the same root that bind received.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.weight.views.FlowLayout;
import cn.com.talbetec.stock.R;

public final class ItemFastNewsTimeTypeBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts it to ConstraintLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final View bottomView;

  @NonNull
  public final View bottomViewGap;

  @NonNull
  public final AppCompatTextView fastNewsTimeTv;

  @NonNull
  public final View firstGap;

  @NonNull
  public final View newsItemContentBg;

  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  @NonNull
  public final FlowLayout tagFlowLayout;

  @NonNull
  public final ImageView timeCircle;

  @NonNull
  public final View timeContentBg;

  @NonNull
  public final TextView timeNewsTag;

  /**
   * Private, so bind is the only caller, and bind passes only views it has already checked for
   * null.
   */
  private ItemFastNewsTimeTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleTitle, @NonNull View bottomView, @NonNull View bottomViewGap,
      @NonNull AppCompatTextView fastNewsTimeTv, @NonNull View firstGap,
      @NonNull View newsItemContentBg, @NonNull ConstraintLayout newsItemContentLayout,
      @NonNull FlowLayout tagFlowLayout, @NonNull ImageView timeCircle, @NonNull View timeContentBg,
      @NonNull TextView timeNewsTag) {
    this.rootView = rootView;
    this.articleTitle = articleTitle;
    this.bottomView = bottomView;
    this.bottomViewGap = bottomViewGap;
    this.fastNewsTimeTv = fastNewsTimeTv;
    this.firstGap = firstGap;
    this.newsItemContentBg = newsItemContentBg;
    this.newsItemContentLayout = newsItemContentLayout;
    this.tagFlowLayout = tagFlowLayout;
    this.timeCircle = timeCircle;
    this.timeContentBg = timeContentBg;
    this.timeNewsTag = timeNewsTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemFastNewsTimeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build the root's layout params, because the inflater is always told
   * not to attach; attaching is done by the explicit addView, which throws a NullPointerException
   * when attachToParent is true and parent is null.
   */
  @NonNull
  public static ItemFastNewsTimeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fast_news_time_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastNewsTimeTypeBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the ID that was not
    // found.
    int id;
    // A null lookup breaks out of this block, past the return, into the error path below. The
    // lookup order decides only which ID is reported: if both time_circle and time_news_tag were
    // absent, the message names time_circle because it is checked first.
    missingId: {
      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.bottom_view_gap;
      View bottomViewGap = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewGap == null) {
        break missingId;
      }

      id = R.id.fast_news_time_tv;
      AppCompatTextView fastNewsTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (fastNewsTimeTv == null) {
        break missingId;
      }

      id = R.id.first_gap;
      View firstGap = ViewBindings.findChildViewById(rootView, id);
      if (firstGap == null) {
        break missingId;
      }

      id = R.id.news_item_content_bg;
      View newsItemContentBg = ViewBindings.findChildViewById(rootView, id);
      if (newsItemContentBg == null) {
        break missingId;
      }

      id = R.id.news_item_content_layout;
      ConstraintLayout newsItemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsItemContentLayout == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout;
      FlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.time_circle;
      ImageView timeCircle = ViewBindings.findChildViewById(rootView, id);
      if (timeCircle == null) {
        break missingId;
      }

      id = R.id.time_content_bg;
      View timeContentBg = ViewBindings.findChildViewById(rootView, id);
      if (timeContentBg == null) {
        break missingId;
      }

      id = R.id.time_news_tag;
      TextView timeNewsTag = ViewBindings.findChildViewById(rootView, id);
      if (timeNewsTag == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views.
      return new ItemFastNewsTimeTypeBinding((ConstraintLayout) rootView, articleTitle, bottomView,
          bottomViewGap, fastNewsTimeTv, firstGap, newsItemContentBg, newsItemContentLayout,
          tagFlowLayout, timeCircle, timeContentBg, timeNewsTag);
    }
    // getResourceName turns the int ID into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
