/*
 * Concrete binding for the AI TV video screen. It has no variables and no observed fields. A
 * static table gives each of 27 view ids a slot. mapBindings fills a 28-entry array with those
 * views plus the root in slot 0, and the private constructor casts each slot to the field type the
 * superclass expects. Dirty tracking uses a single bit: construction sets it and schedules a
 * rebind, and executeBindings only clears it. As a result the binding locates views but never
 * writes to them.
 */
package cn.com.talbetec.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.talbetec.news.R;

public class VideoMainFragmentWithAitvBindingImpl extends VideoMainFragmentWithAitvBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order in which the views appear in the layout. The constructor
        // below reads slots by these numbers, so the two lists must change together.
        sViewsWithIds.put(R.id.content_top_conner, 1);
        sViewsWithIds.put(R.id.bg_bottom, 2);
        sViewsWithIds.put(R.id.bg_top, 3);
        sViewsWithIds.put(R.id.swipeRefresh, 4);
        sViewsWithIds.put(R.id.main_scroll_layout, 5);
        sViewsWithIds.put(R.id.living_tv_layout, 6);
        sViewsWithIds.put(R.id.video_view, 7);
        sViewsWithIds.put(R.id.video_container, 8);
        sViewsWithIds.put(R.id.ai_tv_show_layout, 9);
        sViewsWithIds.put(R.id.top_icon, 10);
        sViewsWithIds.put(R.id.content_bg, 11);
        sViewsWithIds.put(R.id.list_icon_top, 12);
        sViewsWithIds.put(R.id.list_article_ori_top, 13);
        sViewsWithIds.put(R.id.list_title_top, 14);
        sViewsWithIds.put(R.id.list_icon_mid, 15);
        sViewsWithIds.put(R.id.list_article_ori_mid, 16);
        sViewsWithIds.put(R.id.list_title_mid, 17);
        sViewsWithIds.put(R.id.list_icon_btm, 18);
        sViewsWithIds.put(R.id.list_article_ori_btm, 19);
        sViewsWithIds.put(R.id.list_title_btm, 20);
        sViewsWithIds.put(R.id.video_media_layout, 21);
        sViewsWithIds.put(R.id.video_media_title, 22);
        sViewsWithIds.put(R.id.enter_icon, 23);
        sViewsWithIds.put(R.id.enter_btn, 24);
        sViewsWithIds.put(R.id.banner_view, 25);
        sViewsWithIds.put(R.id.banner_indicator, 26);
        sViewsWithIds.put(R.id.recyclerView, 27);
    }

    public VideoMainFragmentWithAitvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the 27 ids in the table plus slot 0 for the root, which is rootLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private VideoMainFragmentWithAitvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's alphabetical parameter order. For example, slot 9
        // (ai_tv_show_layout) becomes aiTvShowLayout, the first argument, and slot 26
        // (banner_indicator) becomes bannerIndicator, the second. A mismatch between a slot's view
        // type and its cast throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (cn.com.talbetec.common.ui.DrawableIndicator) bindings[26]
            , (com.zhpan.bannerview.BannerViewPager) bindings[25]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (cn.com.talbetec.common.ui.HeaderScrollView) bindings[5]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[7]
            );
        // Clears the root layout's tag so it cannot be taken for a view that still needs binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding pending, so the first frame or an explicit executePendingBindings
        // runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flags from the all-ones starting value to the single bit this layout
                // defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a rebind is still due. The read is synchronized to match the
            // writers in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing anything, because the flag mapping
        // lists only the null flag and no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never triggers a rebind, consistent with the 0 observed fields passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, resetting the flags is the whole bind pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
