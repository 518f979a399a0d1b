/*
 * Binds the layout_empty view: an image and a text under a ConstraintLayout root, which is also
 * exposed as loadsirMain. The inflate overloads create the view and pass its root to bind. bind
 * checks the two children, aliases the root and builds the holder, throwing with the missing id's
 * name when a child is absent.
 */
package cn.com.talbetec.common.databinding;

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

import cn.com.talbetec.common.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView emptyTv;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout loadsirMain;

  private LayoutEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyImg,
      @NonNull TextView emptyTv, @NonNull ConstraintLayout loadsirMain) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.emptyTv = emptyTv;
    this.loadsirMain = loadsirMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the image and the text are looked up, since the root needs no lookup. A missing id
      // can therefore only be one of these two.
      id = R.id.empty_img;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      // Aliases the root itself. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout loadsirMain = (ConstraintLayout) rootView;

      return new LayoutEmptyBinding((ConstraintLayout) rootView, emptyImg, emptyTv, loadsirMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
