/*
 * Declares typed fields for twelve views of fragment_user_stock_main, plus static factories that
 * inflate or wrap that layout. Each inflate overload ends in inflateInternal with the same layout
 * id, and both bind overloads end in ViewDataBinding.bind. A caller therefore gets an instance
 * whose fields are already filled. The fields are final and are set once, in the constructor, from
 * views that a subclass looks up.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.stock.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentUserStockMainBinding extends ViewDataBinding {

    @NonNull
    public final View backBtn;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final AppCompatImageView mainTitleSearchIcon;

    @NonNull
    public final View mainTitleSearchLayout;

    @NonNull
    public final AppCompatTextView mainTitleSearchText;

    @NonNull
    public final View moodGroup;

    @NonNull
    public final View moreBtn;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final View titleBottomLine;

    @NonNull
    public final TextView titleTv;

    /**
     * Parameter order is the contract with the subclass: FragmentUserStockMainBindingImpl passes
     * bindings[3] first, and that is the view with id back_btn, so it lands in backBtn.
     * _localFieldCount is the number of observable fields the subclass watches.
     */
    protected FragmentUserStockMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View backBtn, ImageView backIcon, FrameLayout fragmentContainer, MagicIndicator magicIndicator,
        AppCompatImageView mainTitleSearchIcon, View mainTitleSearchLayout,
        AppCompatTextView mainTitleSearchText, View moodGroup, View moreBtn, ImageView moreIcon,
        View titleBottomLine, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.backIcon = backIcon;
        this.fragmentContainer = fragmentContainer;
        this.magicIndicator = magicIndicator;
        this.mainTitleSearchIcon = mainTitleSearchIcon;
        this.mainTitleSearchLayout = mainTitleSearchLayout;
        this.mainTitleSearchText = mainTitleSearchText;
        this.moodGroup = moodGroup;
        this.moreBtn = moreBtn;
        this.moreIcon = moreIcon;
        this.titleBottomLine = titleBottomLine;
        this.titleTv = titleTv;
    }

    @NonNull
    public static FragmentUserStockMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's process-wide default component, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserStockMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params for the inflated view. With
        // true, the view is also added to root.
        return ViewDataBinding.<FragmentUserStockMainBinding>inflateInternal(inflater, R.layout.fragment_user_stock_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserStockMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout_ attributes on the root element have nothing to
        // resolve against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserStockMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserStockMainBinding>inflateInternal(inflater, R.layout.fragment_user_stock_main, null, false, component);
    }

    public static FragmentUserStockMainBinding bind(@NonNull View view) {
        // Expects the root view of a fragment_user_stock_main layout. The overload below casts the
        // result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserStockMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUserStockMainBinding)bind(component, view, R.layout.fragment_user_stock_main);
    }
}
