/*
 * Concrete binding for the SMS login layout; it keeps the views in step with SmsGetCodeViewModel
 * and routes clicks to ProxyClick. Each setter or observed field change ORs a bit into mDirtyFlags
 * under synchronized(this) and requests a rebind. executeBindings then takes and clears the bits
 * and updates only the views those bits select. The phone number is two-way: the EditText shows
 * phoneNum, and the inverse listener writes typed text back into it. Three click callbacks, each
 * carrying an id, meet in _internalCallbackOnClick, which calls back, backPwdLogin or getCode.
 */
package cn.com.talbetec.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.talbetec.base.callback.databind.StringObservableField;
import cn.com.talbetec.user.BR;
import cn.com.talbetec.user.R;
import cn.com.talbetec.user.viewmodel.SmsGetCodeViewModel;

public class FragmentSmsLoginBindingImpl extends FragmentSmsLoginBinding implements cn.com.talbetec.user.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views without a binding expression are mapped by id to slots 5 to 10 of the bindings array;
    // slots 0 to 4 hold the root, mboundView1, pwdLogin, loginPhoneEt and getSmsCodeBtn, as the
    // constructor's indices show.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.login_top_bg, 5);
    sViewsWithIds.put(R.id.back_icon, 6);
    sViewsWithIds.put(R.id.login_main_content_bg, 7);
    sViewsWithIds.put(R.id.welcome_title, 8);
    sViewsWithIds.put(R.id.welcome_title_tips, 9);
    sViewsWithIds.put(R.id.login_phone_tv, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.view.View mboundView1;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  // Inverse Binding Event Handlers
  private InverseBindingListener loginPhoneEtandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // write the edited text back into viewmodel.phoneNum
      String textString = TextViewBindingAdapter.getTextString(loginPhoneEt);
      SmsGetCodeViewModel viewmodel = mViewmodel;
      if (viewmodel != null) {
        StringObservableField phoneNum = viewmodel.getPhoneNum();
        if (phoneNum != null) {
          phoneNum.set(textString);
        }
      }
    }
  };

  public FragmentSmsLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an 11-slot array from the root, one slot per view index 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentSmsLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 is phoneNum and slot 1 is loginBtnEnable, matching the ids used in
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (android.view.View) bindings[7]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (android.view.View) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
    // Clears the layout tags once the views are mapped; setRootTag then links this binding to the
    // root so later bind calls on the root can find it.
    this.getSmsCodeBtn.setTag(null);
    this.loginPhoneEt.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    this.pwdLogin.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new cn.com.talbetec.user.generated.callback.OnClickListener(this, 3);
    mCallback1 = new cn.com.talbetec.user.generated.callback.OnClickListener(this, 1);
    mCallback2 = new cn.com.talbetec.user.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; this is safe because 0x10 alone passes every mask in
        // executeBindings (0x1b, 0x19, 0x1a, 0x10), so everything is rebound.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than click or viewmodel, so the caller can tell that this
    // layout has no such variable.
    boolean variableSet = true;
    if (BR.click == variableId) {
      setClick((cn.com.talbetec.user.ui.fragment.SmsGetCodeFragment.ProxyClick) variable);
    }
    else if (BR.viewmodel == variableId) {
      setViewmodel((cn.com.talbetec.user.viewmodel.SmsGetCodeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable cn.com.talbetec.user.ui.fragment.SmsGetCodeFragment.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
        // Flag 0x4 (click) is in none of the masks in executeBindings, so a new handler updates no
        // views; the callbacks read mClick when a tap arrives.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }
  public void setViewmodel(@Nullable cn.com.talbetec.user.viewmodel.SmsGetCodeViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
        // Flag 0x8 is in both 0x19 and 0x1a, so a new view model re-reads and re-registers both
        // phoneNum and loginBtnEnable.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration; unknown slots return false so no
    // rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelPhoneNum((cn.com.talbetec.base.callback.databind.StringObservableField) object, fieldId);
      case 1 :
        return onChangeViewmodelLoginBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelPhoneNum(cn.com.talbetec.base.callback.databind.StringObservableField ViewmodelPhoneNum, int fieldId) {
    // Only a BR._all change marks phoneNum dirty; a change reported with any other field id
    // returns false and is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelLoginBtnEnable(androidx.databinding.ObservableBoolean ViewmodelLoginBtnEnable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives while binding sets fresh
      // bits for the next pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewmodelPhoneNumGet = null;
    cn.com.talbetec.base.callback.databind.StringObservableField viewmodelPhoneNum = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelLoginBtnEnableGet = false;
    cn.com.talbetec.user.ui.fragment.SmsGetCodeFragment.ProxyClick click = mClick;
    androidx.databinding.ObservableBoolean viewmodelLoginBtnEnable = null;
    cn.com.talbetec.user.viewmodel.SmsGetCodeViewModel viewmodel = mViewmodel;

    // 0x1b covers phoneNum (0x1), loginBtnEnable (0x2), viewmodel (0x8) and the initial bind
    // (0x10); a change that is only the click (0x4) skips all these reads.
    if ((dirtyFlags & 0x1bL) != 0) {



        if ((dirtyFlags & 0x19L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.phoneNum
                    viewmodelPhoneNum = viewmodel.getPhoneNum();
                }
                // Registers slot 0 on the current field; with null it drops any earlier listener,
                // so a replaced view model stops driving this binding.
                updateRegistration(0, viewmodelPhoneNum);


                if (viewmodelPhoneNum != null) {
                    // read viewmodel.phoneNum.get()
                    viewmodelPhoneNumGet = viewmodelPhoneNum.get();
                }
        }
        // Example: a loginBtnEnable change sets 0x2, and 0x2 & 0x1a is non-zero, so only this
        // block and the setEnabled below run.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.loginBtnEnable
                    viewmodelLoginBtnEnable = viewmodel.getLoginBtnEnable();
                }
                updateRegistration(1, viewmodelLoginBtnEnable);


                if (viewmodelLoginBtnEnable != null) {
                    // read viewmodel.loginBtnEnable.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelLoginBtnEnableGet = viewmodelLoginBtnEnable.get();
                }
            }
    }
    // If the view model or loginBtnEnable is null, the value stays false and the button is
    // disabled.
    if ((dirtyFlags & 0x1aL) != 0) {

        this.getSmsCodeBtn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelLoginBtnEnableGet);
    }
    // Listeners and the text watcher are attached only on the initial bind; later passes leave
    // them in place.
    if ((dirtyFlags & 0x10L) != 0) {

        this.getSmsCodeBtn.setOnClickListener(mCallback3);
        // Only the inverse listener is passed; the before, on and after text callbacks are null.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPhoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPhoneEtandroidTextAttrChanged);
        this.mboundView1.setOnClickListener(mCallback1);
        this.pwdLogin.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // viewmodelPhoneNumGet stays null when the view model or phoneNum is missing.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPhoneEt, viewmodelPhoneNumGet);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case copies mClick into a local so the null check and the call use the same reference;
    // with no handler set, the tap does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        cn.com.talbetec.user.ui.fragment.SmsGetCodeFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.back();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        cn.com.talbetec.user.ui.fragment.SmsGetCodeFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.backPwdLogin();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        cn.com.talbetec.user.ui.fragment.SmsGetCodeFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.getCode();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel.phoneNum
      flag 1 (0x2L): viewmodel.loginBtnEnable
      flag 2 (0x4L): click
      flag 3 (0x8L): viewmodel
      flag 4 (0x10L): initial bind
    flag mapping end*/
}
