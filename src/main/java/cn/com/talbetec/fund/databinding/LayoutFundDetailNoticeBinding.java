/*
 * Binds the fund detail notice layout to typed fields: a more link container, a no-data label, a
 * swipeable recycler view and a title label under a RelativeLayout root. inflate builds the tree
 * and hands its root to bind, which resolves four children by id and reuses the root as
 * noticelayout. bind returns an instance only when all four lookups succeed and otherwise throws
 * naming the missing id.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class LayoutFundDetailNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout noticeMore;

  @NonNull
  public final TextView noticeNodatatv;

  @NonNull
  public final SwipeRecyclerView noticeRecyclerView;

  @NonNull
  public final RelativeLayout noticelayout;

  @NonNull
  public final TextView noticetv1;

  private LayoutFundDetailNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noticeMore, @NonNull TextView noticeNodatatv,
      @NonNull SwipeRecyclerView noticeRecyclerView, @NonNull RelativeLayout noticelayout,
      @NonNull TextView noticetv1) {
    this.rootView = rootView;
    this.noticeMore = noticeMore;
    this.noticeNodatatv = noticeNodatatv;
    this.noticeRecyclerView = noticeRecyclerView;
    this.noticelayout = noticelayout;
    this.noticetv1 = noticetv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFundDetailNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFundDetailNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; addView below performs attachment, and a null parent
    // with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_fund_detail_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFundDetailNoticeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out of this block reports the view that was
    // absent and skips the rest.
    missingId: {
      id = R.id.noticeMore;
      LinearLayout noticeMore = ViewBindings.findChildViewById(rootView, id);
      if (noticeMore == null) {
        break missingId;
      }

      id = R.id.noticeNodatatv;
      TextView noticeNodatatv = ViewBindings.findChildViewById(rootView, id);
      if (noticeNodatatv == null) {
        break missingId;
      }

      id = R.id.noticeRecyclerView;
      SwipeRecyclerView noticeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (noticeRecyclerView == null) {
        break missingId;
      }

      // The root is reused as noticelayout without a lookup; a root that is not a RelativeLayout
      // makes the cast throw ClassCastException.
      RelativeLayout noticelayout = (RelativeLayout) rootView;

      id = R.id.noticetv1;
      TextView noticetv1 = ViewBindings.findChildViewById(rootView, id);
      if (noticetv1 == null) {
        break missingId;
      }

      return new LayoutFundDetailNoticeBinding((RelativeLayout) rootView, noticeMore, noticeNodatatv,
          noticeRecyclerView, noticelayout, noticetv1);
    }
    // Reached only via break; getResourceName converts the numeric id into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
