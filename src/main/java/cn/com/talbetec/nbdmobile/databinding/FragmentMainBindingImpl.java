/*
 * Concrete data binding for the main fragment's layout. The static table gives 41 view ids the
 * slots 1 to 41, mapBindings fills a 42-slot array with the FrameLayout root in slot 0, and the
 * private constructor passes the slots to the superclass in that constructor's parameter order. No
 * variable is stored: setVariable keeps nothing. The dirty flags, guarded by synchronizing on
 * this, only record that a rebind is pending; invalidateAll sets them and executeBindings clears
 * them without touching any view.
 */
package cn.com.talbetec.nbdmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.nbdmobile.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the bindings array, and the constructor reads the same numbers,
        // so renumbering an id here means changing the matching cast below.
        sViewsWithIds.put(R.id.top_title_layout, 1);
        sViewsWithIds.put(R.id.main_title_bg_img, 2);
        sViewsWithIds.put(R.id.top_status_view, 3);
        sViewsWithIds.put(R.id.main_title_bg, 4);
        sViewsWithIds.put(R.id.main_title_self_icon, 5);
        sViewsWithIds.put(R.id.main_title_news_paper_group, 6);
        sViewsWithIds.put(R.id.main_title_paper_btn, 7);
        sViewsWithIds.put(R.id.main_title_paper_img, 8);
        sViewsWithIds.put(R.id.main_title_paper_tv, 9);
        sViewsWithIds.put(R.id.main_title_video_live_group, 10);
        sViewsWithIds.put(R.id.main_title_video_live_btn, 11);
        sViewsWithIds.put(R.id.main_title_live_img, 12);
        sViewsWithIds.put(R.id.main_title_live_tv, 13);
        sViewsWithIds.put(R.id.main_title_fund_user_group, 14);
        sViewsWithIds.put(R.id.main_title_fund_user_btn, 15);
        sViewsWithIds.put(R.id.main_title_fund_user_img, 16);
        sViewsWithIds.put(R.id.main_title_fund_user_tv, 17);
        sViewsWithIds.put(R.id.main_title_fund_filter_group, 18);
        sViewsWithIds.put(R.id.main_title_fund_filter_btn, 19);
        sViewsWithIds.put(R.id.main_title_fund_filter_img, 20);
        sViewsWithIds.put(R.id.main_title_fund_filter_tv, 21);
        sViewsWithIds.put(R.id.main_stock_left_empty_gap, 22);
        sViewsWithIds.put(R.id.main_title_search_layout, 23);
        sViewsWithIds.put(R.id.main_title_search_icon, 24);
        sViewsWithIds.put(R.id.news_marquee_title_search, 25);
        sViewsWithIds.put(R.id.main_title_search_click_layout, 26);
        sViewsWithIds.put(R.id.main_view_pager, 27);
        sViewsWithIds.put(R.id.main_bottom, 28);
        // Slot 29 holds the container, and slots 30 to 41 hold the same twelve ids that
        // DialogVersionUpdateBinding looks up.
        sViewsWithIds.put(R.id.update_layout, 29);
        sViewsWithIds.put(R.id.update_content_bg, 30);
        sViewsWithIds.put(R.id.update_notice_scroll, 31);
        sViewsWithIds.put(R.id.update_notice_info, 32);
        sViewsWithIds.put(R.id.update_notice_title, 33);
        sViewsWithIds.put(R.id.update_check_icon, 34);
        sViewsWithIds.put(R.id.update_check_text, 35);
        sViewsWithIds.put(R.id.update_main_bottom, 36);
        sViewsWithIds.put(R.id.update_bottom_layout, 37);
        sViewsWithIds.put(R.id.update_bottom_percent, 38);
        sViewsWithIds.put(R.id.update_left_btn, 39);
        sViewsWithIds.put(R.id.update_right_btn, 40);
        sViewsWithIds.put(R.id.down_apk_progress, 41);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the array size: the root in slot 0 plus the 41 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; for example slot 41,
        // the download progress bar, comes first, and root slot 0 is not passed at all.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[41]
            , (com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[27]
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[25]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ScrollView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[40]
            );
        // The FrameLayout root is kept in this class; its tag is cleared before setRootTag stores
        // this binding on it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only dirty bit this class sets.
                mDirtyFlags = 0x1L;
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
        // Stores nothing, whatever the id, and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, so hasPendingBindings reports false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
