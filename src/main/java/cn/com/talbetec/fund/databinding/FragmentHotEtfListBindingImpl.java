/*
 * Concrete binding for fragment_hot_etf_list. Its constructor resolves the layout's views into a
 * 34-slot array with mapBindings, using the id-to-slot table built once in the static block. It
 * then hands those views to the parent's constructor in the parent's parameter order. No variables
 * or observable fields exist, so the binding cycle is a single dirty bit. invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports it, and executeBindings only clears it.
 */
package cn.com.talbetec.fund.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.talbetec.fund.R;

public class FragmentHotEtfListBindingImpl extends FragmentHotEtfListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 33 are assigned here; slot 0 is reserved for the root, the
        // SwipeRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_edit_btn, 1);
        sViewsWithIds.put(R.id.name_edit_tv, 2);
        sViewsWithIds.put(R.id.stock_left_name_rv, 3);
        sViewsWithIds.put(R.id.stock_right_ai_rv, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.price_view, 6);
        sViewsWithIds.put(R.id.price_tv, 7);
        sViewsWithIds.put(R.id.price_angle, 8);
        sViewsWithIds.put(R.id.month_3_tv, 9);
        sViewsWithIds.put(R.id.month_tv_3, 10);
        sViewsWithIds.put(R.id.month_angle_3, 11);
        sViewsWithIds.put(R.id.month_6_tv, 12);
        sViewsWithIds.put(R.id.month_tv_6, 13);
        sViewsWithIds.put(R.id.month_angle_6, 14);
        sViewsWithIds.put(R.id.month_12_tv, 15);
        sViewsWithIds.put(R.id.month_tv_12, 16);
        sViewsWithIds.put(R.id.month_angle_12, 17);
        sViewsWithIds.put(R.id.pe_tv, 18);
        sViewsWithIds.put(R.id.pe_text, 19);
        sViewsWithIds.put(R.id.pe_icon, 20);
        sViewsWithIds.put(R.id.pb_tv, 21);
        sViewsWithIds.put(R.id.pb_text, 22);
        sViewsWithIds.put(R.id.pb_icon, 23);
        sViewsWithIds.put(R.id.tag_tv, 24);
        sViewsWithIds.put(R.id.tag_text, 25);
        sViewsWithIds.put(R.id.tag_icon, 26);
        sViewsWithIds.put(R.id.position_tv, 27);
        sViewsWithIds.put(R.id.position_text, 28);
        sViewsWithIds.put(R.id.position_icon, 29);
        sViewsWithIds.put(R.id.week_tv, 30);
        sViewsWithIds.put(R.id.week_text, 31);
        sViewsWithIds.put(R.id.week_icon, 32);
        sViewsWithIds.put(R.id.stock_right_content_rv, 33);
    }

    public FragmentHotEtfListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots hold the root plus the 33 ids above; sIncludes is null, so no included layouts
        // are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentHotEtfListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are picked out of order. For
        // example, R.id.month_3_tv maps to slot 9, and bindings[9] is the second argument, which
        // becomes month3Tv; the first argument, bindings[15], is the month_12_tv view for
        // month12Tv. Changing the table above means updating these indices to match.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[30]
            );
        // Clears the root's tag before setRootTag records this binding on the root, then
        // invalidateAll schedules the first pass.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it marks that a pass is pending, and requestRebind
                // then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this is true from construction until the
            // first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set and the value is ignored, since there are no variable
        // fields here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed; the parent was given 0 local fields, so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty bit; there are no expressions to evaluate against the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
