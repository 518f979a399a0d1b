/*
 * Fills the title, tag, image and digest fields of a CollectArticleMenuAdapter.VHTextNoPic when
 * built and empties them in unbind(), so the holder's views are usable only between those two
 * calls. Construction fails if the row view lacks any of the four ids or a view has the wrong
 * type, so the inflated layout must contain all of them.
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

/**
 * Copies the four VHTextNoPic views from source by id, and unbind() drops them again.
 */
public class CollectArticleMenuAdapter$VHTextNoPic_ViewBinding implements Unbinder {
    public CollectArticleMenuAdapter.VHTextNoPic target;

    @UiThread
    public CollectArticleMenuAdapter$VHTextNoPic_ViewBinding(CollectArticleMenuAdapter.VHTextNoPic target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.common_item_title, "field 'title'", TextView.class);
        // The tag is a TextView, not an icon: the adapter writes a text label into it.
        target.type = Utils.findRequiredViewAsType(source, R.id.common_item_tag, "field 'type'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.common_item_img, "field 'image'", ImageView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.common_item_desc, "field 'desc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectArticleMenuAdapter.VHTextNoPic target = this.target;
        // unbind() may run only once. A second call throws, because target was nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.type = null;
        target.image = null;
        target.desc = null;
    }
}
