/*
 * Binds the fast-detail layout's views to FastDetailActivity's fields and clears them again. The
 * constructor looks up each id with Utils.findRequiredViewAsType, which fails when the view is
 * missing or of another class and uses the quoted field name in that error. unbind nulls every
 * field and may run only once, because a second call throws IllegalStateException.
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

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class FastDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    public FastDetailActivity target;

    @UiThread
    public FastDetailActivity_ViewBinding(FastDetailActivity target, View source) {
        this.target = target;

        // Each id matches the @BindView annotation on the same field in FastDetailActivity.
        target.mRecyleview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyleview'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
        target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackBtn'", RelativeLayout.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'mTitleText'", TextView.class);
        target.mCommentCount = Utils.findRequiredViewAsType(source, R.id.news_detail_comment_num, "field 'mCommentCount'", TextView.class);
        target.mCommentImg = Utils.findRequiredViewAsType(source, R.id.news_detail_comment_layout, "field 'mCommentImg'", TextView.class);
        target.mStoreImg = Utils.findRequiredViewAsType(source, R.id.news_detail_stored_icon, "field 'mStoreImg'", ImageView.class);
        target.mStoreLayout = Utils.findRequiredViewAsType(source, R.id.news_detail_stored_layout, "field 'mStoreLayout'", TextView.class);
        target.mShareImg = Utils.findRequiredViewAsType(source, R.id.news_detail_share_layout, "field 'mShareImg'", TextView.class);
        target.mCommentEdit = Utils.findRequiredViewAsType(source, R.id.news_detail_comment_edit, "field 'mCommentEdit'", TextView.class);
        target.mSupportImg = Utils.findRequiredViewAsType(source, R.id.news_detail_support_icon, "field 'mSupportImg'", ImageView.class);
        target.mSupportNum = Utils.findRequiredViewAsType(source, R.id.news_detail_support_num, "field 'mSupportNum'", TextView.class);
        target.mSupportLayout = Utils.findRequiredViewAsType(source, R.id.news_detail_support_layout, "field 'mSupportLayout'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FastDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so a repeated unbind fails at
        // the check above.
        this.target = null;

        // After this, loadReviews still works with a late response because it null-checks
        // mRefreshLayout.
        target.mRecyleview = null;
        target.mRefreshLayout = null;
        target.mBackBtn = null;
        target.mTitleText = null;
        target.mCommentCount = null;
        target.mCommentImg = null;
        target.mStoreImg = null;
        target.mStoreLayout = null;
        target.mShareImg = null;
        target.mCommentEdit = null;
        target.mSupportImg = null;
        target.mSupportNum = null;
        target.mSupportLayout = null;
    }
}
