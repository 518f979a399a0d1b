/*
 * Connects the login screen layout to a LoginViewModel and a LoginMainFragment.ProxyClick, keeping
 * the two in step through bit flags in mDirtyFlags. The setters and the observable-field callbacks
 * only set bits and request a rebind. executeBindings later copies and clears the bits, reads only
 * the view-model fields whose bits are set, moves its observer registrations to them and pushes
 * the values into the views. Two inverse listeners copy typed phone and password text back into
 * the view model. Each click goes through a numbered callback into _internalCallbackOnClick, which
 * calls the matching ProxyClick method.
 */
package cn.com.talbetec.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.user.BR;
import cn.com.talbetec.user.R;

/**
 * Implements the generated OnClickListener.Listener so that all ten numbered click callbacks end
 * in one dispatch method, _internalCallbackOnClick.
 */
public class FragmentLoginMainBindingImpl extends FragmentLoginMainBinding implements cn.com.talbetec.user.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that have an id but no binding expression fixed slots 15 to 21 in the bindings
     * array built by mapBindings; the superclass constructor reads those slots by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_top_bg, 15);
        sViewsWithIds.put(R.id.back_icon, 16);
        sViewsWithIds.put(R.id.login_main_content_bg, 17);
        sViewsWithIds.put(R.id.welcome_title, 18);
        sViewsWithIds.put(R.id.login_phone_tv, 19);
        sViewsWithIds.put(R.id.login_pwd_tv, 20);
        sViewsWithIds.put(R.id.other_login_tv, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 1 view whose clicks go through callback 1 to ProxyClick.back().
     */
    @NonNull
    private final View mboundView1;
    /**
     * Slot 4 image: clicks go through callback 3 to clearPhone(), and its visibility comes from
     * viewmodel.phoneVisible.
     */
    @NonNull
    private final AppCompatImageView mboundView4;
    /**
     * Slot 6 checkbox: its visibility comes from viewmodel.passwordVisible and its checked
     * listener comes from ProxyClick.getOnCheckedChangeListener().
     */
    @NonNull
    private final AppCompatCheckBox passwordVisibleCheckBox;
    /**
     * Each mCallbackN wraps this binding with the source id N; the id picks the case in
     * _internalCallbackOnClick, so N and the case numbers must match.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener loginPhoneTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when loginPhoneEt's text changes. It writes the current text into
        // viewmodel.phoneNum, which sets dirty bit 0x1 and schedules a rebind of the same text
        // into the field. If the view model or its phoneNum is null, the typed text is not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of viewmodel.phoneNum.get()
            //         is viewmodel.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginPhoneEt);
            // localize variables for thread safety
            // viewmodel.phoneNum != null
            boolean viewmodelPhoneNumJavaLangObjectNull = false;
            // viewmodel
            cn.com.talbetec.user.viewmodel.LoginViewModel viewmodel = mViewmodel;
            // viewmodel.phoneNum
            cn.com.talbetec.base.callback.databind.StringObservableField viewmodelPhoneNum = null;



            // The one boolean is reused: it first holds whether the view model is non-null, then
            // whether its phoneNum field is non-null.
            viewmodelPhoneNumJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelPhoneNumJavaLangObjectNull) {


                viewmodelPhoneNum = viewmodel.getPhoneNum();

                viewmodelPhoneNumJavaLangObjectNull = (viewmodelPhoneNum) != (null);
                if (viewmodelPhoneNumJavaLangObjectNull) {




                    viewmodelPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the phone listener but for loginPwdEt and viewmodel.password (dirty bit 0x2); typed
     * text is dropped when the view model or its password field is null.
     */
    private androidx.databinding.InverseBindingListener loginPwdTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.password.get()
            //         is viewmodel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginPwdEt);
            // localize variables for thread safety
            // viewmodel.password != null
            boolean viewmodelPasswordJavaLangObjectNull = false;
            // viewmodel
            cn.com.talbetec.user.viewmodel.LoginViewModel viewmodel = mViewmodel;
            // viewmodel.password
            cn.com.talbetec.base.callback.databind.StringObservableField viewmodelPassword = null;



            viewmodelPasswordJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelPasswordJavaLangObjectNull) {


                viewmodelPassword = viewmodel.getPassword();

                viewmodelPasswordJavaLangObjectNull = (viewmodelPassword) != (null);
                if (viewmodelPasswordJavaLangObjectNull) {




                    viewmodelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree into a 22-slot array: slots 0 to 14 hold views with
     * binding tags and slots 15 to 21 come from sViewsWithIds.
     */
    public FragmentLoginMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed up is the number of observable slots that can be registered, numbered 0 to 6 as
     * in onFieldChange. Each bindings[i] cast must match the view type at that slot in the layout.
     */
    private FragmentLoginMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        // Clears the tag mapBindings used to find each bound view, so the view's tag is free again
        // for other uses.
        this.forgetPwdTv.setTag(null);
        this.loginBtn.setTag(null);
        this.loginPhoneEt.setTag(null);
        this.loginPwdEt.setTag(null);
        // Slot 0 is the layout root and is kept privately, because no public field exists for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.passwordVisibleCheckBox = (AppCompatCheckBox) bindings[6];
        this.passwordVisibleCheckBox.setTag(null);
        this.policyCheckBtn.setTag(null);
        this.policyTv.setTag(null);
        this.qqLogin.setTag(null);
        this.registerBtn.setTag(null);
        this.sinaLogin.setTag(null);
        this.smsLogin.setTag(null);
        this.wechatLogin.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback3 = new cn.com.talbetec.user.generated.callback.OnClickListener(this, 3);
        mCallback1 = new cn.com.talbetec.user.generated.callback.OnClickListener(this, 1);
        mCallback8 = new cn.com.talbetec.user.generated.callback.OnClickListener(this, 8);
        mCallback2 = new cn.com.talbetec.user.generated.callback.OnClickListener(this, 2);
        mCallback9 = new cn.com.talbetec.user.generated.callback.OnClickListener(this, 9);
        mCallback5 = new cn.com.talbetec.user.generated.callback.OnClickListener(this, 5);
        mCallback10 = new cn.com.talbetec.user.generated.callback.OnClickListener(this, 10);
        mCallback6 = new cn.com.talbetec.user.generated.callback.OnClickListener(this, 6);
        mCallback4 = new cn.com.talbetec.user.generated.callback.OnClickListener(this, 4);
        mCallback7 = new cn.com.talbetec.user.generated.callback.OnClickListener(this, 7);
        // Ends construction with a full pending rebind; the views show no bound data until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any bits with 0x200 alone. Every mask tested in executeBindings
                // includes 0x200, so this single bit makes every block run once.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a change in a view-model field, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.click and BR.viewmodel, so callers can tell that any other variable
     * id is unknown to this layout. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((cn.com.talbetec.user.ui.fragment.LoginMainFragment.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((cn.com.talbetec.user.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x80. Only the 0x280 blocks test it, so a new ProxyClick re-reads the two
     * checked-change listeners. Click callbacks read mClick when each click happens, so they use
     * the new object even before the rebind.
     */
    public void setClick(@Nullable cn.com.talbetec.user.ui.fragment.LoginMainFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Sets bit 0x100, which is part of every per-field mask (0x301 to 0x340). A new view model
     * therefore makes the next pass re-read all seven fields and move every registration to the
     * new observables.
     */
    public void setViewmodel(@Nullable cn.com.talbetec.user.viewmodel.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration (0 to 6). Returning true means a bit
     * was set and a rebind is needed; unknown slots return false.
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
                return onChangeViewmodelIsPolicyAlreadyChecked((cn.com.talbetec.base.callback.databind.BooleanObservableField) object, fieldId);
            case 5 :
                return onChangeViewmodelPhoneVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewmodelIsShowPwd((cn.com.talbetec.base.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all notifications, which a whole-value change of the field sends; any
     * other fieldId returns false and sets no bit. Example: phoneNum.set("138") sets bit 0x1, and
     * the next pass enters only the 0x301 blocks for phoneNum.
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
    /**
     * Bit 0x2: the next pass re-reads password and resets loginPwdEt's text.
     */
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
     * Bit 0x4: the next pass re-reads loginBtnEnable and updates whether loginBtn is enabled.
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
     * Bit 0x8 drives the visibility of the password-visibility checkbox.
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
    /**
     * Bit 0x10 drives the checked state of policyCheckBtn.
     */
    private boolean onChangeViewmodelIsPolicyAlreadyChecked(cn.com.talbetec.base.callback.databind.BooleanObservableField ViewmodelIsPolicyAlreadyChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the visibility of the slot 4 clear-phone image.
     */
    private boolean onChangeViewmodelPhoneVisible(androidx.databinding.ObservableInt ViewmodelPhoneVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives CustomBindAdapter.showPwd on loginPwdEt.
     */
    private boolean onChangeViewmodelIsShowPwd(cn.com.talbetec.base.callback.databind.BooleanObservableField ViewmodelIsShowPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a change that arrives while views are being
     * updated sets fresh bits for the next pass instead of being lost. Values stay at their
     * defaults (null, false, 0) when the view model or a field is null, and those defaults are
     * what the views receive.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodel.isShowPwd.get()
        boolean viewmodelIsShowPwdGet = false;
        // clickListeners.onPolicyCheckedChangeListener
        android.widget.CompoundButton.OnCheckedChangeListener clickOnPolicyCheckedChangeListener = null;
        // viewmodel.loginBtnEnable
        androidx.databinding.ObservableBoolean viewmodelLoginBtnEnable = null;
        // viewmodel.loginBtnEnable.get()
        boolean viewmodelLoginBtnEnableGet = false;
        // viewmodel.isShowPwd
        cn.com.talbetec.base.callback.databind.BooleanObservableField viewmodelIsShowPwd = null;
        // viewmodel
        cn.com.talbetec.user.viewmodel.LoginViewModel viewmodel = mViewmodel;
        // viewmodel.isPolicyAlreadyChecked
        cn.com.talbetec.base.callback.databind.BooleanObservableField viewmodelIsPolicyAlreadyChecked = null;
        // viewmodel.phoneVisible.get()
        int viewmodelPhoneVisibleGet = 0;
        // viewmodel.password.get()
        java.lang.String viewmodelPasswordGet = null;
        // clickListeners.onCheckedChangeListener
        android.widget.CompoundButton.OnCheckedChangeListener clickOnCheckedChangeListener = null;
        // clickListeners
        cn.com.talbetec.user.ui.fragment.LoginMainFragment.ProxyClick clickListeners = mClick;
        // viewmodel.passwordVisible.get()
        int viewmodelPasswordVisibleGet = 0;
        // viewmodel.phoneVisible
        androidx.databinding.ObservableInt viewmodelPhoneVisible = null;
        // viewmodel.isPolicyAlreadyChecked.get()
        boolean viewmodelIsPolicyAlreadyCheckedGet = false;
        // viewmodel.phoneNum
        cn.com.talbetec.base.callback.databind.StringObservableField viewmodelPhoneNum = null;
        // viewmodel.password
        cn.com.talbetec.base.callback.databind.StringObservableField viewmodelPassword = null;
        // viewmodel.passwordVisible
        androidx.databinding.ObservableInt viewmodelPasswordVisible = null;
        // viewmodel.phoneNum.get()
        java.lang.String viewmodelPhoneNumGet = null;

        // 0x280 means click (0x80) or invalidate-all (0x200). A new view model alone does not
        // re-read these listeners, and with a null ProxyClick both stay null.
        if ((dirtyFlags & 0x280L) != 0) {

                if (clickListeners != null) {
                    // read clickListeners.onPolicyCheckedChangeListener
                    clickOnPolicyCheckedChangeListener = clickListeners.getOnPolicyCheckedChangeListener();
                    // read clickListeners.onCheckedChangeListener
                    clickOnCheckedChangeListener = clickListeners.getOnCheckedChangeListener();
                }
        }
        // 0x37f covers any field bit (0x7f), the view-model bit 0x100 and invalidate-all 0x200, so
        // the inner blocks are skipped when only click changed.
        if ((dirtyFlags & 0x37fL) != 0) {


                // 0x301 is phoneNum, view model or invalidate-all. Example: dirty 0x1 gives 0x1 &
                // 0x301 = 0x1, so this block runs, while 0x1 & 0x302 = 0, so the password is
                // neither read nor written.
                if ((dirtyFlags & 0x301L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.phoneNum
                            viewmodelPhoneNum = viewmodel.getPhoneNum();
                        }
                        // Moves observer slot 0 to the current phoneNum field, or clears it when
                        // that field is null, so later set() calls on it reach case 0 of
                        // onFieldChange.
                        updateRegistration(0, viewmodelPhoneNum);

                        // A null field leaves the text null, and null is then passed to setText.
                        if (viewmodelPhoneNum != null) {
                            // read viewmodel.phoneNum.get()
                            viewmodelPhoneNumGet = viewmodelPhoneNum.get();
                        }
                }
                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.password
                            viewmodelPassword = viewmodel.getPassword();
                        }
                        // Slot 1 follows the current password field in the same way.
                        updateRegistration(1, viewmodelPassword);

                        if (viewmodelPassword != null) {
                            // read viewmodel.password.get()
                            viewmodelPasswordGet = viewmodelPassword.get();
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.loginBtnEnable
                            viewmodelLoginBtnEnable = viewmodel.getLoginBtnEnable();
                        }
                        // Slot 2 follows loginBtnEnable; with no view model the button is set
                        // disabled, because the default is false.
                        updateRegistration(2, viewmodelLoginBtnEnable);

                        if (viewmodelLoginBtnEnable != null) {
                            // read viewmodel.loginBtnEnable.get()
                            viewmodelLoginBtnEnableGet = viewmodelLoginBtnEnable.get();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.passwordVisible
                            viewmodelPasswordVisible = viewmodel.getPasswordVisible();
                        }
                        // Slot 3 follows passwordVisible; with no view model the checkbox gets
                        // visibility 0.
                        updateRegistration(3, viewmodelPasswordVisible);

                        if (viewmodelPasswordVisible != null) {
                            // read viewmodel.passwordVisible.get()
                            viewmodelPasswordVisibleGet = viewmodelPasswordVisible.get();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.isPolicyAlreadyChecked
                            viewmodelIsPolicyAlreadyChecked = viewmodel.isPolicyAlreadyChecked();
                        }
                        // Slot 4 follows isPolicyAlreadyChecked.
                        updateRegistration(4, viewmodelIsPolicyAlreadyChecked);

                        // read viewmodel.isPolicyAlreadyChecked.get()
                        viewmodelIsPolicyAlreadyCheckedGet = ViewDataBinding.safeUnbox(viewmodelIsPolicyAlreadyChecked != null ? viewmodelIsPolicyAlreadyChecked.get() : null);
                }
                if ((dirtyFlags & 0x320L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.phoneVisible
                            viewmodelPhoneVisible = viewmodel.getPhoneVisible();
                        }
                        // Slot 5 follows phoneVisible.
                        updateRegistration(5, viewmodelPhoneVisible);

                        if (viewmodelPhoneVisible != null) {
                            // read viewmodel.phoneVisible.get()
                            viewmodelPhoneVisibleGet = viewmodelPhoneVisible.get();
                        }
                }
                if ((dirtyFlags & 0x340L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.isShowPwd
                            viewmodelIsShowPwd = viewmodel.isShowPwd();
                        }
                        // Slot 6 follows isShowPwd.
                        updateRegistration(6, viewmodelIsShowPwd);

                        // read viewmodel.isShowPwd.get()
                        viewmodelIsShowPwdGet = ViewDataBinding.safeUnbox(viewmodelIsShowPwd != null ? viewmodelIsShowPwd.get() : null);
                }
        }
        // Runs only on invalidate-all, so click listeners and text watchers are attached once.
        // They never need re-attaching, because they reach mClick and mViewmodel through fields
        // when they fire.
        if ((dirtyFlags & 0x200L) != 0) {

            this.forgetPwdTv.setOnClickListener(mCallback7);
            this.loginBtn.setOnClickListener(mCallback4);
            // Only the after-change hook is set; loginPhoneTextAttrChanged pushes each edit back
            // into viewmodel.phoneNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPhoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPhoneTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPwdEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPwdTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback3);
            this.policyTv.setOnClickListener(mCallback6);
            this.qqLogin.setOnClickListener(mCallback9);
            this.registerBtn.setOnClickListener(mCallback5);
            this.sinaLogin.setOnClickListener(mCallback10);
            this.smsLogin.setOnClickListener(mCallback2);
            this.wechatLogin.setOnClickListener(mCallback8);
        }
        // Each write below repeats the mask of the block that read its value, so a view is touched
        // only when its source could have changed.
        if ((dirtyFlags & 0x304L) != 0) {

            this.loginBtn.setEnabled(viewmodelLoginBtnEnableGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPhoneEt, viewmodelPhoneNumGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPwdEt, viewmodelPasswordGet);
        }
        // When both bits are set, for example on invalidate-all, showPwd runs after the password
        // text has been set in this same pass.
        if ((dirtyFlags & 0x340L) != 0) {

            cn.com.talbetec.common.ui.bindadapter.CustomBindAdapter.showPwd(this.loginPwdEt, viewmodelIsShowPwdGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The ObservableInt value is passed straight to setVisibility, so it must hold a View
            // visibility constant such as View.GONE.
            this.mboundView4.setVisibility(viewmodelPhoneVisibleGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.passwordVisibleCheckBox.setVisibility(viewmodelPasswordVisibleGet);
        }
        // Installs both checked-change listeners, or null ones when no ProxyClick is set.
        if ((dirtyFlags & 0x280L) != 0) {

            cn.com.talbetec.common.ui.bindadapter.CustomBindAdapter.checkChange(this.passwordVisibleCheckBox, clickOnCheckedChangeListener);
            cn.com.talbetec.common.ui.bindadapter.CustomBindAdapter.checkChange(this.policyCheckBtn, clickOnPolicyCheckedChangeListener);
        }
        // On a full rebind the policy box's checked state is applied after its listener was
        // installed at the line above.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.policyCheckBtn, viewmodelIsPolicyAlreadyCheckedGet);
        }
    }
    /**
     * sourceId comes from the callback that fired. 1 back, 2 getSmsLogin, 3 clearPhone, 4 login, 5
     * goRegister, 6 goShowPolicy, 7 goForgetPwd, 8 wechatLogin, 9 qqLogin, 10 weiboLogin (the
     * sinaLogin view). A click is ignored when mClick is null, and an id with no case does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // clickListeners
                cn.com.talbetec.user.ui.fragment.LoginMainFragment.ProxyClick clickListeners = mClick;
                // clickListeners != null
                boolean clickListenersJavaLangObjectNull = false;



                // Reads mClick into a local once, so the null check and the call use the same
                // object.
                clickListenersJavaLangObjectNull = (clickListeners) != (null);
                if (clickListenersJavaLangObjectNull) {


                    clickListeners.clearPhone();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickListeners
                cn.com.talbetec.user.ui.fragment.LoginMainFragment.ProxyClick clickListeners = mClick;
                // clickListeners != null
                boolean clickListenersJavaLangObjectNull = false;



                clickListenersJavaLangObjectNull = (clickListeners) != (null);
                if (clickListenersJavaLangObjectNull) {


                    clickListeners.back();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // clickListeners
                cn.com.talbetec.user.ui.fragment.LoginMainFragment.ProxyClick clickListeners = mClick;
                // clickListeners != null
                boolean clickListenersJavaLangObjectNull = false;



                clickListenersJavaLangObjectNull = (clickListeners) != (null);
                if (clickListenersJavaLangObjectNull) {


                    clickListeners.wechatLogin();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickListeners
                cn.com.talbetec.user.ui.fragment.LoginMainFragment.ProxyClick clickListeners = mClick;
                // clickListeners != null
                boolean clickListenersJavaLangObjectNull = false;



                clickListenersJavaLangObjectNull = (clickListeners) != (null);
                if (clickListenersJavaLangObjectNull) {


                    // The click on the smsLogin view calls getSmsLogin(), and its result is
                    // discarded.
                    clickListeners.getSmsLogin();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // clickListeners
                cn.com.talbetec.user.ui.fragment.LoginMainFragment.ProxyClick clickListeners = mClick;
                // clickListeners != null
                boolean clickListenersJavaLangObjectNull = false;



                clickListenersJavaLangObjectNull = (clickListeners) != (null);
                if (clickListenersJavaLangObjectNull) {


                    clickListeners.qqLogin();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // clickListeners
                cn.com.talbetec.user.ui.fragment.LoginMainFragment.ProxyClick clickListeners = mClick;
                // clickListeners != null
                boolean clickListenersJavaLangObjectNull = false;



                clickListenersJavaLangObjectNull = (clickListeners) != (null);
                if (clickListenersJavaLangObjectNull) {


                    clickListeners.goRegister();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // clickListeners
                cn.com.talbetec.user.ui.fragment.LoginMainFragment.ProxyClick clickListeners = mClick;
                // clickListeners != null
                boolean clickListenersJavaLangObjectNull = false;



                clickListenersJavaLangObjectNull = (clickListeners) != (null);
                if (clickListenersJavaLangObjectNull) {


                    // The sinaLogin view is wired to callback 10, which ends here in weiboLogin().
                    clickListeners.weiboLogin();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // clickListeners
                cn.com.talbetec.user.ui.fragment.LoginMainFragment.ProxyClick clickListeners = mClick;
                // clickListeners != null
                boolean clickListenersJavaLangObjectNull = false;



                clickListenersJavaLangObjectNull = (clickListeners) != (null);
                if (clickListenersJavaLangObjectNull) {


                    clickListeners.goShowPolicy();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickListeners
                cn.com.talbetec.user.ui.fragment.LoginMainFragment.ProxyClick clickListeners = mClick;
                // clickListeners != null
                boolean clickListenersJavaLangObjectNull = false;



                clickListenersJavaLangObjectNull = (clickListeners) != (null);
                if (clickListenersJavaLangObjectNull) {


                    clickListeners.login();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // clickListeners
                cn.com.talbetec.user.ui.fragment.LoginMainFragment.ProxyClick clickListeners = mClick;
                // clickListeners != null
                boolean clickListenersJavaLangObjectNull = false;



                clickListenersJavaLangObjectNull = (clickListeners) != (null);
                if (clickListenersJavaLangObjectNull) {


                    clickListeners.goForgetPwd();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.phoneNum
        flag 1 (0x2L): viewmodel.password
        flag 2 (0x4L): viewmodel.loginBtnEnable
        flag 3 (0x8L): viewmodel.passwordVisible
        flag 4 (0x10L): viewmodel.isPolicyAlreadyChecked
        flag 5 (0x20L): viewmodel.phoneVisible
        flag 6 (0x40L): viewmodel.isShowPwd
        flag 7 (0x80L): click
        flag 8 (0x100L): viewmodel
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
