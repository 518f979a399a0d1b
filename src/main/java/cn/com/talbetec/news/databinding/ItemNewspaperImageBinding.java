/*
 * Binds the item_newspaper_image layout, whose ConstraintLayout root contains the ImageView
 * paper_image. The inflate overloads create the root and pass it to bind. bind casts the root,
 * looks up the single image, and throws NullPointerException with the id's resource name if the
 * image is absent. The root is exposed twice: through getRoot() and through newsItemContentLayout,
 * which is the same object.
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

import cn.com.talbetec.news.R;

public final class ItemNewspaperImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, not a child, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  @NonNull
  public final ImageView paperImage;

  private ItemNewspaperImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout newsItemContentLayout, @NonNull ImageView paperImage) {
    this.rootView = rootView;
    this.newsItemContentLayout = newsItemContentLayout;
    this.paperImage = paperImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewspaperImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the item is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewspaperImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false during inflation; when attachToParent is true, the addView below attaches
    // the item to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_newspaper_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewspaperImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when paper_image is present.
      ConstraintLayout newsItemContentLayout = (ConstraintLayout) rootView;
      id = R.id.paper_image;
      ImageView paperImage = ViewBindings.findChildViewById(rootView, id);
      if (paperImage == null) {
        break missingId;
      }

      return new ItemNewspaperImageBinding((ConstraintLayout) rootView, newsItemContentLayout,
          paperImage);
    }
    // Only reached when paper_image is missing, since it is the sole lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
