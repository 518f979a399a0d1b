/*
 * Declares the data binding for the activity_webview_article layout. It has 25 final, non-null
 * view fields, each set once by the constructor: plain Views paired with ImageView icons and
 * TextView labels, four ConstraintLayout Groups, a RounderCornerLayout, a FrameLayout and a title
 * TextView. The inflate and bind overloads supply the layout id activity_webview_article and a
 * binding component, then defer to ViewDataBinding, so the instance returned is the subclass the
 * data binding runtime has for this layout.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.common.weight.RounderCornerLayout;
import cn.com.talbetec.webview.R;

public abstract class ActivityWebviewArticleBinding extends ViewDataBinding {
  /**
   * Each article action is a plain View with its own icon and label fields. articleSupportCount is
   * a fourth TextView bound beside the support label.
   */
  @NonNull
  public final View articleCollectBtn;

  @NonNull
  public final ImageView articleCollectIcon;

  @NonNull
  public final TextView articleCollectTv;

  @NonNull
  public final View articleDetailBottomLine;

  @NonNull
  public final ImageView articleShareIcon;

  @NonNull
  public final TextView articleShareTv;

  @NonNull
  public final View articleSharetBtn;

  @NonNull
  public final View articleSupportBtn;

  @NonNull
  public final TextView articleSupportCount;

  @NonNull
  public final ImageView articleSupportIcon;

  @NonNull
  public final TextView articleSupportTv;

  @NonNull
  public final View backBtn;

  @NonNull
  public final ImageView backIcon;

  /**
   * Setting the visibility of a ConstraintLayout Group applies it to every view the group
   * references. bottomGroup, supportGroup, webTitleGroup and webTitleShareGroup each switch their
   * own set of views together.
   */
  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final View closeBtn;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View moreBtn;

  @NonNull
  public final ImageView moreIcon;

  /**
   * Typed with the custom RounderCornerLayout, so the subclass's cast of this slot must match the
   * class declared in the layout.
   */
  @NonNull
  public final RounderCornerLayout newsReadingPanel;

  @NonNull
  public final Group supportGroup;

  @NonNull
  public final View titleBottomLine;

  @NonNull
  public final Group webTitleGroup;

  @NonNull
  public final Group webTitleShareGroup;

  /**
   * A FrameLayout, so children can be added to it at runtime.
   */
  @NonNull
  public final FrameLayout webViewFragment;

  @NonNull
  public final TextView webViewTitle;

  /**
   * The parameters follow the alphabetical order of the field names. A subclass must pass the
   * views in this order, and adding a view to the layout changes this signature.
   */
  protected ActivityWebviewArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View articleCollectBtn, ImageView articleCollectIcon, TextView articleCollectTv,
      View articleDetailBottomLine, ImageView articleShareIcon, TextView articleShareTv,
      View articleSharetBtn, View articleSupportBtn, TextView articleSupportCount,
      ImageView articleSupportIcon, TextView articleSupportTv, View backBtn, ImageView backIcon,
      Group bottomGroup, View closeBtn, ImageView closeIcon, View moreBtn, ImageView moreIcon,
      RounderCornerLayout newsReadingPanel, Group supportGroup, View titleBottomLine,
      Group webTitleGroup, Group webTitleShareGroup, FrameLayout webViewFragment,
      TextView webViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleCollectBtn = articleCollectBtn;
    this.articleCollectIcon = articleCollectIcon;
    this.articleCollectTv = articleCollectTv;
    this.articleDetailBottomLine = articleDetailBottomLine;
    this.articleShareIcon = articleShareIcon;
    this.articleShareTv = articleShareTv;
    this.articleSharetBtn = articleSharetBtn;
    this.articleSupportBtn = articleSupportBtn;
    this.articleSupportCount = articleSupportCount;
    this.articleSupportIcon = articleSupportIcon;
    this.articleSupportTv = articleSupportTv;
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.bottomGroup = bottomGroup;
    this.closeBtn = closeBtn;
    this.closeIcon = closeIcon;
    this.moreBtn = moreBtn;
    this.moreIcon = moreIcon;
    this.newsReadingPanel = newsReadingPanel;
    this.supportGroup = supportGroup;
    this.titleBottomLine = titleBottomLine;
    this.webTitleGroup = webTitleGroup;
    this.webTitleShareGroup = webTitleShareGroup;
    this.webViewFragment = webViewFragment;
    this.webViewTitle = webViewTitle;
  }

  @NonNull
  public static ActivityWebviewArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the default component from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_webview_article and builds the binding from its root. With attachToRoot
    // true, the views are also added to root.
    return ViewDataBinding.<ActivityWebviewArticleBinding>inflateInternal(inflater, R.layout.activity_webview_article, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the views without a parent, so layout parameters from a parent are not applied.
    return ViewDataBinding.<ActivityWebviewArticleBinding>inflateInternal(inflater, R.layout.activity_webview_article, null, false, component);
  }

  @NonNull
  public static ActivityWebviewArticleBinding bind(@NonNull View view) {
    // Binds views that already exist, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind. The layout id is what ties the view to this binding type.
    return (ActivityWebviewArticleBinding)bind(component, view, R.layout.activity_webview_article);
  }
}
