/*
 * Connects eleven view fields of an AskmeQuestionDetailFragment to views found under a given root,
 * and later releases them. The constructor fills each field by looking up its id and checking its
 * type. unbind first clears the stored target and then sets each field back to null, so a second
 * unbind call fails.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.view.EmptyView;
import cn.com.talbetec.nbdmobile.widget.LoadingFlashView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class AskmeQuestionDetailFragment_ViewBinding implements Unbinder {
  private AskmeQuestionDetailFragment target;

  @UiThread
  public AskmeQuestionDetailFragment_ViewBinding(AskmeQuestionDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent
    // under source or the view found is not of the requested class, so a layout missing one of
    // these ids fails here rather than at first use.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
    target.mRecyleview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyleview'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_loading_view, "field 'mLoadingView'", LoadingFlashView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mLeftSection = Utils.findRequiredViewAsType(source, R.id.left_section, "field 'mLeftSection'", TextView.class);
    target.mLeftText = Utils.findRequiredViewAsType(source, R.id.left_text, "field 'mLeftText'", TextView.class);
    target.mLeftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'mLeftIcon'", ImageView.class);
    target.mMidSection = Utils.findRequiredViewAsType(source, R.id.mid_section, "field 'mMidSection'", TextView.class);
    target.mMidText = Utils.findRequiredViewAsType(source, R.id.mid_text, "field 'mMidText'", TextView.class);
    target.mRightSection = Utils.findRequiredViewAsType(source, R.id.right_section, "field 'mRightSection'", TextView.class);
    target.mRightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'mRightText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskmeQuestionDetailFragment target = this.target;
    // A null target means these bindings were already released, so calling unbind twice throws
    // rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the fragment no longer keeps the old view tree reachable through
    // them.
    target.mRefreshLayout = null;
    target.mRecyleview = null;
    target.mLoadingView = null;
    target.mEmptyView = null;
    target.mLeftSection = null;
    target.mLeftText = null;
    target.mLeftIcon = null;
    target.mMidSection = null;
    target.mMidText = null;
    target.mRightSection = null;
    target.mRightText = null;
  }
}
