/*
 * Typed handle on the activity_choose_scene layout. It exposes the grid, back image and title
 * views as final fields. Its static factories either inflate the layout or attach to an existing
 * view tree, and each route resolves the concrete binding through ViewDataBinding by layout id.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.com.talbetec.fund.R;

public abstract class ActivityChooseSceneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.GridView gridView;

  @NonNull
  public final android.widget.ImageView headBackTn;

  @NonNull
  public final android.widget.TextView headTitleTv;

  /**
   * Subclasses pass in views already found in the inflated tree. The fields are assigned once here
   * and never change after that.
   */
  protected ActivityChooseSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.GridView gridView,
      android.widget.ImageView headBackTn,
      android.widget.TextView headTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.headBackTn = headBackTn;
    this.headTitleTv = headTitleTv;
  }

  @NonNull
  public static ActivityChooseSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the LayoutInflater rule: when it is true, the inflated tree is added to
    // root.
    return ViewDataBinding.<ActivityChooseSceneBinding>inflateInternal(inflater, R.layout.activity_choose_scene, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and the caller must add its root
    // view to a tree.
    return ViewDataBinding.<ActivityChooseSceneBinding>inflateInternal(inflater, R.layout.activity_choose_scene, null, false, component);
  }

  public static ActivityChooseSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is looked up by this layout id, so the view must be the root of an
    // activity_choose_scene tree.
    return (ActivityChooseSceneBinding)bind(component, view, R.layout.activity_choose_scene);
  }
}
