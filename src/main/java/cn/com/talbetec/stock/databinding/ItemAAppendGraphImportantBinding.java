/*
 * Declares the typed view references for the item_a_append_graph_important layout and the static
 * entry points that inflate or bind it. The fields hold a Group, two Guidelines, and two parallel
 * sets of views prefixed left and right. Each set is made of a layout view, title, arrow image,
 * bottom view, news text and MarqueeView. Every inflate and bind overload funnels into
 * ViewDataBinding with the same layout resource, and the overloads without a component fill it
 * from DataBindingUtil.getDefaultComponent(). Concrete subclasses map the views and pass them to
 * the protected constructor, which stores each one once in a final field.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.stock.R;

import com.sunfusheng.marqueeview.MarqueeView;

public abstract class ItemAAppendGraphImportantBinding extends ViewDataBinding {
  /**
   * Each reference is final and marked non-null, so callers may use it without null checks as long
   * as the subclass passes real views.
   */
  @NonNull
  public final Group graphMajorGroup;

  @NonNull
  public final ImageView graphMajorLeftArrow;

  @NonNull
  public final View graphMajorLeftBottom;

  @NonNull
  public final View graphMajorLeftLayout;

  @NonNull
  public final MarqueeView graphMajorLeftMarquee;

  @NonNull
  public final TextView graphMajorLeftNews;

  @NonNull
  public final TextView graphMajorLeftTitle;

  @NonNull
  public final ImageView graphMajorRightArrow;

  @NonNull
  public final View graphMajorRightBottom;

  @NonNull
  public final View graphMajorRightLayout;

  @NonNull
  public final MarqueeView graphMajorRightMarquee;

  @NonNull
  public final TextView graphMajorRightNews;

  @NonNull
  public final TextView graphMajorRightTitle;

  @NonNull
  public final Guideline sub55Line;

  @NonNull
  public final Guideline top46Line;

  /**
   * Parameters follow field-name order, not layout order, and subclasses pass arguments by
   * position. Inserting or reordering a parameter can therefore hand a view to the wrong field
   * wherever neighbouring types match, unless every super call is updated to match.
   */
  protected ItemAAppendGraphImportantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group graphMajorGroup, ImageView graphMajorLeftArrow,
      View graphMajorLeftBottom, View graphMajorLeftLayout, MarqueeView graphMajorLeftMarquee,
      TextView graphMajorLeftNews, TextView graphMajorLeftTitle, ImageView graphMajorRightArrow,
      View graphMajorRightBottom, View graphMajorRightLayout, MarqueeView graphMajorRightMarquee,
      TextView graphMajorRightNews, TextView graphMajorRightTitle, Guideline sub55Line,
      Guideline top46Line) {
    // _localFieldCount tells the base class how many observable fields to track;
    // ItemAAppendGraphImportantBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.graphMajorGroup = graphMajorGroup;
    this.graphMajorLeftArrow = graphMajorLeftArrow;
    this.graphMajorLeftBottom = graphMajorLeftBottom;
    this.graphMajorLeftLayout = graphMajorLeftLayout;
    this.graphMajorLeftMarquee = graphMajorLeftMarquee;
    this.graphMajorLeftNews = graphMajorLeftNews;
    this.graphMajorLeftTitle = graphMajorLeftTitle;
    this.graphMajorRightArrow = graphMajorRightArrow;
    this.graphMajorRightBottom = graphMajorRightBottom;
    this.graphMajorRightLayout = graphMajorRightLayout;
    this.graphMajorRightMarquee = graphMajorRightMarquee;
    this.graphMajorRightNews = graphMajorRightNews;
    this.graphMajorRightTitle = graphMajorRightTitle;
    this.sub55Line = sub55Line;
    this.top46Line = top46Line;
  }

  @NonNull
  public static ItemAAppendGraphImportantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. When attachToRoot is true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAAppendGraphImportantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_a_append_graph_important through the data binding machinery
    // and returns the binding typed by the explicit generic argument; the component is accepted as
    // a plain Object.
    return ViewDataBinding.<ItemAAppendGraphImportantBinding>inflateInternal(inflater, R.layout.item_a_append_graph_important, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAAppendGraphImportantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAAppendGraphImportantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is inflated detached and no parent
    // supplies layout parameters.
    return ViewDataBinding.<ItemAAppendGraphImportantBinding>inflateInternal(inflater, R.layout.item_a_append_graph_important, null, false, component);
  }

  public static ItemAAppendGraphImportantBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAAppendGraphImportantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind with this layout's id and casts the result, so the view must come
    // from item_a_append_graph_important.
    return (ItemAAppendGraphImportantBinding)bind(component, view, R.layout.item_a_append_graph_important);
  }
}
