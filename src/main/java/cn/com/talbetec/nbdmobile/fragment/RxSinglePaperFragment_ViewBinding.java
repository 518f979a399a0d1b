/*
 * Attaches the empty-state TextView of RxSinglePaperFragment from the inflated layout and detaches
 * it again, on top of the base refreshing fragment's own bindings.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment_ViewBinding;

public class RxSinglePaperFragment_ViewBinding extends BaseRefreshingFragment_ViewBinding {
  private RxSinglePaperFragment target;

  @UiThread
  public RxSinglePaperFragment_ViewBinding(RxSinglePaperFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws, naming the field, if the layout lacks this id or the view found is not a TextView.
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.paper_list_empty_textview, "field 'emptyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RxSinglePaperFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyTv = null;

    super.unbind();
  }
}
