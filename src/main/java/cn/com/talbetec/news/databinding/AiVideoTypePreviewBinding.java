/*
 * Gives typed, final references to the seven identified views of the ai_video_type_preview layout,
 * which has a ConstraintLayout root and includes a BannerViewPager and a DrawableIndicator.
 * inflate builds the tree from R.layout.ai_video_type_preview and passes its root to bind. bind
 * checks the seven ids in a fixed order and either returns a complete binding or throws a
 * NullPointerException naming the first absent id.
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

import cn.com.talbetec.common.ui.DrawableIndicator;
import cn.com.talbetec.news.R;

import com.zhpan.bannerview.BannerViewPager;

public final class AiVideoTypePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bannerBottom;

  @NonNull
  public final DrawableIndicator bannerIndicator;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView horVideoTitle;

  @NonNull
  public final ImageView livingIcon;

  /**
   * videoListMoreEnterBtn and videoMoreEnterBtn are separate ids, each held as plain View, so both
   * must exist in the layout for bind to succeed.
   */
  @NonNull
  public final View videoListMoreEnterBtn;

  @NonNull
  public final View videoMoreEnterBtn;

  /**
   * Private, so each instance comes from bind with every field already checked non-null.
   */
  private AiVideoTypePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bannerBottom, @NonNull DrawableIndicator bannerIndicator,
      @NonNull BannerViewPager bannerView, @NonNull ImageView horVideoTitle,
      @NonNull ImageView livingIcon, @NonNull View videoListMoreEnterBtn,
      @NonNull View videoMoreEnterBtn) {
    this.rootView = rootView;
    this.bannerBottom = bannerBottom;
    this.bannerIndicator = bannerIndicator;
    this.bannerView = bannerView;
    this.horVideoTitle = horVideoTitle;
    this.livingIcon = livingIcon;
    this.videoListMoreEnterBtn = videoListMoreEnterBtn;
    this.videoMoreEnterBtn = videoMoreEnterBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiVideoTypePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are dropped and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiVideoTypePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root, which bind requires; addView then attaches it
    // only on request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.ai_video_type_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiVideoTypePreviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id set to that view's id.
    int id;
    missingId: {
      // Checked in field order; if banner_view and living_icon were both absent, the message would
      // name banner_view, the earlier one.
      id = R.id.banner_bottom;
      View bannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottom == null) {
        break missingId;
      }

      id = R.id.banner_indicator;
      DrawableIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.banner_view;
      // A view under banner_view that is not a BannerViewPager makes this assignment throw
      // ClassCastException rather than the missing-view exception.
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.hor_video_title;
      ImageView horVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (horVideoTitle == null) {
        break missingId;
      }

      id = R.id.living_icon;
      ImageView livingIcon = ViewBindings.findChildViewById(rootView, id);
      if (livingIcon == null) {
        break missingId;
      }

      id = R.id.video_list_more_enter_btn;
      View videoListMoreEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoListMoreEnterBtn == null) {
        break missingId;
      }

      id = R.id.video_more_enter_btn;
      View videoMoreEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoMoreEnterBtn == null) {
        break missingId;
      }

      // Reaching here means all seven lookups succeeded; the cast to ConstraintLayout is the last
      // check.
      return new AiVideoTypePreviewBinding((ConstraintLayout) rootView, bannerBottom,
          bannerIndicator, bannerView, horVideoTitle, livingIcon, videoListMoreEnterBtn,
          videoMoreEnterBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id was turned into its resource name just above, so the message names the view that is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
