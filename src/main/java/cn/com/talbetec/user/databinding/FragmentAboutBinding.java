/*
 * Abstract typed handle for fragment_about that keeps the back button view and the version
 * TextView in final non-null fields set by the constructor.
 */
package cn.com.talbetec.user.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle on fragment_about: the back button and the version label.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final TextView versionNum;

  /**
   * The subclass supplies both views already cast, in this order.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, View backBtn, TextView versionNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.versionNum = versionNum;
  }
}
