/*
 * Collects the three required child views of the item_trader_hor_list layout into one object that
 * callers reach through typed fields. inflate builds the layout and passes its root to bind. bind
 * looks up each child by ID and calls the private constructor only when every lookup succeeds, so
 * an instance never holds a null view.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class ItemTraderHorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View moreVideoEnterBtn;

  @NonNull
  public final RecyclerView videoListRv;

  @NonNull
  public final RecyclerView videoTabRv;

  private ItemTraderHorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View moreVideoEnterBtn, @NonNull RecyclerView videoListRv,
      @NonNull RecyclerView videoTabRv) {
    this.rootView = rootView;
    this.moreVideoEnterBtn = moreVideoEnterBtn;
    this.videoListRv = videoListRv;
    this.videoTabRv = videoTabRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTraderHorListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the new root no parent layout parameters, and false leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTraderHorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, not by the inflater, because LayoutInflater.inflate returns
    // the parent rather than the new root when asked to attach, and bind needs the root.
    View root = inflater.inflate(R.layout.item_trader_hor_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTraderHorListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.more_video_enter_btn;
      View moreVideoEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreVideoEnterBtn == null) {
        break missingId;
      }

      id = R.id.video_list_rv;
      RecyclerView videoListRv = ViewBindings.findChildViewById(rootView, id);
      if (videoListRv == null) {
        break missingId;
      }

      id = R.id.video_tab_rv;
      RecyclerView videoTabRv = ViewBindings.findChildViewById(rootView, id);
      if (videoTabRv == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemTraderHorListBinding((ConstraintLayout) rootView, moreVideoEnterBtn,
          videoListRv, videoTabRv);
    }
    // id still holds the first ID that failed. If both list views are absent, video_list_rv is
    // checked first, so it is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
