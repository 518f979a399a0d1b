/*
 * Binds the fragment's progress bar and web view by id from the inflated view, failing if either
 * view is missing or has the wrong type, and sets both back to null on unbind.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.view.NbdProgressBar;
import cn.com.talbetec.nbdmobile.webview.NBDWebView;

public class RxWebFragment_ViewBinding implements Unbinder {
  public RxWebFragment target;

  @UiThread
  public RxWebFragment_ViewBinding(RxWebFragment target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.news_detail_progressbar, "field 'mProgressBar'", NbdProgressBar.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.news_detail_webview, "field 'mWebview'", NBDWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RxWebFragment target = this.target;
    // unbind may run only once, because the target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mWebview = null;
  }
}
