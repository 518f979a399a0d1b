/*
 * Attaches two click callbacks to three views and routes each tap, by its source id, to the click
 * proxy stored by setClick. The first executeBindings after invalidateAll attaches the callbacks.
 * Setting click later only marks bit 0x1 and schedules a rebind, and the callbacks read the
 * current proxy at tap time, so a proxy set or replaced later takes effect without reattaching.
 * Until a proxy is set, taps do nothing.
 */
package cn.com.talbetec.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.com.talbetec.news.BR;
import cn.com.talbetec.news.R;

/**
 * Binding of activity_living_detail: the close icon calls click.closePage(), the comment icon and
 * its word call click.openCommitDialog().
 */
public class ActivityLivingDetailBindingImpl extends ActivityLivingDetailBinding implements cn.com.talbetec.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Sixteen views take slots 1 to 16, and each must match its cast position in the private
        // constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.bottom_title, 1);
        sViewsWithIds.put(R.id.cover_imag, 2);
        sViewsWithIds.put(R.id.dy_close_icon, 3);
        sViewsWithIds.put(R.id.dy_video_bottom_layout, 4);
        sViewsWithIds.put(R.id.dy_video_collect_icon, 5);
        sViewsWithIds.put(R.id.dy_video_collect_tv, 6);
        sViewsWithIds.put(R.id.dy_video_commit_icon, 7);
        sViewsWithIds.put(R.id.dy_video_commit_tv, 8);
        sViewsWithIds.put(R.id.dy_video_input_bg, 9);
        sViewsWithIds.put(R.id.dy_video_share_icon, 10);
        sViewsWithIds.put(R.id.dy_video_share_tv, 11);
        sViewsWithIds.put(R.id.dy_video_support_icon, 12);
        sViewsWithIds.put(R.id.dy_video_support_tv, 13);
        sViewsWithIds.put(R.id.videoContainer, 14);
        sViewsWithIds.put(R.id.watch_people_icon, 15);
        sViewsWithIds.put(R.id.watch_people_tv, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Shared by the comment icon and the comment text, so both report source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityLivingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root plus sixteen id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLivingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.com.talbetec.news.generated.callback.OnClickListener(this, 1);
        // Each callback carries the source id that _internalCallbackOnClick switches on: 1 for
        // close, 2 for comment.
        mCallback2 = new cn.com.talbetec.news.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and is the only bit that attaches the
                // listeners; bit 0x1 is left to setClick.
                mDirtyFlags = 0x2L;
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
        if (BR.click == variableId) {
            // A value of any type other than the proxy fails this cast with a ClassCastException.
            setClick((cn.com.talbetec.news.ui.activity.LivingDetailActivity.Proxy) variable);
        }
        else {
            // Any other id is reported as not set, since click is the only variable this layout
            // declares.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable cn.com.talbetec.news.ui.activity.LivingDetailActivity.Proxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only the click bit is set, and executeBindings acts on 0x2 alone, so the rebind this
            // schedules changes no view.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that click changed before the rebind is scheduled.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a flag set during the pass is kept
            // for the next one and not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // taps read mClick when they happen, so the listeners are set once
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: after invalidateAll the flags are 0x2, so this block runs; after only
            // setClick they are 0x1, and it is skipped.
            this.dyCloseIcon.setOnClickListener(mCallback1);
            this.dyVideoCommitIcon.setOnClickListener(mCallback2);
            this.dyVideoCommitTv.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cn.com.talbetec.news.ui.activity.LivingDetailActivity.Proxy click = mClick;
        // Taps before setClick, or after click is set to null, are dropped.
        if (click == null) {
            return;
        }
        // A tap on dyVideoCommitTv arrives with source id 2 and calls openCommitDialog; any other
        // id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                click.closePage();
                break;
            }
            case 2: {
                click.openCommitDialog();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
