/*
 * Typed access to the eleven views of activity_column_video_detail: a title bar with a back
 * control, a column header of background, logo, name and description, and a SwipeRefreshLayout
 * with a SwipeRecyclerView list. Inflate overloads without a component pass DataBindingUtil's
 * default component on to the overloads that take one, and those inflate this layout id through
 * ViewDataBinding.inflateInternal. bind wraps an existing view the same way. A subclass resolves
 * the views and hands them to the protected constructor, so callers get them as final public
 * fields.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.news.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityColumnVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView columnNameTv;

  @NonNull
  public final ImageView columnTopLogo;

  @NonNull
  public final ImageView columnTopLogoBg;

  @NonNull
  public final ImageView columnVideoTopBg;

  /**
   * recyclerView and swipeRefresh are held as separate references; this class connects neither to
   * the other.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View titleBottomLine;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView videoCoumnDesc;

  /**
   * The eleven views arrive in a fixed parameter order that the subclass must match, and each is
   * stored once in a final field.
   */
  protected ActivityColumnVideoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backBtn, ImageView backIcon, TextView columnNameTv,
      ImageView columnTopLogo, ImageView columnTopLogoBg, ImageView columnVideoTopBg,
      SwipeRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, View titleBottomLine,
      TextView titleTv, TextView videoCoumnDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.columnNameTv = columnNameTv;
    this.columnTopLogo = columnTopLogo;
    this.columnTopLogoBg = columnTopLogoBg;
    this.columnVideoTopBg = columnVideoTopBg;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleBottomLine = titleBottomLine;
    this.titleTv = titleTv;
    this.videoCoumnDesc = videoCoumnDesc;
  }

  @NonNull
  public static ActivityColumnVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColumnVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added to root; with false, root only
    // provides layout parameters.
    return ViewDataBinding.<ActivityColumnVideoDetailBinding>inflateInternal(inflater, R.layout.activity_column_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityColumnVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColumnVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned tree is unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityColumnVideoDetailBinding>inflateInternal(inflater, R.layout.activity_column_video_detail, null, false, component);
  }

  public static ActivityColumnVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityColumnVideoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityColumnVideoDetailBinding)bind(component, view, R.layout.activity_column_video_detail);
  }
}
