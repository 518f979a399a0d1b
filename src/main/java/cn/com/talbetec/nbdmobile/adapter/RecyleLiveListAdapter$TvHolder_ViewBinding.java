/*
 * Connects a TvHolder's eight view fields to the views in its row layout and later releases them.
 * The constructor looks up and casts each view by id, so the holder is complete before the adapter
 * binds any data to it. Unbind first nulls the stored target and then clears every field, so it
 * can succeed only once.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.wang.avi.AVLoadingIndicatorView;

public class RecyleLiveListAdapter$TvHolder_ViewBinding implements Unbinder {
    public RecyleLiveListAdapter.TvHolder target;

    @UiThread
    public RecyleLiveListAdapter$TvHolder_ViewBinding(RecyleLiveListAdapter.TvHolder target, View source) {
        this.target = target;

        // The video surface goes into the field named banner. Each lookup throws with its quoted
        // field description if the id is missing or the view has a different type.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'banner'", TXCloudVideoView.class);
        target.coverImg = Utils.findRequiredViewAsType(source, R.id.banner_image, "field 'coverImg'" , ImageView.class);
        target.retryIcon = Utils.findRequiredViewAsType(source, R.id.tv_error_retry_icon, "field 'retryIcon'" , ImageView.class);
        target.retryMsg = Utils.findRequiredViewAsType(source, R.id.tv_error_retry_msg, "field 'retryMsg'" , TextView.class);
        target.retryBtn = Utils.findRequiredViewAsType(source, R.id.tv_error_retry_btn, "field 'retryBtn'" , TextView.class);
        target.retryLoading = Utils.findRequiredViewAsType(source, R.id.loading_lottie, "field 'retryLoading'" , LottieAnimationView.class);
        target.playIcon = Utils.findRequiredViewAsType(source, R.id.video_play_icon, "field 'playIcon'" , ImageView.class);
        target.loadingBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBar'" , AVLoadingIndicatorView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        RecyleLiveListAdapter.TvHolder target = this.target;
        // Only the first unbind succeeds: target is nulled below, so a repeat call reaches this
        // branch and throws.
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }else{
            this.target = null;
            // Clearing every field means the holder no longer refers to any of the row's views.
            target.banner = null;
            target.coverImg = null;
            target.retryIcon = null;
            target.retryMsg = null;
            target.retryBtn = null;
            target.retryLoading = null;
            target.playIcon = null;
            target.loadingBar = null;
        }
    }
}
