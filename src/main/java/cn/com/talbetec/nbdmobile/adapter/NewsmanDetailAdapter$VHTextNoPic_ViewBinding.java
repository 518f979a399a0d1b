/*
 * Binds the five views of the title-only article row into VHTextNoPic by id and releases them on
 * unbind. The adapter's bindTextNoPic reads all five fields, so construction must finish before it
 * runs.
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

public class NewsmanDetailAdapter$VHTextNoPic_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind, and a null value marks the binding as spent.
     */
    public NewsmanDetailAdapter.VHTextNoPic target;

    /**
     * Throws if any id is missing from source or holds a view of another class. mBottomGap is
     * looked up as a TextView.
     */
    @UiThread
    public NewsmanDetailAdapter$VHTextNoPic_ViewBinding(NewsmanDetailAdapter.VHTextNoPic target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.text_article_content, "field 'title'", TextView.class);
        target.voiceBtn = Utils.findRequiredViewAsType(source, R.id.text_article_read_layout, "field 'voiceBtn'", ImageView.class);
        target.mTagImg = Utils.findRequiredViewAsType(source, R.id.text_article_tag_img, "field 'mTagImg'", TextView.class);
        target.mBottomLine = Utils.findRequiredViewAsType(source, R.id.text_article_bottom_line, "field 'mBottomLine'", TextView.class);
        target.mBottomGap = Utils.findRequiredViewAsType(source, R.id.text_article_bottom_gap, "field 'mBottomGap'", TextView.class);
    }

    /**
     * Fails with IllegalStateException on a second call, and subclasses that override it must call
     * super.
     */
    @Override
    @CallSuper
    public void unbind() {
        NewsmanDetailAdapter.VHTextNoPic target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.voiceBtn = null;
        target.mTagImg = null;
        target.mBottomLine = null;
        target.mBottomGap = null;
    }
}
