/*
 * Holds typed references to the views of the activity_search_fund layout: a search header with an
 * icon, an AppCompatEditText and a cancel TextView, plus a FrameLayout named contentFragment.
 * Every static inflate and bind factory passes R.layout.activity_search_fund to the data binding
 * library, which returns the concrete subclass that supplies the six views through the protected
 * constructor. The fields are final and assigned only there.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.fund.R;

public abstract class ActivitySearchFundBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  /**
   * This is a plain FrameLayout; its name suggests it receives a fragment, but this type never
   * does that itself.
   */
  @NonNull
  public final FrameLayout contentFragment;

  @NonNull
  public final AppCompatImageView mainTitleSearchIcon;

  /**
   * Declared only as View, so no layout-specific container API is reachable from this field.
   */
  @NonNull
  public final View mainTitleSearchLayout;

  @NonNull
  public final AppCompatEditText mainTitleSearchText;

  @NonNull
  public final View searchHeadSection;

  /**
   * The parameters follow field-name order, from cancelBtn to searchHeadSection, and a subclass
   * must pass the views in that sequence.
   */
  protected ActivitySearchFundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, FrameLayout contentFragment, AppCompatImageView mainTitleSearchIcon,
      View mainTitleSearchLayout, AppCompatEditText mainTitleSearchText, View searchHeadSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.contentFragment = contentFragment;
    this.mainTitleSearchIcon = mainTitleSearchIcon;
    this.mainTitleSearchLayout = mainTitleSearchLayout;
    this.mainTitleSearchText = mainTitleSearchText;
    this.searchHeadSection = searchHeadSection;
  }

  @NonNull
  public static ActivitySearchFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<ActivitySearchFundBinding>inflateInternal(inflater, R.layout.activity_search_fund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the form used for setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivitySearchFundBinding>inflateInternal(inflater, R.layout.activity_search_fund, null, false, component);
  }

  public static ActivitySearchFundBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_search_fund.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchFundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library maps this layout id to this binding type.
    return (ActivitySearchFundBinding)bind(component, view, R.layout.activity_search_fund);
  }
}
