/*
 * Binds the forgot-password screen's views to a ForgetPwdViewModel and a click proxy, pushing
 * observable values into the views and pulling edited text back into the view model. Setters and
 * field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes the flags, clears them under the lock, and refreshes only the views whose bits are set,
 * re-registering observers as it reads each field. Five InverseBindingListeners copy view text
 * back into the view model's string fields. Three click listeners route through
 * _internalCallbackOnClick to the proxy's back, getSmsCode and commitNewPwd.
 */
package cn.com.talbetec.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.base.callback.databind.StringObservableField;
import cn.com.talbetec.user.BR;
import cn.com.talbetec.user.R;
import cn.com.talbetec.user.generated.callback.OnClickListener;
import cn.com.talbetec.user.viewmodel.ForgetPwdViewModel;

/**
 * Dirty-flag binding for the forgot-password layout. The flag mapping comment at the end lists
 * which bit stands for which observable. Implementing OnClickListener.Listener lets one callback
 * method serve all three clickable views, told apart by the id each listener was built with.
 */
public class FragmentForgetPwdBindingImpl extends FragmentForgetPwdBinding implements OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression.
     * mapBindings finds them by id rather than by tag, and the superclass constructor receives
     * them as fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 9 to 14 hold the back icon, page name and four label views; slots 0 to 8 are
        // tagged views that take part in bindings.
        sViewsWithIds.put(R.id.back_icon, 9);
        sViewsWithIds.put(R.id.page_name, 10);
        sViewsWithIds.put(R.id.register_phone_tv, 11);
        sViewsWithIds.put(R.id.register_sms_code_tv, 12);
        sViewsWithIds.put(R.id.register_pwd_tv, 13);
        sViewsWithIds.put(R.id.confirm_pwd_tv, 14);
    }

    /**
     * Views used only here, not exposed as superclass fields: the root, the back area, and the
     * checkbox whose visibility and check listener are bound.
     */
    private final ConstraintLayout rootLayout;
    private final View backView;
    private final AppCompatCheckBox passwordVisibleCheckBox;
    /**
     * Built once in the constructor and attached only in the 0x800 block of executeBindings, so
     * the same instances persist across rebinds.
     */
    private final View.OnClickListener commitClickListener;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener smsCodeClickListener;
    /**
     * Called when confirmPwdEt's text changes. It reads the current text and writes it into
     * viewmodel.repeatPassword. A null view model or a null field silently drops the edit.
     */
    private InverseBindingListener confirmPwdEtAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString returns the view's text as a String, which is the form
            // StringObservableField.set expects.
            String confirmRepeatPassword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPwdEt);
            StringObservableField viewmodelRepeatPassword = null;

            ForgetPwdViewModel viewmodel = mViewmodel;
            if ((viewmodel != null)) {
                viewmodelRepeatPassword = viewmodel.getRepeatPassword();
                if ((viewmodelRepeatPassword != null)) {
                    viewmodelRepeatPassword.set(confirmRepeatPassword);
                }
            }
        }
    };
    /**
     * Two-way link for the SMS-code button text. A change to getSmsCodeTv's text, such as a
     * countdown written by the view model and echoed back, is stored in viewmodel.smsTimer.
     */
    private InverseBindingListener getSmsCodeTvAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String getSmsCodeTvtextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(getSmsCodeTv);
            StringObservableField viewmodelSmsTimer = null;

            ForgetPwdViewModel viewmodel = mViewmodel;
            if ((viewmodel != null)) {
                viewmodelSmsTimer = viewmodel.getSmsTimer();
                if ((viewmodelSmsTimer != null)) {
                    viewmodelSmsTimer.set(getSmsCodeTvtextValue);
                }
            }
        }
    };
    /**
     * Copies the phone field's text into viewmodel.phoneNum on every text change, with the same
     * null guards as the other inverse listeners.
     */
    private InverseBindingListener registerPhoneEtAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String registerPhoneNum = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerPhoneEt);
            StringObservableField viewmodelPhoneNum = null;

            ForgetPwdViewModel viewmodel = mViewmodel;
            if ((viewmodel != null)) {
                viewmodelPhoneNum = viewmodel.getPhoneNum();
                if ((viewmodelPhoneNum != null)) {
                    viewmodelPhoneNum.set(registerPhoneNum);
                }
            }
        }
    };
    /**
     * Copies the new-password field's text into viewmodel.password on every text change.
     */
    private InverseBindingListener registerPwdEtAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String registerPassword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerPwdEt);
            StringObservableField viewmodelPassword = null;

            ForgetPwdViewModel viewmodel = mViewmodel;
            if ((viewmodel != null)) {
                viewmodelPassword = viewmodel.getPassword();
                if ((viewmodelPassword != null)) {
                    viewmodelPassword.set(registerPassword);
                }
            }
        }
    };
    /**
     * Copies the SMS-code input's text into viewmodel.smsCode on every text change.
     */
    private InverseBindingListener registerSmsCodeEtAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String registerSmsCode = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerSmsCodeEt);
            StringObservableField viewmodelSmsCode = null;

            ForgetPwdViewModel viewmodel = mViewmodel;
            if ((viewmodel != null)) {
                viewmodelSmsCode = viewmodel.getSmsCode();
                if ((viewmodelSmsCode != null)) {
                    viewmodelSmsCode.set(registerSmsCode);
                }
            }
        }
    };
    /**
     * Bit set of pending updates, guarded by synchronizing on this. The initial all-ones value is
     * replaced straight away by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentForgetPwdBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The layout has 15 slots, indices 0 to 14: the tagged bound views plus the six id-only
        // views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentForgetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 here is the number of observable local fields this binding can track, matching
        // cases 0 to 8 in onFieldChange and the updateRegistration ids in executeBindings.
        super(bindingComponent, root, 9,
                (androidx.appcompat.widget.AppCompatImageView) bindings[9],
                (androidx.appcompat.widget.AppCompatEditText) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[14],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[10],
                (androidx.appcompat.widget.AppCompatButton) bindings[8],
                (androidx.appcompat.widget.AppCompatEditText) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[11],
                (androidx.appcompat.widget.AppCompatEditText) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[13],
                (androidx.appcompat.widget.AppCompatEditText) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[12]);
        // Clearing the tags removes the binding markers used by mapBindings, so the views' tags
        // are free for other use once they are resolved.
        this.confirmPwdEt.setTag(null);
        this.getSmsCodeTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backView = (android.view.View) bindings[1];
        this.backView.setTag(null);
        this.passwordVisibleCheckBox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[5];
        this.passwordVisibleCheckBox.setTag(null);
        this.registerBtn.setTag(null);
        this.registerPhoneEt.setTag(null);
        this.registerPwdEt.setTag(null);
        this.registerSmsCodeEt.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // The ids 1, 2 and 3 passed here select the back, getSmsCode and commitNewPwd cases in
        // _internalCallbackOnClick.
        this.commitClickListener = new OnClickListener(this, 3);
        this.backClickListener = new OnClickListener(this, 1);
        this.smsCodeClickListener = new OnClickListener(this, 2);
        // Forces a full first bind: the text watchers and click listeners are attached only when
        // bit 0x800 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR. Any other pending bits are dropped, but every mask tested
            // in executeBindings includes 0x800, so every block still runs.
            mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings; the flags set above decide what it updates.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a view still shows stale data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Routes layout variables by their BR id. Unknown ids return false so the caller can tell
        // the variable does not belong to this layout.
        if (BR.click == variableId) {
            setClick((cn.com.talbetec.user.ui.fragment.ForgetPwdFragment.ProxyClick) variable);
        } else if (BR.viewmodel == variableId) {
            setViewmodel((cn.com.talbetec.user.viewmodel.ForgetPwdViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@androidx.annotation.Nullable cn.com.talbetec.user.ui.fragment.ForgetPwdFragment.ProxyClick Click) {
        // The reference is stored before the flag is set, so a rebind that sees bit 0x200 reads
        // the new proxy.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // Lets observers of this binding know the click variable changed, then queues the rebind
        // that refreshes the checkbox listener.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@androidx.annotation.Nullable cn.com.talbetec.user.viewmodel.ForgetPwdViewModel Viewmodel) {
        // Bit 0x400 forces every view-model-derived block to re-read, because each of those masks
        // includes 0x400.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // tells the base class a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelPhoneNum((StringObservableField) object, fieldId);
            case 1:
                return onChangeViewmodelPassword((StringObservableField) object, fieldId);
            case 2:
                return onChangeViewmodelRepeatPassword((StringObservableField) object, fieldId);
            case 3:
                return onChangeViewmodelLoginBtnEnable((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewmodelPasswordVisible((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewmodelSmsCode((StringObservableField) object, fieldId);
            case 6:
                return onChangeViewmodelSmsTimer((StringObservableField) object, fieldId);
            case 7:
                return onChangeViewmodelIsShowPwd((cn.com.talbetec.base.callback.databind.BooleanObservableField) object, fieldId);
            case 8:
                return onChangeViewmodelCanGetSmsCode((cn.com.talbetec.base.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelPhoneNum(StringObservableField ViewmodelPhoneNum, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. A change reported for any
        // other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x1 makes the next executeBindings re-read phoneNum and reset
                // registerPhoneEt's text.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelPassword(StringObservableField ViewmodelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelRepeatPassword(StringObservableField ViewmodelRepeatPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelLoginBtnEnable(ObservableBoolean ViewmodelLoginBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x8 refreshes only the enabled state of registerBtn.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelPasswordVisible(ObservableInt ViewmodelPasswordVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x10 refreshes only the checkbox visibility.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelSmsCode(StringObservableField ViewmodelSmsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelSmsTimer(StringObservableField ViewmodelSmsTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelIsShowPwd(cn.com.talbetec.base.callback.databind.BooleanObservableField ViewmodelIsShowPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x80 re-applies showPwd to both password fields, which share this flag.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelCanGetSmsCode(cn.com.talbetec.base.callback.databind.BooleanObservableField ViewmodelCanGetSmsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x100 refreshes only whether getSmsCodeTv can be clicked.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A change arriving during the view
        // updates below sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals so a concurrent setter cannot swap them mid-pass; the
        // fallbacks for a missing view model are null, 0 and false.
        cn.com.talbetec.user.ui.fragment.ForgetPwdFragment.ProxyClick click = mClick;
        android.widget.CompoundButton.OnCheckedChangeListener clickOnCheckedChangeListenerJavaLangObjectNullCheckBindingAdapterCheckChange = null;
        java.lang.String viewmodelRepeatPassword = null;
        int viewmodelPasswordVisibleGet = 0;
        boolean viewmodelIsShowPwdGetBoolean0 = false;
        boolean viewmodelCanGetSmsCodeGetBoolean1 = false;
        java.lang.Boolean viewmodelIsShowPwdGetBoolean = null;
        boolean viewmodelLoginBtnEnableGet = false;
        java.lang.Boolean viewmodelCanGetSmsCodeGetBoolean = null;
        StringObservableField viewmodelPhoneNum = null;
        StringObservableField viewmodelPassword = null;
        java.lang.String viewmodelPasswordGet = null;
        java.lang.String viewmodelSmsCodeGet = null;
        StringObservableField viewmodelSmsTimer1 = null;
        java.lang.String viewmodelSmsTimerGet = null;
        StringObservableField viewmodelRepeatPassword1 = null;
        androidx.databinding.ObservableInt viewmodelPasswordVisible = null;
        ForgetPwdViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean viewmodelLoginBtnEnable = null;
        cn.com.talbetec.base.callback.databind.BooleanObservableField viewmodelIsShowPwd = null;
        StringObservableField viewmodelSmsCode1 = null;
        cn.com.talbetec.base.callback.databind.BooleanObservableField viewmodelCanGetSmsCode = null;
        java.lang.String viewmodelPhoneNumGet1 = null;

        // 0xdff covers every bit except 0x200, so when only the click proxy changed, no view-model
        // field is read.
        if ((dirtyFlags & 0xdffL) != 0) {


            // 0xc01 is 0x800 | 0x400 | 0x1: the phone field is re-read on a full bind, a new view
            // model, or a phoneNum change. For example, flags 0x200 skip it, while 0x401 enters.
            if ((dirtyFlags & 0xc01L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.phoneNum
                    viewmodelPhoneNum = viewmodel.getPhoneNum();
                }
                // Registering slot 0 attaches a listener to the current phoneNum field and drops
                // the one on any earlier field. With a null view model it only unregisters, and
                // the text later becomes null.
                updateRegistration(0, viewmodelPhoneNum);


                if (viewmodelPhoneNum != null) {
                    // read viewmodel.phoneNum.get()
                    viewmodelPhoneNumGet1 = viewmodelPhoneNum.get();
                }
            }
            // 0xc02: full bind, new view model, or a password change.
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
            // 0xc04: full bind, new view model, or a repeatPassword change; the value goes to
            // confirmPwdEt.
            if ((dirtyFlags & 0xc04L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.repeatPassword
                    viewmodelRepeatPassword1 = viewmodel.getRepeatPassword();
                }
                updateRegistration(2, viewmodelRepeatPassword1);


                if (viewmodelRepeatPassword1 != null) {
                    // read viewmodel.repeatPassword.get()
                    viewmodelRepeatPassword = viewmodelRepeatPassword1.get();
                }
            }
            // 0xc08: full bind, new view model, or a loginBtnEnable change. A missing field leaves
            // the button disabled through the false default.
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
            // 0xc10: full bind, new view model, or a passwordVisible change. A missing field
            // leaves the value 0.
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
            // 0xc20: full bind, new view model, or an smsCode change.
            if ((dirtyFlags & 0xc20L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.smsCode
                    viewmodelSmsCode1 = viewmodel.getSmsCode();
                }
                updateRegistration(5, viewmodelSmsCode1);


                if (viewmodelSmsCode1 != null) {
                    // read viewmodel.smsCode.get()
                    viewmodelSmsCodeGet = viewmodelSmsCode1.get();
                }
            }
            // 0xc40: full bind, new view model, or an smsTimer change; the value becomes
            // getSmsCodeTv's text.
            if ((dirtyFlags & 0xc40L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.smsTimer
                    viewmodelSmsTimer1 = viewmodel.getSmsTimer();
                }
                updateRegistration(6, viewmodelSmsTimer1);


                if (viewmodelSmsTimer1 != null) {
                    // read viewmodel.smsTimer.get()
                    viewmodelSmsTimerGet = viewmodelSmsTimer1.get();
                }
            }
            // 0xc80: full bind, new view model, or an isShowPwd change.
            if ((dirtyFlags & 0xc80L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isShowPwd
                    viewmodelIsShowPwd = viewmodel.isShowPwd();
                }
                updateRegistration(7, viewmodelIsShowPwd);


                if (viewmodelIsShowPwd != null) {
                    // read viewmodel.isShowPwd.get()
                    viewmodelIsShowPwdGetBoolean = viewmodelIsShowPwd.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isShowPwd.get())
                viewmodelIsShowPwdGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowPwdGetBoolean);
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, so the SMS button's enabled state follows
            // canGetSmsCode.
            if ((dirtyFlags & 0xd00L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.canGetSmsCode
                    viewmodelCanGetSmsCode = viewmodel.getCanGetSmsCode();
                }
                updateRegistration(8, viewmodelCanGetSmsCode);


                if (viewmodelCanGetSmsCode != null) {
                    // read viewmodel.canGetSmsCode.get()
                    viewmodelCanGetSmsCodeGetBoolean = viewmodelCanGetSmsCode.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.canGetSmsCode.get())
                viewmodelCanGetSmsCodeGetBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCanGetSmsCodeGetBoolean);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa00L) != 0) {

            if (click != null) {
                // read click.getOnCheckedChangeListener()
                clickOnCheckedChangeListenerJavaLangObjectNullCheckBindingAdapterCheckChange = click.getOnCheckedChangeListener();
            }
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text already matches. That
        // way the watcher-driven write back into repeatPassword does not loop or reset the cursor.
        if ((dirtyFlags & 0xc04L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPwdEt, viewmodelRepeatPassword);
        }
        // One flag drives both password fields, so they always show or mask their text together.
        if ((dirtyFlags & 0xc80L) != 0) {
            // api target 1

            cn.com.talbetec.common.ui.bindadapter.CustomBindAdapter.showPwd(this.confirmPwdEt, viewmodelIsShowPwdGetBoolean0);
            cn.com.talbetec.common.ui.bindadapter.CustomBindAdapter.showPwd(this.registerPwdEt, viewmodelIsShowPwdGetBoolean0);
        }
        // Done only on a full bind. The watchers and click listeners hold the fields above and
        // read mViewmodel or mClick at event time, so later variable changes need no
        // re-attachment.
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPwdEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, confirmPwdEtAttrChanged);
            this.getSmsCodeTv.setOnClickListener(smsCodeClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.getSmsCodeTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, getSmsCodeTvAttrChanged);
            this.backView.setOnClickListener(backClickListener);
            this.registerBtn.setOnClickListener(commitClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerPhoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, registerPhoneEtAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerPwdEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, registerPwdEtAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerSmsCodeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, registerSmsCodeEtAttrChanged);
        }
        // Shows smsTimer as the button text; getSmsCodeTvAttrChanged then echoes the change back
        // into the same field.
        if ((dirtyFlags & 0xc40L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getSmsCodeTv, viewmodelSmsTimerGet);
        }
        // safeUnbox turned a null Boolean into false, so a missing field disables the button.
        if ((dirtyFlags & 0xd00L) != 0) {
            // api target 1

            this.getSmsCodeTv.setEnabled(viewmodelCanGetSmsCodeGetBoolean1);
        }
        // The int is passed straight to setVisibility, so passwordVisible must hold one of the
        // View visibility constants.
        if ((dirtyFlags & 0xc10L) != 0) {
            // api target 1

            this.passwordVisibleCheckBox.setVisibility(viewmodelPasswordVisibleGet);
        }
        // A null proxy passes a null listener to checkChange.
        if ((dirtyFlags & 0xa00L) != 0) {
            // api target 1

            cn.com.talbetec.common.ui.bindadapter.CustomBindAdapter.checkChange(this.passwordVisibleCheckBox, clickOnCheckedChangeListenerJavaLangObjectNullCheckBindingAdapterCheckChange);
        }
        // Button enabled state mirrors loginBtnEnable; the default false keeps it disabled without
        // a view model.
        if ((dirtyFlags & 0xc08L) != 0) {
            // api target 1

            this.registerBtn.setEnabled(viewmodelLoginBtnEnableGet);
        }
        // Writes phoneNum back into the phone field, which matters when the view model, not the
        // user, changed it.
        if ((dirtyFlags & 0xc01L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerPhoneEt, viewmodelPhoneNumGet1);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerPwdEt, viewmodelPasswordGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerSmsCodeEt, viewmodelSmsCodeGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // sourceId is the id each OnClickListener was built with in the constructor. An id outside
        // 1 to 3 does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.com.talbetec.user.ui.fragment.ForgetPwdFragment.ProxyClick click = mClick;


                // mClick is read once into a local; a click with no proxy set is ignored.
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
                cn.com.talbetec.user.ui.fragment.ForgetPwdFragment.ProxyClick click = mClick;


                // Case 2 comes from getSmsCodeTv. It fires only while that view is enabled, which
                // depends on canGetSmsCode.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.getSmsCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.com.talbetec.user.ui.fragment.ForgetPwdFragment.ProxyClick click = mClick;


                // Case 3 comes from registerBtn, whose enabled state follows loginBtnEnable.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.commitNewPwd();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewmodel.phoneNum
        flag 1 (0x2L): viewmodel.password
        flag 2 (0x4L): viewmodel.repeatPassword
        flag 3 (0x8L): viewmodel.loginBtnEnable
        flag 4 (0x10L): viewmodel.passwordVisible
        flag 5 (0x20L): viewmodel.smsCode
        flag 6 (0x40L): viewmodel.smsTimer
        flag 7 (0x80L): viewmodel.isShowPwd
        flag 8 (0x100L): viewmodel.canGetSmsCode
        flag 9 (0x200L): click
        flag 10 (0x400L): viewmodel
        flag 11 (0x800L): null
    flag mapping end*/
}
