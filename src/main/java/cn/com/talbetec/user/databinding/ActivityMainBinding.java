package cn.com.talbetec.user.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle on activity_main as this module's mapper sees it: the root only.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
