/*
 * Concrete binding for news_fragment_recommond that finds its views once, by id, and passes them
 * to the abstract parent. The static table maps each view id to a slot number, and mapBindings
 * walks the root with it. It returns an array whose slot 0 is the root and whose slots 1 to 13 are
 * the mapped views, which the private constructor casts into the parent's fields. No variables or
 * observed fields exist here, so the rebind cycle driven by mDirtyFlags only sets and clears a
 * flag.
 */
package cn.com.talbetec.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.news.R;

public class NewsFragmentRecommondBindingImpl extends NewsFragmentRecommondBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the bindings indices read in the private constructor. For
        // example, content_top_conner goes to slot 11, and bindings[11] becomes the first view
        // argument, contentTopConner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_news_top_func_bg, 1);
        sViewsWithIds.put(R.id.main_news_top_func_1, 2);
        sViewsWithIds.put(R.id.main_news_top_image_1, 3);
        sViewsWithIds.put(R.id.main_news_top_title_1, 4);
        sViewsWithIds.put(R.id.main_news_top_func_2, 5);
        sViewsWithIds.put(R.id.main_news_top_image_2, 6);
        sViewsWithIds.put(R.id.main_news_top_title_2, 7);
        sViewsWithIds.put(R.id.main_news_top_func_3, 8);
        sViewsWithIds.put(R.id.main_news_top_image_3, 9);
        sViewsWithIds.put(R.id.main_news_top_title_3, 10);
        sViewsWithIds.put(R.id.content_top_conner, 11);
        sViewsWithIds.put(R.id.swipeRefresh, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewsFragmentRecommondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root in slot 0 plus the thirteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NewsFragmentRecommondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            );
        // Slot 0 is the root itself, which is not among the parent's fields, so it is kept here
        // and its tag is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // setRootTag links the root view to this binding. invalidateAll then marks the binding
        // dirty so that a first rebind is requested.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}
