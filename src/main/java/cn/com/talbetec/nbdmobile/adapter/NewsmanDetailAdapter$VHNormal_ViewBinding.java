/*
 * Fills VHNormal's eight view fields from the article row with an image by resource id, and nulls
 * them again on unbind, following the same pattern as the header binding. bindNormal in the
 * adapter relies on every one of these fields being set once the holder is built.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class NewsmanDetailAdapter$VHNormal_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the one allowed unbind.
     */
    public NewsmanDetailAdapter.VHNormal target;

    /**
     * Each lookup throws if the id is absent from source or the view found is not of the requested
     * class. readLayout is requested as an ImageView and the tag and bottom-line views as
     * TextView, so the row layout must use these classes.
     */
    @UiThread
    public NewsmanDetailAdapter$VHNormal_ViewBinding(NewsmanDetailAdapter.VHNormal target, View source) {
        this.target = target;

        target.normalImage = Utils.findRequiredViewAsType(source, R.id.normal_article_img, "field 'normalImage'", ImageView.class);
        target.normalContentTxt = Utils.findRequiredViewAsType(source, R.id.normal_article_content, "field 'normalContentTxt'", TextView.class);
        target.normalDescTxt = Utils.findRequiredViewAsType(source, R.id.normal_article_desc, "field 'normalDescTxt'", TextView.class);
        target.normalTagImg = Utils.findRequiredViewAsType(source, R.id.normal_article_tag_img, "field 'normalTagImg'", TextView.class);
        target.readLayout = Utils.findRequiredViewAsType(source, R.id.normal_article_read_layout, "field 'readLayout'", ImageView.class);
        target.bottomLine = Utils.findRequiredViewAsType(source, R.id.normal_article_bottom_line, "field 'bottomLine'", TextView.class);
        // This is the only RelativeLayout in the row, and bindNormal hides it on every bind.
        target.bottomGapLayout = Utils.findRequiredViewAsType(source, R.id.custom_gap_layout, "field 'bottomGapLayout'", RelativeLayout.class);
        target.noDescTitle = Utils.findRequiredViewAsType(source, R.id.normal_article_no_desc_title, "field 'noDescTitle'", TextView.class);
    }

    /**
     * A second call throws because target is already null. Subclasses that override this must call
     * super.
     */
    @Override
    @CallSuper
    public void unbind() {
        NewsmanDetailAdapter.VHNormal target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.normalImage = null;
        target.normalContentTxt = null;
        target.normalDescTxt = null;
        target.normalTagImg = null;
        target.readLayout = null;
        target.bottomLine = null;
        target.bottomGapLayout = null;
        target.noDescTitle = null;
    }
}
