/*
 * Looks up the nested RecyclerView, text view and icon of a QaMainColumnHolder by id and assigns
 * them to its fields; unbind nulls all three and drops the holder reference.
 */
package cn.com.talbetec.nbdmobile.holder.askme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class QaMainColumnHolder_ViewBinding implements Unbinder {
    public QaMainColumnHolder target;

    @UiThread
    public QaMainColumnHolder_ViewBinding(QaMainColumnHolder target, View source) {
        this.target = target;

        // Binding fails at construction if any of the three ids is absent or holds the wrong view
        // type.
        target.recyler = Utils.findRequiredViewAsType(source, R.id.qa_item_recyler, "field 'recyler'", RecyclerView.class);
        target.moreSection = Utils.findRequiredViewAsType(source, R.id.qa_item_more_section, "field 'moreSection'", TextView.class);
        target.moreIcon = Utils.findRequiredViewAsType(source, R.id.qa_item_more_icon, "field 'moreIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QaMainColumnHolder target = this.target;
        // A second unbind throws here, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyler = null;
        target.moreSection = null;
        target.moreIcon = null;
    }
}
