/*
 * Binds the standard article list item: an image, a title, a media name row, voice play views,
 * layout barriers and spacing views, plus two nested bindings for a tags include and a head stub.
 * The inflate overloads pass the layout's root to bind. bind resolves twenty children in a fixed
 * order and stops at the first one absent. For the two nested entries, bind finds each child root
 * and hands it to that layout's own bind, so those fields hold binding objects rather than plain
 * views. Every field is final and set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class ItemArticleNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View articleBottomDependence;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final View articleImageBottomGap;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final View articleTitleBottomGap;

  /**
   * Barriers and the plain gap and dependence views are required like any other child. Removing
   * one from the layout makes bind throw, even if no code reads the field.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final Barrier imgTitleBottomBarrier;

  @NonNull
  public final View imgVoiceBg;

  @NonNull
  public final ImageView imgVoiceIconBlue;

  @NonNull
  public final ImageView imgVoiceIconWhite;

  @NonNull
  public final ImageView mediaIcon;

  @NonNull
  public final View mediaNameBtn;

  @NonNull
  public final TextView mediaNameTv;

  /**
   * Unlike in the horizontal video item, this content layout is looked up by id under the root
   * rather than taken from the root itself.
   */
  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  /**
   * Reach the included tags views through this nested binding; its fields were resolved against
   * the include's own root.
   */
  @NonNull
  public final IncludeItemTopTagsBinding newsTagsTop;

  @NonNull
  public final TextView newsTopTag;

  /**
   * Holds the binding built from the head stub's view found under the root, not the raw view
   * itself.
   */
  @NonNull
  public final StubNewsItemHeadBinding stubHead;

  @NonNull
  public final View voicePlayBtnBlue;

  @NonNull
  public final View voicePlayBtnWhite;

  private ItemArticleNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View articleBottomDependence, @NonNull ImageView articleImage,
      @NonNull View articleImageBottomGap, @NonNull TextView articleTitle,
      @NonNull View articleTitleBottomGap, @NonNull Barrier bottomBarrier, @NonNull View bottomLine,
      @NonNull Barrier imgTitleBottomBarrier, @NonNull View imgVoiceBg,
      @NonNull ImageView imgVoiceIconBlue, @NonNull ImageView imgVoiceIconWhite,
      @NonNull ImageView mediaIcon, @NonNull View mediaNameBtn, @NonNull TextView mediaNameTv,
      @NonNull ConstraintLayout newsItemContentLayout,
      @NonNull IncludeItemTopTagsBinding newsTagsTop, @NonNull TextView newsTopTag,
      @NonNull StubNewsItemHeadBinding stubHead, @NonNull View voicePlayBtnBlue,
      @NonNull View voicePlayBtnWhite) {
    this.rootView = rootView;
    this.articleBottomDependence = articleBottomDependence;
    this.articleImage = articleImage;
    this.articleImageBottomGap = articleImageBottomGap;
    this.articleTitle = articleTitle;
    this.articleTitleBottomGap = articleTitleBottomGap;
    this.bottomBarrier = bottomBarrier;
    this.bottomLine = bottomLine;
    this.imgTitleBottomBarrier = imgTitleBottomBarrier;
    this.imgVoiceBg = imgVoiceBg;
    this.imgVoiceIconBlue = imgVoiceIconBlue;
    this.imgVoiceIconWhite = imgVoiceIconWhite;
    this.mediaIcon = mediaIcon;
    this.mediaNameBtn = mediaNameBtn;
    this.mediaNameTv = mediaNameTv;
    this.newsItemContentLayout = newsItemContentLayout;
    this.newsTagsTop = newsTagsTop;
    this.newsTopTag = newsTopTag;
    this.stubHead = stubHead;
    this.voicePlayBtnBlue = voicePlayBtnBlue;
    this.voicePlayBtnWhite = voicePlayBtnWhite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching lets the parent's layout params apply. The
    // separate addView keeps that step under the caller's control. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_article_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleNormalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break reports exactly the child that was not found. With
    // several absent, only the first in this order is named.
    missingId: {
      id = R.id.article_bottom_dependence;
      View articleBottomDependence = ViewBindings.findChildViewById(rootView, id);
      if (articleBottomDependence == null) {
        break missingId;
      }

      id = R.id.article_image;
      ImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.article_image_bottom_gap;
      View articleImageBottomGap = ViewBindings.findChildViewById(rootView, id);
      if (articleImageBottomGap == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.article_title_bottom_gap;
      View articleTitleBottomGap = ViewBindings.findChildViewById(rootView, id);
      if (articleTitleBottomGap == null) {
        break missingId;
      }

      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.img_title_bottom_barrier;
      Barrier imgTitleBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleBottomBarrier == null) {
        break missingId;
      }

      id = R.id.img_voice_bg;
      View imgVoiceBg = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceBg == null) {
        break missingId;
      }

      id = R.id.img_voice_icon_blue;
      ImageView imgVoiceIconBlue = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceIconBlue == null) {
        break missingId;
      }

      id = R.id.img_voice_icon_white;
      ImageView imgVoiceIconWhite = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceIconWhite == null) {
        break missingId;
      }

      id = R.id.media_icon;
      ImageView mediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (mediaIcon == null) {
        break missingId;
      }

      id = R.id.media_name_btn;
      View mediaNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (mediaNameBtn == null) {
        break missingId;
      }

      id = R.id.media_name_tv;
      TextView mediaNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mediaNameTv == null) {
        break missingId;
      }

      id = R.id.news_item_content_layout;
      // Found as a descendant by id; the root itself is cast separately when the binding is built.
      ConstraintLayout newsItemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsItemContentLayout == null) {
        break missingId;
      }

      id = R.id.news_tags_top;
      View newsTagsTop = ViewBindings.findChildViewById(rootView, id);
      if (newsTagsTop == null) {
        break missingId;
      }
      // The include is bound as soon as its root is found, before the later lookups run. If that
      // nested bind throws, its exception leaves this method and the remaining ids are not
      // checked.
      IncludeItemTopTagsBinding binding_newsTagsTop = IncludeItemTopTagsBinding.bind(newsTagsTop);

      id = R.id.news_top_tag;
      TextView newsTopTag = ViewBindings.findChildViewById(rootView, id);
      if (newsTopTag == null) {
        break missingId;
      }

      id = R.id.stub_head;
      View stubHead = ViewBindings.findChildViewById(rootView, id);
      if (stubHead == null) {
        break missingId;
      }
      // Same pattern as the tags include: the stub's found view becomes its own binding, and any
      // failure there surfaces before the voice play views are checked.
      StubNewsItemHeadBinding binding_stubHead = StubNewsItemHeadBinding.bind(stubHead);

      id = R.id.voice_play_btn_blue;
      View voicePlayBtnBlue = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayBtnBlue == null) {
        break missingId;
      }

      id = R.id.voice_play_btn_white;
      View voicePlayBtnWhite = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayBtnWhite == null) {
        break missingId;
      }

      // The cast happens only after all twenty lookups succeed. A root that is not a
      // ConstraintLayout therefore raises ClassCastException rather than the missing-view error.
      return new ItemArticleNormalBinding((ConstraintLayout) rootView, articleBottomDependence,
          articleImage, articleImageBottomGap, articleTitle, articleTitleBottomGap, bottomBarrier,
          bottomLine, imgTitleBottomBarrier, imgVoiceBg, imgVoiceIconBlue, imgVoiceIconWhite,
          mediaIcon, mediaNameBtn, mediaNameTv, newsItemContentLayout, binding_newsTagsTop,
          newsTopTag, binding_stubHead, voicePlayBtnBlue, voicePlayBtnWhite);
    }
    // Reached only by a break from the block above. getResourceName converts the stored id, so an
    // absent title gives a message ending in id/article_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
