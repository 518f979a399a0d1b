/*
 * Binds the type RecyclerView onto an AinewsFragment after the parent binding has run. On unbind
 * it clears that field and then delegates to the parent, and a second unbind throws.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class AinewsFragment_ViewBinding extends RxBaseNewsFragment_ViewBinding {
  public AinewsFragment target;

  @UiThread
  public AinewsFragment_ViewBinding(AinewsFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the layout lacks this id, so the layout from getLayoutId
    // must contain it.
    target.topTypeRv = Utils.findRequiredViewAsType(source, R.id.ainews_type_rv, "field 'topTypeRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AinewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTypeRv = null;

    super.unbind();
  }
}
