/*
 * Wraps item_a_24_hours_news with fields for three TextViews and two plain Views whose names pair
 * them with the subscribe and support TextViews. The fields are filled once by a subclass through
 * the protected constructor. The static methods inflate the layout or wrap an inflated root, and
 * each path ends in ViewDataBinding with this layout id.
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

import cn.com.talbetec.stock.R;

public abstract class ItemA24HoursNewsBinding extends ViewDataBinding {

    @NonNull
    public final TextView nbdTypeBaseline;

    @NonNull
    public final TextView nbdTypeSubscribe;

    @NonNull
    public final View nbdTypeSubscribeLine;

    @NonNull
    public final TextView nbdTypeSupport;

    @NonNull
    public final View nbdTypeSupportLine;

    /**
     * Neighbouring arguments share a type, so swapping two TextViews here would compile and still
     * put views in the wrong fields. The order must match what the subclass passes.
     */
    protected ItemA24HoursNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView nbdTypeBaseline, TextView nbdTypeSubscribe, View nbdTypeSubscribeLine,
        TextView nbdTypeSupport, View nbdTypeSupportLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nbdTypeBaseline = nbdTypeBaseline;
        this.nbdTypeSubscribe = nbdTypeSubscribe;
        this.nbdTypeSubscribeLine = nbdTypeSubscribeLine;
        this.nbdTypeSupport = nbdTypeSupport;
        this.nbdTypeSupportLine = nbdTypeSupportLine;
    }

    @NonNull
    public static ItemA24HoursNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemA24HoursNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // For a list row, passing the parent with attachToRoot false gives the row the parent's
        // layout params without adding it, so the container can add the row itself.
        return ViewDataBinding.<ItemA24HoursNewsBinding>inflateInternal(inflater, R.layout.item_a_24_hours_news, root, attachToRoot, component);
    }

    @NonNull
    public static ItemA24HoursNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemA24HoursNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root element's layout_ attributes are not turned into layout params
        // at inflation time.
        return ViewDataBinding.<ItemA24HoursNewsBinding>inflateInternal(inflater, R.layout.item_a_24_hours_news, null, false, component);
    }

    public static ItemA24HoursNewsBinding bind(@NonNull View view) {
        // The view is expected to be the root of an item_a_24_hours_news tree; the overload below
        // casts the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemA24HoursNewsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemA24HoursNewsBinding)bind(component, view, R.layout.item_a_24_hours_news);
    }
}
