/*
 * Gives typed access to the twelve required child views of the item_full_video_ai layout: two
 * texts, a cover image, collect, share and support icons, a support text, a user head image, a
 * nested source layout, a video container, and a tips icon and text. The inflate overloads build
 * the tree and hand it to bind. bind looks up the children in a fixed order and fails on the first
 * absent one. When all are found, it wraps them with the ConstraintLayout root in one immutable
 * holder.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

/**
 * 全屏视频
 */
public final class ItemFullVideoAiBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final TextView bottomUserName;

  @NonNull
  public final ImageView coverImag;

  @NonNull
  public final ImageView dyVideoCollectIcon;

  @NonNull
  public final ImageView dyVideoShareIcon;

  @NonNull
  public final ImageView dyVideoSupportIcon;

  @NonNull
  public final TextView dyVideoSupportTv;

  @NonNull
  public final ImageView dyVideoUserHead;

  /**
   * A nested ConstraintLayout found by id, separate from the root. Its own children are not bound
   * here and must be looked up through it.
   */
  @NonNull
  public final ConstraintLayout videoArticleSourceLayout;

  /**
   * Typed as LinearLayoutCompat, so the layout must use that class for this id or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat videoContainer;

  @NonNull
  public final ImageView videoTipsIcon;

  @NonNull
  public final TextView videoTipsText;

  /**
   * Reached only from bind once all twelve lookups are non-null, so every public field is
   * non-null.
   */
  private ItemFullVideoAiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomTitle,
      @NonNull TextView bottomUserName, @NonNull ImageView coverImag,
      @NonNull ImageView dyVideoCollectIcon, @NonNull ImageView dyVideoShareIcon,
      @NonNull ImageView dyVideoSupportIcon, @NonNull TextView dyVideoSupportTv,
      @NonNull ImageView dyVideoUserHead, @NonNull ConstraintLayout videoArticleSourceLayout,
      @NonNull LinearLayoutCompat videoContainer, @NonNull ImageView videoTipsIcon,
      @NonNull TextView videoTipsText) {
    this.rootView = rootView;
    this.bottomTitle = bottomTitle;
    this.bottomUserName = bottomUserName;
    this.coverImag = coverImag;
    this.dyVideoCollectIcon = dyVideoCollectIcon;
    this.dyVideoShareIcon = dyVideoShareIcon;
    this.dyVideoSupportIcon = dyVideoSupportIcon;
    this.dyVideoSupportTv = dyVideoSupportTv;
    this.dyVideoUserHead = dyVideoUserHead;
    this.videoArticleSourceLayout = videoArticleSourceLayout;
    this.videoContainer = videoContainer;
    this.videoTipsIcon = videoTipsIcon;
    this.videoTipsText = videoTipsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means no container layout parameters are applied and nothing is
   * attached.
   */
  @NonNull
  public static ItemFullVideoAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the inflater return the layout root that bind expects;
   * attaching happens afterwards through addView. With attachToParent true and a null parent,
   * addView throws NullPointerException.
   */
  @NonNull
  public static ItemFullVideoAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_full_video_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup, id is set to the view being searched. Example: if video_container is
   * missing, the ten earlier lookups succeed, the tenth check breaks with id equal to
   * R.id.video_container, and the tips icon and text are never searched.
   */
  @NonNull
  public static ItemFullVideoAiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from this labelled block skips construction and goes straight to the exception
    // below.
    missingId: {
      id = R.id.bottom_title;
      TextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.bottom_user_name;
      TextView bottomUserName = ViewBindings.findChildViewById(rootView, id);
      if (bottomUserName == null) {
        break missingId;
      }

      id = R.id.cover_imag;
      ImageView coverImag = ViewBindings.findChildViewById(rootView, id);
      if (coverImag == null) {
        break missingId;
      }

      id = R.id.dy_video_collect_icon;
      ImageView dyVideoCollectIcon = ViewBindings.findChildViewById(rootView, id);
      if (dyVideoCollectIcon == null) {
        break missingId;
      }

      id = R.id.dy_video_share_icon;
      ImageView dyVideoShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (dyVideoShareIcon == null) {
        break missingId;
      }

      id = R.id.dy_video_support_icon;
      ImageView dyVideoSupportIcon = ViewBindings.findChildViewById(rootView, id);
      if (dyVideoSupportIcon == null) {
        break missingId;
      }

      id = R.id.dy_video_support_tv;
      TextView dyVideoSupportTv = ViewBindings.findChildViewById(rootView, id);
      if (dyVideoSupportTv == null) {
        break missingId;
      }

      id = R.id.dy_video_user_head;
      ImageView dyVideoUserHead = ViewBindings.findChildViewById(rootView, id);
      if (dyVideoUserHead == null) {
        break missingId;
      }

      id = R.id.video_article_source_layout;
      ConstraintLayout videoArticleSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoArticleSourceLayout == null) {
        break missingId;
      }

      id = R.id.video_container;
      LinearLayoutCompat videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_tips_icon;
      ImageView videoTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoTipsIcon == null) {
        break missingId;
      }

      id = R.id.video_tips_text;
      TextView videoTipsText = ViewBindings.findChildViewById(rootView, id);
      if (videoTipsText == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ItemFullVideoAiBinding((ConstraintLayout) rootView, bottomTitle, bottomUserName,
          coverImag, dyVideoCollectIcon, dyVideoShareIcon, dyVideoSupportIcon, dyVideoSupportTv,
          dyVideoUserHead, videoArticleSourceLayout, videoContainer, videoTipsIcon, videoTipsText);
    }
    // getResourceName gives the full resource name of the id that failed; an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
