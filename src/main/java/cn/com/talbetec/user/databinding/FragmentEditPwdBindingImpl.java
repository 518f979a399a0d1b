/*
 * Binds the edit-password screen's views to an EditPwdViewModel and a ProxyClick handler, in both
 * directions. When an observable field of the view model changes, onFieldChange sets that field's
 * bit in mDirtyFlags and a rebind is requested. executeBindings then copies and clears the bits,
 * reads only the fields whose masks match and pushes their values into the views. Text typed into
 * the edit fields flows back through the InverseBindingListener fields into the same observables,
 * and clicks reach the handler through _internalCallbackOnClick. mDirtyFlags is the shared state
 * and is read and written only inside synchronized(this).
 */
package cn.com.talbetec.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cn.com.talbetec.user.BR;
import cn.com.talbetec.user.R;

/**
 * Implements the click Listener so the three click listeners built in the constructor can call
 * back into this object, each carrying its own id.
 */
public class FragmentEditPwdBindingImpl extends FragmentEditPwdBinding implements cn.com.talbetec.user.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout is mapped with no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the six views that have an id but no binding expression to slots 9 to 14 of the
        // array mapBindings fills; slots 0 to 8 hold the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_icon, 9);
        sViewsWithIds.put(R.id.page_name, 10);
        sViewsWithIds.put(R.id.register_phone_tv, 11);
        sViewsWithIds.put(R.id.register_sms_code_tv, 12);
        sViewsWithIds.put(R.id.register_pwd_tv, 13);
        sViewsWithIds.put(R.id.confirm_pwd_tv, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Clickable view whose click runs back(), through callback id 1.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Checkbox whose visibility follows viewmodel.passwordVisible and whose checked-change
     * listener comes from the click handler.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView5;
    // click callbacks
    @NonNull
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Id 3, set on registerBtn, runs commitNewPwd().
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Id 1, set on mboundView1, runs back().
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback18;
    // listeners
    private InverseBindingListener confirmPwdEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when confirmPwdEt's text changes, once executeBindings has attached the watcher on
        // the full-rebind pass, and copies the text into viewmodel.repeatPassword. If the view
        // model or that field is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewmodel.repeatPassword.get()
            //         is viewmodel.repeatPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPwdEt);
            // localize variables for thread safety
            // viewmodel
            cn.com.talbetec.user.viewmodel.EditPwdViewModel viewmodel = mViewmodel;
            // viewmodel.repeatPassword != null
            boolean viewmodelRepeatPasswordJavaLangObjectNull = false;
            // viewmodel.repeatPassword
            cn.com.talbetec.base.callback.databind.StringObservableField viewmodelRepeatPassword = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelRepeatPassword = viewmodel.getRepeatPassword();

                viewmodelRepeatPasswordJavaLangObjectNull = (viewmodelRepeatPassword) != (null);
                if (viewmodelRepeatPasswordJavaLangObjectNull) {




                    // Setting the field notifies onFieldChange with bit 0x4, so a rebind follows
                    // that writes the same text back; TextViewBindingAdapter.setText leaves the
                    // view alone when its text already matches, so the round trip stops there.
                    viewmodelRepeatPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener getSmsCodeTvandroidTextAttrChanged = new InverseBindingListener() {
        // Watches getSmsCodeTv, the text view that executeBindings fills from smsTimer, and writes
        // its text back into viewmodel.smsTimer (bit 0x40) when both the view model and the field
        // are non-null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.smsTimer.get()
            //         is viewmodel.smsTimer.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(getSmsCodeTv);
            // localize variables for thread safety
            // viewmodel
            cn.com.talbetec.user.viewmodel.EditPwdViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.smsTimer != null
            boolean viewmodelSmsTimerJavaLangObjectNull = false;
            // viewmodel.smsTimer
            cn.com.talbetec.base.callback.databind.StringObservableField viewmodelSmsTimer = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelSmsTimer = viewmodel.getSmsTimer();

                viewmodelSmsTimerJavaLangObjectNull = (viewmodelSmsTimer) != (null);
                if (viewmodelSmsTimerJavaLangObjectNull) {




                    viewmodelSmsTimer.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener registerPhoneEtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies registerPhoneEt's text into viewmodel.phoneNum (bit 0x1); the text is dropped
        // while the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.phoneNum.get()
            //         is viewmodel.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerPhoneEt);
            // localize variables for thread safety
            // viewmodel.phoneNum != null
            boolean viewmodelPhoneNumJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.phoneNum
            cn.com.talbetec.base.callback.databind.StringObservableField viewmodelPhoneNum = null;
            // viewmodel
            cn.com.talbetec.user.viewmodel.EditPwdViewModel viewmodel = mViewmodel;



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
    private InverseBindingListener registerPwdEtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies registerPwdEt's text into viewmodel.password (bit 0x2); the text is dropped while
        // the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.password.get()
            //         is viewmodel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerPwdEt);
            // localize variables for thread safety
            // viewmodel.password != null
            boolean viewmodelPasswordJavaLangObjectNull = false;
            // viewmodel.password
            cn.com.talbetec.base.callback.databind.StringObservableField viewmodelPassword = null;
            // viewmodel
            cn.com.talbetec.user.viewmodel.EditPwdViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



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
    private InverseBindingListener registerSmsCodeEtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies registerSmsCodeEt's text into viewmodel.smsCode (bit 0x20); the text is dropped
        // while the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.smsCode.get()
            //         is viewmodel.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerSmsCodeEt);
            // localize variables for thread safety
            // viewmodel
            cn.com.talbetec.user.viewmodel.EditPwdViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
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

    public FragmentEditPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Has mapBindings find 15 views under root: the views with expressions go to slots 0 to 8,
        // and the ids listed in sViewsWithIds go to 9 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEditPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observables this binding can watch, matching registration ids 0 to 8
        // in executeBindings and the cases of onFieldChange. Each slot is cast to the type the
        // superclass field expects, so a layout whose view type differs fails here with
        // ClassCastException.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // The tags were used only to locate the bound views during mapping, so they are cleared
        // once the views are stored.
        this.confirmPwdEt.setTag(null);
        this.getSmsCodeTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.registerBtn.setTag(null);
        this.registerPhoneEt.setTag(null);
        this.registerPwdEt.setTag(null);
        this.registerSmsCodeEt.setTag(null);
        // Links root to this binding so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback19 = new cn.com.talbetec.user.generated.callback.OnClickListener(this, 2);
        mCallback20 = new cn.com.talbetec.user.generated.callback.OnClickListener(this, 3);
        mCallback18 = new cn.com.talbetec.user.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, no text watcher or click listener is
        // attached to any view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-rebind bit. Every mask tested in executeBindings includes it,
                // so the next pass sets every view and also attaches the watchers and click
                // listeners, which only this bit triggers. It is assigned rather than ORed because
                // a full pass covers any earlier bits.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any change sets a bit until executeBindings clears them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than click and viewmodel, so the caller learns that the
        // variable is not part of this layout; a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.click == variableId) {
            setClick((cn.com.talbetec.user.ui.fragment.EditPwdFragment.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((cn.com.talbetec.user.viewmodel.EditPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable cn.com.talbetec.user.ui.fragment.EditPwdFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x200 is tested only by mask 0xa00, so a new handler only re-reads the
            // checkbox's OnCheckedChangeListener. The three click callbacks read mClick at click
            // time and need no rebind.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable cn.com.talbetec.user.viewmodel.EditPwdViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x400 is in every view-model mask (0xdff, 0xd00 and each 0xc.. mask) but not in
            // 0xa00, so switching view models re-reads and re-registers all nine observables
            // without touching the click-handler listener.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, and id n sets
        // bit 1 << n: for example, id 6 (smsTimer) sets 0x40 and id 8 (canGetSmsCode) sets 0x100.
        // An unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPhoneNum((cn.com.talbetec.base.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelPassword((cn.com.talbetec.base.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelRepeatPassword((cn.com.talbetec.base.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelLoginBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelPasswordVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewmodelSmsCode((cn.com.talbetec.base.callback.databind.StringObservableField) object, fieldId);
            case 6 :
                return onChangeViewmodelSmsTimer((cn.com.talbetec.base.callback.databind.StringObservableField) object, fieldId);
            case 7 :
                return onChangeViewmodelIsShowPwd((cn.com.talbetec.base.callback.databind.BooleanObservableField) object, fieldId);
            case 8 :
                return onChangeViewmodelCanGetSmsCode((cn.com.talbetec.base.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPhoneNum(cn.com.talbetec.base.callback.databind.StringObservableField ViewmodelPhoneNum, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; a notification for any other
        // property id returns false and causes no rebind.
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
    private boolean onChangeViewmodelRepeatPassword(cn.com.talbetec.base.callback.databind.StringObservableField ViewmodelRepeatPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the other handlers, for the androidx ObservableBoolean that drives
     * registerBtn's enabled state.
     */
    private boolean onChangeViewmodelLoginBtnEnable(androidx.databinding.ObservableBoolean ViewmodelLoginBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for the ObservableInt that is passed to the checkbox's setVisibility.
     */
    private boolean onChangeViewmodelPasswordVisible(androidx.databinding.ObservableInt ViewmodelPasswordVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSmsCode(cn.com.talbetec.base.callback.databind.StringObservableField ViewmodelSmsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSmsTimer(cn.com.talbetec.base.callback.databind.StringObservableField ViewmodelSmsTimer, int fieldId) {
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
    private boolean onChangeViewmodelCanGetSmsCode(cn.com.talbetec.base.callback.databind.BooleanObservableField ViewmodelCanGetSmsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change that arrives while the views
        // are being set adds fresh bits and is applied on a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewmodelSmsTimerGet = null;
        java.lang.String javaLangStringViewmodelPasswordGet = null;
        androidx.databinding.ObservableInt viewmodelPasswordVisible = null;
        androidx.databinding.ObservableBoolean viewmodelLoginBtnEnable = null;
        boolean viewmodelCanGetSmsCodeGet = false;
        cn.com.talbetec.base.callback.databind.StringObservableField viewmodelPhoneNum = null;
        java.lang.String javaLangStringViewmodelPhoneNumGet = null;
        cn.com.talbetec.base.callback.databind.StringObservableField viewmodelPassword = null;
        cn.com.talbetec.base.callback.databind.BooleanObservableField viewmodelCanGetSmsCode = null;
        boolean viewmodelLoginBtnEnableGet = false;
        int viewmodelPasswordVisibleGet = 0;
        cn.com.talbetec.user.ui.fragment.EditPwdFragment.ProxyClick click = mClick;
        cn.com.talbetec.base.callback.databind.StringObservableField viewmodelRepeatPassword = null;
        android.widget.CompoundButton.OnCheckedChangeListener clickOnCheckedChangeListener = null;
        cn.com.talbetec.base.callback.databind.StringObservableField viewmodelSmsCode = null;
        cn.com.talbetec.base.callback.databind.StringObservableField viewmodelSmsTimer = null;
        boolean viewmodelIsShowPwdGet = false;
        java.lang.String javaLangStringViewmodelRepeatPasswordGet = null;
        java.lang.String javaLangStringViewmodelSmsCodeGet = null;
        cn.com.talbetec.user.viewmodel.EditPwdViewModel viewmodel = mViewmodel;
        cn.com.talbetec.base.callback.databind.BooleanObservableField viewmodelIsShowPwd = null;

        // 0xa00 is the full-rebind bit or the new-click-handler bit; with a null click, the
        // listener handed to checkChange stays null.
        if ((dirtyFlags & 0xa00L) != 0) {



                if (click != null) {
                    // read click.OnCheckedChangeListener
                    clickOnCheckedChangeListener = click.getOnCheckedChangeListener();
                }
        }
        // 0xdff covers every bit except 0x200, so all view-model reads are skipped when only the
        // click handler changed.
        if ((dirtyFlags & 0xdffL) != 0) {


            // Each block below tests 0xc00 plus one field's bit, so it runs on a full rebind, on a
            // new view model, or on a change to that field alone. For example, smsTimer.set sets
            // 0x40: 0x40 & 0xc40 is non-zero but 0x40 & 0xc01 is 0, so only the smsTimer read and
            // its text update run.
            if ((dirtyFlags & 0xc01L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.phoneNum
                            viewmodelPhoneNum = viewmodel.getPhoneNum();
                        }
                        // Moves the watcher for id 0 onto the field the view model holds now, so a
                        // replaced field is observed from this point; with a null field the old
                        // watcher is dropped and the text stays null.
                        updateRegistration(0, viewmodelPhoneNum);


                        if (viewmodelPhoneNum != null) {
                            // read viewmodel.phoneNum.get()
                            javaLangStringViewmodelPhoneNumGet = viewmodelPhoneNum.get();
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
                            javaLangStringViewmodelPasswordGet = viewmodelPassword.get();
                        }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.repeatPassword
                            viewmodelRepeatPassword = viewmodel.getRepeatPassword();
                        }
                        updateRegistration(2, viewmodelRepeatPassword);


                        if (viewmodelRepeatPassword != null) {
                            // read viewmodel.repeatPassword.get()
                            javaLangStringViewmodelRepeatPasswordGet = viewmodelRepeatPassword.get();
                        }
            }
            // The value read here enables or disables registerBtn further down.
            if ((dirtyFlags & 0xc08L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.loginBtnEnable
                            viewmodelLoginBtnEnable = viewmodel.getLoginBtnEnable();
                        }
                        updateRegistration(3, viewmodelLoginBtnEnable);


                        if (viewmodelLoginBtnEnable != null) {
                            // read viewmodel.loginBtnEnable.get()
                            viewmodelLoginBtnEnableGet = viewmodelLoginBtnEnable.get();
                        }
            }
            // The int is passed unchanged to setVisibility, so it needs to hold one of the View
            // visibility constants.
            if ((dirtyFlags & 0xc10L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.passwordVisible
                            viewmodelPasswordVisible = viewmodel.getPasswordVisible();
                        }
                        updateRegistration(4, viewmodelPasswordVisible);


                        if (viewmodelPasswordVisible != null) {
                            // read viewmodel.passwordVisible.get()
                            viewmodelPasswordVisibleGet = viewmodelPasswordVisible.get();
                        }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.smsCode
                            viewmodelSmsCode = viewmodel.getSmsCode();
                        }
                        updateRegistration(5, viewmodelSmsCode);


                        if (viewmodelSmsCode != null) {
                            // read viewmodel.smsCode.get()
                            javaLangStringViewmodelSmsCodeGet = viewmodelSmsCode.get();
                        }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.smsTimer
                            viewmodelSmsTimer = viewmodel.getSmsTimer();
                        }
                        updateRegistration(6, viewmodelSmsTimer);


                        if (viewmodelSmsTimer != null) {
                            // read viewmodel.smsTimer.get()
                            javaLangStringViewmodelSmsTimerGet = viewmodelSmsTimer.get();
                        }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.isShowPwd
                            viewmodelIsShowPwd = viewmodel.isShowPwd();
                        }
                        updateRegistration(7, viewmodelIsShowPwd);


                        // safeUnbox turns a null Boolean into false, so showPwd receives false
                        // when the field holds null.
                        if (viewmodelIsShowPwd != null) {
                            // read viewmodel.isShowPwd.get()
                            viewmodelIsShowPwdGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowPwd.get());
                        }
            }
            // 0xd00 is the full-rebind, new-view-model and canGetSmsCode bits together.
            if ((dirtyFlags & 0xd00L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.canGetSmsCode
                            viewmodelCanGetSmsCode = viewmodel.getCanGetSmsCode();
                        }
                        updateRegistration(8, viewmodelCanGetSmsCode);


                        if (viewmodelCanGetSmsCode != null) {
                            // read viewmodel.canGetSmsCode.get()
                            viewmodelCanGetSmsCodeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCanGetSmsCode.get());
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPwdEt, javaLangStringViewmodelRepeatPasswordGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The same isShowPwd value goes to both password fields, so they always switch
            // together.
            cn.com.talbetec.common.ui.bindadapter.CustomBindAdapter.showPwd(this.confirmPwdEt, viewmodelIsShowPwdGet);
            cn.com.talbetec.common.ui.bindadapter.CustomBindAdapter.showPwd(this.registerPwdEt, viewmodelIsShowPwdGet);
        }
        // Runs only on the full-rebind bit, so the watchers and listeners are attached after
        // invalidateAll and not on ordinary field changes. Because they read mViewmodel and mClick
        // when they fire, later calls to setViewmodel or setClick still reach them.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPwdEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPwdEtandroidTextAttrChanged);
            // Callback id 2 makes a tap on this text view run getSmsCode().
            this.getSmsCodeTv.setOnClickListener(mCallback19);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.getSmsCodeTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, getSmsCodeTvandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback18);
            this.registerBtn.setOnClickListener(mCallback20);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerPhoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerPhoneEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerPwdEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerPwdEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerSmsCodeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerSmsCodeEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Shows smsTimer's text; the watcher attached above copies edits of this text back
            // into smsTimer.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getSmsCodeTv, javaLangStringViewmodelSmsTimerGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // canGetSmsCode enables or disables the same text view, which controls whether the id
            // 2 click can fire.
            this.getSmsCodeTv.setEnabled(viewmodelCanGetSmsCodeGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.mboundView5.setVisibility(viewmodelPasswordVisibleGet);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            // Installs the click handler's checked-change listener on the checkbox, or null when
            // no handler is set.
            cn.com.talbetec.common.ui.bindadapter.CustomBindAdapter.checkChange(this.mboundView5, clickOnCheckedChangeListener);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.registerBtn.setEnabled(viewmodelLoginBtnEnableGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerPhoneEt, javaLangStringViewmodelPhoneNumGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerPwdEt, javaLangStringViewmodelPasswordGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerSmsCodeEt, javaLangStringViewmodelSmsCodeGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        cn.com.talbetec.user.ui.fragment.EditPwdFragment.ProxyClick click = mClick;



        // sourceId is the id each listener received in the constructor: 1 runs back from
        // mboundView1, 2 runs getSmsCode from getSmsCodeTv, and 3 runs commitNewPwd from
        // registerBtn. A click before setClick, or after setClick(null), does nothing.
        switch(sourceId) {
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.getSmsCode();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.commitNewPwd();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
