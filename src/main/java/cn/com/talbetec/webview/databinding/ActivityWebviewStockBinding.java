/*
 * Binds the views of the stock web page layout to named fields and creates that binding either by
 * inflating the layout or by wrapping a view that already exists. The abstract class holds the
 * view fields; the Impl class in the document fills them from the views the library finds in the
 * layout and passes them up through the protected constructor. Every creation path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_webview_stock.
 * The overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package cn.com.talbetec.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.webview.R;

/**
 * Each view field below is final and assigned once in the constructor, so a binding keeps the same
 * view objects for as long as it exists.
 */
public abstract class ActivityWebviewStockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView articleAiIcon;

  @NonNull
  public final TextView articleAiTv;

  @NonNull
  public final View articleCollectBtn;

  @NonNull
  public final ImageView articleCollectIcon;

  @NonNull
  public final TextView articleCollectTv;

  @NonNull
  public final View articleDetailBottomLine;

  @NonNull
  public final View articleDetailBottomMidLineMatch;

  @NonNull
  public final View articleMatchBtn;

  @NonNull
  public final ImageView articleMatchIcon;

  @NonNull
  public final TextView articleMatchTv;

  @NonNull
  public final View articleMnjyBtn;

  @NonNull
  public final ImageView articleMnjyIcon;

  @NonNull
  public final TextView articleMnjyTv;

  @NonNull
  public final ImageView articleShareIcon;

  @NonNull
  public final TextView articleShareTv;

  @NonNull
  public final View articleSharetBtn;

  @NonNull
  public final View backBtn;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout bottomGroup;

  @NonNull
  public final View closeBtn;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View moreBtn;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final View stockBottomAiBtn;

  @NonNull
  public final TextView stockCode;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final View titleBottomLine;

  /**
   * A ConstraintLayout Group has no look of its own and applies its visibility to the views it
   * references, so showing or hiding this field changes several title views at once.
   */
  @NonNull
  public final Group webTitleGroup;

  @NonNull
  public final FrameLayout webViewFragment;

  /**
   * The arguments follow the order of the field declarations, and the Impl constructor casts its
   * bindings array entries in that same order, so adding or moving a view means changing both
   * lists together.
   */
  protected ActivityWebviewStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView articleAiIcon, TextView articleAiTv, View articleCollectBtn,
      ImageView articleCollectIcon, TextView articleCollectTv, View articleDetailBottomLine,
      View articleDetailBottomMidLineMatch, View articleMatchBtn, ImageView articleMatchIcon,
      TextView articleMatchTv, View articleMnjyBtn, ImageView articleMnjyIcon,
      TextView articleMnjyTv, ImageView articleShareIcon, TextView articleShareTv,
      View articleSharetBtn, View backBtn, ImageView backIcon, ConstraintLayout bottomGroup,
      View closeBtn, ImageView closeIcon, View moreBtn, ImageView moreIcon,
      View stockBottomAiBtn, TextView stockCode, TextView stockName, View titleBottomLine,
      Group webTitleGroup, FrameLayout webViewFragment) {
    // The super call must come first; it takes the root view and the count of observable fields,
    // which the Impl passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.articleAiIcon = articleAiIcon;
    this.articleAiTv = articleAiTv;
    this.articleCollectBtn = articleCollectBtn;
    this.articleCollectIcon = articleCollectIcon;
    this.articleCollectTv = articleCollectTv;
    this.articleDetailBottomLine = articleDetailBottomLine;
    this.articleDetailBottomMidLineMatch = articleDetailBottomMidLineMatch;
    this.articleMatchBtn = articleMatchBtn;
    this.articleMatchIcon = articleMatchIcon;
    this.articleMatchTv = articleMatchTv;
    this.articleMnjyBtn = articleMnjyBtn;
    this.articleMnjyIcon = articleMnjyIcon;
    this.articleMnjyTv = articleMnjyTv;
    this.articleShareIcon = articleShareIcon;
    this.articleShareTv = articleShareTv;
    this.articleSharetBtn = articleSharetBtn;
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.bottomGroup = bottomGroup;
    this.closeBtn = closeBtn;
    this.closeIcon = closeIcon;
    this.moreBtn = moreBtn;
    this.moreIcon = moreIcon;
    this.stockBottomAiBtn = stockBottomAiBtn;
    this.stockCode = stockCode;
    this.stockName = stockName;
    this.titleBottomLine = titleBottomLine;
    this.webTitleGroup = webTitleGroup;
    this.webViewFragment = webViewFragment;
  }

  @NonNull
  public static ActivityWebviewStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component, which keeps the root and
    // attachToRoot arguments unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater handles root and attachToRoot as usual: with attachToRoot true the new layout
    // is added to root, and with root null the layout params of the layout's top element are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityWebviewStockBinding>inflateInternal(inflater, R.layout.activity_webview_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root is not attached anywhere, and the
    // caller must add it to a view tree or set it as content itself.
    return ViewDataBinding.<ActivityWebviewStockBinding>inflateInternal(inflater, R.layout.activity_webview_stock, null, false, component);
  }

  public static ActivityWebviewStockBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this class, so the view must come from
    // R.layout.activity_webview_stock for the cast to fit.
    return (ActivityWebviewStockBinding)bind(component, view, R.layout.activity_webview_stock);
  }
}
