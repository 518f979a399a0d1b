package cn.com.talbetec.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Host of the newspaper flow: its navigation graph runs in the layout's NavHostFragment.
 */
public abstract class ActivityNewspaperBinding extends ViewDataBinding {
  protected ActivityNewspaperBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
