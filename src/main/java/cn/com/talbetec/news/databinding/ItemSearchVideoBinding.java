/*
 * Binds the views of the item_search_video layout to typed fields, so callers reach each view
 * without repeated id lookups. Both inflate overloads create the layout and pass its root to bind.
 * bind resolves fifteen views by id in a fixed order and hands them to the private constructor,
 * and it can also wrap a view that was inflated elsewhere. The view with id news_tags_top is not
 * stored as a plain view but wrapped in an IncludeItemTopTagsBinding built from it. All fields are
 * final and set once in the constructor.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

/**
 * Instances come only from bind, because the constructor is private; a caller holds one per
 * inflated item and reads its public fields.
 */
public final class ItemSearchVideoBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to ConstraintLayout, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final View bottomSection;

  /**
   * A ConstraintLayout Guideline, which other children use as a positioning line; it is not drawn.
   */
  @NonNull
  public final Guideline imageGl7;

  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  /**
   * Stores the binding for the included layout rather than its root view, so callers go through
   * that binding's own fields.
   */
  @NonNull
  public final IncludeItemTopTagsBinding newsTagsTop;

  @NonNull
  public final ImageView rankEnterIcon;

  @NonNull
  public final TextView rankEnterTv;

  /**
   * A ConstraintLayout Group changes the visibility of the views it references together, and the
   * Barrier below takes its position from the views it references.
   */
  @NonNull
  public final Group searchHeadGroup;

  @NonNull
  public final Group searchTailGroup;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final TextView topSectionName;

  @NonNull
  public final View topSectionNameBg;

  @NonNull
  public final TextView videoNewsCover;

  @NonNull
  public final TextView videoNewsTimeText;

  private ItemSearchVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView articleImage, @NonNull TextView articleTitle, @NonNull View bottomSection,
      @NonNull Guideline imageGl7, @NonNull ConstraintLayout newsItemContentLayout,
      @NonNull IncludeItemTopTagsBinding newsTagsTop, @NonNull ImageView rankEnterIcon,
      @NonNull TextView rankEnterTv, @NonNull Group searchHeadGroup, @NonNull Group searchTailGroup,
      @NonNull Barrier topBarrier, @NonNull TextView topSectionName, @NonNull View topSectionNameBg,
      @NonNull TextView videoNewsCover, @NonNull TextView videoNewsTimeText) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.articleTitle = articleTitle;
    this.bottomSection = bottomSection;
    this.imageGl7 = imageGl7;
    this.newsItemContentLayout = newsItemContentLayout;
    this.newsTagsTop = newsTagsTop;
    this.rankEnterIcon = rankEnterIcon;
    this.rankEnterTv = rankEnterTv;
    this.searchHeadGroup = searchHeadGroup;
    this.searchTailGroup = searchTailGroup;
    this.topBarrier = topBarrier;
    this.topSectionName = topSectionName;
    this.topSectionNameBg = topSectionNameBg;
    this.videoNewsCover = videoNewsCover;
    this.videoNewsTimeText = videoNewsTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is attached nowhere, and LayoutInflater ignores the
    // layout_ attributes on the layout's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root instead of the parent; a
    // non-null parent still supplies the root's layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_search_video, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchVideoBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; on the first missing one, id holds its id for the error below.
    int id;
    missingId: {
      // The order of these lookups only decides which id the error reports when several are
      // absent: the first one in this sequence wins.
      id = R.id.article_image;
      ImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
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

      id = R.id.image_gl_7;
      Guideline imageGl7 = ViewBindings.findChildViewById(rootView, id);
      if (imageGl7 == null) {
        break missingId;
      }

      id = R.id.news_item_content_layout;
      ConstraintLayout newsItemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsItemContentLayout == null) {
        break missingId;
      }

      id = R.id.news_tags_top;
      View newsTagsTop = ViewBindings.findChildViewById(rootView, id);
      if (newsTagsTop == null) {
        break missingId;
      }
      // Reached only after news_tags_top was found, so the included binding is always built from a
      // non-null view.
      IncludeItemTopTagsBinding binding_newsTagsTop = IncludeItemTopTagsBinding.bind(newsTagsTop);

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
      Group searchHeadGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchHeadGroup == null) {
        break missingId;
      }

      id = R.id.search_tail_group;
      Group searchTailGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchTailGroup == null) {
        break missingId;
      }

      id = R.id.top_barrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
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

      id = R.id.video_news_cover;
      TextView videoNewsCover = ViewBindings.findChildViewById(rootView, id);
      if (videoNewsCover == null) {
        break missingId;
      }

      id = R.id.video_news_time_text;
      TextView videoNewsTimeText = ViewBindings.findChildViewById(rootView, id);
      if (videoNewsTimeText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type fails
      // here with a ClassCastException, even when every id was found.
      return new ItemSearchVideoBinding((ConstraintLayout) rootView, articleImage, articleTitle,
          bottomSection, imageGl7, newsItemContentLayout, binding_newsTagsTop, rankEnterIcon,
          rankEnterTv, searchHeadGroup, searchTailGroup, topBarrier, topSectionName,
          topSectionNameBg, videoNewsCover, videoNewsTimeText);
    }
    // Reached only through a break, so id names the lookup that failed; a missing title, for
    // example, gives a name in the form cn.com.talbetec.news:id/article_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
