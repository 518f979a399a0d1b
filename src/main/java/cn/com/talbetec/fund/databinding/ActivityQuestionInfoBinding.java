/*
 * Holds typed references to the views of the activity_question_info layout, including an
 * AppBarLayout inside a CoordinatorLayout field named cl, a FlowLayout, an image list, a
 * SwipeRecyclerView and three text fields for title, description and creation time. The static
 * inflate and bind factories pass R.layout.activity_question_info to the data binding library,
 * which builds the concrete subclass that fills these final fields through the protected
 * constructor.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.talbetec.common.weight.views.FlowLayout;
import cn.com.talbetec.fund.R;

import com.google.android.material.appbar.AppBarLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityQuestionInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View backBtn;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final View moreBtn;

  @NonNull
  public final ImageView moreIcon;

  /**
   * Here rcvImg is a plain RecyclerView, while recyclerView below is the SwipeRecyclerView, the
   * opposite of the ask screen's rcvImg.
   */
  @NonNull
  public final RecyclerView rcvImg;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view parameters are in field-name order, so appBarLayout comes first and tvCreateTime,
   * tvDescription and tvTitle come last. A subclass must follow this sequence, because the three
   * TextViews can be swapped without any cast failing.
   */
  protected ActivityQuestionInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, View backBtn, AppCompatImageView backIcon,
      CoordinatorLayout cl, FlowLayout flowLayout, View moreBtn, ImageView moreIcon,
      RecyclerView rcvImg, SwipeRecyclerView recyclerView, AppCompatTextView title,
      TextView tvCreateTime, TextView tvDescription, TextView tvTitle) {
    // The concrete subclass passes 0 as the local field count because the layout has no observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.cl = cl;
    this.flowLayout = flowLayout;
    this.moreBtn = moreBtn;
    this.moreIcon = moreIcon;
    this.rcvImg = rcvImg;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvCreateTime = tvCreateTime;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityQuestionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one was registered
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout params; with true, the inflated tree
    // is also added to it.
    return ViewDataBinding.<ActivityQuestionInfoBinding>inflateInternal(inflater, R.layout.activity_question_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and no attachment.
    return ViewDataBinding.<ActivityQuestionInfoBinding>inflateInternal(inflater, R.layout.activity_question_info, null, false, component);
  }

  public static ActivityQuestionInfoBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_question_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library pairing this layout id with this binding type.
    return (ActivityQuestionInfoBinding)bind(component, view, R.layout.activity_question_info);
  }
}
