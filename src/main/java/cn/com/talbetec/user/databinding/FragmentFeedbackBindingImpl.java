/*
 * Binds the feedback layout to a FeedbackViewModel and a ProxyClick handler. The edit text and
 * viewmodel.userInput are kept in sync both ways, the exit button's enabled state follows
 * viewmodel.loginBtnEnable, and the two buttons' clicks go to click.back() and
 * click.commitSuggestion(). Setters and field-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears those bits and updates only the
 * views whose bits are set. Bit 0x10 marks the one-time pass that installs listeners and the text
 * watcher.
 */
package cn.com.talbetec.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.talbetec.user.BR;
import cn.com.talbetec.user.R;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding implements cn.com.talbetec.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to their slot in the bindings array, 4
        // through 8. Slot 0 holds the root and slots 1 to 3 hold backBtn, feedbackEt and exitBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_icon, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.content_title, 6);
        sViewsWithIds.put(R.id.contact_title, 7);
        sViewsWithIds.put(R.id.num_tv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener feedbackEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.userInput.get()
            //         is viewmodel.userInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(feedbackEt);
            // localize variables for thread safety
            // viewmodel != null, then viewmodel.userInput != null
            boolean viewmodelUserInputJavaLangObjectNull = false;
            // viewmodel
            cn.com.talbetec.user.viewmodel.FeedbackViewModel viewmodel = mViewmodel;
            // viewmodel.userInput
            cn.com.talbetec.base.callback.databind.StringObservableField viewmodelUserInput = null;



            // One boolean is reused for both null checks, first for viewmodel and then for
            // viewmodel.userInput.
            viewmodelUserInputJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelUserInputJavaLangObjectNull) {





                viewmodelUserInput = viewmodel.getUserInput();

                viewmodelUserInputJavaLangObjectNull = (viewmodelUserInput) != (null);
                if (viewmodelUserInputJavaLangObjectNull) {




                    viewmodelUserInput.set((((java.lang.String) (callbackArg_0))));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so a binding is pending from creation; the constructor's
     * invalidateAll call then overwrites it with 0x10.
     */
    private long mDirtyFlags = -1L;
    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the bindings array, with slots 0 through 8. The casts in the next
        // constructor index into it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is userInput and id 1 is
        // loginBtnEnable, matching onFieldChange and updateRegistration. The view arguments must
        // follow the superclass constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.backBtn.setTag(null);
        this.exitBtn.setTag(null);
        this.feedbackEt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new cn.com.talbetec.user.generated.callback.OnClickListener(this, 2);
        mCallback68 = new cn.com.talbetec.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone is enough because every mask in
                // executeBindings includes it; for example 0x10 & 0x19 = 0x10, which is non-zero,
                // so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((cn.com.talbetec.user.ui.fragment.UserFeedbackFragment.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((cn.com.talbetec.user.viewmodel.FeedbackViewModel) variable);
        }
        else {
            // Unknown variable ids are not an error; returning false tells the caller the variable
            // was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable cn.com.talbetec.user.ui.fragment.UserFeedbackFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings contains 0x4, so this rebind changes no view. Clicks read
            // mClick at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable cn.com.talbetec.user.viewmodel.FeedbackViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 is in 0x1b, 0x19 and 0x1a, so a new view model causes both of its fields to be
            // re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the ones given to updateRegistration. Returning true tells the caller a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUserInput((cn.com.talbetec.base.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelLoginBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelUserInput(cn.com.talbetec.base.callback.databind.StringObservableField ViewmodelUserInput, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; other property ids return
        // false.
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
        // The bits are read and cleared under the lock. A change that arrives during binding sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field element type
        java.lang.String viewmodelUserInputJavaLangStringGet = null;
        // variables for Click
        cn.com.talbetec.user.ui.fragment.UserFeedbackFragment.ProxyClick click = mClick;
        // variables for Viewmodel
        boolean viewmodelLoginBtnEnableGet = false;
        cn.com.talbetec.base.callback.databind.StringObservableField viewmodelUserInput = null;
        cn.com.talbetec.user.viewmodel.FeedbackViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean viewmodelLoginBtnEnable = null;

        // 0x1b is 0x1 | 0x2 | 0x8 | 0x10, which covers every change that needs values read from
        // the view model.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is userInput | viewmodel | initial pass. For example, setViewmodel sets 0x8,
            // and 0x8 & 0x19 is non-zero, so userInput is read again.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.userInput
                        viewmodelUserInput = viewmodel.getUserInput();
                    }
                    // Slot 0 is re-pointed at the current field, even when it is null, so a field
                    // from an earlier view model is no longer observed.
                    updateRegistration(0, viewmodelUserInput);


                    if (viewmodelUserInput != null) {
                        // read viewmodel.userInput.get()
                        viewmodelUserInputJavaLangStringGet = viewmodelUserInput.get();
                    }
            }
            // 0x1a is loginBtnEnable | viewmodel | initial pass.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.loginBtnEnable
                        viewmodelLoginBtnEnable = viewmodel.getLoginBtnEnable();
                    }
                    updateRegistration(1, viewmodelLoginBtnEnable);


                    if (viewmodelLoginBtnEnable != null) {
                        // read viewmodel.loginBtnEnable.get()
                        viewmodelLoginBtnEnableGet = viewmodelLoginBtnEnable.get();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on the 0x10 pass. The text watcher carries only the
            // inverse listener, so typing pushes text into userInput.
            this.backBtn.setOnClickListener(mCallback68);
            this.exitBtn.setOnClickListener(mCallback69);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feedbackEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, feedbackEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The value defaults to false, so the button is disabled whenever the view model or
            // loginBtnEnable is null.
            this.exitBtn.setEnabled(viewmodelLoginBtnEnableGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The text becomes null when there is no view model or userInput.
            // TextViewBindingAdapter.setText skips text equal to what is already shown, which
            // stops the inverse listener from echoing back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackEt, viewmodelUserInputJavaLangStringGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.com.talbetec.user.ui.fragment.UserFeedbackFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.commitSuggestion();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.com.talbetec.user.ui.fragment.UserFeedbackFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.back();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.userInput
        flag 1 (0x2L): viewmodel.loginBtnEnable
        flag 2 (0x4L): click
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
