/*
 * Wraps the feature_head layout in typed references to seven id'd child views and the root
 * ConstraintLayout, including a FlowLayout for tags. An inflate overload inflates the layout and
 * then calls bind, or bind can be given an existing tree. bind checks each id in a fixed order and
 * either returns a binding with every field set or throws for the first missing id. The fields are
 * final, so a binding always refers to the tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.weight.views.FlowLayout;
import cn.com.talbetec.news.R;

public final class FeatureHeadBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView featureItemTipsContentTitle;

  @NonNull
  public final ImageView featureItemTipsImg;

  @NonNull
  public final TextView featureItemTitleCover;

  @NonNull
  public final TextView featureItemTopTitle;

  @NonNull
  public final View featureOpenCover;

  @NonNull
  public final ImageView featureOpenTextIcon;

  @NonNull
  public final FlowLayout featureTagsLayout;

  /**
   * Private, so bind is the only way in, and it has already verified every view.
   */
  private FeatureHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView featureItemTipsContentTitle, @NonNull ImageView featureItemTipsImg,
      @NonNull TextView featureItemTitleCover, @NonNull TextView featureItemTopTitle,
      @NonNull View featureOpenCover, @NonNull ImageView featureOpenTextIcon,
      @NonNull FlowLayout featureTagsLayout) {
    this.rootView = rootView;
    this.featureItemTipsContentTitle = featureItemTipsContentTitle;
    this.featureItemTipsImg = featureItemTipsImg;
    this.featureItemTitleCover = featureItemTitleCover;
    this.featureItemTopTitle = featureItemTopTitle;
    this.featureOpenCover = featureOpenCover;
    this.featureOpenTextIcon = featureOpenTextIcon;
    this.featureTagsLayout = featureTagsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that the returned view is the layout root rather than parent.
    // Passing parent still supplies suitable layout params.
    View root = inflater.inflate(R.layout.feature_head, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id. Throws ClassCastException if rootView
   * is not a ConstraintLayout or a found view has an unexpected class.
   */
  @NonNull
  public static FeatureHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.feature_item_tips_content_title;
      // The found view is cast implicitly to the declared type on assignment. For example, a view
      // with this id that is not a TextView fails here.
      TextView featureItemTipsContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureItemTipsContentTitle == null) {
        break missingId;
      }

      id = R.id.feature_item_tips_img;
      ImageView featureItemTipsImg = ViewBindings.findChildViewById(rootView, id);
      if (featureItemTipsImg == null) {
        break missingId;
      }

      id = R.id.feature_item_title_cover;
      TextView featureItemTitleCover = ViewBindings.findChildViewById(rootView, id);
      if (featureItemTitleCover == null) {
        break missingId;
      }

      id = R.id.feature_item_top_title;
      TextView featureItemTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureItemTopTitle == null) {
        break missingId;
      }

      id = R.id.feature_open_cover;
      View featureOpenCover = ViewBindings.findChildViewById(rootView, id);
      if (featureOpenCover == null) {
        break missingId;
      }

      id = R.id.feature_open_text_icon;
      ImageView featureOpenTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (featureOpenTextIcon == null) {
        break missingId;
      }

      id = R.id.feature_tags_layout;
      FlowLayout featureTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (featureTagsLayout == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new FeatureHeadBinding((ConstraintLayout) rootView, featureItemTipsContentTitle,
          featureItemTipsImg, featureItemTitleCover, featureItemTopTitle, featureOpenCover,
          featureOpenTextIcon, featureTagsLayout);
    }
    // Converts the failing numeric id into its resource name for the message. For example, a
    // missing tags layout produces a message ending in id/feature_tags_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
