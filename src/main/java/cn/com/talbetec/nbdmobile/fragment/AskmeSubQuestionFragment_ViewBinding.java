/*
 * Binds the fragment's nine annotated view fields to views found by id in the inflated layout, and
 * sets them back to null on unbind. Each lookup is required and typed, so a missing id or a view
 * of the wrong class fails at bind time with a message naming the field.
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

public class AskmeSubQuestionFragment_ViewBinding implements Unbinder {
  private AskmeSubQuestionFragment target;

  @UiThread
  public AskmeSubQuestionFragment_ViewBinding(AskmeSubQuestionFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
    target.mRecyleview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyleview'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_loading_view, "field 'mLoadingView'", LoadingFlashView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.input_bottom_text_edit, "field 'mEditText'", TextView.class);
    target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.input_bottom_share_layout, "field 'mShareLayout'", TextView.class);
    target.mSupportLayout = Utils.findRequiredViewAsType(source, R.id.input_bottom_support_layout, "field 'mSupportLayout'", TextView.class);
    target.mSupportIcon = Utils.findRequiredViewAsType(source, R.id.input_bottom_support_icon, "field 'mSupportIcon'", ImageView.class);
    target.mSupportTv = Utils.findRequiredViewAsType(source, R.id.input_bottom_support_tv, "field 'mSupportTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskmeSubQuestionFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call before the fields are
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the fragment's references to the destroyed view tree so
    // those views can be collected.
    target.mRefreshLayout = null;
    target.mRecyleview = null;
    target.mLoadingView = null;
    target.mEmptyView = null;
    target.mEditText = null;
    target.mShareLayout = null;
    target.mSupportLayout = null;
    target.mSupportIcon = null;
    target.mSupportTv = null;
  }
}
