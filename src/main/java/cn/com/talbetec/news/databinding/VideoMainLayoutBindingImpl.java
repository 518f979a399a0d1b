/*
 * Concrete binding for the video main screen. Its root is a LinearLayout, kept in a private field
 * instead of a public one. A static table gives 11 view ids a slot each, and mapBindings fills a
 * 12-entry array whose slot 0 is the root. The constructor casts each slot for the superclass. The
 * one variable, click, arrives through setVariable or setClick and is only stored. Dirty bits
 * follow the flag mapping: 0x1 for Click and 0x2 for the general invalidation. executeBindings
 * clears both without touching any view.
 */
package cn.com.talbetec.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.talbetec.news.BR;
import cn.com.talbetec.news.R;

public class VideoMainLayoutBindingImpl extends VideoMainLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_title_self_icon, 1);
        sViewsWithIds.put(R.id.main_title_self_point_tv, 2);
        sViewsWithIds.put(R.id.main_title_self_point_icon, 3);
        sViewsWithIds.put(R.id.main_title_self_point_btn, 4);
        sViewsWithIds.put(R.id.main_title_search_layout, 5);
        sViewsWithIds.put(R.id.main_title_search_icon, 6);
        sViewsWithIds.put(R.id.main_title_search_text, 7);
        sViewsWithIds.put(R.id.sd_column_add_icon, 8);
        sViewsWithIds.put(R.id.sd_column_add_btn, 9);
        sViewsWithIds.put(R.id.magic_indicator, 10);
        sViewsWithIds.put(R.id.column_content_vp, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VideoMainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the 11 mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VideoMainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 11 (column_content_vp) becomes columnContentVp and slot 10
        // (magic_indicator) becomes magicIndicator. This is the superclass's alphabetical order,
        // the reverse of the table's layout order for these two.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        // The root has no id entry in the table, so it is reached only through slot 0 and kept
        // here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the general flag; the Click bit 0x1 stays clear.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // BR.click is the id for the click variable. A value of another type throws
        // ClassCastException in the cast.
        if (BR.click == variableId) {
            setClick((cn.com.talbetec.news.ui.fragment.VideoMainFragment.ProxyClick) variable);
        }
        else {
            // Unknown ids are reported as not handled, so callers can tell that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable cn.com.talbetec.news.ui.fragment.VideoMainFragment.ProxyClick Click) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so this call
        // updates no view.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both the Click bit and the general bit in one step, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
