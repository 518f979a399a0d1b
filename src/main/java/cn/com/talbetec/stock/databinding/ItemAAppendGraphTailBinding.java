/*
 * Declares typed references to the views of item_a_append_graph_tail and the static ways to
 * inflate or bind that layout. Two sets of views are kept. The right set, prefixed graphKolRight,
 * has layout, title, bottom, news and status views plus a logo image. The left set, prefixed
 * graphNbdLeft, has the same parts but no image, and two Guidelines complete the list. All inflate
 * and bind overloads reach ViewDataBinding with the item_a_append_graph_tail resource, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.stock.R;

public abstract class ItemAAppendGraphTailBinding extends ViewDataBinding {
  /**
   * Public, final and non-null: each field is set once by the constructor and read directly by
   * callers, with no getter.
   */
  @NonNull
  public final View graphKolRightBottom;

  @NonNull
  public final View graphKolRightLayout;

  @NonNull
  public final ImageView graphKolRightLogo;

  @NonNull
  public final TextView graphKolRightNews;

  @NonNull
  public final TextView graphKolRightStatus;

  @NonNull
  public final TextView graphKolRightTitle;

  @NonNull
  public final View graphNbdLeftBottom;

  @NonNull
  public final View graphNbdLeftLayout;

  @NonNull
  public final TextView graphNbdLeftNews;

  @NonNull
  public final TextView graphNbdLeftStatus;

  @NonNull
  public final TextView graphNbdLeftTitle;

  @NonNull
  public final Guideline sub55Line;

  @NonNull
  public final Guideline top46Line;

  /**
   * Parameters run in field-name order, and a subclass passes views by position. A change here
   * must be mirrored in its super call, or views of the same type end up in the wrong fields.
   */
  protected ItemAAppendGraphTailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View graphKolRightBottom, View graphKolRightLayout, ImageView graphKolRightLogo,
      TextView graphKolRightNews, TextView graphKolRightStatus, TextView graphKolRightTitle,
      View graphNbdLeftBottom, View graphNbdLeftLayout, TextView graphNbdLeftNews,
      TextView graphNbdLeftStatus, TextView graphNbdLeftTitle, Guideline sub55Line,
      Guideline top46Line) {
    // The count of observable fields goes straight to the base class;
    // ItemAAppendGraphTailBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.graphKolRightBottom = graphKolRightBottom;
    this.graphKolRightLayout = graphKolRightLayout;
    this.graphKolRightLogo = graphKolRightLogo;
    this.graphKolRightNews = graphKolRightNews;
    this.graphKolRightStatus = graphKolRightStatus;
    this.graphKolRightTitle = graphKolRightTitle;
    this.graphNbdLeftBottom = graphNbdLeftBottom;
    this.graphNbdLeftLayout = graphNbdLeftLayout;
    this.graphNbdLeftNews = graphNbdLeftNews;
    this.graphNbdLeftStatus = graphNbdLeftStatus;
    this.graphNbdLeftTitle = graphNbdLeftTitle;
    this.sub55Line = sub55Line;
    this.top46Line = top46Line;
  }

  @NonNull
  public static ItemAAppendGraphTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; when attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAAppendGraphTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the tail layout and returns it typed through the explicit generic
    // argument.
    return ViewDataBinding.<ItemAAppendGraphTailBinding>inflateInternal(inflater, R.layout.item_a_append_graph_tail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAAppendGraphTailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAAppendGraphTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the view comes back detached.
    return ViewDataBinding.<ItemAAppendGraphTailBinding>inflateInternal(inflater, R.layout.item_a_append_graph_tail, null, false, component);
  }

  public static ItemAAppendGraphTailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAAppendGraphTailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base bind can resolve the matching binding; the cast assumes the
    // view was inflated from item_a_append_graph_tail.
    return (ItemAAppendGraphTailBinding)bind(component, view, R.layout.item_a_append_graph_tail);
  }
}
