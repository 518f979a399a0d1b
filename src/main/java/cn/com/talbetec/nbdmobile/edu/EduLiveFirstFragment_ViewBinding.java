/*
 * Extends the base refreshing-fragment binding with the fragment's empty view. The base
 * constructor binds its own fields first, and then the empty view is looked up. Unbind clears the
 * empty view and then delegates to the base unbind.
 */
package cn.com.talbetec.nbdmobile.edu;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment_ViewBinding;
import cn.com.talbetec.nbdmobile.view.EmptyView;

public class EduLiveFirstFragment_ViewBinding extends BaseRefreshingFragment_ViewBinding {
  private EduLiveFirstFragment fragment;

  @UiThread
  public EduLiveFirstFragment_ViewBinding(EduLiveFirstFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;

    fragment.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    EduLiveFirstFragment fragment = this.fragment;
    // A second unbind throws, because the fragment reference was cleared by the first.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.emptyView = null;

    super.unbind();
  }
}
