/*
 * Gathers the thirteen required child views of the item_video_ai_tv layout, plus its
 * ConstraintLayout root, into final typed fields. inflate creates the view tree from
 * R.layout.item_video_ai_tv and hands the root to bind. bind resolves each child by ID in a fixed
 * order and builds the object only when all thirteen are found. Otherwise it throws, naming the
 * first absent ID. Callers that already hold an inflated root can call bind directly. Only bind
 * reaches the private constructor, so every instance carries a complete, non-null set of
 * references that never change.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ItemVideoAiTvBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot. It is typed ConstraintLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aiTvTitleIcon;

  @NonNull
  public final LinearLayoutCompat articleVideo;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView itemVideoStatusBg;

  @NonNull
  public final ImageView itemVideoStatusPoint;

  @NonNull
  public final TextView itemVideoStatusTv;

  /**
   * Holds whatever view carried the loading_lottie ID when bind ran. It is never reassigned, so
   * swapping views at runtime requires binding again.
   */
  @NonNull
  public final LottieAnimationView loadingLottie;

  /**
   * This is a separate ConstraintLayout found by its own ID, distinct from the private root field.
   */
  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  /**
   * A ConstraintLayout Group is a helper view that applies its visibility to the views it
   * references. Changing it can therefore show or hide several views in one call.
   */
  @NonNull
  public final Group retryGroup;

  @NonNull
  public final TextView tvErrorRetryBtn;

  @NonNull
  public final ImageView tvErrorRetryIcon;

  @NonNull
  public final TextView tvErrorRetryMsg;

  @NonNull
  public final ImageView videoPlayIcon;

  private ItemVideoAiTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aiTvTitleIcon, @NonNull LinearLayoutCompat articleVideo,
      @NonNull ImageView bannerImage, @NonNull ImageView itemVideoStatusBg,
      @NonNull ImageView itemVideoStatusPoint, @NonNull TextView itemVideoStatusTv,
      @NonNull LottieAnimationView loadingLottie,
      @NonNull ConstraintLayout newsItemContentLayout, @NonNull Group retryGroup,
      @NonNull TextView tvErrorRetryBtn, @NonNull ImageView tvErrorRetryIcon,
      @NonNull TextView tvErrorRetryMsg, @NonNull ImageView videoPlayIcon) {
    this.rootView = rootView;
    this.aiTvTitleIcon = aiTvTitleIcon;
    this.articleVideo = articleVideo;
    this.bannerImage = bannerImage;
    this.itemVideoStatusBg = itemVideoStatusBg;
    this.itemVideoStatusPoint = itemVideoStatusPoint;
    this.itemVideoStatusTv = itemVideoStatusTv;
    this.loadingLottie = loadingLottie;
    this.newsItemContentLayout = newsItemContentLayout;
    this.retryGroup = retryGroup;
    this.tvErrorRetryBtn = tvErrorRetryBtn;
    this.tvErrorRetryIcon = tvErrorRetryIcon;
    this.tvErrorRetryMsg = tvErrorRetryMsg;
    this.videoPlayIcon = videoPlayIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoAiTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoAiTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through, so the inflater always returns the new root itself.
    // parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.item_video_ai_tv, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoAiTvBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in the order written, which follows the ID names alphabetically. That order
    // decides which ID is reported when several are absent.
    missingId: {
      id = R.id.ai_tv_title_icon;
      ImageView aiTvTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (aiTvTitleIcon == null) {
        break missingId;
      }

      id = R.id.article_video;
      LinearLayoutCompat articleVideo = ViewBindings.findChildViewById(rootView, id);
      if (articleVideo == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.item_video_status_bg;
      ImageView itemVideoStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoStatusBg == null) {
        break missingId;
      }

      id = R.id.item_video_status_point;
      ImageView itemVideoStatusPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoStatusPoint == null) {
        break missingId;
      }

      id = R.id.item_video_status_tv;
      TextView itemVideoStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoStatusTv == null) {
        break missingId;
      }

      id = R.id.loading_lottie;
      // findChildViewById is generic, so the LottieAnimationView type is enforced here by a cast.
      // A view of another class under this ID throws ClassCastException rather than the
      // missing-view error.
      LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      id = R.id.news_item_content_layout;
      ConstraintLayout newsItemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsItemContentLayout == null) {
        break missingId;
      }

      id = R.id.retry_group;
      Group retryGroup = ViewBindings.findChildViewById(rootView, id);
      if (retryGroup == null) {
        break missingId;
      }

      id = R.id.tv_error_retry_btn;
      TextView tvErrorRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRetryBtn == null) {
        break missingId;
      }

      id = R.id.tv_error_retry_icon;
      ImageView tvErrorRetryIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRetryIcon == null) {
        break missingId;
      }

      id = R.id.tv_error_retry_msg;
      TextView tvErrorRetryMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRetryMsg == null) {
        break missingId;
      }

      id = R.id.video_play_icon;
      ImageView videoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout for this cast to succeed.
      return new ItemVideoAiTvBinding((ConstraintLayout) rootView, aiTvTitleIcon, articleVideo,
          bannerImage, itemVideoStatusBg, itemVideoStatusPoint, itemVideoStatusTv, loadingLottie,
          newsItemContentLayout, retryGroup, tvErrorRetryBtn, tvErrorRetryIcon, tvErrorRetryMsg,
          videoPlayIcon);
    }
    // getResourceName returns the full "package:type/entry" name. If only retry_group is absent,
    // id equals R.id.retry_group and the message ends in ":id/retry_group".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
