/*
 * Gives typed access to three views of fragment_user_stock_news: an ImageView, a SwipeRecyclerView
 * from the com.yanzhenjie library and a SwipeRefreshLayout. A subclass supplies the views through
 * the protected constructor. Callers get instances through the static inflate and bind methods,
 * and every one of them passes the same layout id.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.stock.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentUserStockNewsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addStockBtn;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Arguments are stored as given, so a subclass must pass them in this order, each being the
     * view with the matching id.
     */
    protected FragmentUserStockNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView addStockBtn, SwipeRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addStockBtn = addStockBtn;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static FragmentUserStockNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserStockNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is passed with attachToRoot false, the inflated view takes its layout params
        // from root but is not added to it.
        return ViewDataBinding.<FragmentUserStockNewsBinding>inflateInternal(inflater, R.layout.fragment_user_stock_news, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserStockNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserStockNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root element's layout params are not resolved against one.
        return ViewDataBinding.<FragmentUserStockNewsBinding>inflateInternal(inflater, R.layout.fragment_user_stock_news, null, false, component);
    }

    public static FragmentUserStockNewsBinding bind(@NonNull View view) {
        // The view should be the root of a fragment_user_stock_news layout, because the overload
        // below casts the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserStockNewsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUserStockNewsBinding)bind(component, view, R.layout.fragment_user_stock_news);
    }
}
