/*
 * Binds five views of a WebviewForLinkActivity layout to its fields: the web view, back layout,
 * close text, more layout and progress bar. The constructor looks up each id under the source view
 * and casts it to the field's type. unbind nulls all five and throws if called again.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.view.NbdProgressBar;
import cn.com.talbetec.nbdmobile.webview.NBDWebView;

public class WebviewForLinkActivity_ViewBinding implements Unbinder {
  public WebviewForLinkActivity target;

  @UiThread
  public WebviewForLinkActivity_ViewBinding(WebviewForLinkActivity target, View source) {
    this.target = target;

    // NBDWebView and NbdProgressBar are app view classes, so the layout must declare those
    // classes, or subclasses of them, at these ids for the cast to pass.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.news_detail_webview, "field 'mWebview'", NBDWebView.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.news_detail_back_layout, "field 'mBackBtn'", RelativeLayout.class);
    target.mCloseBtn = Utils.findRequiredViewAsType(source, R.id.news_link_title_close, "field 'mCloseBtn'", TextView.class);
    target.mMoreHandleImg = Utils.findRequiredViewAsType(source, R.id.news_detail_more_layout, "field 'mMoreHandleImg'", RelativeLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.news_detail_progressbar, "field 'mProgressBar'", NbdProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebviewForLinkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding holds no activity, which is the state the null check above
    // rejects.
    this.target = null;

    target.mWebview = null;
    target.mBackBtn = null;
    target.mCloseBtn = null;
    target.mMoreHandleImg = null;
    target.mProgressBar = null;
  }
}
