/*
 * Connects RxDailyNewsFragment's @BindView fields to the views of an inflated layout, then
 * disconnects them again. The constructor first lets BaseRefreshingFragment_ViewBinding bind the
 * inherited fields, then looks up the six header views by id in source. unbind nulls those same
 * six fields before it calls the parent's unbind, so the subclass fields are cleared before the
 * base ones.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment_ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;

public class RxDailyNewsFragment_ViewBinding extends BaseRefreshingFragment_ViewBinding {

    /**
     * The reference that unbind uses to reach the fragment. The first unbind sets it to null,
     * which is how a second call is detected.
     */
    public RxDailyNewsFragment target;

    @UiThread public RxDailyNewsFragment_ViewBinding(RxDailyNewsFragment target,
            View source) {
        super(target, source);
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws IllegalStateException, naming the field,
        // when the id is absent or the view is not of the given class. A layout mismatch therefore
        // fails here, at bind time.
        target.mNoticeLayout = Utils.findRequiredViewAsType(
                source, R.id.refresh_notice_message_layout, "field 'mNoticeLayout'",
                RelativeLayout.class);
        target.playAllBtn = Utils.findRequiredViewAsType(
                source, R.id.top_news_reading_bg, "field 'playAllBtn'",
                TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.top_news_data_tv,
                "field 'timeTv'", TextView.class);
        target.playAllIcon = Utils.findRequiredViewAsType(
                source, R.id.top_news_reading_icon, "field 'playAllIcon'",
                ImageView.class);
        target.playAnim = Utils.findRequiredViewAsType(source, R.id.top_news_reading_move_view,
                "field 'playAnim'", AVLoadingIndicatorView.class);
        target.playTv = Utils.findRequiredViewAsType(source, R.id.top_news_reading_tv,
                "field 'playTv'", TextView.class);
    }

    @Override public void unbind() {
        RxDailyNewsFragment target = this.target;
        // Calling unbind twice is rejected rather than ignored.
        if (target == null) throw new IllegalStateException(
                "Bindings already cleared.");
        this.target = null;

        target.mNoticeLayout = null;
        target.playAllBtn = null;
        target.timeTv = null;
        target.playAllIcon = null;
        target.playAnim = null;
        target.playTv = null;

        // The parent's bindings are cleared last, mirroring the order used in the constructor.
        super.unbind();
    }
}
