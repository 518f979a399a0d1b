/*
 * Binds a layout with a title bar of search and self-point views, a news_marquee MarqueeView, a
 * stock header row, a bottom add-stock row, and a SwipeRefreshLayout wrapping a SwipeRecyclerView.
 * mapBindings locates the sixteen views with ids, the private constructor passes them to the
 * parent binding, and the root ConstraintLayout stays here. There are no variables or expressions,
 * so invalidateAll, hasPendingBindings and executeBindings only set, test and clear a single dirty
 * flag under the object's lock.
 */
package cn.com.talbetec.stock.databinding;
import cn.com.talbetec.stock.R;
import cn.com.talbetec.stock.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentAStockBindingImpl extends FragmentAStockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids get slots 1 to 16 here; the slot, not the id, decides where each view lands in
        // the array given to the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_line, 1);
        sViewsWithIds.put(R.id.main_title_search_icon, 2);
        sViewsWithIds.put(R.id.main_title_search_layout, 3);
        sViewsWithIds.put(R.id.main_title_search_text, 4);
        sViewsWithIds.put(R.id.main_title_self_icon, 5);
        sViewsWithIds.put(R.id.main_title_self_point_btn, 6);
        sViewsWithIds.put(R.id.main_title_self_point_icon, 7);
        sViewsWithIds.put(R.id.main_title_self_point_tv, 8);
        sViewsWithIds.put(R.id.news_marquee, 9);
        sViewsWithIds.put(R.id.stock_top_title_layout, 10);
        sViewsWithIds.put(R.id.user_add_stock_icon, 11);
        sViewsWithIds.put(R.id.user_add_stock_tv, 12);
        sViewsWithIds.put(R.id.user_stock_bottom_layout, 13);
        sViewsWithIds.put(R.id.user_stock_name, 14);
        sViewsWithIds.put(R.id.swipeRefresh, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots are the root at slot 0 plus the 16 ids; the count has to cover the highest
        // slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order: slots 1 to 9 first, then
        // recyclerView (16), stock_top_title_layout (10) and swipeRefresh (15), then slots 11 to
        // 14. Each cast has to match the view class declared in the layout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[9]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag first frees it for setRootTag, which marks the root as belonging
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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
        // No variables exist for this layout, so any id is accepted without storing anything and
        // true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local field is observed, so every change notice gets false and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing in this layout depends on data, so the whole job is taking and zeroing the
        // flags; hasPendingBindings then stays false until the next invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
