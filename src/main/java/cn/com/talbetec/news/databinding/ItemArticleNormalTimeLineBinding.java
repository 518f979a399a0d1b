/*
 * Binds a timeline-style article item: a title, a time label, a circle marker, a time content
 * layout, and a Guideline. It has no nested bindings. Callers use inflate or pass a ready root to
 * bind. bind resolves five children in order and throws at the first one absent, naming its
 * resource. The cast to ConstraintLayout happens only once every lookup has passed.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class ItemArticleNormalTimeLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final Guideline imageGl7;

  @NonNull
  public final ImageView timeCircle;

  @NonNull
  public final ConstraintLayout timeContentLayout;

  @NonNull
  public final AppCompatTextView topTimeTv;

  private ItemArticleNormalTimeLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleTitle, @NonNull Guideline imageGl7, @NonNull ImageView timeCircle,
      @NonNull ConstraintLayout timeContentLayout, @NonNull AppCompatTextView topTimeTv) {
    this.rootView = rootView;
    this.articleTitle = articleTitle;
    this.imageGl7 = imageGl7;
    this.timeCircle = timeCircle;
    this.timeContentLayout = timeContentLayout;
    this.topTimeTv = topTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleNormalTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container layout params are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleNormalTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attachment is done afterwards by
    // addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_article_normal_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleNormalTimeLineBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first lookup that returns null, leaving its id in id for the
    // error below.
    missingId: {
      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      // The Guideline is required like any visible child, so dropping it from the layout makes
      // bind throw even though it draws nothing.
      id = R.id.image_gl_7;
      Guideline imageGl7 = ViewBindings.findChildViewById(rootView, id);
      if (imageGl7 == null) {
        break missingId;
      }

      id = R.id.time_circle;
      ImageView timeCircle = ViewBindings.findChildViewById(rootView, id);
      if (timeCircle == null) {
        break missingId;
      }

      id = R.id.time_content_layout;
      ConstraintLayout timeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeContentLayout == null) {
        break missingId;
      }

      id = R.id.top_time_tv;
      // The view must be an AppCompatTextView, matching the field's declared type.
      AppCompatTextView topTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (topTimeTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than the
      // missing-view error.
      return new ItemArticleNormalTimeLineBinding((ConstraintLayout) rootView, articleTitle, imageGl7,
          timeCircle, timeContentLayout, topTimeTv);
    }
    // For example, a layout without time_circle produces a message ending in id/time_circle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
