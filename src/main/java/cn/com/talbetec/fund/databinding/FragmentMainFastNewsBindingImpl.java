/*
 * Concrete binding for fragment_main_fast_news. It collects the eight views with ids, plus a
 * HeaderScrollView root, from the tree in one walk and hands them to the abstract parent. It then
 * keeps the single dirty flag that ViewDataBinding's rebind cycle checks. No variables or observed
 * fields exist, so each rebind pass only clears that flag.
 */
package cn.com.talbetec.fund.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.fund.R;

public class FragmentMainFastNewsBindingImpl extends FragmentMainFastNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped.
        sIncludes = null;
        // Each id maps to a slot in the bindings array, with slot 0 for the root. For example,
        // R.id.import_tv maps to 4, so bindings[4] is passed as importTv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_service_title, 1);
        sViewsWithIds.put(R.id.top_service_img, 2);
        sViewsWithIds.put(R.id.important_open_checkbox, 3);
        sViewsWithIds.put(R.id.import_tv, 4);
        sViewsWithIds.put(R.id.news_title, 5);
        sViewsWithIds.put(R.id.magic_indicator, 6);
        sViewsWithIds.put(R.id.swipeRefresh, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final cn.com.talbetec.common.ui.HeaderScrollView mboundView0;

    public FragmentMainFastNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: eight ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMainFastNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is cast to HeaderScrollView; a different root type in the layout would fail
        // this cast at construction.
        this.mboundView0 = (cn.com.talbetec.common.ui.HeaderScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's plain tag is cleared, this binding is attached to the root so it can be
        // retrieved from the view.
        setRootTag(root);
        // Sets the flag and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x1, the one bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a pass is still pending; the check is made under the lock used
            // by the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no expression writes to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
