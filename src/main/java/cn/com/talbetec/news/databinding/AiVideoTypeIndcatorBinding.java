/*
 * Binds the ai_video_type_indcator layout, whose root is a LinearLayout, to its single identified
 * child, the RecyclerView videoTabRv, and bind throws a NullPointerException if that child is
 * absent.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class AiVideoTypeIndcatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView videoTabRv;

  private AiVideoTypeIndcatorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView videoTabRv) {
    this.rootView = rootView;
    this.videoTabRv = videoTabRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiVideoTypeIndcatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiVideoTypeIndcatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root for bind; attaching, when asked,
    // is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ai_video_type_indcator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiVideoTypeIndcatorBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id set to that view's id.
    int id;
    missingId: {
      id = R.id.video_tab_rv;
      // Found only beneath rootView; the root itself is never matched even if it carried this id.
      RecyclerView videoTabRv = ViewBindings.findChildViewById(rootView, id);
      if (videoTabRv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another class.
      return new AiVideoTypeIndcatorBinding((LinearLayout) rootView, videoTabRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
