/*
 * Abstract holder for the web fragment's two views, the pull-to-refresh container and the
 * BaseWebView, which the concrete constructor fills once.
 */
package cn.com.talbetec.webview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.webview.webviewprocess.BaseWebView;

/**
 * Holds the id-bearing views of layout fragment_webview; FragmentWebviewBindingImpl fills them.
 */
public abstract class FragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final BaseWebView webview;

  protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefresh, BaseWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.webview = webview;
  }
}
