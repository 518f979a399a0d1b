/*
 * Looks up each view that VHInterviewee holds by its resource id inside the header row and stores
 * it in the holder's public fields, then sets those fields back to null on unbind. The constructor
 * must finish before the adapter reads any of these fields, and unbind may run only once for each
 * binding object.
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

public class NewsmanDetailAdapter$VHInterviewee_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder from construction until unbind. A null value marks the binding as
     * already released, which is how a second unbind is detected.
     */
    public NewsmanDetailAdapter.VHInterviewee target;

    /**
     * Runs on the UI thread. Each lookup searches source by id, checks the class of the view it
     * finds, and throws an IllegalStateException naming the field when the id is absent or the
     * class differs. The header layout must therefore contain all fourteen ids with these view
     * classes.
     */
    @UiThread
    public NewsmanDetailAdapter$VHInterviewee_ViewBinding(NewsmanDetailAdapter.VHInterviewee target, View source) {
        this.target = target;

        // The quoted string only labels the field in a failure message and plays no part in the
        // lookup.
        target.head = Utils.findRequiredViewAsType(source, R.id.interviewee_head_img, "field 'head'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.newsman_name_tv, "field 'name'", TextView.class);
        target.work = Utils.findRequiredViewAsType(source, R.id.newsman_tag, "field 'work'", TextView.class);
        target.articleNum = Utils.findRequiredViewAsType(source, R.id.newsman_article_num, "field 'articleNum'", TextView.class);
        target.fansNum = Utils.findRequiredViewAsType(source, R.id.newsman_fans_num, "field 'fansNum'", TextView.class);
        target.statusBtn = Utils.findRequiredViewAsType(source, R.id.newsman_item_follow_btn, "field 'statusBtn'", TextView.class);
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.newsman_follow_status_tv, "field 'statusTv'", TextView.class);
        target.statusIcon = Utils.findRequiredViewAsType(source, R.id.newsman_follow_status_icon, "field 'statusIcon'", ImageView.class);
        target.verfyIcon = Utils.findRequiredViewAsType(source, R.id.newsman_verfy_icon, "field 'verfyIcon'", ImageView.class);
        target.verfyTv = Utils.findRequiredViewAsType(source, R.id.newsman_verfy_tv, "field 'verfyTv'", TextView.class);
        target.emailIcon = Utils.findRequiredViewAsType(source, R.id.newsman_email_icon, "field 'emailIcon'", ImageView.class);
        target.emailTv = Utils.findRequiredViewAsType(source, R.id.newsman_email_tv, "field 'emailTv'", TextView.class);
        target.descIcon = Utils.findRequiredViewAsType(source, R.id.newsman_desc_icon, "field 'descIcon'", ImageView.class);
        target.descTv = Utils.findRequiredViewAsType(source, R.id.newsman_desc_tv, "field 'descTv'", TextView.class);
    }

    /**
     * Reads this.target and nulls it before touching the holder, so a repeated call fails at once
     * with the exception below instead of clearing the fields twice. Any subclass that overrides
     * this must call through, as CallSuper requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        NewsmanDetailAdapter.VHInterviewee target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference means the holder no longer keeps the header's views
        // reachable through these fields.
        target.head = null;
        target.name = null;
        target.work = null;
        target.articleNum = null;
        target.fansNum = null;
        target.statusBtn = null;
        target.statusTv = null;
        target.statusIcon = null;
        target.verfyIcon = null;
        target.verfyTv = null;
        target.emailIcon = null;
        target.emailTv = null;
        target.descIcon = null;
        target.descTv = null;
    }
}
