/*
 * Binds the user-manager fragment layout to a UserManagerViewModel and a
 * UserManagerFragment.ProxyClick handler, in both directions. The constructor takes views from the
 * mapped bindings array, creates nine click callbacks with source ids 1 to 9, and calls
 * invalidateAll so the first pass wires everything. Setters and field-change notifications OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock, re-reads only the affected view-model fields, moves listeners to them and pushes their
 * text into five TextViews. In the other direction, text watchers copy edits back into the
 * matching fields, and clicks route by source id to ProxyClick methods.
 */
package cn.com.talbetec.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.user.BR;
import cn.com.talbetec.user.R;
import cn.com.talbetec.user.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each per-view OnClickListener created in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class FragmentUserManagerBindingImpl extends FragmentUserManagerBinding implements OnClickListener.Listener {

    /**
     * Null because the layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to slots 15 to 23 of the 24-slot
        // bindings array. Views with expressions fill slots 0 to 14 from the tags that the
        // constructor later clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_icon, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.head_edit_state, 17);
        sViewsWithIds.put(R.id.user_head_img, 18);
        sViewsWithIds.put(R.id.head_bottom_line, 19);
        sViewsWithIds.put(R.id.name_edit_state, 20);
        sViewsWithIds.put(R.id.user_phone_layout, 21);
        sViewsWithIds.put(R.id.user_info_gap, 22);
        sViewsWithIds.put(R.id.third_account_title, 23);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Clickable view in slot 1. Its callback has source id 1, which calls click.back().
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Shows viewmodel.wechatName. Its text watcher writes edits back into that field.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows viewmodel.qqName, with two-way text as for mboundView10.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows viewmodel.phoneNum, with two-way text as for mboundView10.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows viewmodel.sinaName, with two-way text as for mboundView10.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each callback is known by the source id passed to its OnClickListener, not by the number in
     * its field name. The id is always the suffix minus 5: mCallback6 is id 1 and mCallback14 is
     * id 9. _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mboundView10's text changes, through the watcher attached in executeBindings.
        // It reads the current text and stores it in viewmodel.wechatName. Nothing is written
        // while either the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.wechatName.get()
            //         is viewmodel.wechatName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewmodel
            cn.com.talbetec.user.viewmodel.UserManagerViewModel viewmodel = mViewmodel;
            // viewmodel.wechatName != null
            boolean viewmodelWechatNameJavaLangObjectNull = false;
            // viewmodel.wechatName
            cn.com.talbetec.base.callback.databind.StringObservableField viewmodelWechatName = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            // Both null checks use the local copy, so the view model that is checked is the one
            // that gets written.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelWechatName = viewmodel.getWechatName();

                viewmodelWechatNameJavaLangObjectNull = (viewmodelWechatName) != (null);
                if (viewmodelWechatNameJavaLangObjectNull) {




                    viewmodelWechatName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for mboundView12: copies its text into viewmodel.qqName. It is skipped when
     * the view model or the field is null.
     */
    private androidx.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.qqName.get()
            //         is viewmodel.qqName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // viewmodel.qqName != null
            boolean viewmodelQqNameJavaLangObjectNull = false;
            // viewmodel
            cn.com.talbetec.user.viewmodel.UserManagerViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.qqName
            cn.com.talbetec.base.callback.databind.StringObservableField viewmodelQqName = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelQqName = viewmodel.getQqName();

                viewmodelQqNameJavaLangObjectNull = (viewmodelQqName) != (null);
                if (viewmodelQqNameJavaLangObjectNull) {




                    viewmodelQqName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for mboundView6: copies its text into viewmodel.phoneNum, under the same
     * two null checks.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.phoneNum.get()
            //         is viewmodel.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.phoneNum
            cn.com.talbetec.base.callback.databind.StringObservableField viewmodelPhoneNum = null;
            // viewmodel
            cn.com.talbetec.user.viewmodel.UserManagerViewModel viewmodel = mViewmodel;
            // viewmodel.phoneNum != null
            boolean viewmodelPhoneNumJavaLangObjectNull = false;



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
     * Inverse listener for mboundView8: copies its text into viewmodel.sinaName, under the same
     * two null checks.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.sinaName.get()
            //         is viewmodel.sinaName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewmodel
            cn.com.talbetec.user.viewmodel.UserManagerViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.sinaName != null
            boolean viewmodelSinaNameJavaLangObjectNull = false;
            // viewmodel.sinaName
            cn.com.talbetec.base.callback.databind.StringObservableField viewmodelSinaName = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelSinaName = viewmodel.getSinaName();

                viewmodelSinaNameJavaLangObjectNull = (viewmodelSinaName) != (null);
                if (viewmodelSinaNameJavaLangObjectNull) {




                    viewmodelSinaName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for nickNameTv: copies its text into viewmodel.userName, under the same two
     * null checks.
     */
    private androidx.databinding.InverseBindingListener nickNameTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.userName.get()
            //         is viewmodel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nickNameTv);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            cn.com.talbetec.user.viewmodel.UserManagerViewModel viewmodel = mViewmodel;
            // viewmodel.userName
            cn.com.talbetec.base.callback.databind.StringObservableField viewmodelUserName = null;
            // viewmodel.userName != null
            boolean viewmodelUserNameJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelUserName = viewmodel.getUserName();

                viewmodelUserNameJavaLangObjectNull = (viewmodelUserName) != (null);
                if (viewmodelUserNameJavaLangObjectNull) {




                    viewmodelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view tree and fills a 24-slot array before the private
     * constructor runs. Slots 0 to 14 come from tagged views, and slots 15 to 23 come from
     * sViewsWithIds.
     */
    public FragmentUserManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentUserManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, ids 0 to 4, used by updateRegistration and
        // onFieldChange. The views that follow are taken from fixed slots in the order the parent
        // constructor declares them, so the slot indices must match the layout mapping.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        // Clears the tag each view carried for mapBindings, now that the view has been captured in
        // a field.
        this.exitBtn.setTag(null);
        this.headClickBtn.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.nickNameTv.setTag(null);
        this.unRegisterBtn.setTag(null);
        this.userEditPwdLayout.setTag(null);
        this.userNicknameLayout.setTag(null);
        this.userQqLayout.setTag(null);
        this.userSinaLayout.setTag(null);
        this.userWechatLayout.setTag(null);
        // Stores this binding on the root view so that a later lookup from the same root finds it.
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 6);
        mCallback6 = new OnClickListener(this, 1);
        mCallback12 = new OnClickListener(this, 7);
        mCallback9 = new OnClickListener(this, 4);
        mCallback13 = new OnClickListener(this, 8);
        mCallback8 = new OnClickListener(this, 3);
        mCallback14 = new OnClickListener(this, 9);
        mCallback10 = new OnClickListener(this, 5);
        mCallback7 = new OnClickListener(this, 2);
        // Schedules the first full pass. Without it, no listener, watcher or text would be set
        // until some variable or field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the 0x80 full-refresh flag. That one bit is in the 0xdf
                // guard and in every field mask from 0xc1 to 0xd0. So after this call,
                // executeBindings re-reads all five fields and re-attaches every listener and
                // watcher.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for executeBindings, which resets mDirtyFlags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.click and BR.viewmodel are accepted. Any other id leaves the binding unchanged
        // and returns false, so a caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((cn.com.talbetec.user.ui.fragment.UserManagerFragment.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((cn.com.talbetec.user.viewmodel.UserManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable cn.com.talbetec.user.ui.fragment.UserManagerFragment.ProxyClick Click) {
        // The handler is not read in executeBindings. Callbacks read mClick at the moment of the
        // click, so a new or null handler takes effect on the next tap.
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x20 is outside the 0xdf guard, since bit 5 is clear in 0xdf. Changing only the
            // handler therefore re-reads no field and re-sets no text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable cn.com.talbetec.user.viewmodel.UserManagerViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x40 is in every field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0). A new view model
            // therefore has all five fields fetched again, with registrations moved to them; null
            // leaves the five views with null text.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // wechatName, 1 qqName, 2 phoneNum, 3 sinaName and 4 userName. A true result reports that
        // a dirty bit was set; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelWechatName((cn.com.talbetec.base.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelQqName((cn.com.talbetec.base.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelPhoneNum((cn.com.talbetec.base.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelSinaName((cn.com.talbetec.base.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewmodelUserName((cn.com.talbetec.base.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelWechatName(cn.com.talbetec.base.callback.databind.StringObservableField ViewmodelWechatName, int fieldId) {
        // Only BR._all, meaning the whole value changed, sets bit 0x1. Any other property id on
        // the field is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelQqName(cn.com.talbetec.base.callback.databind.StringObservableField ViewmodelQqName, int fieldId) {
        // Same rule as onChangeViewmodelWechatName, but sets bit 0x2 for qqName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPhoneNum(cn.com.talbetec.base.callback.databind.StringObservableField ViewmodelPhoneNum, int fieldId) {
        // Same rule, setting bit 0x4 for phoneNum.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSinaName(cn.com.talbetec.base.callback.databind.StringObservableField ViewmodelSinaName, int fieldId) {
        // Same rule, setting bit 0x8 for sinaName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserName(cn.com.talbetec.base.callback.databind.StringObservableField ViewmodelUserName, int fieldId) {
        // Same rule, setting bit 0x10 for userName.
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
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared together under the lock. A change that arrives
        // during this pass sets fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.talbetec.user.ui.fragment.UserManagerFragment.ProxyClick click = mClick;
        cn.com.talbetec.user.viewmodel.UserManagerViewModel viewmodel = mViewmodel;
        // read viewmodel.wechatName.get()
        java.lang.String viewmodelWechatNameGet = null;
        // read viewmodel.qqName.get()
        java.lang.String viewmodelQqNameGet = null;
        // read viewmodel.phoneNum.get()
        java.lang.String viewmodelPhoneNumGet = null;
        // read viewmodel.sinaName.get()
        java.lang.String viewmodelSinaNameGet = null;
        // read viewmodel.userName.get()
        java.lang.String viewmodelUserNameGet = null;

        // 0xdf covers every flag except 0x20 (click). When only the click handler changed, for
        // example dirtyFlags is 0x20, no field is read.
        if ((dirtyFlags & 0xdfL) != 0) {

            // 0xc1 is wechatName (0x1), viewmodel (0x40) and full refresh (0x80). For instance,
            // dirtyFlags 0x8 (sinaName) gives 0x8 & 0xc1 == 0, so wechatName is neither re-read
            // nor re-set.
            if ((dirtyFlags & 0xc1L) != 0) {

                        // read viewmodel.wechatName
                        cn.com.talbetec.base.callback.databind.StringObservableField viewmodelWechatName = null;
                        if (viewmodel != null) {
                            viewmodelWechatName = viewmodel.getWechatName();
                        }

                        // Points slot 0's change listener at the current field object and drops
                        // any earlier one. If the field is null, the listener is dropped and the
                        // view receives null text below.
                        updateRegistration(0, viewmodelWechatName);


                        if (viewmodelWechatName != null) {
                            // read viewmodel.wechatName.get()
                            viewmodelWechatNameGet = viewmodelWechatName.get();
                        }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                        // read viewmodel.qqName
                        cn.com.talbetec.base.callback.databind.StringObservableField viewmodelQqName = null;
                        if (viewmodel != null) {
                            viewmodelQqName = viewmodel.getQqName();
                        }

                        // Slot 1 follows qqName in the same way as slot 0 follows wechatName.
                        updateRegistration(1, viewmodelQqName);


                        if (viewmodelQqName != null) {
                            // read viewmodel.qqName.get()
                            viewmodelQqNameGet = viewmodelQqName.get();
                        }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                        // read viewmodel.phoneNum
                        cn.com.talbetec.base.callback.databind.StringObservableField viewmodelPhoneNum = null;
                        if (viewmodel != null) {
                            viewmodelPhoneNum = viewmodel.getPhoneNum();
                        }

                        // Slot 2 follows phoneNum.
                        updateRegistration(2, viewmodelPhoneNum);


                        if (viewmodelPhoneNum != null) {
                            // read viewmodel.phoneNum.get()
                            viewmodelPhoneNumGet = viewmodelPhoneNum.get();
                        }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                        // read viewmodel.sinaName
                        cn.com.talbetec.base.callback.databind.StringObservableField viewmodelSinaName = null;
                        if (viewmodel != null) {
                            viewmodelSinaName = viewmodel.getSinaName();
                        }

                        // Slot 3 follows sinaName.
                        updateRegistration(3, viewmodelSinaName);


                        if (viewmodelSinaName != null) {
                            // read viewmodel.sinaName.get()
                            viewmodelSinaNameGet = viewmodelSinaName.get();
                        }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                        // read viewmodel.userName
                        cn.com.talbetec.base.callback.databind.StringObservableField viewmodelUserName = null;
                        if (viewmodel != null) {
                            viewmodelUserName = viewmodel.getUserName();
                        }

                        // Slot 4 follows userName.
                        updateRegistration(4, viewmodelUserName);


                        if (viewmodelUserName != null) {
                            // read viewmodel.userName.get()
                            viewmodelUserNameGet = viewmodelUserName.get();
                        }
            }
        }
        // Only invalidateAll sets 0x80. Click listeners and text watchers are therefore attached
        // on a full refresh, not on every data change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.exitBtn.setOnClickListener(mCallback13);
            this.headClickBtn.setOnClickListener(mCallback7);
            this.mboundView1.setOnClickListener(mCallback6);
            // Only the inverse-binding listener is passed. Edits in mboundView10 reach the view
            // model solely through mboundView10androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickNameTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nickNameTvandroidTextAttrChanged);
            this.unRegisterBtn.setOnClickListener(mCallback14);
            this.userEditPwdLayout.setOnClickListener(mCallback9);
            this.userNicknameLayout.setOnClickListener(mCallback8);
            this.userQqLayout.setOnClickListener(mCallback12);
            this.userSinaLayout.setOnClickListener(mCallback10);
            this.userWechatLayout.setOnClickListener(mCallback11);
        }
        // Text is pushed only for fields whose mask matched. The value is the one read above, or
        // null when the view model or field is null.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelWechatNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewmodelQqNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelPhoneNumGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelSinaNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameTv, viewmodelUserNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each OnClickListener. Every case first reads
        // mClick, and a null handler makes the click do nothing. Ids 1 to 9 map to back,
        // changeHead, changeNickName, editPwd, weiboLogin, wechatLogin, qqLogin, exit and
        // unRegister.
        switch(sourceId) {
            // Id 6 comes from userWechatLayout via mCallback11.
            case 6: {
                // localize variables for thread safety
                // click
                cn.com.talbetec.user.ui.fragment.UserManagerFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.wechatLogin();
                }
                break;
            }
            // Id 1 comes from mboundView1 via mCallback6.
            case 1: {
                // localize variables for thread safety
                // click
                cn.com.talbetec.user.ui.fragment.UserManagerFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.back();
                }
                break;
            }
            // Id 7 comes from userQqLayout via mCallback12.
            case 7: {
                // localize variables for thread safety
                // click
                cn.com.talbetec.user.ui.fragment.UserManagerFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.qqLogin();
                }
                break;
            }
            // Id 4 comes from userEditPwdLayout via mCallback9.
            case 4: {
                // localize variables for thread safety
                // click
                cn.com.talbetec.user.ui.fragment.UserManagerFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.editPwd();
                }
                break;
            }
            // Id 8 comes from exitBtn via mCallback13.
            case 8: {
                // localize variables for thread safety
                // click
                cn.com.talbetec.user.ui.fragment.UserManagerFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.exit();
                }
                break;
            }
            // Id 3 comes from userNicknameLayout via mCallback8.
            case 3: {
                // localize variables for thread safety
                // click
                cn.com.talbetec.user.ui.fragment.UserManagerFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.changeNickName();
                }
                break;
            }
            // Id 9 comes from unRegisterBtn via mCallback14.
            case 9: {
                // localize variables for thread safety
                // click
                cn.com.talbetec.user.ui.fragment.UserManagerFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.unRegister();
                }
                break;
            }
            // Id 5 comes from userSinaLayout via mCallback10.
            case 5: {
                // localize variables for thread safety
                // click
                cn.com.talbetec.user.ui.fragment.UserManagerFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.weiboLogin();
                }
                break;
            }
            // Id 2 comes from headClickBtn via mCallback7.
            case 2: {
                // localize variables for thread safety
                // click
                cn.com.talbetec.user.ui.fragment.UserManagerFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.changeHead();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.wechatName
        flag 1 (0x2L): viewmodel.qqName
        flag 2 (0x4L): viewmodel.phoneNum
        flag 3 (0x8L): viewmodel.sinaName
        flag 4 (0x10L): viewmodel.userName
        flag 5 (0x20L): click
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): null
    flag mapping end*/
}
