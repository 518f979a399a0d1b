/*
 * Implements the Butter Knife Unbinder for the feature header holder. The constructor looks up
 * each required view by id in the source view, checks its type, and assigns it to the holder's
 * matching field. unbind nulls those fields and the stored target.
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
import cn.com.talbetec.common.weight.views.FlowLayout;

public class RecyleviewFeatureDetailAdapter$VHTopFeature_ViewBinding implements Unbinder {
    public RecyleviewFeatureDetailAdapter.VHTopFeature target;

    @UiThread
    public RecyleviewFeatureDetailAdapter$VHTopFeature_ViewBinding(RecyleviewFeatureDetailAdapter.VHTopFeature target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted field name appears in that error.
        target.headImg = Utils.findRequiredViewAsType(source, R.id.feature_item_tips_img, "field 'headImg'", ImageView.class);
        target.cover_title = Utils.findRequiredViewAsType(source, R.id.feature_item_top_title, "field 'cover_title'", TextView.class);
        target.leaderTips = Utils.findRequiredViewAsType(source, R.id.feature_item_tips_content_title, "field 'leaderTips'", TextView.class);
        target.leaderText = Utils.findRequiredViewAsType(source, R.id.feature_item_tips_content, "field 'leaderText'", TextView.class);
        target.openCover = Utils.findRequiredViewAsType(source, R.id.feature_open_cover, "field 'openCover'", TextView.class);
        target.openIcon = Utils.findRequiredViewAsType(source, R.id.feature_open_text_icon, "field 'openIcon'", ImageView.class);
        target.tagsLayout = Utils.findRequiredViewAsType(source, R.id.feature_tags_layout, "field 'tagsLayout'", FlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecyleviewFeatureDetailAdapter.VHTopFeature target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headImg = null;
        target.cover_title = null;
        target.leaderTips = null;
        target.leaderText = null;
        target.openCover = null;
        target.openIcon = null;
        target.tagsLayout = null;
    }
}
