/*
 * Binds all thirteen views of a QaPersonHeadHolder from the source view and later releases them.
 * The constructor assigns each field in turn, and any missing id or mismatched type stops it with
 * an exception, so a failed binding leaves the later fields unset. unbind may be called once; it
 * clears the holder reference first and then nulls every field it set.
 */
package cn.com.talbetec.nbdmobile.holder.askme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class QaPersonHeadHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; a null value marks the bindings as cleared.
     */
    public QaPersonHeadHolder target;

    @UiThread
    public QaPersonHeadHolder_ViewBinding(QaPersonHeadHolder target, View source) {
        this.target = target;

        target.userHead = Utils.findRequiredViewAsType(source, R.id.askme_dynamic_head, "field 'userHead'", ImageView.class);
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.askme_dynamic_point, "field 'userIcon'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.askme_dynamic_name, "field 'userName'", TextView.class);
        target.userWork = Utils.findRequiredViewAsType(source, R.id.askme_dynamic_work, "field 'userWork'", TextView.class);
        target.userDesc = Utils.findRequiredViewAsType(source, R.id.askme_dynamic_desc, "field 'userDesc'", TextView.class);
        target.descCover = Utils.findRequiredViewAsType(source, R.id.askme_dynamic_desc_cover, "field 'descCover'", TextView.class);
        target.descArrow = Utils.findRequiredViewAsType(source, R.id.askme_dynamic_desc_arrow, "field 'descArrow'", ImageView.class);
        // The follow background is looked up as a TextView, so the view at askme_q_follow_bg must
        // be a TextView or a subclass of it.
        target.qFollowLayout = Utils.findRequiredViewAsType(source, R.id.askme_q_follow_bg, "field 'qFollowLayout'", TextView.class);
        target.qFollowIcon = Utils.findRequiredViewAsType(source, R.id.askme_q_follow_icon, "field 'qFollowIcon'", ImageView.class);
        target.qFollowTv = Utils.findRequiredViewAsType(source, R.id.askme_q_follow_tv, "field 'qFollowTv'", TextView.class);
        target.guestQusNum = Utils.findRequiredViewAsType(source, R.id.askme_dynamic_status_qnum, "field 'guestQusNum'", TextView.class);
        target.guestAnsNum = Utils.findRequiredViewAsType(source, R.id.askme_dynamic_status_anum, "field 'guestAnsNum'", TextView.class);
        target.guestStatuTv = Utils.findRequiredViewAsType(source, R.id.askme_dynamic_status_tv, "field 'guestStatuTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local so the fields can still be nulled after this.target is
        // cleared.
        QaPersonHeadHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the holder drop its references to the views; after this,
        // reading any of them gives null.
        target.userHead = null;
        target.userIcon = null;
        target.userName = null;
        target.userWork = null;
        target.userDesc = null;
        target.descCover = null;
        target.descArrow = null;
        target.qFollowLayout = null;
        target.qFollowIcon = null;
        target.qFollowTv = null;
        target.guestQusNum = null;
        target.guestAnsNum = null;
        target.guestStatuTv = null;
    }
}
