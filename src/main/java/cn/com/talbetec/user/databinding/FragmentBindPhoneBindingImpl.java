/*
 * Binds the bind-phone screen's views to a BindPhoneViewModel and a ProxyClick handler, in both
 * directions. Five observable fields on the view model (smsCode, phoneNum, smsTimer,
 * canGetSmsCode, loginBtnEnable) are each watched under a local field id 0–4. A change sets one
 * bit in mDirtyFlags and requests a rebind, and executeBindings later takes the flags, refreshes
 * only the views tied to the set bits and clears them. Text typed into the three text views flows
 * back through the inverse listeners into the matching fields, and three click callbacks reach the
 * current ProxyClick through _internalCallbackOnClick.
 */
package cn.com.talbetec.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.user.BR;
import cn.com.talbetec.user.R;
import cn.com.talbetec.user.generated.callback.OnClickListener;

/**
 * Implements the click Listener so that each OnClickListener built with this instance and a source
 * id reports back to _internalCallbackOnClick with that id.
 */
public class FragmentBindPhoneBindingImpl extends FragmentBindPhoneBinding implements cn.com.talbetec.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource IDs to slots 6–10 of the bindings array, for views found by ID rather
     * than by binding tag; slots 0–5 come from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_icon, 6);
        sViewsWithIds.put(R.id.page_name, 7);
        sViewsWithIds.put(R.id.register_phone_tv, 8);
        sViewsWithIds.put(R.id.register_sms_code_tv, 9);
        sViewsWithIds.put(R.id.tips_icon, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // listeners
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback16;
    // Inverse Binding Event Handlers
    private InverseBindingListener getSmsCodeTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.smsTimer.get()
            //         is viewmodel.smsTimer.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(getSmsCodeTv);
            // localize variables for thread safety
            // viewmodel
            cn.com.talbetec.user.viewmodel.BindPhoneViewModel viewmodel = mViewmodel;
            // viewmodel.smsTimer != null
            boolean viewmodelSmsTimerJavaLangObjectNull = false;
            // viewmodel.smsTimer
            cn.com.talbetec.base.callback.databind.StringObservableField viewmodelSmsTimer = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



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
    /**
     * Same pattern for registerPhoneEt into phoneNum; the set() is seen by this binding's observer
     * on field id 1, which marks bit 0x2 and leads to a rebind of registerPhoneEt.
     */
    private InverseBindingListener registerPhoneEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.phoneNum.get()
            //         is viewmodel.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerPhoneEt);
            // localize variables for thread safety
            // viewmodel
            cn.com.talbetec.user.viewmodel.BindPhoneViewModel viewmodel = mViewmodel;
            // viewmodel.phoneNum != null
            boolean viewmodelPhoneNumJavaLangObjectNull = false;
            // viewmodel.phoneNum
            cn.com.talbetec.base.callback.databind.StringObservableField viewmodelPhoneNum = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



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
     * Same pattern for registerSmsCodeEt into smsCode, which feeds back as field id 0 and bit 0x1.
     */
    private InverseBindingListener registerSmsCodeEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.smsCode.get()
            //         is viewmodel.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerSmsCodeEt);
            // localize variables for thread safety
            // viewmodel
            cn.com.talbetec.user.viewmodel.BindPhoneViewModel viewmodel = mViewmodel;
            // viewmodel.smsCode
            cn.com.talbetec.base.callback.databind.StringObservableField viewmodelSmsCode = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.smsCode != null
            boolean viewmodelSmsCodeJavaLangObjectNull = false;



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
     * mapBindings walks the root and fills an 11-slot view array, then the private constructor
     * picks views out of it by slot.
     */
    public FragmentBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, matching ids 0–4 used by updateRegistration
        // and onFieldChange; the slot indices fix which view becomes which parent field.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        this.getSmsCodeTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.registerBtn.setTag(null);
        this.registerPhoneEt.setTag(null);
        this.registerSmsCodeEt.setTag(null);
        // Links the root view to this binding so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 3);
        mCallback15 = new OnClickListener(this, 1);
        mCallback16 = new OnClickListener(this, 2);
        // Invalidation comes last, after every view and callback field is assigned, because the
        // first binding pass attaches those callbacks to the views.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x80 rather than OR-ing a bit in; every mask in executeBindings
     * includes 0x80, so this one bit makes the next pass re-read all fields and also attach the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after any setter call
        // or field change until the next pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than click and viewmodel, telling the caller this layout
        // has no such variable; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((cn.com.talbetec.user.ui.fragment.BindPhoneFragment.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((cn.com.talbetec.user.viewmodel.BindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable cn.com.talbetec.user.ui.fragment.BindPhoneFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x20 alone changes no view in executeBindings, since clicks read mClick when
            // they fire; it only counts as a pending binding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable cn.com.talbetec.user.viewmodel.BindPhoneViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x40 is in all five field masks, so a new or null view model re-reads and
            // re-registers every field; with null, the texts are set to null and both getSmsCodeTv
            // and registerBtn end up disabled.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the id given to updateRegistration; returning true tells the base class to
        // schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSmsCode((cn.com.talbetec.base.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelPhoneNum((cn.com.talbetec.base.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelSmsTimer((cn.com.talbetec.base.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelCanGetSmsCode((cn.com.talbetec.base.callback.databind.BooleanObservableField) object, fieldId);
            case 4 :
                return onChangeViewmodelLoginBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSmsCode(cn.com.talbetec.base.callback.databind.StringObservableField ViewmodelSmsCode, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; a notification for any other
        // property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPhoneNum(cn.com.talbetec.base.callback.databind.StringObservableField ViewmodelPhoneNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSmsTimer(cn.com.talbetec.base.callback.databind.StringObservableField ViewmodelSmsTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCanGetSmsCode(cn.com.talbetec.base.callback.databind.BooleanObservableField ViewmodelCanGetSmsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLoginBtnEnable(androidx.databinding.ObservableBoolean ViewmodelLoginBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 smsCode, 0x2 phoneNum, 0x4 smsTimer, 0x8 canGetSmsCode, 0x10 loginBtnEnable,
        // 0x20 click, 0x40 viewmodel, 0x80 full invalidation. Copying and clearing in one locked
        // step means a change arriving during this pass sets fresh bits for a later pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPhoneNumGet = null;
        java.lang.String viewmodelSmsTimerGet = null;
        cn.com.talbetec.base.callback.databind.BooleanObservableField viewmodelCanGetSmsCode = null;
        java.lang.Boolean viewmodelCanGetSmsCode_get = null;
        boolean viewmodelCanGetSmsCodeSafeUnbox = false;
        java.lang.String viewmodelSmsCodeGet = null;
        cn.com.talbetec.base.callback.databind.StringObservableField viewmodelSmsCode = null;
        cn.com.talbetec.base.callback.databind.StringObservableField viewmodelSmsTimer = null;
        androidx.databinding.ObservableBoolean viewmodelLoginBtnEnable = null;
        boolean viewmodelLoginBtnEnable_get = false;
        cn.com.talbetec.base.callback.databind.StringObservableField viewmodelPhoneNum = null;
        // localize variables for thread safety
        // viewmodel
        cn.com.talbetec.user.viewmodel.BindPhoneViewModel viewmodel = mViewmodel;
        // click
        cn.com.talbetec.user.ui.fragment.BindPhoneFragment.ProxyClick click = mClick;

        // 0xdf is every bit except 0x20, so a click-only change skips all reads.
        if ((dirtyFlags & 0xdfL) != 0) {


                // 0xc1 is field bit 0x1 plus 0x40 and 0x80, so smsCode is re-read when it changed,
                // when the view model was replaced or on full invalidation; each later mask does
                // the same with its own bit. Example: a phoneNum set() leaves only 0x2, so only
                // the 0xc2 read and the registerPhoneEt setText run.
                if((dirtyFlags & 0xc1L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.smsCode
                            viewmodelSmsCode = viewmodel.getSmsCode();
                        }
                        // Registering even a null value drops the observer on whatever object id 0
                        // watched before, so a replaced field no longer triggers rebinds.
                        updateRegistration(0, viewmodelSmsCode);


                        if (viewmodelSmsCode != null) {
                            // read viewmodel.smsCode.get()
                            viewmodelSmsCodeGet = viewmodelSmsCode.get();
                        }
                }
                if((dirtyFlags & 0xc2L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.phoneNum
                            viewmodelPhoneNum = viewmodel.getPhoneNum();
                        }
                        updateRegistration(1, viewmodelPhoneNum);


                        if (viewmodelPhoneNum != null) {
                            // read viewmodel.phoneNum.get()
                            viewmodelPhoneNumGet = viewmodelPhoneNum.get();
                        }
                }
                if((dirtyFlags & 0xc4L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.smsTimer
                            viewmodelSmsTimer = viewmodel.getSmsTimer();
                        }
                        updateRegistration(2, viewmodelSmsTimer);


                        if (viewmodelSmsTimer != null) {
                            // read viewmodel.smsTimer.get()
                            viewmodelSmsTimerGet = viewmodelSmsTimer.get();
                        }
                }
                if((dirtyFlags & 0xc8L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.canGetSmsCode
                            viewmodelCanGetSmsCode = viewmodel.getCanGetSmsCode();
                        }
                        updateRegistration(3, viewmodelCanGetSmsCode);


                        if (viewmodelCanGetSmsCode != null) {
                            // read viewmodel.canGetSmsCode.get()
                            viewmodelCanGetSmsCode_get = viewmodelCanGetSmsCode.get();
                        }
                        // a null Boolean counts as false
                        viewmodelCanGetSmsCodeSafeUnbox = ViewDataBinding.safeUnbox(viewmodelCanGetSmsCode_get);
                }
                if((dirtyFlags & 0xd0L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.loginBtnEnable
                            viewmodelLoginBtnEnable = viewmodel.getLoginBtnEnable();
                        }
                        updateRegistration(4, viewmodelLoginBtnEnable);


                        // With a null view model or field the value stays false, leaving
                        // registerBtn disabled.
                        if (viewmodelLoginBtnEnable != null) {
                            // read viewmodel.loginBtnEnable.get()
                            viewmodelLoginBtnEnable_get = viewmodelLoginBtnEnable.get();
                        }
                }
        }
        // The write blocks test the same masks as the reads, so each view is written only with a
        // value read in this pass.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getSmsCodeTv, viewmodelSmsTimerGet);
        }
        // Listeners and watchers are attached only under 0x80, normally once from the constructor;
        // a new view model does not reattach them, which works because the inverse listeners and
        // click callbacks read mViewmodel and mClick when they run.
        if ((dirtyFlags & 0x80L) != 0) {

            this.getSmsCodeTv.setOnClickListener(mCallback16);
            // Only the inverse listener is supplied; the three null arguments mean no before, on
            // or after text-change hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.getSmsCodeTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, getSmsCodeTvandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback15);
            this.registerBtn.setOnClickListener(mCallback17);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerPhoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerPhoneEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerSmsCodeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerSmsCodeEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.getSmsCodeTv.setEnabled(viewmodelCanGetSmsCodeSafeUnbox);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.registerBtn.setEnabled(viewmodelLoginBtnEnable_get);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerPhoneEt, viewmodelPhoneNumGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerSmsCodeEt, viewmodelSmsCodeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        cn.com.talbetec.user.ui.fragment.BindPhoneFragment.ProxyClick click = mClick;


        // Source ids match the callbacks built in the constructor: 3 from registerBtn, 1 from
        // mboundView1, 2 from getSmsCodeTv; each case re-reads mClick and does nothing when it is
        // null, and any other id does nothing.
        switch(sourceId) {
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;

                // click
                click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.commitNewPwd();
                }
                break;
            }
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;

                // click
                click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.back();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;

                // click
                click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.getSmsCode();
                }
                break;
            }
        }
    }
}
