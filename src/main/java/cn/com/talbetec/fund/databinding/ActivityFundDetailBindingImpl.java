/*
 * Concrete binding for activity_fund_detail. A static table maps sixty view ids to slots 1 to 60,
 * and the public constructor has mapBindings walk the root view to fill a 61-slot array. The
 * private constructor then casts each slot to the type its field declares and hands the views to
 * the superclass, keeping the root ConstraintLayout from slot 0 privately. A dirty-flag word, read
 * and written under the instance lock, records whether a rebind is pending; with no variables or
 * observed fields, executeBindings only clears it.
 */
package cn.com.talbetec.fund.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.com.talbetec.fund.R;

public class ActivityFundDetailBindingImpl extends ActivityFundDetailBinding  {

    /**
     * Null, so mapBindings sets up no bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are R.id values and values are slots in the bindings array; slot 0 is not assigned
        // here because it holds the root. Each id appears once and the slots run from 1 to 60
        // without gaps, which the array size of 61 below depends on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aqLayout, 1);
        sViewsWithIds.put(R.id.topLayout, 2);
        sViewsWithIds.put(R.id.holdchart, 3);
        sViewsWithIds.put(R.id.holdtab1, 4);
        sViewsWithIds.put(R.id.holdtab2, 5);
        sViewsWithIds.put(R.id.askLayout, 6);
        sViewsWithIds.put(R.id.head_back_tn, 7);
        sViewsWithIds.put(R.id.followLayout, 8);
        sViewsWithIds.put(R.id.chart1, 9);
        sViewsWithIds.put(R.id.profit_line, 10);
        sViewsWithIds.put(R.id.leftTV, 11);
        sViewsWithIds.put(R.id.rightTV, 12);
        sViewsWithIds.put(R.id.holdTab, 13);
        sViewsWithIds.put(R.id.holdrecyLayout2, 14);
        sViewsWithIds.put(R.id.pv, 15);
        sViewsWithIds.put(R.id.tv_cancel, 16);
        sViewsWithIds.put(R.id.tv_sure, 17);
        sViewsWithIds.put(R.id.head_title_tv, 18);
        sViewsWithIds.put(R.id.head_title_desctv, 19);
        sViewsWithIds.put(R.id.toptv1, 20);
        sViewsWithIds.put(R.id.toptv2, 21);
        sViewsWithIds.put(R.id.toptv3, 22);
        sViewsWithIds.put(R.id.toptv4, 23);
        sViewsWithIds.put(R.id.toptv44, 24);
        sViewsWithIds.put(R.id.toplayout_profit, 25);
        sViewsWithIds.put(R.id.toptv6, 26);
        sViewsWithIds.put(R.id.toptv8, 27);
        sViewsWithIds.put(R.id.toptv10, 28);
        sViewsWithIds.put(R.id.detail_fundtype, 29);
        sViewsWithIds.put(R.id.profittv5, 30);
        sViewsWithIds.put(R.id.detail_profit_view, 31);
        sViewsWithIds.put(R.id.dividFundMsgLayout, 32);
        sViewsWithIds.put(R.id.dividFundMsgmanagertv, 33);
        sViewsWithIds.put(R.id.profittv3, 34);
        sViewsWithIds.put(R.id.profittv4, 35);
        sViewsWithIds.put(R.id.detail_profit_layout8, 36);
        sViewsWithIds.put(R.id.detail_profit_tablayout, 37);
        sViewsWithIds.put(R.id.detail_tab1, 38);
        sViewsWithIds.put(R.id.detail_tab2, 39);
        sViewsWithIds.put(R.id.moreholdTV, 40);
        sViewsWithIds.put(R.id.holdline, 41);
        sViewsWithIds.put(R.id.questNodatatv, 42);
        sViewsWithIds.put(R.id.profitRootlayout, 43);
        sViewsWithIds.put(R.id.profitNodatatv, 44);
        sViewsWithIds.put(R.id.holdRootlayout, 45);
        sViewsWithIds.put(R.id.holdNodatatv, 46);
        sViewsWithIds.put(R.id.noticeNodatatv, 47);
        sViewsWithIds.put(R.id.noticeMore, 48);
        sViewsWithIds.put(R.id.followIV2, 49);
        sViewsWithIds.put(R.id.followTV2, 50);
        sViewsWithIds.put(R.id.head_right_layout, 51);
        sViewsWithIds.put(R.id.swipeRefresh, 52);
        sViewsWithIds.put(R.id.pierecyclerView1, 53);
        sViewsWithIds.put(R.id.profitRecyview, 54);
        sViewsWithIds.put(R.id.holdrecyclerView1, 55);
        sViewsWithIds.put(R.id.holdrecyclerView2, 56);
        sViewsWithIds.put(R.id.dividRecyclerView, 57);
        sViewsWithIds.put(R.id.questionRecyclerView, 58);
        sViewsWithIds.put(R.id.noticeRecyclerView, 59);
        sViewsWithIds.put(R.id.managerRecyclerView, 60);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityFundDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 61 is the root plus the sixty mapped ids; a new id given slot 61 would need this size
        // raised to 62.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so that only the public constructor, which performs the view lookup, can supply the
     * bindings array.
     */
    private ActivityFundDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not the slots: aqLayout takes
        // bindings[1], askLayout takes bindings[6] and headBackTn takes bindings[7]. Each cast
        // throws ClassCastException if the layout holds a different view type at that id.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (cn.com.talbetec.fund.ui.view.TouchLineChart) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[57]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[13]
            , (com.github.mikephil.charting.charts.PieChart) bindings[3]
            , (android.view.View) bindings[41]
            , (android.widget.LinearLayout) bindings[14]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[55]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[56]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[60]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[59]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[53]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[44]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[54]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (cn.com.talbetec.fund.ui.view.PickerView) bindings[15]
            , (android.widget.TextView) bindings[42]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[58]
            , (android.widget.TextView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        // Slot 0 is the root view itself, cast to ConstraintLayout, so the layout's top element
        // must be one.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on the
        // root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is a single flag, bit 0. invalidateAll sets it and requestRebind schedules
                // executeBindings, which is how the constructor's call starts the first pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until executeBindings runs: the field starts
            // with every bit set, and invalidateAll leaves bit 0 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the method reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the base class was told to watch zero fields; every
        // change report returns false, so no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so an invalidateAll from another
            // thread lands either before the read or after the clear; nothing else is bound
            // afterwards.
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
