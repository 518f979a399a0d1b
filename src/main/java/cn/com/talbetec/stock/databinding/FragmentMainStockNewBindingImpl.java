/*
 * Holds and wires up the views of the main stock screen layout for a binding that applies no bound
 * expressions. A static table maps each view id that needs a field to a slot in an 89-slot array.
 * The public constructor asks mapBindings to fill that array from the inflated tree, and the
 * private constructor hands the slots to the superclass as typed fields. A single dirty-flag word,
 * guarded by the instance lock, tracks whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it without touching any view.
 */
package cn.com.talbetec.stock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.talbetec.stock.R;

public class FragmentMainStockNewBindingImpl extends FragmentMainStockNewBinding  {

    /**
     * Null because no included layouts need their own bindings, so mapBindings treats every view
     * in the tree as part of this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the index in the bindings array where mapBindings stores that view. Slot 0
     * is not listed because it holds the layout root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 88 with no gaps or repeats. A new id needs a fresh index, and the
        // array size passed to mapBindings must grow to stay above the largest index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_bottom, 1);
        sViewsWithIds.put(R.id.bg_top, 2);
        sViewsWithIds.put(R.id.swipeRefresh, 3);
        sViewsWithIds.put(R.id.hot_rank_layout, 4);
        sViewsWithIds.put(R.id.fire_line_top_title, 5);
        sViewsWithIds.put(R.id.fire_line_enter_icon, 6);
        sViewsWithIds.put(R.id.fire_line_enter_btn, 7);
        sViewsWithIds.put(R.id.hot_rank_content, 8);
        sViewsWithIds.put(R.id.first_num_img, 9);
        sViewsWithIds.put(R.id.first_title_marquee, 10);
        sViewsWithIds.put(R.id.second_num_img, 11);
        sViewsWithIds.put(R.id.second_title_marquee, 12);
        sViewsWithIds.put(R.id.third_num_img, 13);
        sViewsWithIds.put(R.id.third_title_marquee, 14);
        sViewsWithIds.put(R.id.index_scroll_layout, 15);
        sViewsWithIds.put(R.id.index_top_title, 16);
        sViewsWithIds.put(R.id.top_index_enter_icon, 17);
        sViewsWithIds.put(R.id.top_index_enter_btn, 18);
        sViewsWithIds.put(R.id.top_index_rv, 19);
        sViewsWithIds.put(R.id.index_ratio_bar, 20);
        sViewsWithIds.put(R.id.btm_text_up, 21);
        sViewsWithIds.put(R.id.btm_text_down, 22);
        sViewsWithIds.put(R.id.btm_text_none, 23);
        sViewsWithIds.put(R.id.btm_text_down_stop, 24);
        sViewsWithIds.put(R.id.btm_text_up_stop, 25);
        sViewsWithIds.put(R.id.top_func_layout, 26);
        sViewsWithIds.put(R.id.top_func_rv, 27);
        sViewsWithIds.put(R.id.stock_jjds_layout, 28);
        sViewsWithIds.put(R.id.stock_jjds_head_bg, 29);
        sViewsWithIds.put(R.id.match_top_title, 30);
        sViewsWithIds.put(R.id.match_top_num_bg, 31);
        sViewsWithIds.put(R.id.match_top_num, 32);
        sViewsWithIds.put(R.id.match_status_btn, 33);
        sViewsWithIds.put(R.id.match_left_content, 34);
        sViewsWithIds.put(R.id.match_left_title, 35);
        sViewsWithIds.put(R.id.match_left_title_tips, 36);
        sViewsWithIds.put(R.id.match_left_title_enter_btn, 37);
        sViewsWithIds.put(R.id.stock_match_left_rv, 38);
        sViewsWithIds.put(R.id.match_right_content, 39);
        sViewsWithIds.put(R.id.match_right_title, 40);
        sViewsWithIds.put(R.id.match_right_title_tips, 41);
        sViewsWithIds.put(R.id.match_right_title_enter_btn, 42);
        sViewsWithIds.put(R.id.stock_match_right_rv, 43);
        sViewsWithIds.put(R.id.match_btm_content, 44);
        sViewsWithIds.put(R.id.match_btm_title, 45);
        sViewsWithIds.put(R.id.match_btm_title_tips_tv, 46);
        sViewsWithIds.put(R.id.match_btm_title_enter_btn, 47);
        sViewsWithIds.put(R.id.match_btm_left_bg, 48);
        sViewsWithIds.put(R.id.match_btm_left_name, 49);
        sViewsWithIds.put(R.id.match_btm_left_percent, 50);
        sViewsWithIds.put(R.id.match_btm_right_bg, 51);
        sViewsWithIds.put(R.id.match_btm_mid_bg, 52);
        sViewsWithIds.put(R.id.match_btm_mid_name, 53);
        sViewsWithIds.put(R.id.match_btm_mid_percent, 54);
        sViewsWithIds.put(R.id.match_btm_right_name, 55);
        sViewsWithIds.put(R.id.match_btm_right_percent, 56);
        sViewsWithIds.put(R.id.news_item_content_layout, 57);
        sViewsWithIds.put(R.id.content_bg, 58);
        sViewsWithIds.put(R.id.div_line, 59);
        sViewsWithIds.put(R.id.news_marquee, 60);
        sViewsWithIds.put(R.id.cover_click, 61);
        sViewsWithIds.put(R.id.stock_layout, 62);
        sViewsWithIds.put(R.id.user_stock_title_bg, 63);
        sViewsWithIds.put(R.id.title_img_stock, 64);
        sViewsWithIds.put(R.id.enter_btn_stock, 65);
        sViewsWithIds.put(R.id.user_stock_enter_icon, 66);
        sViewsWithIds.put(R.id.user_stock_enter_btn, 67);
        sViewsWithIds.put(R.id.name_edit_btn, 68);
        sViewsWithIds.put(R.id.name_edit_tv, 69);
        sViewsWithIds.put(R.id.name_edit_icon, 70);
        sViewsWithIds.put(R.id.stock_top_name_rv, 71);
        sViewsWithIds.put(R.id.stock_right_content_rv, 72);
        sViewsWithIds.put(R.id.empty_stock_bg, 73);
        sViewsWithIds.put(R.id.empty_stock_img, 74);
        sViewsWithIds.put(R.id.empty_stock_add_icon, 75);
        sViewsWithIds.put(R.id.empty_stock_tv, 76);
        // Slot 77 is cast to a ConstraintLayout Barrier in the constructor, so the view type for
        // this id must stay in step with that cast.
        sViewsWithIds.put(R.id.bottom_barrier, 77);
        sViewsWithIds.put(R.id.inner_title_gap, 78);
        sViewsWithIds.put(R.id.kol_layout, 79);
        sViewsWithIds.put(R.id.title_img_kol, 80);
        sViewsWithIds.put(R.id.enter_icon_kol, 81);
        sViewsWithIds.put(R.id.enter_btn_kol, 82);
        sViewsWithIds.put(R.id.kol_hor_rv, 83);
        sViewsWithIds.put(R.id.feature_layout, 84);
        sViewsWithIds.put(R.id.title_img_feature, 85);
        sViewsWithIds.put(R.id.enter_icon_feature, 86);
        sViewsWithIds.put(R.id.enter_btn_feature, 87);
        sViewsWithIds.put(R.id.feature_hor_rv, 88);
    }
    /**
     * Root ConstraintLayout of the layout, taken from slot 0. It is kept here so its tag can be
     * cleared, because no superclass parameter receives it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and returns an Object[89], one slot for each index from 0 to 88. The
     * size 89 is one more than the largest index, feature_hor_rv at 88, so every listed view has a
     * place. An id that is absent from the inflated tree leaves its slot null.
     */
    public FragmentMainStockNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 89, sIncludes, sViewsWithIds));
    }
    /**
     * Passes slots in the order the superclass constructor declares its parameters, not in slot
     * order: after the local field count 0 come bg_bottom (slot 1), bg_top (slot 2), then
     * bottom_barrier (slot 77). Each cast must match the view class inflated for that id, or
     * construction fails with ClassCastException. The count 0 means no observable fields are
     * tracked, which is why onFieldChange has nothing to do.
     */
    private FragmentMainStockNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[77]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[59]
            , (android.widget.ImageView) bindings[75]
            , (android.view.View) bindings[73]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.TextView) bindings[76]
            , (android.view.View) bindings[87]
            , (android.view.View) bindings[82]
            , (android.view.View) bindings[65]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[81]
            , (androidx.recyclerview.widget.RecyclerView) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (cn.com.talbetec.common.ui.marqueeview.MarqueeSingleTextView) bindings[10]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (cn.com.talbetec.stock.ui.view.RatioBarView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[78]
            , (androidx.recyclerview.widget.RecyclerView) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.view.View) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.view.View) bindings[51]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[68]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.TextView) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (cn.com.talbetec.stock.ui.view.DoubleMarqueeView) bindings[60]
            , (android.widget.ImageView) bindings[11]
            , (cn.com.talbetec.common.ui.marqueeview.MarqueeSingleTextView) bindings[12]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (cn.com.talbetec.common.ui.NoFlingRecyclerView) bindings[71]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (cn.com.talbetec.common.ui.marqueeview.MarqueeSingleTextView) bindings[14]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.view.View) bindings[67]
            , (android.widget.ImageView) bindings[66]
            , (android.view.View) bindings[63]
            );
        // The root is read from slot 0 separately because the superclass takes no parameter for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag the root carried, now that mapping has found it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so later lookups through DataBindingUtil on that
        // view return it.
        setRootTag(root);
        // Starts with a full invalidation so one rebind is scheduled. This also replaces the
        // all-ones initial flag value with 1.
        invalidateAll();
    }

    /**
     * Marks everything dirty by setting the flag word to 1, the only bit this binding uses, then
     * asks the base class to schedule executeBindings. The write happens under the lock so it
     * cannot interleave with the reset in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, so scheduling does not hold this instance's monitor.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, which after construction lasts until
     * executeBindings runs. Reading under the same lock gives a value consistent with the latest
     * invalidateAll or reset.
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
     * Ignores both arguments and returns true for every id, so a caller setting any variable sees
     * success while nothing on screen changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because, with zero tracked local fields, no observable change can require a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to apply, a pending rebind only clears the dirty flags. After this,
     * hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
