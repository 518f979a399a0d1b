/*
 * Declares the view fields of include_mian_page_titlebar for the data binding runtime: six views,
 * from a background image to a search layout. A concrete subclass sets them once through the
 * protected constructor. The static inflate and bind methods build no views themselves; they pass
 * the layout id to ViewDataBinding, which inflates or maps the tree and returns the binding
 * instance for that layout. The overloads without a component argument use DataBindingUtil's
 * default component, and the deprecated ones take it explicitly.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.news.R;

public abstract class IncludeMianPageTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mainTitleBg;

  @NonNull
  public final ImageView mainTitlePaperIcon;

  @NonNull
  public final AppCompatImageView mainTitleSearchIcon;

  @NonNull
  public final View mainTitleSearchLayout;

  @NonNull
  public final AppCompatTextView mainTitleSearchText;

  @NonNull
  public final ImageView mainTitleSelfIcon;

  protected IncludeMianPageTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mainTitleBg, ImageView mainTitlePaperIcon, AppCompatImageView mainTitleSearchIcon,
      View mainTitleSearchLayout, AppCompatTextView mainTitleSearchText,
      ImageView mainTitleSelfIcon) {
    // _localFieldCount is passed to ViewDataBinding unchanged, which sizes its tracking of
    // observed fields with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTitleBg = mainTitleBg;
    this.mainTitlePaperIcon = mainTitlePaperIcon;
    this.mainTitleSearchIcon = mainTitleSearchIcon;
    this.mainTitleSearchLayout = mainTitleSearchLayout;
    this.mainTitleSearchText = mainTitleSearchText;
    this.mainTitleSelfIcon = mainTitleSelfIcon;
  }

  @NonNull
  public static IncludeMianPageTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMianPageTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and binds it through DataBindingUtil, so the object
    // returned is the subclass that belongs to include_mian_page_titlebar.
    return ViewDataBinding.<IncludeMianPageTitlebarBinding>inflateInternal(inflater, R.layout.include_mian_page_titlebar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMianPageTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMianPageTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, as the one-argument inflate does.
    return ViewDataBinding.<IncludeMianPageTitlebarBinding>inflateInternal(inflater, R.layout.include_mian_page_titlebar, null, false, component);
  }

  public static IncludeMianPageTitlebarBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMianPageTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's id, so the view must come from
    // include_mian_page_titlebar; the result is cast back to this type.
    return (IncludeMianPageTitlebarBinding)bind(component, view, R.layout.include_mian_page_titlebar);
  }
}
