/*
 * Resolves the 27 indexed views of the push-setting screen, keeps one long of dirty bits, and on
 * each rebind copies view-model state into the five checkboxes and wires their change listeners
 * and the back button. Setting the view model or click holder, or a full change on any of the view
 * model's six observables, sets a bit and schedules executeBindings. That method takes and clears
 * the bits under the lock, then reads and updates only the groups whose bits are set,
 * re-registering each observable so its later changes return through onFieldChange. The flag
 * mapping at the end of the class names each bit.
 */
package cn.com.talbetec.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.talbetec.user.BR;
import cn.com.talbetec.user.R;

public class FragmentUserPushSettingBindingImpl extends FragmentUserPushSettingBinding implements cn.com.talbetec.user.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts on this screen, so there is no child binding to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-bearing view without a binding expression to its slot in the bindings array;
     * slot 0 and slots 1 to 6 go to the root and the views with expressions, which are found
     * through their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_icon, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.push_open_layout, 9);
        sViewsWithIds.put(R.id.push_top_title, 10);
        sViewsWithIds.put(R.id.push_top_sub_title, 11);
        sViewsWithIds.put(R.id.user_info_gap, 12);
        sViewsWithIds.put(R.id.push_ai_layout, 13);
        sViewsWithIds.put(R.id.push_ai_title, 14);
        sViewsWithIds.put(R.id.push_ai_sub_title, 15);
        sViewsWithIds.put(R.id.push_news_layout, 16);
        sViewsWithIds.put(R.id.push_news_title, 17);
        sViewsWithIds.put(R.id.push_news_sub_title, 18);
        sViewsWithIds.put(R.id.news_push_tag, 19);
        sViewsWithIds.put(R.id.push_fireline_layout, 20);
        sViewsWithIds.put(R.id.push_fireline_title, 21);
        sViewsWithIds.put(R.id.push_fireline_sub_title, 22);
        sViewsWithIds.put(R.id.news_push_bottom_gag, 23);
        sViewsWithIds.put(R.id.push_silence_layout, 24);
        sViewsWithIds.put(R.id.push_silence_title, 25);
        sViewsWithIds.put(R.id.push_silence_sub_title, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public FragmentUserPushSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array, one slot per indexed view, 0 through 26, filled by
        // mapBindings walking the hierarchy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentUserPushSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange; each index
        // must be the slot mapBindings filled for that view, for example back_icon at 7 as put in
        // sViewsWithIds, and the casts must follow the parent constructor's parameter order.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (android.view.View) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[12]
            );
        // Clears the binding markers mapBindings used to locate these views.
        this.backBtn.setTag(null);
        // Slot 0 is always the root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pushAiCheckbox.setTag(null);
        this.pushFirelineCheckbox.setTag(null);
        this.pushNewsCheckbox.setTag(null);
        this.pushOpenCheckbox.setTag(null);
        this.pushSilenceCheckbox.setTag(null);
        // Stores this binding on the root view so it can be looked up later from the view.
        setRootTag(root);
        // listeners
        mCallback26 = new cn.com.talbetec.user.generated.callback.OnClickListener(this, 1);
        // Leaves only the 0x100 bit set, overwriting the field initializer's all-ones value; 0x100
        // is inside every group mask in executeBindings, so the first pass reads and binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are dropped because the full
                // pass they trigger covers all of them.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Pending work is judged from the dirty bits alone; there are no included child bindings to
     * ask.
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
     * Generic entry used when the caller only knows a variable id; false means the id names no
     * variable in this layout, and a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((cn.com.talbetec.user.ui.fragment.UserPushManagerFragment.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((cn.com.talbetec.user.viewmodel.PushManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 makes the next pass re-read the five checkbox listeners; the back button keeps
     * mCallback26, which reads mClick when tapped, so it needs no rebind.
     */
    public void setClick(@Nullable cn.com.talbetec.user.ui.fragment.UserPushManagerFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding's own click property are told before the rebind runs.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is part of every view-model group mask, so replacing the view model re-reads all
     * six observables and moves their listener registrations to the new instance.
     */
    public void setViewmodel(@Nullable cn.com.talbetec.user.viewmodel.PushManagerViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Called by the base class when the observable in slot localFieldId fires; slot numbers are
     * the ones given to updateRegistration in executeBindings, a true result makes the base class
     * schedule a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPushSubVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewmodelIsSilenceOpen((cn.com.talbetec.base.callback.databind.BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelIsNewsOpen((cn.com.talbetec.base.callback.databind.BooleanObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelIsPushOpen((cn.com.talbetec.base.callback.databind.BooleanObservableField) object, fieldId);
            case 4 :
                return onChangeViewmodelIsAiPushOpen((cn.com.talbetec.base.callback.databind.BooleanObservableField) object, fieldId);
            case 5 :
                return onChangeViewmodelIsFireLineOpen((cn.com.talbetec.base.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), which ObservableInt.set sends, marks bit 0x1;
     * notifications for any other property id are ignored and cause no rebind.
     */
    private boolean onChangeViewmodelPushSubVisible(androidx.databinding.ObservableInt ViewmodelPushSubVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the silence field: only BR._all sets bit 0x2.
     */
    private boolean onChangeViewmodelIsSilenceOpen(cn.com.talbetec.base.callback.databind.BooleanObservableField ViewmodelIsSilenceOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsNewsOpen(cn.com.talbetec.base.callback.databind.BooleanObservableField ViewmodelIsNewsOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the master push field, bit 0x8, which drives pushOpenCheckbox.
     */
    private boolean onChangeViewmodelIsPushOpen(cn.com.talbetec.base.callback.databind.BooleanObservableField ViewmodelIsPushOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsAiPushOpen(cn.com.talbetec.base.callback.databind.BooleanObservableField ViewmodelIsAiPushOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsFireLineOpen(cn.com.talbetec.base.callback.databind.BooleanObservableField ViewmodelIsFireLineOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving while views are being updated
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null view model or observable: visibility 0, which is View.VISIBLE, and
        // false for every checked state.
        int viewmodelPushSubVisibleGet = 0;
        boolean viewmodelPushOpenBoolean = false;
        boolean viewmodelIsSilenceOpenBoolean = false;
        androidx.databinding.ObservableInt viewmodelPushSubVisible = null;
        boolean viewmodelIsNewsOpenBoolean = false;
        cn.com.talbetec.base.callback.databind.BooleanObservableField viewmodelIsAiPushOpen = null;
        cn.com.talbetec.base.callback.databind.BooleanObservableField viewmodelIsSilenceOpen = null;
        cn.com.talbetec.base.callback.databind.BooleanObservableField viewmodelIsFireLineOpen = null;
        cn.com.talbetec.base.callback.databind.BooleanObservableField viewmodelIsNewsOpen = null;
        cn.com.talbetec.base.callback.databind.BooleanObservableField viewmodelIsPushOpen = null;
        boolean viewmodelIsFireLineOpenBoolean = false;
        boolean viewmodelIsAiPushOpenBoolean = false;
        cn.com.talbetec.user.ui.fragment.UserPushManagerFragment.ProxyClick click = mClick;
        cn.com.talbetec.user.viewmodel.PushManagerViewModel viewmodel = mViewmodel;
        android.widget.CompoundButton.OnCheckedChangeListener pushAiCheckboxandroidWidgetCompoundButtonOnCheckedChangeListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener pushFirelineCheckboxandroidWidgetCompoundButtonOnCheckedChangeListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener pushSilenceCheckboxandroidWidgetCompoundButtonOnCheckedChangeListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener pushOpenCheckboxandroidWidgetCompoundButtonOnCheckedChangeListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener pushNewsCheckboxandroidWidgetCompoundButtonOnCheckedChangeListener = null;

        // 0x1bf is every bit except 0x40, so a click-only change skips all view-model reads.
        // Example: isNewsOpen firing sets 0x4, only the 0x184 group passes, and only
        // pushNewsCheckbox is re-checked below.
        if ((dirtyFlags & 0x1bfL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.pushSubVisible
                        viewmodelPushSubVisible = viewmodel.getPushSubVisible();
                    }
                    // Points slot 0 at the current observable, dropping the listener on any
                    // previous one; with a null observable the slot is simply unregistered.
                    updateRegistration(0, viewmodelPushSubVisible);


                    if (viewmodelPushSubVisible != null) {
                        // read viewmodel.pushSubVisible.get()
                        viewmodelPushSubVisibleGet = viewmodelPushSubVisible.get();
                    }
            }
            // Each group repeats the same read, register and unwrap steps for one observable,
            // using its own bit OR'd with 0x180 so a new view model or a full invalidate also
            // re-reads it.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isSilenceOpen
                        viewmodelIsSilenceOpen = viewmodel.isSilenceOpen();
                    }
                    updateRegistration(1, viewmodelIsSilenceOpen);


                    // safeUnbox turns a null Boolean from get() into false, so a field holding
                    // null leaves the box unchecked.
                    if (viewmodelIsSilenceOpen != null) {
                        // read viewmodel.isSilenceOpen.get()
                        viewmodelIsSilenceOpenBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsSilenceOpen.get());
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isNewsOpen
                        viewmodelIsNewsOpen = viewmodel.isNewsOpen();
                    }
                    updateRegistration(2, viewmodelIsNewsOpen);


                    if (viewmodelIsNewsOpen != null) {
                        // read viewmodel.isNewsOpen.get()
                        viewmodelIsNewsOpenBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsNewsOpen.get());
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isPushOpen
                        viewmodelIsPushOpen = viewmodel.isPushOpen();
                    }
                    updateRegistration(3, viewmodelIsPushOpen);


                    if (viewmodelIsPushOpen != null) {
                        // read viewmodel.isPushOpen.get()
                        viewmodelPushOpenBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsPushOpen.get());
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isAiPushOpen
                        viewmodelIsAiPushOpen = viewmodel.isAiPushOpen();
                    }
                    updateRegistration(4, viewmodelIsAiPushOpen);


                    if (viewmodelIsAiPushOpen != null) {
                        // read viewmodel.isAiPushOpen.get()
                        viewmodelIsAiPushOpenBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsAiPushOpen.get());
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isFireLineOpen
                        viewmodelIsFireLineOpen = viewmodel.isFireLineOpen();
                    }
                    updateRegistration(5, viewmodelIsFireLineOpen);


                    if (viewmodelIsFireLineOpen != null) {
                        // read viewmodel.isFireLineOpen.get()
                        viewmodelIsFireLineOpenBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsFireLineOpen.get());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x140L) != 0) {

                // Listeners are fetched only when the click holder changed or on a full invalidate
                // (0x140); with a null click all five stay null and are still passed on below.
                if (click != null) {
                    // read click::getPushAiChangeListener
                    pushAiCheckboxandroidWidgetCompoundButtonOnCheckedChangeListener = click.getPushAiChangeListener();
                    // read click::getPushSilenceChangeListener
                    pushSilenceCheckboxandroidWidgetCompoundButtonOnCheckedChangeListener = click.getPushSilenceChangeListener();
                    // read click::getPushOpenChangeListener
                    pushOpenCheckboxandroidWidgetCompoundButtonOnCheckedChangeListener = click.getPushOpenChangeListener();
                    // read click::getPushNewsChangeListener
                    pushNewsCheckboxandroidWidgetCompoundButtonOnCheckedChangeListener = click.getPushNewsChangeListener();
                    // read click::getPushFireLineChangeListener
                    pushFirelineCheckboxandroidWidgetCompoundButtonOnCheckedChangeListener = click.getPushFireLineChangeListener();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // Only the 0x100 bit, set only by invalidateAll, reaches here, so the listener is
            // attached on a full pass; later setClick calls need no re-attach because the callback
            // reads mClick at tap time.
            this.backBtn.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The adapter calls setChecked only when the state differs, so an unchanged value does
            // not re-fire a checked-change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushAiCheckbox, viewmodelIsAiPushOpenBoolean);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // One int drives the four sub-option checkboxes; pushOpenCheckbox's visibility is not
            // touched here.
            this.pushAiCheckbox.setVisibility(viewmodelPushSubVisibleGet);
            this.pushFirelineCheckbox.setVisibility(viewmodelPushSubVisibleGet);
            this.pushNewsCheckbox.setVisibility(viewmodelPushSubVisibleGet);
            this.pushSilenceCheckbox.setVisibility(viewmodelPushSubVisibleGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Each checkbox is handed its listener from the click holder, null when click is
            // unset.
            cn.com.talbetec.common.ui.bindadapter.CustomBindAdapter.checkChange(this.pushAiCheckbox, pushAiCheckboxandroidWidgetCompoundButtonOnCheckedChangeListener);
            cn.com.talbetec.common.ui.bindadapter.CustomBindAdapter.checkChange(this.pushFirelineCheckbox, pushFirelineCheckboxandroidWidgetCompoundButtonOnCheckedChangeListener);
            cn.com.talbetec.common.ui.bindadapter.CustomBindAdapter.checkChange(this.pushNewsCheckbox, pushNewsCheckboxandroidWidgetCompoundButtonOnCheckedChangeListener);
            cn.com.talbetec.common.ui.bindadapter.CustomBindAdapter.checkChange(this.pushOpenCheckbox, pushOpenCheckboxandroidWidgetCompoundButtonOnCheckedChangeListener);
            cn.com.talbetec.common.ui.bindadapter.CustomBindAdapter.checkChange(this.pushSilenceCheckbox, pushSilenceCheckboxandroidWidgetCompoundButtonOnCheckedChangeListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushFirelineCheckbox, viewmodelIsFireLineOpenBoolean);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushNewsCheckbox, viewmodelIsNewsOpenBoolean);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // pushOpenCheckbox follows isPushOpen through the local named
            // viewmodelPushOpenBoolean.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushOpenCheckbox, viewmodelPushOpenBoolean);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushSilenceCheckbox, viewmodelIsSilenceOpenBoolean);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        cn.com.talbetec.user.ui.fragment.UserPushManagerFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;


        // sourceId is not checked because mCallback26, created with id 1, is the only callback;
        // mClick was copied to a local so a concurrent setClick cannot null it between this test
        // and the call.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.pushSubVisible
        flag 1 (0x2L): viewmodel.isSilenceOpen
        flag 2 (0x4L): viewmodel.isNewsOpen
        flag 3 (0x8L): viewmodel.isPushOpen
        flag 4 (0x10L): viewmodel.isAiPushOpen
        flag 5 (0x20L): viewmodel.isFireLineOpen
        flag 6 (0x40L): click
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): null
    flag mapping end*/
}
