/*
 * Holds typed references to the views of the activity_question_ask layout and offers static
 * factories that either inflate that layout or attach to a tree already built from it. Each
 * factory funnels into the data binding library's inflateInternal or bind with
 * R.layout.activity_question_ask, and the library returns a concrete subclass that fills the
 * fields through the protected constructor. The fields are final, are set once in that
 * constructor, and cover both text inputs, the three lists and the header controls.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.talbetec.common.weight.views.FlowLayout;
import cn.com.talbetec.fund.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityQuestionAskBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivCloseHint;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView rcvBottom;

  /**
   * Unlike rcvBottom and rcvTag, which are plain RecyclerViews, this list is a SwipeRecyclerView,
   * so code that configures it can use that library's swipe and menu API.
   */
  @NonNull
  public final SwipeRecyclerView rcvImg;

  @NonNull
  public final RecyclerView rcvTag;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The view parameters follow the alphabetical order of the field names, not their order in the
   * layout, so a subclass must pass each view in this exact sequence or the wrong widget ends up
   * in a field of the same type, for example etTitle and etDescription, which are both EditText.
   */
  protected ActivityQuestionAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backBtn, AppCompatImageView backIcon, EditText etDescription, EditText etTitle,
      FlowLayout flowLayout, ImageView ivCloseHint, View line1, View line2, RecyclerView rcvBottom,
      SwipeRecyclerView rcvImg, RecyclerView rcvTag, AppCompatTextView title, TextView tvHint,
      TextView tvSubmit) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass for
    // this layout passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.flowLayout = flowLayout;
    this.ivCloseHint = ivCloseHint;
    this.line1 = line1;
    this.line2 = line2;
    this.rcvBottom = rcvBottom;
    this.rcvImg = rcvImg;
    this.rcvTag = rcvTag;
    this.title = title;
    this.tvHint = tvHint;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityQuestionAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the new root view; with true,
    // the inflated tree is also added to root.
    return ViewDataBinding.<ActivityQuestionAskBinding>inflateInternal(inflater, R.layout.activity_question_ask, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params; this is the form that
    // suits setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityQuestionAskBinding>inflateInternal(inflater, R.layout.activity_question_ask, null, false, component);
  }

  public static ActivityQuestionAskBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_question_ask, because the lookup
    // below is keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionAskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library creates this layout's binding type for
    // R.layout.activity_question_ask.
    return (ActivityQuestionAskBinding)bind(component, view, R.layout.activity_question_ask);
  }
}
