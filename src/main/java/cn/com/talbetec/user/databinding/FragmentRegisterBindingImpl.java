/*
 * Binds the registration screen's views to a RegisterViewModel and a RegisterFragment.ProxyClick
 * handler using androidx data binding. Each watched view-model field, the two variables and a
 * one-time setup step own one bit in mDirtyFlags, as listed in the flag mapping at the end. Change
 * notifications, the setters and invalidateAll set bits and request a rebind. executeBindings
 * takes and clears the bits, then reads and writes only the values whose masks match. Four inverse
 * listeners copy typed text back into the view model, and five click callbacks route through
 * _internalCallbackOnClick by source id to the click handler.
 */
package cn.com.talbetec.user.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cn.com.talbetec.user.BR;
import cn.com.talbetec.user.R;

/**
 * Implementing the generated OnClickListener.Listener lets each callback built in the constructor
 * call back into _internalCallbackOnClick with its own numeric id.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements cn.com.talbetec.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are given fixed slots 11 to 19 in the
        // array that mapBindings fills; the private constructor reads them back by the same
        // indices, so the two places must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_top_bg, 11);
        sViewsWithIds.put(R.id.back_icon, 12);
        sViewsWithIds.put(R.id.login_main_content_bg, 13);
        sViewsWithIds.put(R.id.welcome_title, 14);
        sViewsWithIds.put(R.id.register_phone_tv, 15);
        sViewsWithIds.put(R.id.register_sms_code_tv, 16);
        sViewsWithIds.put(R.id.register_pwd_tv, 17);
        sViewsWithIds.put(R.id.agree_tv, 18);
        sViewsWithIds.put(R.id.and_tv, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 and mboundView5 are only reachable through this class; slot 1 receives click
     * callback id 1, and slot 5 is a check box whose visibility and checked-change listener are
     * bound below.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each callback field is created once in the constructor with a fixed source id (mCallback21
     * is 1 through mCallback25 is 5), and the setup pass in executeBindings attaches it to one
     * view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private InverseBindingListener getSmsCodeTvandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when getSmsCodeTv's text changes and copies that text into viewmodel.smsTimer.
        @Override
        public void onChange() {
            // Inverse of viewmodel.smsTimer.get()
            //         is viewmodel.smsTimer.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(getSmsCodeTv);
            // localize variables for thread safety
            // viewmodel
            cn.com.talbetec.user.viewmodel.RegisterViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.smsTimer
            cn.com.talbetec.base.callback.databind.StringObservableField viewmodelSmsTimer = null;
            // viewmodel.smsTimer != null
            boolean viewmodelSmsTimerJavaLangObjectNull = false;



            // An edit made while no view model is set is dropped, not queued for a later view
            // model.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelSmsTimer = viewmodel.getSmsTimer();

                viewmodelSmsTimerJavaLangObjectNull = (viewmodelSmsTimer) != (null);
                if (viewmodelSmsTimerJavaLangObjectNull) {




                    // If the field notifies its observers, the registration made in
                    // executeBindings routes that change back through onFieldChange case 5.
                    viewmodelSmsTimer.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies registerPhoneEt's text into viewmodel.phoneNum on each change, doing nothing when the
     * view model or its field is null.
     */
    private InverseBindingListener registerPhoneEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.phoneNum.get()
            //         is viewmodel.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerPhoneEt);
            // localize variables for thread safety
            // viewmodel
            cn.com.talbetec.user.viewmodel.RegisterViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.phoneNum != null
            boolean viewmodelPhoneNumJavaLangObjectNull = false;
            // viewmodel.phoneNum
            cn.com.talbetec.base.callback.databind.StringObservableField viewmodelPhoneNum = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPhoneNum = viewmodel.getPhoneNum();

                viewmodelPhoneNumJavaLangObjectNull = (viewmodelPhoneNum) != (null);
                if (viewmodelPhoneNumJavaLangObjectNull) {




                    viewmodelPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies registerPwdEt's text into viewmodel.password, with the same two null checks as the
     * other inverse listeners.
     */
    private InverseBindingListener registerPwdEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.password.get()
            //         is viewmodel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerPwdEt);
            // localize variables for thread safety
            // viewmodel
            cn.com.talbetec.user.viewmodel.RegisterViewModel viewmodel = mViewmodel;
            // viewmodel.password
            cn.com.talbetec.base.callback.databind.StringObservableField viewmodelPassword = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.password != null
            boolean viewmodelPasswordJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPassword = viewmodel.getPassword();

                viewmodelPasswordJavaLangObjectNull = (viewmodelPassword) != (null);
                if (viewmodelPasswordJavaLangObjectNull) {




                    viewmodelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies registerSmsCodeEt's text into viewmodel.smsCode; together with the setText at the end
     * of executeBindings this makes that field two-way.
     */
    private InverseBindingListener registerSmsCodeEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.smsCode.get()
            //         is viewmodel.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerSmsCodeEt);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            cn.com.talbetec.user.viewmodel.RegisterViewModel viewmodel = mViewmodel;
            // viewmodel.smsCode != null
            boolean viewmodelSmsCodeJavaLangObjectNull = false;
            // viewmodel.smsCode
            cn.com.talbetec.base.callback.databind.StringObservableField viewmodelSmsCode = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelSmsCode = viewmodel.getSmsCode();

                viewmodelSmsCodeJavaLangObjectNull = (viewmodelSmsCode) != (null);
                if (viewmodelSmsCodeJavaLangObjectNull) {




                    viewmodelSmsCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated tree and fills an array of 20 slots, placing views by their
     * layout tags (slots 0 to 10) and by the id table above (slots 11 to 19).
     */
    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices passed to super must follow the superclass constructor's parameter order; a
     * wrong index gives a ClassCastException or binds the wrong view.
     */
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 9 is the number of observable fields this binding can watch, matching
        // registration ids 0 to 8 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Clears the layout tags that mapBindings matched on for the views bound in slots 0 to 10.
        this.getSmsCodeTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.policyCheckBtn.setTag(null);
        this.policyTv.setTag(null);
        this.registerBtn.setTag(null);
        this.registerPhoneEt.setTag(null);
        this.registerProtocolTv.setTag(null);
        this.registerPwdEt.setTag(null);
        this.registerSmsCodeEt.setTag(null);
        // Marks root as owned by this binding so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback23 = new cn.com.talbetec.user.generated.callback.OnClickListener(this, 3);
        mCallback24 = new cn.com.talbetec.user.generated.callback.OnClickListener(this, 4);
        mCallback25 = new cn.com.talbetec.user.generated.callback.OnClickListener(this, 5);
        mCallback21 = new cn.com.talbetec.user.generated.callback.OnClickListener(this, 1);
        mCallback22 = new cn.com.talbetec.user.generated.callback.OnClickListener(this, 2);
        // Comes last so the callback fields are already assigned before any binding pass can read
        // them.
        invalidateAll();
    }

    /**
     * Sets only 0x800 rather than every bit, because every mask in executeBindings (0xa00, 0xdff,
     * 0xc01 to 0xd00) includes 0x800, so that one bit makes a pass re-read all values, re-register
     * all fields and rewrite every view; assigning instead of OR-ing loses nothing for the same
     * reason.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock the writers use, and reports true while any bit, including the
     * setup bit, is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than click and viewmodel so the caller can tell the variable
     * does not belong to this layout; a value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((cn.com.talbetec.user.ui.fragment.RegisterFragment.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((cn.com.talbetec.user.viewmodel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x200, which only the 0xa00 mask tests, so a pass caused by this setter alone
     * re-reads the two checked-change listeners and skips every view-model read. Click callbacks
     * need no rebind because they read mClick at click time.
     */
    @Override
    public void setClick(@Nullable cn.com.talbetec.user.ui.fragment.RegisterFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is part of each per-field mask (0xc01 to 0xd00), so a new view model, or null,
     * makes the next pass re-read and re-register all nine fields, moving observers off the old
     * ones.
     */
    @Override
    public void setViewmodel(@Nullable cn.com.talbetec.user.viewmodel.RegisterViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration for that field; returning true marks the
     * binding dirty and asks for a rebind, while an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPhoneNum((cn.com.talbetec.base.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelPassword((cn.com.talbetec.base.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelLoginBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelPasswordVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewmodelSmsCode((cn.com.talbetec.base.callback.databind.StringObservableField) object, fieldId);
            case 5 :
                return onChangeViewmodelSmsTimer((cn.com.talbetec.base.callback.databind.StringObservableField) object, fieldId);
            case 6 :
                return onChangeViewmodelIsPolicyChecked((cn.com.talbetec.base.callback.databind.BooleanObservableField) object, fieldId);
            case 7 :
                return onChangeViewmodelIsShowPwd((cn.com.talbetec.base.callback.databind.BooleanObservableField) object, fieldId);
            case 8 :
                return onChangeViewmodelCanGetSmsCode((cn.com.talbetec.base.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id a whole-object change is sent with; a change reported under
     * any other field id returns false and triggers no rebind. The same rule holds for the eight
     * handlers below, each with its own bit.
     */
    private boolean onChangeViewmodelPhoneNum(cn.com.talbetec.base.callback.databind.StringObservableField ViewmodelPhoneNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPassword(cn.com.talbetec.base.callback.databind.StringObservableField ViewmodelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only registerBtn's enabled state in executeBindings.
     */
    private boolean onChangeViewmodelLoginBtnEnable(androidx.databinding.ObservableBoolean ViewmodelLoginBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only mboundView5's visibility.
     */
    private boolean onChangeViewmodelPasswordVisible(androidx.databinding.ObservableInt ViewmodelPasswordVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSmsCode(cn.com.talbetec.base.callback.databind.StringObservableField ViewmodelSmsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives getSmsCodeTv's text, the same view whose edits flow back through
     * getSmsCodeTvandroidTextAttrChanged.
     */
    private boolean onChangeViewmodelSmsTimer(cn.com.talbetec.base.callback.databind.StringObservableField ViewmodelSmsTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsPolicyChecked(cn.com.talbetec.base.callback.databind.BooleanObservableField ViewmodelIsPolicyChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowPwd(cn.com.talbetec.base.callback.databind.BooleanObservableField ViewmodelIsShowPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives whether getSmsCodeTv is enabled.
     */
    private boolean onChangeViewmodelCanGetSmsCode(cn.com.talbetec.base.callback.databind.BooleanObservableField ViewmodelCanGetSmsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it reads every value whose mask matches the taken bits, then it
     * writes those values into views under the same masks.
     */
    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means a change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelPasswordVisibleGet = 0;
        java.lang.String viewmodelPasswordGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsShowPwdGet = false;
        java.lang.String viewmodelPhoneNumGet = null;
        java.lang.String viewmodelSmsCodeGet = null;
        CompoundButton.OnCheckedChangeListener viewmodelIsPolicyCheckedGetClickOnPolicyCheckedChangeListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelCanGetSmsCodeGet = false;
        java.lang.String viewmodelSmsTimerGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsPolicyCheckedGet = false;
        boolean viewmodelLoginBtnEnableGet = false;
        CompoundButton.OnCheckedChangeListener viewmodelIsShowPwdGetClickOnCheckedChangeListener = null;
        cn.com.talbetec.user.ui.fragment.RegisterFragment.ProxyClick click = mClick;
        cn.com.talbetec.base.callback.databind.BooleanObservableField viewmodelIsShowPwdGet = null;
        cn.com.talbetec.base.callback.databind.StringObservableField viewmodelPassword = null;
        cn.com.talbetec.base.callback.databind.BooleanObservableField viewmodelCanGetSmsCodeGet = null;
        cn.com.talbetec.base.callback.databind.StringObservableField viewmodelSmsCode = null;
        cn.com.talbetec.user.viewmodel.RegisterViewModel viewmodel = mViewmodel;
        cn.com.talbetec.base.callback.databind.BooleanObservableField viewmodelIsPolicyCheckedGet = null;
        androidx.databinding.ObservableBoolean viewmodelLoginBtnEnable = null;
        androidx.databinding.ObservableInt viewmodelPasswordVisible = null;
        cn.com.talbetec.base.callback.databind.StringObservableField viewmodelPhoneNum = null;
        cn.com.talbetec.base.callback.databind.StringObservableField viewmodelSmsTimer = null;

        // Mask 0xa00 is the click bit or the setup bit. Example: after setClick alone the flags
        // are 0x200, so 0x200 & 0xa00 is nonzero and the listeners are read, while 0x200 & 0xdff
        // is 0 and the view-model block is skipped.
        if ((dirtyFlags & 0xa00L) != 0) {

                if (click != null) {
                    // read click.onPolicyCheckedChangeListener
                    viewmodelIsPolicyCheckedGetClickOnPolicyCheckedChangeListener = click.getOnPolicyCheckedChangeListener();
                    // read click.onCheckedChangeListener
                    viewmodelIsShowPwdGetClickOnCheckedChangeListener = click.getOnCheckedChangeListener();
                }
        }
        // Mask 0xdff covers field bits 0 to 8, the viewmodel bit and the setup bit, which is every
        // bit except click.
        if ((dirtyFlags & 0xdffL) != 0) {


                // Example: a phoneNum change sets only 0x1, so 0x1 & 0xc01 matches here and every
                // other field's block is skipped.
                if ((dirtyFlags & 0xc01L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.phoneNum
                            viewmodelPhoneNum = viewmodel.getPhoneNum();
                        }
                    // Runs even when the field is null so that switching to a null view model
                    // removes the observer from the old field; id 0 must match case 0 in
                    // onFieldChange.
                    updateRegistration(0, viewmodelPhoneNum);


                            if (viewmodelPhoneNum != null) {
                                // read viewmodel.phoneNum.get()
                                viewmodelPhoneNumGet = viewmodelPhoneNum.get();
                            }
                }
                if ((dirtyFlags & 0xc02L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.password
                            viewmodelPassword = viewmodel.getPassword();
                        }
                    updateRegistration(1, viewmodelPassword);


                            if (viewmodelPassword != null) {
                                // read viewmodel.password.get()
                                viewmodelPasswordGet = viewmodelPassword.get();
                            }
                }
                if ((dirtyFlags & 0xc04L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.loginBtnEnable
                            viewmodelLoginBtnEnable = viewmodel.getLoginBtnEnable();
                        }
                    updateRegistration(2, viewmodelLoginBtnEnable);


                            if (viewmodelLoginBtnEnable != null) {
                                // read viewmodel.loginBtnEnable.get()
                                viewmodelLoginBtnEnableGet = viewmodelLoginBtnEnable.get();
                            }
                }
                if ((dirtyFlags & 0xc08L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.passwordVisible
                            viewmodelPasswordVisible = viewmodel.getPasswordVisible();
                        }
                    updateRegistration(3, viewmodelPasswordVisible);


                            if (viewmodelPasswordVisible != null) {
                                // read viewmodel.passwordVisible.get()
                                viewmodelPasswordVisibleGet = viewmodelPasswordVisible.get();
                            }
                }
                if ((dirtyFlags & 0xc10L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.smsCode
                            viewmodelSmsCode = viewmodel.getSmsCode();
                        }
                    updateRegistration(4, viewmodelSmsCode);


                            if (viewmodelSmsCode != null) {
                                // read viewmodel.smsCode.get()
                                viewmodelSmsCodeGet = viewmodelSmsCode.get();
                            }
                }
                if ((dirtyFlags & 0xc20L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.smsTimer
                            viewmodelSmsTimer = viewmodel.getSmsTimer();
                        }
                    updateRegistration(5, viewmodelSmsTimer);


                            if (viewmodelSmsTimer != null) {
                                // read viewmodel.smsTimer.get()
                                viewmodelSmsTimerGet = viewmodelSmsTimer.get();
                            }
                }
                if ((dirtyFlags & 0xc40L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.isPolicyChecked
                            viewmodelIsPolicyCheckedGet = viewmodel.isPolicyChecked();
                        }
                    updateRegistration(6, viewmodelIsPolicyCheckedGet);


                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isPolicyChecked.get())
                            androidxDatabindingViewDataBindingSafeUnboxViewmodelIsPolicyCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsPolicyCheckedGet != null ? viewmodelIsPolicyCheckedGet.get() : null);
                }
                if ((dirtyFlags & 0xc80L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.isShowPwd
                            viewmodelIsShowPwdGet = viewmodel.isShowPwd();
                        }
                    updateRegistration(7, viewmodelIsShowPwdGet);


                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isShowPwd.get())
                            androidxDatabindingViewDataBindingSafeUnboxViewmodelIsShowPwdGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowPwdGet != null ? viewmodelIsShowPwdGet.get() : null);
                }
                if ((dirtyFlags & 0xd00L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.canGetSmsCode
                            viewmodelCanGetSmsCodeGet = viewmodel.getCanGetSmsCode();
                        }
                    updateRegistration(8, viewmodelCanGetSmsCodeGet);


                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.canGetSmsCode.get())
                            androidxDatabindingViewDataBindingSafeUnboxViewmodelCanGetSmsCodeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCanGetSmsCodeGet != null ? viewmodelCanGetSmsCodeGet.get() : null);
                }
        }
        // The setup bit is set only by invalidateAll, so watchers and click listeners are attached
        // on the first pass and after each full invalidation; for example, registerBtn gets
        // mCallback23, whose id 3 calls register().
        if ((dirtyFlags & 0x800L) != 0) {

            this.getSmsCodeTv.setOnClickListener(mCallback22);
            // Only the inverse listener is passed, so a text change just runs
            // getSmsCodeTvandroidTextAttrChanged and no other hook.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.getSmsCodeTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, getSmsCodeTvandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback21);
            this.policyTv.setOnClickListener(mCallback25);
            this.registerBtn.setOnClickListener(mCallback23);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerPhoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerPhoneEtandroidTextAttrChanged);
            this.registerProtocolTv.setOnClickListener(mCallback24);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerPwdEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerPwdEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerSmsCodeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerSmsCodeEtandroidTextAttrChanged);
        }
        // Each write block reuses the mask of its read block; otherwise a local still holding its
        // default (null, false or 0) would overwrite the view.
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getSmsCodeTv, viewmodelSmsTimerGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.getSmsCodeTv.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelCanGetSmsCodeGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The int is passed straight to setVisibility, so passwordVisible must hold one of
            // View's visibility constants; with no view model it is 0, which is View.VISIBLE.
            this.mboundView5.setVisibility(viewmodelPasswordVisibleGet);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            // A null click handler yields null listeners here, which are still passed to
            // checkChange.
            cn.com.talbetec.common.ui.bindadapter.CustomBindAdapter.checkChange(this.mboundView5, viewmodelIsShowPwdGetClickOnCheckedChangeListener);
            cn.com.talbetec.common.ui.bindadapter.CustomBindAdapter.checkChange(this.policyCheckBtn, viewmodelIsPolicyCheckedGetClickOnPolicyCheckedChangeListener);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // This sets the box from the view model only; no inverse listener is registered for
            // policyCheckBtn.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.policyCheckBtn, androidxDatabindingViewDataBindingSafeUnboxViewmodelIsPolicyCheckedGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // registerBtn is disabled when the view model or its loginBtnEnable field is null.
            this.registerBtn.setEnabled(viewmodelLoginBtnEnableGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerPhoneEt, viewmodelPhoneNumGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerPwdEt, viewmodelPasswordGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The boolean is false when the view model or isShowPwd is null.
            cn.com.talbetec.common.ui.bindadapter.CustomBindAdapter.showPwd(this.registerPwdEt, androidxDatabindingViewDataBindingSafeUnboxViewmodelIsShowPwdGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerSmsCodeEt, viewmodelSmsCodeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click.get()
        cn.com.talbetec.user.ui.fragment.RegisterFragment.ProxyClick clickGet = mClick;


        // sourceId is the number given to each callback in the constructor; the handler is read
        // when the click happens, so a click before setClick, or after setting null, does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (clickGet) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 1 comes from mboundView1.
                    clickGet.back();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (clickGet) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 2 comes from getSmsCodeTv.
                    clickGet.getSmsCode();
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (clickGet) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 3 comes from registerBtn.
                    clickGet.register();
                }
                break;
            }
            case 4: {
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (clickGet) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 4 comes from registerProtocolTv.
                    clickGet.registerProto();
                }
                break;
            }
            case 5: {
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (clickGet) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 5 comes from policyTv.
                    clickGet.registerPolicy();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.phoneNum
        flag 1 (0x2L): viewmodel.password
        flag 2 (0x4L): viewmodel.loginBtnEnable
        flag 3 (0x8L): viewmodel.passwordVisible
        flag 4 (0x10L): viewmodel.smsCode
        flag 5 (0x20L): viewmodel.smsTimer
        flag 6 (0x40L): viewmodel.isPolicyChecked
        flag 7 (0x80L): viewmodel.isShowPwd
        flag 8 (0x100L): viewmodel.canGetSmsCode
        flag 9 (0x200L): click
        flag 10 (0x400L): viewmodel
        flag 11 (0x800L): null
    flag mapping end*/
}
