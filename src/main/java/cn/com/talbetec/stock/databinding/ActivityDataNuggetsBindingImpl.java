/*
 * Binding for activity_data_nuggets that only locates views; it has no variables and binds no
 * expressions. mapBindings fills a 20-slot array, and the constructor casts the slots into the
 * base-class fields and private fields, wraps included layouts in their own bindings, clears view
 * tags and registers on the root. After that, the only state is the dirty-flag word guarded by
 * synchronized(this). invalidateAll sets bit 0x1 and requests a rebind, executeBindings just
 * clears it, and hasPendingBindings reports whether it is set.
 */
package cn.com.talbetec.stock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDataNuggetsBindingImpl extends ActivityDataNuggetsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found only by id get slots 11 to 19, after slots 0 to 10 taken by the root,
        // layouts and includes below. Each number must stay within the 20 slots passed to
        // mapBindings.
        sViewsWithIds.put(cn.com.talbetec.stock.R.id.model_todayselectlayout, 11);
        sViewsWithIds.put(cn.com.talbetec.stock.R.id.chart, 12);
        sViewsWithIds.put(cn.com.talbetec.stock.R.id.profitLine, 13);
        sViewsWithIds.put(cn.com.talbetec.stock.R.id.lendtv1, 14);
        sViewsWithIds.put(cn.com.talbetec.stock.R.id.lendtv2, 15);
        sViewsWithIds.put(cn.com.talbetec.stock.R.id.model_indicator, 16);
        sViewsWithIds.put(cn.com.talbetec.stock.R.id.fragment_model_layout, 17);
        sViewsWithIds.put(cn.com.talbetec.stock.R.id.persnal_indicator, 18);
        sViewsWithIds.put(cn.com.talbetec.stock.R.id.fragment_persnal_layout, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final cn.com.talbetec.stock.databinding.LayoutDataNuggetsTopBinding mboundView11;
    @Nullable
    private final cn.com.talbetec.stock.databinding.ViewChooseHeadBinding mboundView2;
    @Nullable
    private final cn.com.talbetec.stock.databinding.LayoutDataNuggetsModelTitleBinding mboundView3;
    @Nullable
    private final cn.com.talbetec.stock.databinding.LayoutDataNuggetsModelTitleBinding mboundView4;
    @Nullable
    private final cn.com.talbetec.stock.databinding.LayoutDataNuggetsModelTitleBinding mboundView5;

    public ActivityDataNuggetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one more than the highest slot used, 19, which holds fragment_persnal_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityDataNuggetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as follows, for example: bindings[0] is swipeRefresh, the root;
        // bindings[12] is chart; bindings[4] and bindings[3] are modelLayout and todayLayout.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[12]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[18]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each include is bound only when its slot holds a view, so these fields are null if
        // mapBindings found nothing there. Slot 7 feeds mboundView11, and slots 6, 8, 9 and 10
        // feed the others.
        this.mboundView11 = (bindings[7] != null) ? cn.com.talbetec.stock.databinding.LayoutDataNuggetsTopBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView2 = (bindings[6] != null) ? cn.com.talbetec.stock.databinding.ViewChooseHeadBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView3 = (bindings[8] != null) ? cn.com.talbetec.stock.databinding.LayoutDataNuggetsModelTitleBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView4 = (bindings[9] != null) ? cn.com.talbetec.stock.databinding.LayoutDataNuggetsModelTitleBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView5 = (bindings[10] != null) ? cn.com.talbetec.stock.databinding.LayoutDataNuggetsModelTitleBinding.bind((android.view.View) bindings[10]) : null;
        // Clears the tags that marked these views for lookup, which leaves each view's tag free
        // for other use.
        this.modelLayout.setTag(null);
        this.persnalLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        this.todayLayout.setTag(null);
        this.topLayout.setTag(null);
        // Registers this binding on the root view, so a later bind on that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every id without storing anything, because there is no variable field.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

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
