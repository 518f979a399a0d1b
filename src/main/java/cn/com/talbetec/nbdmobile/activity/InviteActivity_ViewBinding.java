/*
 * Looks up six views by id in the source view and assigns them to InviteActivity's fields: the
 * code text, the copy button and its label, the title bar's back layout and title, and the loading
 * animation. unbind clears these fields once. A repeated unbind throws IllegalStateException.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

import com.airbnb.lottie.LottieAnimationView;

public class InviteActivity_ViewBinding implements Unbinder {
  public InviteActivity target;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target, View source) {
    this.target = target;

    target.mMainCodeText = Utils.findRequiredViewAsType(source, R.id.invite_text_main, "field 'mMainCodeText'", TextView.class);
    target.mCopyBtn = Utils.findRequiredViewAsType(source, R.id.invite_copy_btn, "field 'mCopyBtn'", TextView.class);
    target.mBtnText = Utils.findRequiredViewAsType(source, R.id.invite_btn_text, "field 'mBtnText'", TextView.class);
    // The back control is bound as a RelativeLayout here, while other pages bind the same id with
    // the TextView type.
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackBtn'", RelativeLayout.class);
    target.mTittle = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'mTittle'", TextView.class);
    // The loading animation must be a LottieAnimationView, or the typed lookup fails.
    target.lottieView = Utils.findRequiredViewAsType(source, R.id.loading_lottie, "field 'lottieView'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActivity target = this.target;
    // target becomes null on the first unbind, so any later call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainCodeText = null;
    target.mCopyBtn = null;
    target.mBtnText = null;
    target.mBackBtn = null;
    target.mTittle = null;
    target.lottieView = null;
  }
}
