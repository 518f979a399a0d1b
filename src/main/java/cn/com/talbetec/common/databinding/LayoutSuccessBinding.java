/*
 * Binds the layout_success view, which exposes no children: the ConstraintLayout root is stored
 * both as the root and as loadsirMain. inflate creates the layout and bind wraps it. Because there
 * are no id lookups, there is no missing-view error.
 */
package cn.com.talbetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.talbetec.common.R;

public final class LayoutSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loadsirMain;

  private LayoutSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadsirMain) {
    this.rootView = rootView;
    this.loadsirMain = loadsirMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuccessBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the id lookups in the other bindings, failing
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout loadsirMain = (ConstraintLayout) rootView;

    // Both arguments are the same instance, so loadsirMain and getRoot always agree.
    return new LayoutSuccessBinding((ConstraintLayout) rootView, loadsirMain);
  }
}
