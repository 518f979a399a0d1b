/*
 * Binds eight views of the feature-detail layout to FeatureDetailActivity's fields and nulls them
 * on unbind. Each lookup uses findRequiredViewAsType, so a missing id or a view of the wrong class
 * fails when the binding is constructed. A second unbind throws IllegalStateException.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class FeatureDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    public FeatureDetailActivity target;

    @UiThread
    public FeatureDetailActivity_ViewBinding(FeatureDetailActivity target, View source) {
        this.target = target;

        // The class passed to each lookup must match both the view in the layout and the field's
        // declared type.
        target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.feature_detail_main_layout, "field 'mMainLayout'", RelativeLayout.class);
        target.mRecyleView = Utils.findRequiredViewAsType(source, R.id.feature_detail_mListView, "field 'mRecyleView'", RecyclerView.class);
        target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.feature_detail_back_btn, "field 'mBackBtn'", RelativeLayout.class);
        target.mShareBtn = Utils.findRequiredViewAsType(source, R.id.feature_detail_share, "field 'mShareBtn'", ImageView.class);
        target.mVoicePlayLayout = Utils.findRequiredViewAsType(source, R.id.voice_play_layout, "field 'mVoicePlayLayout'", RelativeLayout.class);
        target.mVoiceTitle = Utils.findRequiredViewAsType(source, R.id.reading_panel_title, "field 'mVoiceTitle'", TextView.class);
        target.mVoiceClose = Utils.findRequiredViewAsType(source, R.id.reading_panel_stop_layout, "field 'mVoiceClose'", RelativeLayout.class);
        target.mScorllTopBtn = Utils.findRequiredViewAsType(source, R.id.feature_detail_scroll_top, "field 'mScorllTopBtn'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeatureDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the null check above rejects any later unbind.
        this.target = null;

        // Nulls the same eight fields that the constructor set.
        target.mMainLayout = null;
        target.mRecyleView = null;
        target.mBackBtn = null;
        target.mShareBtn = null;
        target.mVoicePlayLayout = null;
        target.mVoiceTitle = null;
        target.mVoiceClose = null;
        target.mScorllTopBtn = null;
    }
}
