/*
 * Binds the layout_loading view, a Lottie animation view under a ConstraintLayout root that is
 * also published as loadsirMain. inflate creates the layout and hands its root to bind. bind
 * requires only the animation view by id and reuses the root for both root fields.
 */
package cn.com.talbetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.R;

import com.airbnb.lottie.LottieAnimationView;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loadingLottie;

  /**
   * Not a separate child: it holds the same ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout loadsirMain;

  private LayoutLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loadingLottie, @NonNull ConstraintLayout loadsirMain) {
    this.rootView = rootView;
    this.loadingLottie = loadingLottie;
    this.loadsirMain = loadsirMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false in the inflater so that the returned view is the loading layout's
    // root. The optional addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // loading_lottie is the only required child, so it is the only id that can appear in the
      // missing-view message.
      id = R.id.loading_lottie;
      LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view is not a ConstraintLayout.
      ConstraintLayout loadsirMain = (ConstraintLayout) rootView;

      return new LayoutLoadingBinding((ConstraintLayout) rootView, loadingLottie, loadsirMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
