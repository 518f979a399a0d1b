/*
 * Keeps an edit-nickname screen's views in step with an EditNickNameViewModel and a ProxyClick
 * handler through a bit set of dirty flags. Setters and observable callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and pushes only the affected values to the views. The nickname text flows both ways: the
 * view model field fills registerPhoneEt, and an inverse listener writes typed text back into that
 * field. Clicks on two views reach _internalCallbackOnClick, which forwards them to whichever
 * ProxyClick is set at that moment.
 */
package cn.com.talbetec.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cn.com.talbetec.user.BR;
import cn.com.talbetec.user.R;

/**
 * Implements the callback Listener so both click wrappers built in the constructor call back into
 * _internalCallbackOnClick with their own source id.
 */
public class FragmentEditNicknameBindingImpl extends FragmentEditNicknameBinding implements cn.com.talbetec.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 4 to 6 in the bindings
        // array; slots 0 to 3 hold the remaining views cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_icon, 4);
        sViewsWithIds.put(R.id.page_name, 5);
        sViewsWithIds.put(R.id.register_phone_tv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    // listeners
    // Inverse Binding Event Handlers
    private InverseBindingListener registerPhoneEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.nickName.get()
            //         is viewmodel.nickName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerPhoneEt);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.nickName
            cn.com.talbetec.base.callback.databind.StringObservableField viewmodelNickName = null;
            // viewmodel.nickName != null
            boolean viewmodelNickNameJavaLangObjectNull = false;
            // viewmodel
            cn.com.talbetec.user.viewmodel.EditNickNameViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelNickName = viewmodel.getNickName();

                viewmodelNickNameJavaLangObjectNull = (viewmodelNickName) != (null);
                if (viewmodelNickNameJavaLangObjectNull) {




                    viewmodelNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Dirty bits: 0x1 nickName changed, 0x2 loginBtnEnable changed, 0x4 click set, 0x8 viewmodel
     * set, 0x10 full refresh. Starting at -1 marks everything pending until the constructor's
     * invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    public FragmentEditNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped from the root, matching slots 0 to 6 read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEditNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots watched here, ids 0 and 1 in updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.registerBtn.setTag(null);
        this.registerPhoneEt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new cn.com.talbetec.user.generated.callback.OnClickListener(this, 1);
        mCallback28 = new cn.com.talbetec.user.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings pass to attach listeners and read every view-model
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already satisfies every mask tested
                // in executeBindings (0x1b, 0x19, 0x1a, 0x10).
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
        // Returns false for a variable id this layout does not declare; a value of the wrong type
        // for click or viewmodel throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((cn.com.talbetec.user.ui.fragment.EditNicknameFragment.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((cn.com.talbetec.user.viewmodel.EditNickNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable cn.com.talbetec.user.ui.fragment.EditNicknameFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is in none of executeBindings' masks; the handler is read from mClick at
            // click time, so a new handler takes effect without touching the views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable cn.com.talbetec.user.viewmodel.EditNickNameViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19 and 0x1a, so a new view model re-reads and re-registers
            // both nickName and loginBtnEnable.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration: 0 for nickName, 1 for
        // loginBtnEnable; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelNickName((cn.com.talbetec.base.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelLoginBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelNickName(cn.com.talbetec.base.callback.databind.StringObservableField ViewmodelNickName, int fieldId) {
        // Only a whole-object change counts; a specific property id returns false and sets no bit.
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
        // Copying and zeroing under the lock means changes arriving during this pass set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.talbetec.user.ui.fragment.EditNicknameFragment.ProxyClick click = mClick;
        java.lang.String viewmodelNickNameGet = null;
        cn.com.talbetec.base.callback.databind.StringObservableField viewmodelNickName = null;
        boolean viewmodelLoginBtnEnableGet = false;
        cn.com.talbetec.user.viewmodel.EditNickNameViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean viewmodelLoginBtnEnable = null;

        // 0x1b is 0x1|0x2|0x8|0x10, so the view model is read only when some value-related bit is
        // set; a lone click change (0x4) skips it.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 covers a nickName change, a new view model or a full refresh; for example
            // dirtyFlags 0x8 gives 0x8 & 0x19 = 0x8, so the text is re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.nickName
                        viewmodelNickName = viewmodel.getNickName();
                    }
                    // Called even with null so slot 0 drops any listener on a previous field and
                    // tracks only the current one.
                    updateRegistration(0, viewmodelNickName);


                    if (viewmodelNickName != null) {
                        // read viewmodel.nickName.get()
                        viewmodelNickNameGet = viewmodelNickName.get();
                    }
            }
            // 0x1a covers a loginBtnEnable change, a new view model or a full refresh; a lone
            // nickName change (0x1 & 0x1a = 0) skips this block.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.loginBtnEnable
                        viewmodelLoginBtnEnable = viewmodel.getLoginBtnEnable();
                    }
                    updateRegistration(1, viewmodelLoginBtnEnable);


                    // With no view model or field the value stays false, so the button ends up
                    // disabled.
                    if (viewmodelLoginBtnEnable != null) {
                        // read viewmodel.loginBtnEnable.get()
                        viewmodelLoginBtnEnableGet = viewmodelLoginBtnEnable.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners depend on no variable, so they are attached only on a full refresh; the
            // text watcher gets only the inverse listener, with null for the other three
            // callbacks.
            this.mboundView1.setOnClickListener(mCallback27);
            this.registerBtn.setOnClickListener(mCallback28);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerPhoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerPhoneEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.registerBtn.setEnabled(viewmodelLoginBtnEnableGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerPhoneEt, viewmodelNickNameGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        cn.com.talbetec.user.ui.fragment.EditNicknameFragment.ProxyClick click = mClick;



        // The handler is read from mClick when the click happens, so with no handler set the click
        // is ignored.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click != null
                    clickJavaLangObjectNull = (click) != (null);
                    if (clickJavaLangObjectNull) {



                        click.back();
                    }
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click != null
                    clickJavaLangObjectNull = (click) != (null);
                    if (clickJavaLangObjectNull) {



                        // Source 2 is registerBtn, which executeBindings enables or disables from
                        // loginBtnEnable.
                        click.commitNewPwd();
                    }
                }
                break;
            }
        }
    }
}
