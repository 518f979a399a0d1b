/*
 * Exposes views of item_a_append_graph as final typed fields, grouped by name prefix into enter,
 * graph living, market mood, graph match, tips, news marquee and trade important parts. A subclass
 * passes the views to the protected constructor in one fixed order, and the constructor only
 * stores them. Static inflate and bind methods are the entry points, and each names
 * item_a_append_graph. Holders of this object change the item by calling methods on these fields
 * directly.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.common.ui.MarqueeTextView;
import cn.com.talbetec.common.ui.marqueeview.MarqueeView;
import cn.com.talbetec.stock.R;

/**
 * Typed holder for item_a_append_graph. It holds 35 views, including two Guidelines and marquee
 * views from cn.com.talbetec.common.ui.
 */
public abstract class ItemAAppendGraphBinding extends ViewDataBinding {

    /**
     * contentBg, divLine and the other fields typed as View allow only View methods, such as
     * visibility and click listeners, unless the caller casts.
     */
    @NonNull
    public final View contentBg;

    @NonNull
    public final View divLine;

    @NonNull
    public final View enterBtn;

    @NonNull
    public final ImageView enterIcon;

    @NonNull
    public final ImageView enterLeftIcon;

    @NonNull
    public final TextView enterTv;

    @NonNull
    public final ImageView graphIcon;

    @NonNull
    public final View graphLivingBottomLayout;

    @NonNull
    public final TextView graphLivingBottomTv;

    @NonNull
    public final ImageView graphLivingImg;

    @NonNull
    public final View graphLivingLayout;

    @NonNull
    public final ImageView graphLivingPlayIcon;

    @NonNull
    public final TextView graphLivingPlayTv;

    @NonNull
    public final View graphLivingStatus;

    @NonNull
    public final View graphMarketMoodLayout;

    /**
     * graphMatchBottomMarquee, newsMarquee and newsSubMarquee use MarqueeTextView and MarqueeView
     * from cn.com.talbetec.common.ui. These fields are the typed way for callers to reach those
     * classes' own methods.
     */
    @NonNull
    public final MarqueeTextView graphMatchBottomMarquee;

    @NonNull
    public final ImageView graphMatchImage;

    @NonNull
    public final View graphMatchLayout;

    @NonNull
    public final View graphMatchMarqueeBg;

    @NonNull
    public final TextView graphMatchSubTitle;

    @NonNull
    public final TextView graphMatchTitle;

    @NonNull
    public final View graphTipsBtn;

    @NonNull
    public final ImageView graphTipsIcon;

    @NonNull
    public final TextView marketMoodDayTopTv;

    @NonNull
    public final TextView marketMoodDayTv;

    @NonNull
    public final ImageView marketMoodImg;

    @NonNull
    public final TextView marketMoodPercentBottomTv;

    @NonNull
    public final TextView marketMoodPercentTv;

    @NonNull
    public final TextView marketMoodTitle;

    @NonNull
    public final MarqueeView newsMarquee;

    @NonNull
    public final MarqueeView newsSubMarquee;

    /**
     * sub55Line and top46Line are ConstraintLayout Guidelines. They draw nothing and serve only as
     * anchors for constraints, so moving one, for example with setGuidelinePercent, shifts every
     * view constrained to it.
     */
    @NonNull
    public final Guideline sub55Line;

    @NonNull
    public final Guideline top46Line;

    @NonNull
    public final View tradeImportantLayout;

    @NonNull
    public final TextView tradeImportantTitle;

    @NonNull
    public final View tradeImportantTitleLayout;

    /**
     * The long list must match the subclass's argument order exactly. Two neighbours of the same
     * type, such as marketMoodPercentBottomTv and marketMoodPercentTv, can be swapped and still
     * compile, and then text would show in the wrong view.
     */
    protected ItemAAppendGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View contentBg, View divLine, View enterBtn, ImageView enterIcon, ImageView enterLeftIcon,
        TextView enterTv, ImageView graphIcon, View graphLivingBottomLayout,
        TextView graphLivingBottomTv, ImageView graphLivingImg, View graphLivingLayout,
        ImageView graphLivingPlayIcon, TextView graphLivingPlayTv, View graphLivingStatus,
        View graphMarketMoodLayout, MarqueeTextView graphMatchBottomMarquee,
        ImageView graphMatchImage, View graphMatchLayout, View graphMatchMarqueeBg,
        TextView graphMatchSubTitle, TextView graphMatchTitle, View graphTipsBtn,
        ImageView graphTipsIcon, TextView marketMoodDayTopTv, TextView marketMoodDayTv,
        ImageView marketMoodImg, TextView marketMoodPercentBottomTv, TextView marketMoodPercentTv,
        TextView marketMoodTitle, MarqueeView newsMarquee, MarqueeView newsSubMarquee,
        Guideline sub55Line, Guideline top46Line, View tradeImportantLayout,
        TextView tradeImportantTitle, View tradeImportantTitleLayout) {
        // _localFieldCount goes to ViewDataBinding before any field is set. The assignments below
        // only store each argument in the field of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBg = contentBg;
        this.divLine = divLine;
        this.enterBtn = enterBtn;
        this.enterIcon = enterIcon;
        this.enterLeftIcon = enterLeftIcon;
        this.enterTv = enterTv;
        this.graphIcon = graphIcon;
        this.graphLivingBottomLayout = graphLivingBottomLayout;
        this.graphLivingBottomTv = graphLivingBottomTv;
        this.graphLivingImg = graphLivingImg;
        this.graphLivingLayout = graphLivingLayout;
        this.graphLivingPlayIcon = graphLivingPlayIcon;
        this.graphLivingPlayTv = graphLivingPlayTv;
        this.graphLivingStatus = graphLivingStatus;
        this.graphMarketMoodLayout = graphMarketMoodLayout;
        this.graphMatchBottomMarquee = graphMatchBottomMarquee;
        this.graphMatchImage = graphMatchImage;
        this.graphMatchLayout = graphMatchLayout;
        this.graphMatchMarqueeBg = graphMatchMarqueeBg;
        this.graphMatchSubTitle = graphMatchSubTitle;
        this.graphMatchTitle = graphMatchTitle;
        this.graphTipsBtn = graphTipsBtn;
        this.graphTipsIcon = graphTipsIcon;
        this.marketMoodDayTopTv = marketMoodDayTopTv;
        this.marketMoodDayTv = marketMoodDayTv;
        this.marketMoodImg = marketMoodImg;
        this.marketMoodPercentBottomTv = marketMoodPercentBottomTv;
        this.marketMoodPercentTv = marketMoodPercentTv;
        this.marketMoodTitle = marketMoodTitle;
        this.newsMarquee = newsMarquee;
        this.newsSubMarquee = newsSubMarquee;
        this.sub55Line = sub55Line;
        this.top46Line = top46Line;
        this.tradeImportantLayout = tradeImportantLayout;
        this.tradeImportantTitle = tradeImportantTitle;
        this.tradeImportantTitleLayout = tradeImportantTitleLayout;
    }

    @NonNull
    public static ItemAAppendGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which stays null unless the app sets
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAAppendGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the list container with attachToRoot false gives the item its parent's layout
        // params while leaving the adding to the container.
        return ViewDataBinding.<ItemAAppendGraphBinding>inflateInternal(inflater, R.layout.item_a_append_graph, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAAppendGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAAppendGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root element's layout_ attributes are not resolved when the view is
        // inflated.
        return ViewDataBinding.<ItemAAppendGraphBinding>inflateInternal(inflater, R.layout.item_a_append_graph, null, false, component);
    }

    public static ItemAAppendGraphBinding bind(@NonNull View view) {
        // The view should be the root of an item_a_append_graph tree, because the overload below
        // casts the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAAppendGraphBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAAppendGraphBinding)bind(component, view, R.layout.item_a_append_graph);
    }
}
