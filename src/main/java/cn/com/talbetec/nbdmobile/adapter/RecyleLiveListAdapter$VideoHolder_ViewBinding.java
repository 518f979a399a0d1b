/*
 * Connects the ten view fields of a VideoHolder to its row layout and releases them on unbind. The
 * preview rows and the replay rows both use this holder. All lookups run in the constructor, so
 * every field is set before bindVideoHolder reads it. Unbind can succeed only once, because it
 * nulls the stored target before clearing the fields.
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

public class RecyleLiveListAdapter$VideoHolder_ViewBinding implements Unbinder {
    public RecyleLiveListAdapter.VideoHolder target;

    @UiThread
    public RecyleLiveListAdapter$VideoHolder_ViewBinding(RecyleLiveListAdapter.VideoHolder target, View source) {
        this.target = target;

        // Each typed lookup throws with its quoted field description if the id is absent from
        // source or the view there has another type.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.video_news_title, "field 'titleTv'", TextView.class);
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.living_title, "field 'headTitle'" , TextView.class);
        target.videoImg = Utils.findRequiredViewAsType(source, R.id.video_news_img, "field 'videoImg'" , ImageView.class);
        target.livingTimeTv = Utils.findRequiredViewAsType(source, R.id.living_preview_time, "field 'livingTimeTv'", TextView.class);
        target.alrtBtn = Utils.findRequiredViewAsType(source, R.id.living_alert_btn, "field 'alrtBtn'", TextView.class);
        // shareLayout is declared as a plain View, so it uses the untyped lookup with no cast. A
        // missing id still throws.
        target.shareLayout = Utils.findRequiredView(source, R.id.living_share_btn, "field 'shareLayout'");
        target.timeCirlce = Utils.findRequiredViewAsType(source, R.id.living_time_circle, "field 'timeCirlce'", ImageView.class);
        target.statusBg = Utils.findRequiredViewAsType(source, R.id.item_video_status_bg, "field 'statusBg'", ImageView.class);
        target.statusPoint = Utils.findRequiredViewAsType(source, R.id.item_video_status_point, "field 'statusPoint'", ImageView.class);
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.item_video_status_tv, "field 'statusTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecyleLiveListAdapter.VideoHolder target = this.target;
        // Reached on a second call, after this.target has already been set to null below.
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }else{
            this.target = null;
            // Clearing all ten fields drops the holder's references to the inflated views.
            target.titleTv = null;
            target.headTitle = null;
            target.videoImg = null;
            target.livingTimeTv = null;
            target.alrtBtn = null;
            target.shareLayout = null;
            target.timeCirlce = null;
            target.statusBg = null;
            target.statusPoint = null;
            target.statusTv = null;

        }
    }
}
