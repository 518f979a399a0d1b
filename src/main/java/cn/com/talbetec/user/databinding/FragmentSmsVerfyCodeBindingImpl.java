/*
 * Binds an SMS code entry layout to a view model and a click handler, and keeps a bit mask of
 * which inputs have changed. Setting either variable, or a change notice from one of four observed
 * view model fields, sets bits and asks for a rebind. On that rebind executeBindings reads only
 * the affected fields and pushes text and visibility onto three views. Two click listeners send
 * taps through _internalCallbackOnClick to the handler, and two inverse listeners copy text from
 * two text views back into the view model's string fields.
 */
package cn.com.talbetec.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.talbetec.user.BR;
import cn.com.talbetec.user.R;

public class FragmentSmsVerfyCodeBindingImpl extends FragmentSmsVerfyCodeBinding implements cn.com.talbetec.user.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so sIncludes stays null, while sViewsWithIds maps view ids to
     * slots in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 9 hold views found by id that have no bound expression, and slots 0 to 4 hold
        // views that carry binding expressions, so the array needs 10 slots.
        sViewsWithIds.put(R.id.login_top_bg, 5);
        sViewsWithIds.put(R.id.back_icon, 6);
        sViewsWithIds.put(R.id.login_main_content_bg, 7);
        sViewsWithIds.put(R.id.welcome_title, 8);
        sViewsWithIds.put(R.id.sms_code_input, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentSmsVerfyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-slot array, and the size must stay
        // one above the highest slot index used, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSmsVerfyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can watch, matching local field
        // ids 0 to 3 in onFieldChange and updateRegistration, and the slots must be passed in the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (cn.com.talbetec.user.ui.view.VerificationCodeView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tags on bound views are cleared once each view has been captured into a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.reGetSmsCode.setTag(null);
        this.regetSmsCode.setTag(null);
        this.welcomeTitleTips.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new cn.com.talbetec.user.generated.callback.OnClickListener(this, 1);
        mCallback3 = new cn.com.talbetec.user.generated.callback.OnClickListener(this, 2);
        // Both listeners must exist before this call, because the first executeBindings attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough because 0x40 is part of every mask tested in
                // executeBindings, so it forces every read and view update, for example 0x40 &
                // 0x61 is nonzero.
                mDirtyFlags = 0x40L;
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
        // A false result tells the caller the id is not a variable of this layout, and a value of
        // the wrong type fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((cn.com.talbetec.user.ui.fragment.SmsInputCodeFragment.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((cn.com.talbetec.user.viewmodel.SmsInputCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler goes into the inherited mClick field, and the listeners read it only when a tap
     * happens.
     */
    public void setClick(@Nullable cn.com.talbetec.user.ui.fragment.SmsInputCodeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings includes 0x10, because 0x6f leaves that bit out, so
            // changing the handler updates no view and the rebind it requests finds nothing to do.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable cn.com.talbetec.user.viewmodel.SmsInputCodeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 is part of each field mask, for example 0x61 is 0x40, 0x20 and 0x1, so a new
            // view model re-reads all four fields and moves the observers onto its fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, and a true
        // result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTimerStr((cn.com.talbetec.base.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelPhoneStr((cn.com.talbetec.base.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelRetryBtnVisible((cn.com.talbetec.base.callback.databind.IntObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelTimerVisible((cn.com.talbetec.base.callback.databind.IntObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTimerStr(cn.com.talbetec.base.callback.databind.StringObservableField ViewmodelTimerStr, int fieldId) {
        // Only a whole-object notice, BR._all, marks the timer text dirty, while a notice for any
        // other property id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPhoneStr(cn.com.talbetec.base.callback.databind.StringObservableField ViewmodelPhoneStr, int fieldId) {
        // Same rule as above, using bit 0x2 for the phone text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRetryBtnVisible(cn.com.talbetec.base.callback.databind.IntObservableField ViewmodelRetryBtnVisible, int fieldId) {
        // Same rule as above, using bit 0x4 for the resend control's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTimerVisible(cn.com.talbetec.base.callback.databind.IntObservableField ViewmodelTimerVisible, int fieldId) {
        // Same rule as above, using bit 0x8 for the timer text's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTimerStrGet = null;
        int viewmodelTimerVisibleGet = 0;
        int viewmodelRetryBtnVisibleGet = 0;
        java.lang.String viewmodelPhoneStrGet = null;
        cn.com.talbetec.base.callback.databind.StringObservableField viewmodelTimerStr = null;
        cn.com.talbetec.base.callback.databind.IntObservableField viewmodelRetryBtnVisible = null;
        cn.com.talbetec.base.callback.databind.StringObservableField viewmodelPhoneStr = null;
        cn.com.talbetec.user.ui.fragment.SmsInputCodeFragment.ProxyClick click = mClick;
        cn.com.talbetec.base.callback.databind.IntObservableField viewmodelTimerVisible = null;
        cn.com.talbetec.user.viewmodel.SmsInputCodeViewModel viewmodel = mViewmodel;

        // 0x6f covers the four field bits, the view model bit and the full-rebind bit, but not the
        // click bit 0x10.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.timerStr
                        viewmodelTimerStr = viewmodel.getTimerStr();
                    }
                    // This runs even when the view model is null, and a null field unregisters the
                    // observer left on the old field.
                    updateRegistration(0, viewmodelTimerStr);


                    // If the field is missing, the text stays null and regetSmsCode is set to null
                    // text below.
                    if (viewmodelTimerStr != null) {
                        // read viewmodel.timerStr.get()
                        viewmodelTimerStrGet = viewmodelTimerStr.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.phoneStr
                        viewmodelPhoneStr = viewmodel.getPhoneStr();
                    }
                    updateRegistration(1, viewmodelPhoneStr);


                    if (viewmodelPhoneStr != null) {
                        // read viewmodel.phoneStr.get()
                        viewmodelPhoneStrGet = viewmodelPhoneStr.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.retryBtnVisible
                        viewmodelRetryBtnVisible = viewmodel.getRetryBtnVisible();
                    }
                    updateRegistration(2, viewmodelRetryBtnVisible);


                    if (viewmodelRetryBtnVisible != null) {
                        // read viewmodel.retryBtnVisible.get()
                        viewmodelRetryBtnVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelRetryBtnVisible.get());
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.timerVisible
                        viewmodelTimerVisible = viewmodel.getTimerVisible();
                    }
                    updateRegistration(3, viewmodelTimerVisible);


                    if (viewmodelTimerVisible != null) {
                        // read viewmodel.timerVisible.get()
                        viewmodelTimerVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelTimerVisible.get());
                    }
            }
        }
        // Only a full rebind reaches this block, so the listeners and text watchers are attached
        // once and survive later partial rebinds.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
            this.reGetSmsCode.setOnClickListener(mCallback3);
            // Only the after-change hook is given, the inverse listener, so edits to this view's
            // text flow back into timerStr.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regetSmsCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, regetSmsCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.welcomeTitleTips, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, welcomeTitleTipsandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The int goes straight to setVisibility, so the field must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.reGetSmsCode.setVisibility(viewmodelRetryBtnVisibleGet);
        }
        // Example: a timerStr notice sets only bit 0x1, so this block and the timer read above run
        // while the other three updates are skipped.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regetSmsCode, viewmodelTimerStrGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.regetSmsCode.setVisibility(viewmodelTimerVisibleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.welcomeTitleTips, viewmodelPhoneStrGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;



        // sourceId is the id given to each listener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.com.talbetec.user.ui.fragment.SmsInputCodeFragment.ProxyClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // With no handler set, the tap is silently ignored.
                    click.back();
                }
                break;
            }
            // Same pattern as above, calling getSmsCode() for taps on reGetSmsCode.
            case 2: {
                // localize variables for thread safety
                cn.com.talbetec.user.ui.fragment.SmsInputCodeFragment.ProxyClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // With no handler set, the tap is silently ignored.
                    click.getSmsCode();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener regetSmsCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Takes the current text of regetSmsCode and stores it into viewmodel.timerStr, and does
        // nothing when the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.timerStr.get()
            //         is viewmodel.timerStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regetSmsCode);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.timerStr
            cn.com.talbetec.base.callback.databind.StringObservableField viewmodelTimerStr = null;
            // viewmodel.timerStr != null
            boolean viewmodelTimerStrJavaLangObjectNull = false;
            // viewmodel
            cn.com.talbetec.user.viewmodel.SmsInputCodeViewModel viewmodel = mViewmodel;



            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelTimerStr = viewmodel.getTimerStr();
                // viewmodel.timerStr != null
                viewmodelTimerStrJavaLangObjectNull = (viewmodelTimerStr) != (null);
                if (viewmodelTimerStrJavaLangObjectNull) {




                    // Writing here feeds the same field that the forward binding reads, so the
                    // text watcher and the timerStr observer both act on one value.
                    viewmodelTimerStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener welcomeTitleTipsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the listener above, copying the text of welcomeTitleTips into
        // viewmodel.phoneStr, and skips the write when the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.phoneStr.get()
            //         is viewmodel.phoneStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(welcomeTitleTips);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.phoneStr
            cn.com.talbetec.base.callback.databind.StringObservableField viewmodelPhoneStr = null;
            // viewmodel.phoneStr != null
            boolean viewmodelPhoneStrJavaLangObjectNull = false;
            // viewmodel
            cn.com.talbetec.user.viewmodel.SmsInputCodeViewModel viewmodel = mViewmodel;



            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPhoneStr = viewmodel.getPhoneStr();
                // viewmodel.phoneStr != null
                viewmodelPhoneStrJavaLangObjectNull = (viewmodelPhoneStr) != (null);
                if (viewmodelPhoneStrJavaLangObjectNull) {




                    // This writes the field that feeds welcomeTitleTips, so the phone text and the
                    // view stay in step both ways.
                    viewmodelPhoneStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.timerStr
        flag 1 (0x2L): viewmodel.phoneStr
        flag 2 (0x4L): viewmodel.retryBtnVisible
        flag 3 (0x8L): viewmodel.timerVisible
        flag 4 (0x10L): click
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
    flag mapping end*/
}
