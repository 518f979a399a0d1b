/*
 * Holds typed references to the three views of item_a_empty_kol: an icon image, a tips text and a
 * TextView named jumpToSupportBtn. It also offers static inflate and bind entry points for that
 * layout. Each overload ends in ViewDataBinding with the same layout resource, with
 * DataBindingUtil.getDefaultComponent() supplied when the caller gives no component.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.stock.R;

public abstract class ItemAEmptyKolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyKolIcon;

  @NonNull
  public final TextView emptyKolTips;

  @NonNull
  public final TextView jumpToSupportBtn;

  /**
   * Views arrive by position in field-name order, so a subclass must pass them in exactly this
   * order.
   */
  protected ItemAEmptyKolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyKolIcon, TextView emptyKolTips, TextView jumpToSupportBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyKolIcon = emptyKolIcon;
    this.emptyKolTips = emptyKolTips;
    this.jumpToSupportBtn = jumpToSupportBtn;
  }

  @NonNull
  public static ItemAEmptyKolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; when attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAEmptyKolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAEmptyKolBinding>inflateInternal(inflater, R.layout.item_a_empty_kol, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAEmptyKolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAEmptyKolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the inflated view is returned detached.
    return ViewDataBinding.<ItemAEmptyKolBinding>inflateInternal(inflater, R.layout.item_a_empty_kol, null, false, component);
  }

  public static ItemAEmptyKolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAEmptyKolBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must come from item_a_empty_kol.
    return (ItemAEmptyKolBinding)bind(component, view, R.layout.item_a_empty_kol);
  }
}
