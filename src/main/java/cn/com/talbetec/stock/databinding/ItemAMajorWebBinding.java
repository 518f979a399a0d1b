/*
 * Binds the item_a_major_web layout, a FrameLayout root holding a BaseWebView. inflate creates the
 * view detached, optionally adds it to a parent, and then has bind look up stock_web. If the web
 * view is missing, bind throws a NullPointerException naming its id.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;
import cn.com.talbetec.webview.webviewprocess.BaseWebView;

public final class ItemAMajorWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view found under stock_web must be a BaseWebView or a subclass, because the assignment
   * from findChildViewById casts it to that type.
   */
  @NonNull
  public final BaseWebView stockWeb;

  private ItemAMajorWebBinding(@NonNull FrameLayout rootView, @NonNull BaseWebView stockWeb) {
    this.rootView = rootView;
    this.stockWeb = stockWeb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAMajorWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAMajorWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the manual addView below keeps the returned root the FrameLayout
    // itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_a_major_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAMajorWebBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.stock_web;
      BaseWebView stockWeb = ViewBindings.findChildViewById(rootView, id);
      if (stockWeb == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemAMajorWebBinding((FrameLayout) rootView, stockWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
