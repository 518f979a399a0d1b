/*
 * Abstract holder for the web page screen's views. The concrete binding passes in ten views, and
 * each is kept in a public final field. The back, close and more buttons are plain Views stored
 * beside separate ImageView icons, so each tap target and its image are distinct fields.
 */
package cn.com.talbetec.webview.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id-bearing views of layout activity_webview; ActivityWebviewBindingImpl fills them.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final View closeBtn;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View moreBtn;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final View titleBottomLine;

  /**
   * A ConstraintLayout Group, so one visibility change applies to every view it references.
   */
  @NonNull
  public final Group webTitleGroup;

  @NonNull
  public final FrameLayout webViewFragment;

  @NonNull
  public final TextView webViewTitle;

  /**
   * The concrete constructor must pass its views in exactly this order. Neighbouring parameters
   * share the type View or ImageView, so a swapped pair would still compile.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backBtn, ImageView backIcon, View closeBtn, ImageView closeIcon, View moreBtn,
      ImageView moreIcon, View titleBottomLine, Group webTitleGroup, FrameLayout webViewFragment,
      TextView webViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.closeBtn = closeBtn;
    this.closeIcon = closeIcon;
    this.moreBtn = moreBtn;
    this.moreIcon = moreIcon;
    this.titleBottomLine = titleBottomLine;
    this.webTitleGroup = webTitleGroup;
    this.webViewFragment = webViewFragment;
    this.webViewTitle = webViewTitle;
  }
}
