/*
 * Binds an inflated item layout whose root is a ConstraintLayout. It pulls 36 identified child
 * views out of the view tree into the typed fields of ItemAAppendGraphBinding and tracks whether a
 * rebind is pending. The public constructor runs mapBindings over the tree, which fills a 37-slot
 * array guided by sViewsWithIds. The private constructor then hands those slots to the superclass,
 * keeps the root and marks the binding dirty. mDirtyFlags is the only mutable state: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it, each under the instance
 * lock. No variables or observable fields are bound, so executing bindings changes no view.
 */
package cn.com.talbetec.stock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.talbetec.stock.R;

public class 
ItemAAppendGraphBindingImpl extends ItemAAppendGraphBinding  {

    /**
     * Null because no included sub-layouts are mapped; mapBindings receives it as-is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view resource IDs and values are slot indices in the bindings array. Slot 0 is
        // reserved for the root, so indices start at 1, and each index must be unique and below
        // the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.graph_icon, 1);
        sViewsWithIds.put(R.id.graph_tips_icon, 2);
        sViewsWithIds.put(R.id.graph_tips_btn, 3);
        sViewsWithIds.put(R.id.enter_icon, 4);
        sViewsWithIds.put(R.id.enter_tv, 5);
        sViewsWithIds.put(R.id.enter_left_icon, 6);
        sViewsWithIds.put(R.id.enter_btn, 7);
        sViewsWithIds.put(R.id.top_46_line, 8);
        sViewsWithIds.put(R.id.sub_55_line, 9);
        sViewsWithIds.put(R.id.trade_important_layout, 10);
        sViewsWithIds.put(R.id.trade_important_title_layout, 11);
        sViewsWithIds.put(R.id.trade_important_title, 12);
        sViewsWithIds.put(R.id.content_bg, 13);
        sViewsWithIds.put(R.id.div_line, 14);
        sViewsWithIds.put(R.id.news_marquee, 15);
        sViewsWithIds.put(R.id.news_sub_marquee, 16);
        sViewsWithIds.put(R.id.graph_market_mood_layout, 17);
        sViewsWithIds.put(R.id.market_mood_title, 18);
        sViewsWithIds.put(R.id.market_mood_img, 19);
        sViewsWithIds.put(R.id.market_mood_day_tv, 20);
        sViewsWithIds.put(R.id.market_mood_day_top_tv, 21);
        sViewsWithIds.put(R.id.market_mood_percent_tv, 22);
        sViewsWithIds.put(R.id.market_mood_percent_bottom_tv, 23);
        sViewsWithIds.put(R.id.graph_match_layout, 24);
        sViewsWithIds.put(R.id.graph_match_image, 25);
        sViewsWithIds.put(R.id.graph_match_title, 26);
        sViewsWithIds.put(R.id.graph_match_sub_title, 27);
        sViewsWithIds.put(R.id.graph_match_marquee_bg, 28);
        sViewsWithIds.put(R.id.graph_match_bottom_marquee, 29);
        sViewsWithIds.put(R.id.graph_living_layout, 30);
        sViewsWithIds.put(R.id.graph_living_img, 31);
        sViewsWithIds.put(R.id.graph_living_status, 32);
        sViewsWithIds.put(R.id.graph_living_play_icon, 33);
        sViewsWithIds.put(R.id.graph_living_play_tv, 34);
        sViewsWithIds.put(R.id.graph_living_bottom_layout, 35);
        sViewsWithIds.put(R.id.graph_living_bottom_tv, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAAppendGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array length: root slot 0 plus indices 1 through 36 from sViewsWithIds.
        // Mapping a new view at index 37 needs this count raised to 38, or the index falls outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ItemAAppendGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so each slot must line up with the superclass constructor
        // parameter in the same position; for example slot 13 (content_bg) goes first and slot 14
        // (div_line) second. A view whose real class differs from its cast throws
        // ClassCastException here. The 0 is the count of observed local fields, which is why
        // onFieldChange never reacts.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[31]
            , (android.view.View) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[17]
            , (cn.com.talbetec.common.ui.MarqueeTextView) bindings[29]
            , (android.widget.ImageView) bindings[25]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (cn.com.talbetec.common.ui.marqueeview.MarqueeView) bindings[15]
            , (cn.com.talbetec.common.ui.marqueeview.MarqueeView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            );
        // The root is not in sViewsWithIds; it sits in slot 0 and is held here rather than in the
        // superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears whatever tag the inflated root carried before setRootTag records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones. It narrows the
        // flags to 0x1 and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits, such as the all-ones initial
                // value, collapse to the single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so both 0x1 and the all-ones initial value
            // return true; only a completed executeBindings brings this back to false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing, since no field here holds a variable;
        // callers always see true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty state, because there is no bound value to write to a view. After
        // this, hasPendingBindings returns false until invalidateAll sets the flag again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
