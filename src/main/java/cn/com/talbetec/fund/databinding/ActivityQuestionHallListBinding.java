/*
 * Holds typed references to the views of the activity_question_hall_list layout: back and more
 * controls, a title, a SwipeRefreshLayout, a SwipeRecyclerView and the tvQuestion text. The static
 * inflate and bind factories all end in the data binding library with
 * R.layout.activity_question_hall_list, which returns the concrete subclass that supplies the
 * views through the protected constructor. The fields are final and are set only there.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.fund.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityQuestionHallListBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final View moreBtn;

  @NonNull
  public final ImageView moreIcon;

  /**
   * This field is a SwipeRecyclerView, not a plain RecyclerView, so adapters and menus set on it
   * go through that library's API.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvQuestion;

  /**
   * The parameters are in field-name order, so recyclerView comes before swipeRefresh even though
   * swipeRefresh appears earlier in the layout; the subclass passes slot 7 and then slot 6 for
   * that reason.
   */
  protected ActivityQuestionHallListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backBtn, AppCompatImageView backIcon, View moreBtn,
      ImageView moreIcon, SwipeRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      AppCompatTextView title, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.moreBtn = moreBtn;
    this.moreIcon = moreIcon;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static ActivityQuestionHallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionHallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityQuestionHallListBinding>inflateInternal(inflater, R.layout.activity_question_hall_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionHallListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the form used for an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionHallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionHallListBinding>inflateInternal(inflater, R.layout.activity_question_hall_list, null, false, component);
  }

  public static ActivityQuestionHallListBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_question_hall_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionHallListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library maps this layout id to this binding type.
    return (ActivityQuestionHallListBinding)bind(component, view, R.layout.activity_question_hall_list);
  }
}
