/*
 * Gives typed access to the newspaper articles fragment layout through five final view fields: a
 * back button and icon, a title text, a line under it, and a RecyclerView. The static inflate and
 * bind methods build the concrete binding for fragment_newspaper_articles. The overloads without a
 * component pass the default one on to the deprecated overloads that do the work.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.talbetec.news.R;

public abstract class FragmentNewspaperArticlesBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View titleBottomLine;

  @NonNull
  public final TextView titleTv;

  protected FragmentNewspaperArticlesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backBtn, ImageView backIcon, RecyclerView recyclerView,
      View titleBottomLine, TextView titleTv) {
    // The base class keeps the root and the count of observable fields, and the views are stored
    // after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.recyclerView = recyclerView;
    this.titleBottomLine = titleBottomLine;
    this.titleTv = titleTv;
  }

  @NonNull
  public static FragmentNewspaperArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout params for the inflated root, and attachToRoot
    // decides whether the new root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewspaperArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewspaperArticlesBinding>inflateInternal(inflater, R.layout.fragment_newspaper_articles, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewspaperArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewspaperArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is neither attached nor given its XML layout params, so
    // the caller must add it to a container.
    return ViewDataBinding.<FragmentNewspaperArticlesBinding>inflateInternal(inflater, R.layout.fragment_newspaper_articles, null, false, component);
  }

  public static FragmentNewspaperArticlesBinding bind(@NonNull View view) {
    // This delegates with the default component, the usual entry point when the view is already
    // inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewspaperArticlesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_newspaper_articles, or the cast cannot hold.
    return (FragmentNewspaperArticlesBinding)bind(component, view, R.layout.fragment_newspaper_articles);
  }
}
