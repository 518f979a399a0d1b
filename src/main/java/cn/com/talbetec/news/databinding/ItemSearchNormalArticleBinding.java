/*
 * Binds the item_search_normal_article layout: a ConstraintLayout root with text and image
 * children, two ConstraintLayout Group helpers, and an included layout. The included layout is
 * exposed as its own binding object, not as a raw view. inflate creates the tree and calls bind.
 * bind resolves eleven children in order and either returns a complete holder or throws, naming
 * the first id it could not find.
 */
package cn.com.talbetec.news.databinding;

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

import cn.com.talbetec.news.R;

public final class ItemSearchNormalArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleDesc;

  @NonNull
  public final TextView articleTitle;

  /**
   * bottomSection and topSectionNameBg are plain View references, limited to View methods.
   */
  @NonNull
  public final View bottomSection;

  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  /**
   * Holds the binding of the included layout, so callers reach its children through this object
   * rather than with their own findViewById calls.
   */
  @NonNull
  public final IncludeItemTopTagsBinding newsTagsTop;

  @NonNull
  public final ImageView rankEnterIcon;

  @NonNull
  public final TextView rankEnterTv;

  /**
   * searchHeadGroup and searchTailGroup are ConstraintLayout Group helpers. Changing a Group's
   * visibility changes the visibility of every view it references in the layout.
   */
  @NonNull
  public final Group searchHeadGroup;

  @NonNull
  public final Group searchTailGroup;

  @NonNull
  public final TextView topSectionName;

  @NonNull
  public final View topSectionNameBg;

  /**
   * Reached only from bind, and the arguments must follow this exact order. Note that newsTagsTop
   * receives the nested binding, not the View found for news_tags_top.
   */
  private ItemSearchNormalArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleDesc, @NonNull TextView articleTitle, @NonNull View bottomSection,
      @NonNull ConstraintLayout newsItemContentLayout,
      @NonNull IncludeItemTopTagsBinding newsTagsTop, @NonNull ImageView rankEnterIcon,
      @NonNull TextView rankEnterTv, @NonNull Group searchHeadGroup, @NonNull Group searchTailGroup,
      @NonNull TextView topSectionName, @NonNull View topSectionNameBg) {
    this.rootView = rootView;
    this.articleDesc = articleDesc;
    this.articleTitle = articleTitle;
    this.bottomSection = bottomSection;
    this.newsItemContentLayout = newsItemContentLayout;
    this.newsTagsTop = newsTagsTop;
    this.rankEnterIcon = rankEnterIcon;
    this.rankEnterTv = rankEnterTv;
    this.searchHeadGroup = searchHeadGroup;
    this.searchTailGroup = searchTailGroup;
    this.topSectionName = topSectionName;
    this.topSectionNameBg = topSectionNameBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchNormalArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchNormalArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind gets the layout root itself. A non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_normal_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchNormalArticleBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. A null result breaks out of this block, and the
    // remaining children are skipped.
    missingId: {
      // Checks run in this order: article_desc, article_title, bottom_section,
      // news_item_content_layout, news_tags_top, then rank_enter_icon through top_section_name_bg.
      // With article_title and rank_enter_tv both missing, only article_title is reported.
      id = R.id.article_desc;
      TextView articleDesc = ViewBindings.findChildViewById(rootView, id);
      if (articleDesc == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.bottom_section;
      View bottomSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }

      id = R.id.news_item_content_layout;
      ConstraintLayout newsItemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsItemContentLayout == null) {
        break missingId;
      }

      id = R.id.news_tags_top;
      // Found as a plain View because it is the root of an included layout, not a leaf widget.
      View newsTagsTop = ViewBindings.findChildViewById(rootView, id);
      if (newsTagsTop == null) {
        break missingId;
      }
      // Binding the include happens before the later lookups. Any error thrown by
      // IncludeItemTopTagsBinding.bind leaves this method directly instead of going through the
      // missing-id path below.
      IncludeItemTopTagsBinding newsTagsTopBinding = IncludeItemTopTagsBinding.bind(newsTagsTop);

      id = R.id.rank_enter_icon;
      ImageView rankEnterIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankEnterIcon == null) {
        break missingId;
      }

      id = R.id.rank_enter_tv;
      TextView rankEnterTv = ViewBindings.findChildViewById(rootView, id);
      if (rankEnterTv == null) {
        break missingId;
      }

      id = R.id.search_head_group;
      // A view with this id that is not a Group fails with ClassCastException, not with the
      // missing-id error.
      Group searchHeadGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchHeadGroup == null) {
        break missingId;
      }

      id = R.id.search_tail_group;
      Group searchTailGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchTailGroup == null) {
        break missingId;
      }

      id = R.id.top_section_name;
      TextView topSectionName = ViewBindings.findChildViewById(rootView, id);
      if (topSectionName == null) {
        break missingId;
      }

      id = R.id.top_section_name_bg;
      View topSectionNameBg = ViewBindings.findChildViewById(rootView, id);
      if (topSectionNameBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. The included layout is passed as its
      // binding, newsTagsTopBinding.
      return new ItemSearchNormalArticleBinding((ConstraintLayout) rootView, articleDesc,
          articleTitle, bottomSection, newsItemContentLayout, newsTagsTopBinding, rankEnterIcon,
          rankEnterTv, searchHeadGroup, searchTailGroup, topSectionName, topSectionNameBg);
    }
    // Only a break leads here. id names the first missing child, converted to its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
