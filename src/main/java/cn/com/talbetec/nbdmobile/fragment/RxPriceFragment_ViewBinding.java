/*
 * Butter Knife view binding for RxPriceFragment. The constructor looks up the robot entry's three
 * views by ID and assigns them to the fragment, failing if any is missing or of the wrong type.
 * unbind clears them again before handing over to the base binding.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment_ViewBinding;

public class RxPriceFragment_ViewBinding extends BaseRefreshingFragment_ViewBinding {
    public RxPriceFragment target;

    @UiThread
    public RxPriceFragment_ViewBinding(RxPriceFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mEnterRobotLayout = Utils.findRequiredViewAsType(source, R.id.askme_post_question, "field 'mEnterRobotLayout'", TextView.class);
        target.mEnterRobotIcon = Utils.findRequiredViewAsType(source, R.id.question_icon, "field 'mEnterRobotIcon'", ImageView.class);
        target.mEnterRobotTv = Utils.findRequiredViewAsType(source, R.id.question_tv, "field 'mEnterRobotTv'", TextView.class);
    }

    @Override
    public void unbind() {
        RxPriceFragment target = this.target;
        // A second unbind fails at once, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEnterRobotLayout = null;
        target.mEnterRobotIcon = null;
        target.mEnterRobotTv = null;


        super.unbind();
    }
}
