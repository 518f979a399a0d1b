/*
 * Holds six views of fragment_user_stock_tab_edit as final fields: three title TextViews, a
 * RecyclerView and two plain Views. A subclass constructor sets the fields once. The static
 * methods build the binding either by inflating the layout or by wrapping a root that is already
 * inflated, and each path names fragment_user_stock_tab_edit.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.talbetec.stock.R;

public abstract class FragmentUserStockTabEditBinding extends ViewDataBinding {

    @NonNull
    public final TextView editTitleName;

    @NonNull
    public final TextView editTitleSort;

    @NonNull
    public final TextView editTitleTop;

    /**
     * loadView and subTitleLine are typed as View, so callers can use only View methods on them
     * unless they cast.
     */
    @NonNull
    public final View loadView;

    @NonNull
    public final RecyclerView stockRv;

    @NonNull
    public final View subTitleLine;

    /**
     * _localFieldCount goes to ViewDataBinding and tells it how many observable fields a subclass
     * tracks. The view arguments must be in this order.
     */
    protected FragmentUserStockTabEditBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView editTitleName, TextView editTitleSort, TextView editTitleTop,
        View loadView, RecyclerView stockRv, View subTitleLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTitleName = editTitleName;
        this.editTitleSort = editTitleSort;
        this.editTitleTop = editTitleTop;
        this.loadView = loadView;
        this.stockRv = stockRv;
        this.subTitleLine = subTitleLine;
    }

    @NonNull
    public static FragmentUserStockTabEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null until one is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserStockTabEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only takes layout
        // params from it.
        return ViewDataBinding.<FragmentUserStockTabEditBinding>inflateInternal(inflater, R.layout.fragment_user_stock_tab_edit, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserStockTabEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserStockTabEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the new view has no layout params from a container until
        // it is added to one.
        return ViewDataBinding.<FragmentUserStockTabEditBinding>inflateInternal(inflater, R.layout.fragment_user_stock_tab_edit, null, false, component);
    }

    public static FragmentUserStockTabEditBinding bind(@NonNull View view) {
        // Pass the root of a fragment_user_stock_tab_edit tree, because the result is cast to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserStockTabEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUserStockTabEditBinding)bind(component, view, R.layout.fragment_user_stock_tab_edit);
    }
}
