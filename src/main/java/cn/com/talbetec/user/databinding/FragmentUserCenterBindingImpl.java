/*
 * Binds the user-center screen's views to a UserCenterViewModel and a
 * UserCenterFragment.ProxyClick handler. One long bitmask, mDirtyFlags, records what has changed.
 * The setters, the observable-field callbacks and invalidateAll set bits in it. executeBindings
 * then takes and clears the mask, and re-reads and pushes to the views only the values whose bits
 * are set. Nine text views push user edits back into the view model through inverse listeners.
 * Twenty-six click listeners carry integer ids that _internalCallbackOnClick maps to ProxyClick
 * methods. Its constructor must run mapBindings first, because every view reference comes from the
 * slot array that call fills.
 */
package cn.com.talbetec.user.databinding;

import android.view.View;

import cn.com.talbetec.base.callback.databind.StringObservableField;
import cn.com.talbetec.user.BR;
import cn.com.talbetec.user.R;
import cn.com.talbetec.user.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets each of the twenty-six OnClickListener objects built
 * in the constructor call back into _internalCallbackOnClick with its own id. One method therefore
 * serves every clickable view.
 */
public class FragmentUserCenterBindingImpl extends FragmentUserCenterBinding implements cn.com.talbetec.user.generated.callback.OnClickListener.Listener {

    /**
     * Left null because no included layouts are mapped; mapBindings receives it as is.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slots in the bindings array. These views are found by id
     * rather than by binding tag, and they take slots 34 through 92.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are 59 entries, one for each slot from 34 to 92. Slots 0 to 33 are left to the
        // views that the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_user_layout, 34);
        sViewsWithIds.put(R.id.top_img_bg, 35);
        sViewsWithIds.put(R.id.back_icon, 36);
        sViewsWithIds.put(R.id.title, 37);
        sViewsWithIds.put(R.id.user_ip_arrow, 38);
        sViewsWithIds.put(R.id.user_pocket_img, 39);
        sViewsWithIds.put(R.id.user_un_login_group, 40);
        sViewsWithIds.put(R.id.user_login_tv, 41);
        sViewsWithIds.put(R.id.user_login_group, 42);
        sViewsWithIds.put(R.id.user_point_bg, 43);
        sViewsWithIds.put(R.id.user_nb_icon, 44);
        sViewsWithIds.put(R.id.nb_task_bg, 45);
        sViewsWithIds.put(R.id.nb_store_bg, 46);
        sViewsWithIds.put(R.id.nb_activity_bg, 47);
        sViewsWithIds.put(R.id.user_pay_functions, 48);
        sViewsWithIds.put(R.id.user_pay_functions_desc, 49);
        sViewsWithIds.put(R.id.user_pay_functions_bg, 50);
        sViewsWithIds.put(R.id.user_pay_icon1, 51);
        sViewsWithIds.put(R.id.user_pay_name1, 52);
        sViewsWithIds.put(R.id.user_pay_icon2, 53);
        sViewsWithIds.put(R.id.user_pay_name2, 54);
        sViewsWithIds.put(R.id.user_pay_icon3, 55);
        sViewsWithIds.put(R.id.user_pay_name3, 56);
        sViewsWithIds.put(R.id.user_pay_icon4, 57);
        sViewsWithIds.put(R.id.user_pay_name4, 58);
        sViewsWithIds.put(R.id.user_functions, 59);
        sViewsWithIds.put(R.id.user_functions_bg, 60);
        sViewsWithIds.put(R.id.func_top_img, 61);
        sViewsWithIds.put(R.id.func_top_name, 62);
        sViewsWithIds.put(R.id.user_msg_icon, 63);
        sViewsWithIds.put(R.id.func_bottom_img, 64);
        sViewsWithIds.put(R.id.func_bottom_name, 65);
        sViewsWithIds.put(R.id.user_sub_functions, 66);
        sViewsWithIds.put(R.id.user_sub_functions_bg, 67);
        sViewsWithIds.put(R.id.user_bottom_icon1, 68);
        sViewsWithIds.put(R.id.user_bottom_name1, 69);
        sViewsWithIds.put(R.id.user_bottom_icon2, 70);
        sViewsWithIds.put(R.id.user_bottom_name2, 71);
        sViewsWithIds.put(R.id.user_bottom_icon3, 72);
        sViewsWithIds.put(R.id.user_bottom_name3, 73);
        sViewsWithIds.put(R.id.user_bottom_icon4, 74);
        sViewsWithIds.put(R.id.user_bottom_name4, 75);
        sViewsWithIds.put(R.id.hotline_tv, 76);
        sViewsWithIds.put(R.id.report_tv, 77);
        sViewsWithIds.put(R.id.location_tv, 78);
        sViewsWithIds.put(R.id.lisence_tv, 79);
        sViewsWithIds.put(R.id.update_layout, 80);
        sViewsWithIds.put(R.id.update_content_bg, 81);
        sViewsWithIds.put(R.id.update_notice_scroll, 82);
        sViewsWithIds.put(R.id.update_notice_info, 83);
        sViewsWithIds.put(R.id.update_notice_title, 84);
        sViewsWithIds.put(R.id.update_check_icon, 85);
        sViewsWithIds.put(R.id.update_check_text, 86);
        sViewsWithIds.put(R.id.update_main_bottom, 87);
        sViewsWithIds.put(R.id.update_bottom_layout, 88);
        sViewsWithIds.put(R.id.update_bottom_percent, 89);
        sViewsWithIds.put(R.id.update_left_btn, 90);
        sViewsWithIds.put(R.id.update_right_btn, 91);
        // Slot 92 is the highest index used. This is why the public constructor asks mapBindings
        // for an array of 93 entries, indices 0 to 92.
        sViewsWithIds.put(R.id.down_apk_progress, 92);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 1 of the bindings array. In executeBindings it only receives a click listener, which is
     * callback id 1 and leads to ProxyClick.back().
     */
    private final android.view.View backView;
    /**
     * Slot 20 of the bindings array. It is bound in both directions to viewmodel.messageNum, and
     * its visibility follows viewmodel.messageNumNoticePoint.
     */
    private final android.widget.TextView messageNumView;
    /**
     * Slot 33, the last view slot found by binding tag. It is bound in both directions to
     * viewmodel.versionCode.
     */
    private final android.widget.TextView versionCodeView;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each callback wraps a fixed source id, given in the constructor, that
     * _internalCallbackOnClick switches on. The id equals the field's number minus 28; for
     * example, mCallback43 carries 43 - 28 = 15, which reaches jumpToCollect().
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback46;
    // InverseBindingListeners
    private androidx.databinding.InverseBindingListener messageNumAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This listener is the reverse half of the messageNum binding. The text watcher on
        // messageNumView calls it when the text changes, and it copies the view's current text
        // into viewmodel.messageNum.
        @Override
        public void onChange() {
            // Inverse of viewmodel.messageNum.get()
            //         is viewmodel.messageNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageNumView);
            // localize variables for thread safety
            // viewmodel
            cn.com.talbetec.user.viewmodel.UserCenterViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.messageNum
            StringObservableField viewmodelMessageNum = null;
            // viewmodel.messageNum != null
            boolean viewmodelMessageNumJavaLangObjectNull = false;

            // mViewmodel was read once into a local above, so setViewmodel running at the same
            // time cannot swap it between this check and its use. With no view model bound, the
            // typed text is simply dropped.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                // The field is fetched anew on every change instead of being cached, so a view
                // model whose getter returns a different field object is still written correctly.
                viewmodelMessageNum = viewmodel.getMessageNum();

                // A null field is also skipped silently. The view keeps whatever text the user
                // typed, and nothing reaches the model.
                viewmodelMessageNumJavaLangObjectNull = (viewmodelMessageNum) != (null);
                if (viewmodelMessageNumJavaLangObjectNull) {

                    // Writing here can notify this binding's own registration on local field id 4.
                    // That sets dirty bit 0x10, and the next rebind pushes the stored value back
                    // into messageNumView.
                    viewmodelMessageNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse half of the versionCode binding. It reads versionCodeView and stores the text in
     * viewmodel.versionCode whenever the view's text changes.
     */
    private androidx.databinding.InverseBindingListener versionCodeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.versionCode.get()
            //         is viewmodel.versionCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(versionCodeView);
            // localize variables for thread safety
            // viewmodel
            cn.com.talbetec.user.viewmodel.UserCenterViewModel viewmodel = mViewmodel;
            // viewmodel.versionCode != null
            boolean viewmodelVersionCodeJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.versionCode
            StringObservableField viewmodelVersionCode = null;

            // As in the other inverse listeners, the local viewmodel copy is tested once; a null
            // model means the edit goes nowhere.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelVersionCode = viewmodel.getVersionCode();

                viewmodelVersionCodeJavaLangObjectNull = (viewmodelVersionCode) != (null);
                if (viewmodelVersionCodeJavaLangObjectNull) {

                    // A set on this field can come back through local field id 0 and dirty bit
                    // 0x1.
                    viewmodelVersionCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse half of the pushState binding. The source is userBottomSub2, so edits to that text
     * view land in viewmodel.pushState.
     */
    private androidx.databinding.InverseBindingListener pushStateAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.pushState.get()
            //         is viewmodel.pushState.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userBottomSub2);
            // localize variables for thread safety
            // viewmodel
            cn.com.talbetec.user.viewmodel.UserCenterViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.pushState
            StringObservableField viewmodelPushState = null;
            // viewmodel.pushState != null
            boolean viewmodelPushStateJavaLangObjectNull = false;

            // Returns without effect if no view model is bound yet, for example before
            // setViewmodel is called.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelPushState = viewmodel.getPushState();

                viewmodelPushStateJavaLangObjectNull = (viewmodelPushState) != (null);
                if (viewmodelPushStateJavaLangObjectNull) {

                    // Local field id 3 watches this field, so the write marks dirty bit 0x8.
                    viewmodelPushState.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse half of the cacheNum binding, fed by userBottomSub3's text watcher.
     */
    private androidx.databinding.InverseBindingListener cacheNumAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.cacheNum.get()
            //         is viewmodel.cacheNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userBottomSub3);
            // localize variables for thread safety
            // viewmodel
            cn.com.talbetec.user.viewmodel.UserCenterViewModel viewmodel = mViewmodel;
            // viewmodel.cacheNum
            StringObservableField viewmodelCacheNum = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.cacheNum != null
            boolean viewmodelCacheNumJavaLangObjectNull = false;

            // A null view model or a null cacheNum field leaves the model untouched.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelCacheNum = viewmodel.getCacheNum();

                viewmodelCacheNumJavaLangObjectNull = (viewmodelCacheNum) != (null);
                if (viewmodelCacheNumJavaLangObjectNull) {

                    // Changes on this field arrive as local field id 8 and set dirty bit 0x100,
                    // which executeBindings tests with mask 0xd00.
                    viewmodelCacheNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse half of the fontSize binding. It reads userBottomSub4 and stores the text in
     * viewmodel.fontSize.
     */
    private androidx.databinding.InverseBindingListener fontSizeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.fontSize.get()
            //         is viewmodel.fontSize.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userBottomSub4);
            // localize variables for thread safety
            // viewmodel
            cn.com.talbetec.user.viewmodel.UserCenterViewModel viewmodel = mViewmodel;
            // viewmodel.fontSize
            StringObservableField viewmodelFontSize = null;
            // viewmodel.fontSize != null
            boolean viewmodelFontSizeJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            // The same two-level null guard applies: first the view model, then its fontSize
            // field.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelFontSize = viewmodel.getFontSize();

                viewmodelFontSizeJavaLangObjectNull = (viewmodelFontSize) != (null);
                if (viewmodelFontSizeJavaLangObjectNull) {

                    // Local field id 2 and dirty bit 0x4 correspond to this field.
                    viewmodelFontSize.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse half of the ipAndMore binding. userIpTv feeds it, and that view is also clickable
     * (callback id 3).
     */
    private androidx.databinding.InverseBindingListener ipAndMoreAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.ipAndMore.get()
            //         is viewmodel.ipAndMore.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userIpTv);
            // localize variables for thread safety
            // viewmodel
            cn.com.talbetec.user.viewmodel.UserCenterViewModel viewmodel = mViewmodel;
            // viewmodel.ipAndMore
            StringObservableField viewmodelIpAndMore = null;
            // viewmodel.ipAndMore != null
            boolean viewmodelIpAndMoreJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            // Without a view model, text typed into userIpTv is not kept anywhere.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelIpAndMore = viewmodel.getIpAndMore();

                viewmodelIpAndMoreJavaLangObjectNull = (viewmodelIpAndMore) != (null);
                if (viewmodelIpAndMoreJavaLangObjectNull) {

                    // Local field id 6 and dirty bit 0x40 correspond to this field.
                    viewmodelIpAndMore.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse half of the userName binding. It copies userNameTv's text into viewmodel.userName.
     */
    private androidx.databinding.InverseBindingListener userNameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.userName.get()
            //         is viewmodel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userNameTv);
            // localize variables for thread safety
            // viewmodel
            cn.com.talbetec.user.viewmodel.UserCenterViewModel viewmodel = mViewmodel;
            // viewmodel.userName
            StringObservableField viewmodelUserName = null;
            // viewmodel.userName != null
            boolean viewmodelUserNameJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            // As in every inverse listener here, a missing model or field makes this a no-op
            // rather than an exception.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelUserName = viewmodel.getUserName();

                viewmodelUserNameJavaLangObjectNull = (viewmodelUserName) != (null);
                if (viewmodelUserNameJavaLangObjectNull) {

                    // Local field id 1 and dirty bit 0x2 correspond to this field.
                    viewmodelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse half of the userPointNum binding. Here userPointNum names the text view inherited
     * from the base binding, not the view model field of the same name.
     */
    private androidx.databinding.InverseBindingListener userPointNumAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.userPointNum.get()
            //         is viewmodel.userPointNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userPointNum);
            // localize variables for thread safety
            // viewmodel.userPointNum != null
            boolean viewmodelUserPointNumJavaLangObjectNull = false;
            // viewmodel
            cn.com.talbetec.user.viewmodel.UserCenterViewModel viewmodel = mViewmodel;
            // viewmodel.userPointNum
            StringObservableField viewmodelUserPointNum = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            // The two null checks run in the same order as in the other listeners, model first and
            // field second.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelUserPointNum = viewmodel.getUserPointNum();

                viewmodelUserPointNumJavaLangObjectNull = (viewmodelUserPointNum) != (null);
                if (viewmodelUserPointNumJavaLangObjectNull) {

                    // Local field id 7 and dirty bit 0x80 correspond to this field.
                    viewmodelUserPointNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x100 mark the nine observed fields (local ids 0 to 8), 0x200 marks click, 0x400
     * marks viewmodel and 0x800 marks a full rebind. It starts as -1, every bit set, until the
     * constructor's invalidateAll narrows it to 0x800.
     */
    private long mDirtyFlags = -1L;
    /**
     * Public entry point. It builds the slot array from the inflated root and hands it to the
     * private constructor.
     */
    public FragmentUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root. It fills 93 slots: views listed in
        // sViewsWithIds go to their mapped index, and the others go to the index their binding tag
        // names.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds));
    }
    /**
     * Every view reference, inherited or local, is taken from the bindings array. Slot numbers
     * here must therefore agree with sViewsWithIds and with the layout's binding tags.
     */
    private FragmentUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 tells the base class how many observable fields to track; it matches local field
        // ids 0 to 8 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (android.widget.ProgressBar) bindings[92]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[78]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (android.widget.ImageView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.view.View) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (android.view.View) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (android.widget.TextView) bindings[90]
            , (android.view.View) bindings[87]
            , (android.widget.TextView) bindings[83]
            , (android.widget.ScrollView) bindings[82]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[91]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[68]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[70]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[72]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[74]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[59]
            , (android.view.View) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ImageView) bindings[44]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[48]
            , (android.view.View) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[39]
            , (android.view.View) bindings[43]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[66]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            );
        // Slot 0 is the layout's root ConstraintLayout, kept privately because no public field
        // exposes it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once a view sits in the array, the tag that mapBindings used to locate it is no longer
        // needed and is cleared. The same is done for every bound view below.
        this.rootLayout.setTag(null);
        this.backView = (android.view.View) bindings[1];
        this.backView.setTag(null);
        // messageNumView comes from slot 20 and versionCodeView from slot 33. Those are the tagged
        // slots that the base constructor call above does not consume.
        this.messageNumView = (android.widget.TextView) bindings[20];
        this.messageNumView.setTag(null);
        this.versionCodeView = (android.widget.TextView) bindings[33];
        this.versionCodeView.setTag(null);
        // These inherited views were assigned by the super call. Only views that receive listeners
        // or data have their tags cleared.
        this.userAboutLayout.setTag(null);
        this.userBottomFun1.setTag(null);
        this.userBottomFun2.setTag(null);
        this.userBottomFun3.setTag(null);
        this.userBottomFun4.setTag(null);
        this.userBottomSub2.setTag(null);
        this.userBottomSub3.setTag(null);
        this.userBottomSub4.setTag(null);
        this.userCollectLayout.setTag(null);
        this.userFeeebackLayout.setTag(null);
        this.userFollowLayout.setTag(null);
        this.userHeadImg.setTag(null);
        this.userHistoryLayout.setTag(null);
        this.userIpTv.setTag(null);
        this.userLoginBtn.setTag(null);
        this.userMessageLayout.setTag(null);
        this.userNameTv.setTag(null);
        this.userPayFun1.setTag(null);
        this.userPayFun2.setTag(null);
        this.userPayFun3.setTag(null);
        this.userPayFun4.setTag(null);
        this.userPocketBtn.setTag(null);
        this.userPointNum.setTag(null);
        this.userSignTv.setTag(null);
        this.userSupportLayout.setTag(null);
        this.userTipsLayout.setTag(null);
        this.userTopFun1.setTag(null);
        this.userTopFun2.setTag(null);
        this.userTopFun3.setTag(null);
        this.userVersionLayout.setTag(null);
        // Records this binding on the root view, which is how the binding for an already inflated
        // view is found later.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 11);
        // The ids run from 1 to 26 and must match the cases in _internalCallbackOnClick. An id
        // with no case makes a click do nothing.
        mCallback43 = new OnClickListener(this, 15);
        mCallback30 = new OnClickListener(this, 2);
        mCallback42 = new OnClickListener(this, 14);
        mCallback32 = new OnClickListener(this, 4);
        mCallback44 = new OnClickListener(this, 16);
        mCallback31 = new OnClickListener(this, 3);
        mCallback49 = new OnClickListener(this, 21);
        mCallback37 = new OnClickListener(this, 9);
        mCallback52 = new OnClickListener(this, 24);
        mCallback40 = new OnClickListener(this, 12);
        mCallback38 = new OnClickListener(this, 10);
        mCallback54 = new OnClickListener(this, 26);
        mCallback41 = new OnClickListener(this, 13);
        mCallback53 = new OnClickListener(this, 25);
        mCallback47 = new OnClickListener(this, 19);
        mCallback35 = new OnClickListener(this, 7);
        mCallback50 = new OnClickListener(this, 22);
        mCallback36 = new OnClickListener(this, 8);
        mCallback48 = new OnClickListener(this, 20);
        mCallback51 = new OnClickListener(this, 23);
        mCallback45 = new OnClickListener(this, 17);
        mCallback33 = new OnClickListener(this, 5);
        // Id 1 goes to backView in executeBindings and calls ProxyClick.back().
        mCallback29 = new OnClickListener(this, 1);
        mCallback34 = new OnClickListener(this, 6);
        mCallback46 = new OnClickListener(this, 18);
        // Sets the full-rebind bit so the first executeBindings attaches every listener and reads
        // every field.
        invalidateAll();
    }

    /**
     * Marks everything dirty and schedules a rebind. Nothing is written to the views until
     * executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x800 replaces the mask rather than OR-ing into it. The 0x800 bit
                // alone is enough, because every field mask in executeBindings includes it.
                mDirtyFlags = 0x800L;
        }
        // Schedules the rebind; executeBindings later consumes the mask.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts, including the initial -1 before the constructor's
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id from the BR class. Only click and viewmodel are accepted; the
     * value is cast to the expected type, so a wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.click is checked first, but the two ids are distinct, so the order does not change
        // which setter runs.
        if (BR.click == variableId) {
            setClick((cn.com.talbetec.user.ui.fragment.UserCenterFragment.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((cn.com.talbetec.user.viewmodel.UserCenterViewModel) variable);
        }
        else {
            // An unknown id stores nothing and returns false, leaving the caller to decide what to
            // do.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the click handler. _internalCallbackOnClick reads mClick at the moment of each click
     * rather than at bind time.
     */
    @Override
    public void setClick(cn.com.talbetec.user.ui.fragment.UserCenterFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x200 lies outside the 0xdff mask in executeBindings. Replacing only the click
            // handler therefore re-reads no model values and re-attaches no listeners.
            mDirtyFlags |= 0x200L;
        }
        // Observers of this binding hear about the new handler before the rebind is scheduled.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Stores the view model and marks bit 0x400, which appears in every field mask. The next
     * executeBindings therefore re-reads and re-registers all nine fields from the new model.
     */
    @Override
    public void setViewmodel(cn.com.talbetec.user.viewmodel.UserCenterViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // With bit 0x400 set, each field block calls updateRegistration again. This drops
            // listeners on the old model's fields and attaches them to the new model's fields.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Called when one of the registered fields reports a change. localFieldId is the slot given to
     * updateRegistration, and a true return tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids here must match the first argument of each updateRegistration call in
        // executeBindings; a mismatch would set the wrong dirty bit.
        switch (localFieldId) {
            case 0 :
                return onVersionCodeChanged((StringObservableField) object, fieldId);
            case 1 :
                return onUserNameChanged((StringObservableField) object, fieldId);
            case 2 :
                return onFontSizeChanged((StringObservableField) object, fieldId);
            case 3 :
                return onPushStateChanged((StringObservableField) object, fieldId);
            case 4 :
                return onMessageNumChanged((StringObservableField) object, fieldId);
            case 5 :
                // Slot 5 is the only int field. It is read as an ObservableInt, and its value
                // controls messageNumView's visibility.
                return onMessageNumNoticePointChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onIpAndMoreChanged((StringObservableField) object, fieldId);
            case 7 :
                return onUserPointNumChanged((StringObservableField) object, fieldId);
            case 8 :
                return onCacheNumChanged((StringObservableField) object, fieldId);
        }
        // An id outside 0 to 8 changes no bit and asks for no rebind.
        return false;
    }
    /**
     * Reacts only to whole-object notifications (BR._all). For example, a change on this field
     * sets bit 0x1, and the next executeBindings re-reads versionCode and calls setText on
     * versionCodeView only.
     */
    private boolean onVersionCodeChanged(StringObservableField ViewmodelVersionCode, int fieldId) {
        // A notification for any other property id returns false and leaves the mask alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change with BR._all sets bit 0x2, which executeBindings turns into a new read of userName
     * and a setText on userNameTv.
     */
    private boolean onUserNameChanged(StringObservableField ViewmodelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 corresponds to fontSize and to its text in userBottomSub4.
     */
    private boolean onFontSizeChanged(StringObservableField ViewmodelFontSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 corresponds to pushState and to its text in userBottomSub2.
     */
    private boolean onPushStateChanged(StringObservableField ViewmodelPushState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 corresponds to messageNum and to its text in messageNumView.
     */
    private boolean onMessageNumChanged(StringObservableField ViewmodelMessageNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 corresponds to messageNumNoticePoint, which drives messageNumView's visibility
     * rather than its text.
     */
    private boolean onMessageNumNoticePointChanged(androidx.databinding.ObservableInt ViewmodelMessageNumNoticePoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 corresponds to ipAndMore and to its text in userIpTv.
     */
    private boolean onIpAndMoreChanged(StringObservableField ViewmodelIpAndMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 corresponds to userPointNum and to its text in the userPointNum view.
     */
    private boolean onUserPointNumChanged(StringObservableField ViewmodelUserPointNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 corresponds to cacheNum and to its text in userBottomSub3. Its mask is 0xd00
     * because 0x100 | 0x400 | 0x800 = 0xd00.
     */
    private boolean onCacheNumChanged(StringObservableField ViewmodelCacheNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Consumes the dirty mask in two passes. The first reads model values and refreshes field
     * registrations; the second writes only the changed values to views. Listeners are attached
     * only when the full-rebind bit is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving during this method
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelVersionCodeGet = null;
        java.lang.String viewmodelUserNameGet = null;
        java.lang.String viewmodelFontSizeGet = null;
        java.lang.String viewmodelPushStateGet = null;
        java.lang.String viewmodelMessageNumGet = null;
        java.lang.String viewmodelIpAndMoreGet = null;
        // Read once, so a setViewmodel call during this pass cannot mix fields from two models.
        cn.com.talbetec.user.viewmodel.UserCenterViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelUserPointNumGet = null;
        StringObservableField viewmodelCacheNum = null;
        StringObservableField viewmodelUserName = null;
        java.lang.String viewmodelCacheNumGet = null;
        StringObservableField viewmodelFontSize = null;
        StringObservableField viewmodelPushState = null;
        StringObservableField viewmodelMessageNum = null;
        int viewmodelMessageNumNoticePointGet = 0;
        StringObservableField viewmodelIpAndMore = null;
        StringObservableField viewmodelUserPointNum = null;
        androidx.databinding.ObservableInt viewmodelMessageNumNoticePoint = null;
        StringObservableField viewmodelVersionCode = null;

        // 0xdff covers every bit except 0x200, so the read phase is skipped when only the click
        // handler changed.
        if ((dirtyFlags & 0xdffL) != 0) {

            // Each field mask combines its own bit with 0x400 (new model) and 0x800 (full rebind).
            // For example, 0xc01 = 0x800 | 0x400 | 0x1 for versionCode.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.versionCode
                        viewmodelVersionCode = viewmodel.getVersionCode();
                    }
                    // Called even when the field is null, so a listener left on a previous field
                    // is removed. Registration for slot 0 decides which object can later raise
                    // onVersionCodeChanged.
                    updateRegistration(0, viewmodelVersionCode);

                    // With a null model or a null field, the value stays null and setText later
                    // receives null.
                    if (viewmodelVersionCode != null) {
                        // read viewmodel.versionCode.get()
                        viewmodelVersionCodeGet = viewmodelVersionCode.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.userName
                        viewmodelUserName = viewmodel.getUserName();
                    }
                    updateRegistration(1, viewmodelUserName);

                    if (viewmodelUserName != null) {
                        // read viewmodel.userName.get()
                        viewmodelUserNameGet = viewmodelUserName.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.fontSize
                        viewmodelFontSize = viewmodel.getFontSize();
                    }
                    updateRegistration(2, viewmodelFontSize);

                    if (viewmodelFontSize != null) {
                        // read viewmodel.fontSize.get()
                        viewmodelFontSizeGet = viewmodelFontSize.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.pushState
                        viewmodelPushState = viewmodel.getPushState();
                    }
                    updateRegistration(3, viewmodelPushState);

                    if (viewmodelPushState != null) {
                        // read viewmodel.pushState.get()
                        viewmodelPushStateGet = viewmodelPushState.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.messageNum
                        viewmodelMessageNum = viewmodel.getMessageNum();
                    }
                    updateRegistration(4, viewmodelMessageNum);

                    if (viewmodelMessageNum != null) {
                        // read viewmodel.messageNum.get()
                        viewmodelMessageNumGet = viewmodelMessageNum.get();
                    }
            }
            // The only int read. It defaults to 0 when the model or field is null, and 0 is
            // View.VISIBLE.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.messageNumNoticePoint
                        viewmodelMessageNumNoticePoint = viewmodel.getMessageNumNoticePoint();
                    }
                    updateRegistration(5, viewmodelMessageNumNoticePoint);

                    if (viewmodelMessageNumNoticePoint != null) {
                        // read viewmodel.messageNumNoticePoint.get()
                        viewmodelMessageNumNoticePointGet = viewmodelMessageNumNoticePoint.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.ipAndMore
                        viewmodelIpAndMore = viewmodel.getIpAndMore();
                    }
                    updateRegistration(6, viewmodelIpAndMore);

                    if (viewmodelIpAndMore != null) {
                        // read viewmodel.ipAndMore.get()
                        viewmodelIpAndMoreGet = viewmodelIpAndMore.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.userPointNum
                        viewmodelUserPointNum = viewmodel.getUserPointNum();
                    }
                    updateRegistration(7, viewmodelUserPointNum);

                    if (viewmodelUserPointNum != null) {
                        // read viewmodel.userPointNum.get()
                        viewmodelUserPointNumGet = viewmodelUserPointNum.get();
                    }
            }
            // cacheNum uses 0xd00 because its bit, 0x100, sits above the 0xff range of the other
            // field bits.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.cacheNum
                        viewmodelCacheNum = viewmodel.getCacheNum();
                    }
                    updateRegistration(8, viewmodelCacheNum);

                    if (viewmodelCacheNum != null) {
                        // read viewmodel.cacheNum.get()
                        viewmodelCacheNumGet = viewmodelCacheNum.get();
                    }
            }
        }
        // Only a full rebind attaches listeners, which happens once after construction or after a
        // later invalidateAll. Setting a new view model leaves the existing listeners in place,
        // and they keep reading mClick and mViewmodel when invoked.
        if ((dirtyFlags & 0x800L) != 0) {

            // backView carries source id 1, which leads to ProxyClick.back().
            this.backView.setOnClickListener(mCallback29);
            // Only the after-text hook is wired, through the inverse listener, so each text change
            // is copied back into viewmodel.messageNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageNumView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageNumAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.versionCodeView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, versionCodeAttrChanged);
            this.userAboutLayout.setOnClickListener(mCallback49);
            // The four bottom rows take ids 22 to 25: user manager, push, clear cache and font
            // size.
            this.userBottomFun1.setOnClickListener(mCallback50);
            this.userBottomFun2.setOnClickListener(mCallback51);
            this.userBottomFun3.setOnClickListener(mCallback52);
            this.userBottomFun4.setOnClickListener(mCallback53);
            // The sub-label views userBottomSub2 to userBottomSub4 are two-way bound to pushState,
            // cacheNum and fontSize, while their parent rows carry the clicks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userBottomSub2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pushStateAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userBottomSub3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cacheNumAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userBottomSub4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fontSizeAttrChanged);
            this.userCollectLayout.setOnClickListener(mCallback43);
            // userFeeebackLayout carries id 18 and leads to jumpFeedback().
            this.userFeeebackLayout.setOnClickListener(mCallback46);
            this.userFollowLayout.setOnClickListener(mCallback42);
            // The head image carries id 2, which calls login(), the same action as userLoginBtn
            // (id 5).
            this.userHeadImg.setOnClickListener(mCallback30);
            this.userHistoryLayout.setOnClickListener(mCallback44);
            // userIpTv is both clickable (id 3, jumpToUserInfo) and two-way bound to ipAndMore by
            // the watcher that follows.
            this.userIpTv.setOnClickListener(mCallback31);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userIpTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ipAndMoreAttrChanged);
            this.userLoginBtn.setOnClickListener(mCallback33);
            this.userMessageLayout.setOnClickListener(mCallback45);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameAttrChanged);
            // The four pay rows take ids 10 to 13: N coin, buy goods, orders and ticks.
            this.userPayFun1.setOnClickListener(mCallback38);
            this.userPayFun2.setOnClickListener(mCallback39);
            this.userPayFun3.setOnClickListener(mCallback40);
            this.userPayFun4.setOnClickListener(mCallback41);
            this.userPocketBtn.setOnClickListener(mCallback32);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userPointNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userPointNumAttrChanged);
            this.userSignTv.setOnClickListener(mCallback34);
            // userSupportLayout carries id 19 and calls shareToFriend().
            this.userSupportLayout.setOnClickListener(mCallback47);
            this.userTipsLayout.setOnClickListener(mCallback48);
            // The three top rows take ids 7 to 9: point task, point store and user activities.
            this.userTopFun1.setOnClickListener(mCallback35);
            this.userTopFun2.setOnClickListener(mCallback36);
            this.userTopFun3.setOnClickListener(mCallback37);
            // userVersionLayout carries id 26, the last case in _internalCallbackOnClick, which
            // calls checkVersionUpdate().
            this.userVersionLayout.setOnClickListener(mCallback54);
        }
        // Each write is guarded by the same mask as the matching read above, so a view is written
        // only when its value was actually re-read.
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageNumView, viewmodelMessageNumGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The int goes straight to setVisibility, so the model must keep one of the View
            // visibility constants in this field.
            this.messageNumView.setVisibility(viewmodelMessageNumNoticePointGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // For a null model, this writes null into versionCodeView during the first full
            // rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionCodeView, viewmodelVersionCodeGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userBottomSub2, viewmodelPushStateGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // userBottomSub3 shows cacheNum; its guard 0xd00 matches the read block for bit 0x100.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userBottomSub3, viewmodelCacheNumGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userBottomSub4, viewmodelFontSizeGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // userIpTv receives ipAndMore here and also reports edits back through
            // ipAndMoreAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userIpTv, viewmodelIpAndMoreGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTv, viewmodelUserNameGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The userPointNum view is the last text write. Only the model's userPointNum field
            // feeds it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPointNum, viewmodelUserPointNumGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        cn.com.talbetec.user.ui.fragment.UserCenterFragment.ProxyClick click = mClick;

        // sourceId is the id fixed in the constructor for the clicked view. An id with no case
        // falls through the switch and does nothing.
        switch(sourceId) {
            // Id 1 comes from backView. Like every case, it calls its method only if a ProxyClick
            // is set, so clicks before setClick are ignored.
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.back();
                }
                break;
            }
            // Id 2 comes from userHeadImg and calls login().
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.login();
                }
                break;
            }
            // Id 3 comes from userIpTv and opens the user info screen.
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.jumpToUserInfo();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.openUserPocket();
                }
                break;
            }
            // Id 5 comes from userLoginBtn and calls the same login() as id 2.
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.login();
                }
                break;
            }
            // Id 6 comes from userSignTv.
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.sign();
                }
                break;
            }
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.jumpToPointTask();
                }
                break;
            }
            case 8: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.jumpToPointStore();
                }
                break;
            }
            case 9: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.jumpToUserActivities();
                }
                break;
            }
            // Ids 10 to 13 come from userPayFun1 to userPayFun4, in that order.
            case 10: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.jumpToPayNCoin();
                }
                break;
            }
            case 11: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.jumpToPayBuyGoods();
                }
                break;
            }
            case 12: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.jumpToPayOrders();
                }
                break;
            }
            case 13: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.jumpToPayTicks();
                }
                break;
            }
            // Ids 14 to 16 come from the follow, collect and history rows; the history row calls
            // jumpToReading().
            case 14: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.jumpToFollow();
                }
                break;
            }
            case 15: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.jumpToCollect();
                }
                break;
            }
            case 16: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.jumpToReading();
                }
                break;
            }
            // Id 17 comes from userMessageLayout.
            case 17: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.jumpUserMessage();
                }
                break;
            }
            case 18: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.jumpFeedback();
                }
                break;
            }
            // Id 19 comes from userSupportLayout, yet calls shareToFriend().
            case 19: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.shareToFriend();
                }
                break;
            }
            case 20: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.jumpTips();
                }
                break;
            }
            case 21: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.jumpAboutPage();
                }
                break;
            }
            // Ids 22 to 25 come from userBottomFun1 to userBottomFun4.
            case 22: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.jumpUserManager();
                }
                break;
            }
            case 23: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.jumpToPush();
                }
                break;
            }
            case 24: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.clearCache();
                }
                break;
            }
            case 25: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.setFontSize();
                }
                break;
            }
            // Id 26 comes from userVersionLayout and is the highest id that any callback was built
            // with.
            case 26: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.checkVersionUpdate();
                }
                break;
            }
        }
    }
}
