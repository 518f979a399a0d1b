/*
 * Wires the 50 id-bearing views of the activity_webview_link layout into the fields of
 * ActivityWebviewLinkBinding. A static table assigns each id a slot from 1 to 50, and mapBindings
 * walks the root and fills a 51-slot array by that table. The private constructor casts every slot
 * and passes it to the superclass constructor in that class's name-sorted parameter order, keeping
 * slot 0, the root ConstraintLayout. A single dirty flag is the only state: construction raises it
 * through invalidateAll, hasPendingBindings reads it, and executeBindings clears it.
 */
package cn.com.talbetec.webview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete subclass of ActivityWebviewLinkBinding; it supplies the views through the superclass
 * constructor and overrides the binding lifecycle methods.
 */
public class ActivityWebviewLinkBindingImpl extends ActivityWebviewLinkBinding  {

    /**
     * Null: there are no included layouts, so every slot after 0 comes from the id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order of this table, not the order of the fields. For example,
        // article_collect_btn maps to 14 and article_sharet_btn to 15, while the share icon and
        // text take 18 and 19. Each value must be unique and below 51, or two views would share a
        // slot or fall outside the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.web_title_group, 1);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.web_title_share_group, 2);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.title_bottom_line, 3);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.back_icon, 4);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.back_btn, 5);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.close_icon, 6);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.close_btn, 7);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.more_icon, 8);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.more_btn, 9);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.webView_title, 10);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.bottom_group, 11);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.article_detail_bottom_line, 12);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.article_detail_bottom_mid_line, 13);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.article_collect_btn, 14);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.article_sharet_btn, 15);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.article_collect_icon, 16);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.article_collect_tv, 17);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.article_share_icon, 18);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.article_share_tv, 19);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.webView_fragment, 20);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.news_reading_group, 21);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.news_reading_panel, 22);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.news_reading_handle_icon, 23);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.news_reading_close_icon, 24);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.news_reading_text, 25);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.image_share_preview, 26);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.mix_shot_scroll_layout, 27);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.mix_shot_fast_look, 28);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.top_line, 29);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.mix_shot_top_icon, 30);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.mix_shot_fast_data, 31);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.title_bottom_line_preview, 32);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.shot_width_line, 33);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.mix_shot_fast_title, 34);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.shot_top_image, 35);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.sub_title_tv_1, 36);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.sub_title_line_1, 37);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.sub_title_tv_2, 38);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.sub_title_line_2, 39);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.sub_title_tv_3, 40);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.sub_title_line_3, 41);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.title_bottom_gap, 42);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.mix_shot_fast_qr_bottom, 43);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.mix_shot_qr_img, 44);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.more_tv, 45);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.mix_shot_bottom_info, 46);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.mix_shot_bottom_gap, 47);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.mix_shot_handle_layout, 48);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.mix_cancel_btn, 49);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.mix_share_btn, 50);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWebviewLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is the root slot 0 plus the fifty table slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for the field at that parameter position. The first argument,
        // articleCollectBtn, reads bindings[14] because article_collect_btn maps to 14, and the
        // last, webViewTitle, reads bindings[10] from webView_title. The declared type must match
        // the view the layout puts at that id, or the cast throws ClassCastException during
        // construction. The 0 says no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[48]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ScrollView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[23]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.ImageView) bindings[35]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[41]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[32]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root ConstraintLayout; it has no table entry and is kept only here, not as
        // a public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root's tag; setRootTag then records this binding on root, so a later lookup
        // of root's binding returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from the start, so hasPendingBindings reports true until
        // executeBindings has run once.
        invalidateAll();
    }

    /**
     * Replaces the all-ones initial value with 0x1, the one flag this binding defines, under the
     * instance lock, then asks the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use when writing
     * it.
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
     * Stores nothing and returns true for any id, including ids this layout does not use.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false: with no observed fields, no field change can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No bound expressions exist, so the only work is resetting the flag to 0, which ends the
     * pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
