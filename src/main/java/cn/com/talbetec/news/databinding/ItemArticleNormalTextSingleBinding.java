/*
 * Binds the single-line text article item, whose title is a MarqueeSingleTextView from the common
 * UI package rather than a plain TextView. Unlike the multi-line text item, it has no top tag text
 * or tags include, and its only nested binding is for the head stub. inflate always routes through
 * bind, which resolves five children in order and throws at the first one absent. The root must be
 * a ConstraintLayout for the final cast.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.ui.marqueeview.MarqueeSingleTextView;
import cn.com.talbetec.news.R;

public final class ItemArticleNormalTextSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MarqueeSingleTextView articleTitle;

  @NonNull
  public final View moreEnterBtnXxpd;

  @NonNull
  public final ImageView moreEnterIcon;

  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  @NonNull
  public final StubNewsItemHeadBinding stubHead;

  private ItemArticleNormalTextSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarqueeSingleTextView articleTitle, @NonNull View moreEnterBtnXxpd,
      @NonNull ImageView moreEnterIcon, @NonNull ConstraintLayout newsItemContentLayout,
      @NonNull StubNewsItemHeadBinding stubHead) {
    this.rootView = rootView;
    this.articleTitle = articleTitle;
    this.moreEnterBtnXxpd = moreEnterBtnXxpd;
    this.moreEnterIcon = moreEnterIcon;
    this.newsItemContentLayout = newsItemContentLayout;
    this.stubHead = stubHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleNormalTextSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries only its own layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleNormalTextSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the separate addView does when requested, and it
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_article_normal_text_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleNormalTextSingleBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so a break can name the failed view. Later lookups are
    // skipped once one fails.
    missingId: {
      id = R.id.article_title;
      // The found view must be a MarqueeSingleTextView; a plain TextView with this id in the
      // layout would fail the typed assignment at runtime.
      MarqueeSingleTextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.more_enter_btn_xxpd;
      View moreEnterBtnXxpd = ViewBindings.findChildViewById(rootView, id);
      if (moreEnterBtnXxpd == null) {
        break missingId;
      }

      id = R.id.more_enter_icon;
      ImageView moreEnterIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreEnterIcon == null) {
        break missingId;
      }

      id = R.id.news_item_content_layout;
      ConstraintLayout newsItemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsItemContentLayout == null) {
        break missingId;
      }

      id = R.id.stub_head;
      View stubHead = ViewBindings.findChildViewById(rootView, id);
      if (stubHead == null) {
        break missingId;
      }
      // The head stub's view is wrapped in its own binding at once, so any failure inside it
      // escapes before the binding is built.
      StubNewsItemHeadBinding binding_stubHead = StubNewsItemHeadBinding.bind(stubHead);

      // The cast of the root runs only after all five lookups succeed.
      return new ItemArticleNormalTextSingleBinding((ConstraintLayout) rootView, articleTitle,
          moreEnterBtnXxpd, moreEnterIcon, newsItemContentLayout, binding_stubHead);
    }
    // An absent more_enter_btn_xxpd, for instance, gives a message ending in
    // id/more_enter_btn_xxpd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
