/*
 * Wraps the item_article_window_image layout in an object that holds typed references to its child
 * views, so callers never look them up by ID. Both inflate overloads inflate the layout and pass
 * the root to bind. bind resolves each child once and builds the immutable instance. The root must
 * be a ConstraintLayout. The head section is exposed as its own nested binding object rather than
 * as a plain view.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.ui.VerScrollAdvImageView;
import cn.com.talbetec.news.R;

public final class ItemArticleWindowImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  /**
   * Nested binding for the head section; reach its inner views through this object, since they are
   * not fields of this class.
   */
  @NonNull
  public final StubNewsItemHeadBinding stubHead;

  @NonNull
  public final VerScrollAdvImageView verAdvImg;

  private ItemArticleWindowImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ConstraintLayout newsItemContentLayout,
      @NonNull StubNewsItemHeadBinding stubHead, @NonNull VerScrollAdvImageView verAdvImg) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.newsItemContentLayout = newsItemContentLayout;
    this.stubHead = stubHead;
    this.verAdvImg = verAdvImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleWindowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleWindowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching happens
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_article_window_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleWindowImageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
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
      // The head view is wrapped in its nested binding here, before ver_adv_img is checked, so
      // this step runs even when that later view turns out to be missing.
      StubNewsItemHeadBinding binding_stubHead = StubNewsItemHeadBinding.bind(stubHead);

      id = R.id.ver_adv_img;
      VerScrollAdvImageView verAdvImg = ViewBindings.findChildViewById(rootView, id);
      if (verAdvImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout,
      // because no ID check guards the root.
      return new ItemArticleWindowImageBinding((ConstraintLayout) rootView, bottomLine,
          newsItemContentLayout, binding_stubHead, verAdvImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
