/*
 * Declares the base binding for the activity_webview_link layout. It holds one final, non-null
 * reference per view with an id, each set once by the protected constructor. The inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal, the bind overloads attach to an
 * already inflated root, and each casts the result to this type. The instance itself comes from a
 * subclass whose constructor pulls the views out of the layout and passes them in here. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package cn.com.talbetec.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so inflate and bind return an instance of a concrete subclass cast to this type.
 */
public abstract class ActivityWebviewLinkBinding extends ViewDataBinding {
    /**
     * Fields are public and final, so callers read views directly and no view can be swapped after
     * construction.
     */
    @NonNull
    public final android.view.View articleCollectBtn;
    @NonNull
    public final android.widget.ImageView articleCollectIcon;
    @NonNull
    public final android.widget.TextView articleCollectTv;
    @NonNull
    public final android.view.View articleDetailBottomLine;
    @NonNull
    public final android.view.View articleDetailBottomMidLine;
    @NonNull
    public final android.widget.ImageView articleShareIcon;
    @NonNull
    public final android.widget.TextView articleShareTv;
    @NonNull
    public final android.view.View articleSharetBtn;
    /**
     * Tap areas are plain View while their icons are ImageView, so a tap target and its picture
     * are separate views; the same pairing holds for close, more, collect and share.
     */
    @NonNull
    public final android.view.View backBtn;
    @NonNull
    public final android.widget.ImageView backIcon;
    /**
     * ConstraintLayout Group views: changing a Group's visibility changes the visibility of every
     * view it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group bottomGroup;
    @NonNull
    public final android.view.View closeBtn;
    @NonNull
    public final android.widget.ImageView closeIcon;
    /**
     * Typed as ConstraintLayout rather than View, so callers can use its layout methods without a
     * cast.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout imageSharePreview;
    @NonNull
    public final android.widget.TextView mixCancelBtn;
    @NonNull
    public final android.widget.TextView mixShareBtn;
    @NonNull
    public final android.widget.TextView mixShotBottomGap;
    @NonNull
    public final android.widget.ImageView mixShotBottomInfo;
    @NonNull
    public final android.widget.TextView mixShotFastData;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mixShotFastLook;
    @NonNull
    public final android.widget.TextView mixShotFastQrBottom;
    @NonNull
    public final android.widget.TextView mixShotFastTitle;
    @NonNull
    public final android.view.View mixShotHandleLayout;
    @NonNull
    public final android.widget.ImageView mixShotQrImg;
    /**
     * A ScrollView, so callers can scroll it or reach its content directly.
     */
    @NonNull
    public final android.widget.ScrollView mixShotScrollLayout;
    @NonNull
    public final android.widget.ImageView mixShotTopIcon;
    @NonNull
    public final android.view.View moreBtn;
    @NonNull
    public final android.widget.ImageView moreIcon;
    @NonNull
    public final android.widget.TextView moreTv;
    /**
     * AppCompat widget types, so callers get the AppCompat API for these views without casting.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView newsReadingCloseIcon;
    @NonNull
    public final androidx.constraintlayout.widget.Group newsReadingGroup;
    /**
     * Typed as the loading indicator view from the com.wang.avi library, so its animation methods
     * are available without a cast.
     */
    @NonNull
    public final com.wang.avi.AVLoadingIndicatorView newsReadingHandleIcon;
    @NonNull
    public final android.view.View newsReadingPanel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView newsReadingText;
    @NonNull
    public final android.widget.ImageView shotTopImage;
    @NonNull
    public final android.view.View shotWidthLine;
    @NonNull
    public final android.view.View subTitleLine1;
    @NonNull
    public final android.view.View subTitleLine2;
    @NonNull
    public final android.view.View subTitleLine3;
    /**
     * The numbered title texts and lines come in three pairs; each TextView has a line View with
     * the same number.
     */
    @NonNull
    public final android.widget.TextView subTitleTv1;
    @NonNull
    public final android.widget.TextView subTitleTv2;
    @NonNull
    public final android.widget.TextView subTitleTv3;
    @NonNull
    public final android.view.View titleBottomGap;
    @NonNull
    public final android.view.View titleBottomLine;
    @NonNull
    public final android.widget.ImageView titleBottomLinePreview;
    @NonNull
    public final android.view.View topLine;
    @NonNull
    public final androidx.constraintlayout.widget.Group webTitleGroup;
    @NonNull
    public final androidx.constraintlayout.widget.Group webTitleShareGroup;
    @NonNull
    public final android.widget.FrameLayout webViewFragment;
    @NonNull
    public final android.widget.TextView webViewTitle;
    /**
     * Takes the base-class arguments and then one view per field, sorted by field name. A subclass
     * must pass views in exactly this order, since swapping two neighbouring parameters of the
     * same type would compile and silently cross the fields.
     */
    protected ActivityWebviewLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View articleCollectBtn
        , android.widget.ImageView articleCollectIcon
        , android.widget.TextView articleCollectTv
        , android.view.View articleDetailBottomLine
        , android.view.View articleDetailBottomMidLine
        , android.widget.ImageView articleShareIcon
        , android.widget.TextView articleShareTv
        , android.view.View articleSharetBtn
        , android.view.View backBtn
        , android.widget.ImageView backIcon
        , androidx.constraintlayout.widget.Group bottomGroup
        , android.view.View closeBtn
        , android.widget.ImageView closeIcon
        , androidx.constraintlayout.widget.ConstraintLayout imageSharePreview
        , android.widget.TextView mixCancelBtn
        , android.widget.TextView mixShareBtn
        , android.widget.TextView mixShotBottomGap
        , android.widget.ImageView mixShotBottomInfo
        , android.widget.TextView mixShotFastData
        , androidx.constraintlayout.widget.ConstraintLayout mixShotFastLook
        , android.widget.TextView mixShotFastQrBottom
        , android.widget.TextView mixShotFastTitle
        , android.view.View mixShotHandleLayout
        , android.widget.ImageView mixShotQrImg
        , android.widget.ScrollView mixShotScrollLayout
        , android.widget.ImageView mixShotTopIcon
        , android.view.View moreBtn
        , android.widget.ImageView moreIcon
        , android.widget.TextView moreTv
        , androidx.appcompat.widget.AppCompatImageView newsReadingCloseIcon
        , androidx.constraintlayout.widget.Group newsReadingGroup
        , com.wang.avi.AVLoadingIndicatorView newsReadingHandleIcon
        , android.view.View newsReadingPanel
        , androidx.appcompat.widget.AppCompatTextView newsReadingText
        , android.widget.ImageView shotTopImage
        , android.view.View shotWidthLine
        , android.view.View subTitleLine1
        , android.view.View subTitleLine2
        , android.view.View subTitleLine3
        , android.widget.TextView subTitleTv1
        , android.widget.TextView subTitleTv2
        , android.widget.TextView subTitleTv3
        , android.view.View titleBottomGap
        , android.view.View titleBottomLine
        , android.widget.ImageView titleBottomLinePreview
        , android.view.View topLine
        , androidx.constraintlayout.widget.Group webTitleGroup
        , androidx.constraintlayout.widget.Group webTitleShareGroup
        , android.widget.FrameLayout webViewFragment
        , android.widget.TextView webViewTitle
    ) {
        // _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of
        // observable fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.articleCollectBtn = articleCollectBtn;
        this.articleCollectIcon = articleCollectIcon;
        this.articleCollectTv = articleCollectTv;
        this.articleDetailBottomLine = articleDetailBottomLine;
        this.articleDetailBottomMidLine = articleDetailBottomMidLine;
        this.articleShareIcon = articleShareIcon;
        this.articleShareTv = articleShareTv;
        this.articleSharetBtn = articleSharetBtn;
        this.backBtn = backBtn;
        this.backIcon = backIcon;
        this.bottomGroup = bottomGroup;
        this.closeBtn = closeBtn;
        this.closeIcon = closeIcon;
        this.imageSharePreview = imageSharePreview;
        this.mixCancelBtn = mixCancelBtn;
        this.mixShareBtn = mixShareBtn;
        this.mixShotBottomGap = mixShotBottomGap;
        this.mixShotBottomInfo = mixShotBottomInfo;
        this.mixShotFastData = mixShotFastData;
        this.mixShotFastLook = mixShotFastLook;
        this.mixShotFastQrBottom = mixShotFastQrBottom;
        this.mixShotFastTitle = mixShotFastTitle;
        this.mixShotHandleLayout = mixShotHandleLayout;
        this.mixShotQrImg = mixShotQrImg;
        this.mixShotScrollLayout = mixShotScrollLayout;
        this.mixShotTopIcon = mixShotTopIcon;
        this.moreBtn = moreBtn;
        this.moreIcon = moreIcon;
        this.moreTv = moreTv;
        this.newsReadingCloseIcon = newsReadingCloseIcon;
        this.newsReadingGroup = newsReadingGroup;
        this.newsReadingHandleIcon = newsReadingHandleIcon;
        this.newsReadingPanel = newsReadingPanel;
        this.newsReadingText = newsReadingText;
        this.shotTopImage = shotTopImage;
        this.shotWidthLine = shotWidthLine;
        this.subTitleLine1 = subTitleLine1;
        this.subTitleLine2 = subTitleLine2;
        this.subTitleLine3 = subTitleLine3;
        this.subTitleTv1 = subTitleTv1;
        this.subTitleTv2 = subTitleTv2;
        this.subTitleTv3 = subTitleTv3;
        this.titleBottomGap = titleBottomGap;
        this.titleBottomLine = titleBottomLine;
        this.titleBottomLinePreview = titleBottomLinePreview;
        this.topLine = topLine;
        this.webTitleGroup = webTitleGroup;
        this.webTitleShareGroup = webTitleShareGroup;
        this.webViewFragment = webViewFragment;
        this.webViewTitle = webViewTitle;
    }

    /**
     * Inflates the layout with the default component. When attachToRoot is true the new views are
     * added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityWebviewLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant that takes an explicit component. The cast assumes the binding built for
     * activity_webview_link is of this type, and throws ClassCastException if it is not.
     */
    @NonNull
    @Deprecated
    public static ActivityWebviewLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityWebviewLinkBinding)ViewDataBinding.inflateInternal(inflater, cn.com.talbetec.webview.R.layout.activity_webview_link, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the views are attached nowhere and get no parent layout
     * parameters.
     */
    @NonNull
    public static ActivityWebviewLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebviewLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false is the same as inflating with no parent view.
        return (ActivityWebviewLinkBinding)ViewDataBinding.inflateInternal(inflater, cn.com.talbetec.webview.R.layout.activity_webview_link, null, false, bindingComponent);
    }
    /**
     * Binds to a view already inflated from activity_webview_link, using the default component.
     */
    public static ActivityWebviewLinkBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebviewLinkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result.
        return (ActivityWebviewLinkBinding)bind(bindingComponent, view, cn.com.talbetec.webview.R.layout.activity_webview_link);
    }
}
