/*
 * Declares the view fields and the two bindable variables of the feedback layout, plus static
 * factories that either inflate R.layout.fragment_feedback or attach to a view already inflated
 * from it. The setters are abstract, so a concrete subclass fills the fields through the protected
 * constructor and decides how a new view model or click handler reaches the views. The getters
 * return the stored references, which stay null until set.
 */
package cn.com.talbetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.user.R;
import cn.com.talbetec.user.ui.fragment.UserFeedbackFragment;
import cn.com.talbetec.user.viewmodel.FeedbackViewModel;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatTextView contactTitle;

  @NonNull
  public final AppCompatTextView contentTitle;

  @NonNull
  public final AppCompatButton exitBtn;

  @NonNull
  public final AppCompatEditText feedbackEt;

  @NonNull
  public final AppCompatTextView numTv;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected FeedbackViewModel mViewmodel;

  @Bindable
  protected UserFeedbackFragment.ProxyClick mClick;

  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backBtn, AppCompatImageView backIcon, AppCompatTextView contactTitle,
      AppCompatTextView contentTitle, AppCompatButton exitBtn, AppCompatEditText feedbackEt,
      AppCompatTextView numTv, AppCompatTextView title) {
    // _localFieldCount is how many observables the subclass may register; the views are stored in
    // the order they are passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.contactTitle = contactTitle;
    this.contentTitle = contentTitle;
    this.exitBtn = exitBtn;
    this.feedbackEt = feedbackEt;
    this.numTv = numTv;
    this.title = title;
  }

  public abstract void setViewmodel(@Nullable FeedbackViewModel viewmodel);

  @Nullable
  public FeedbackViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClick(@Nullable UserFeedbackFragment.ProxyClick click);

  @Nullable
  public UserFeedbackFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as {@link #inflate(LayoutInflater)}.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as {@link #bind(View)}.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_feedback layout, since the binding
    // class is chosen from that layout id.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
