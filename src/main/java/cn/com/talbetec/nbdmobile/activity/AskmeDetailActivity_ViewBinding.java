/*
 * Binds the back control and title text of an AskmeDetailActivity from a root view, and clears
 * them again. The constructor throws if either id is missing or holds another view class. unbind
 * nulls both fields and throws if it is run a second time.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class AskmeDetailActivity_ViewBinding implements Unbinder {
  public AskmeDetailActivity target;

  @UiThread
  public AskmeDetailActivity_ViewBinding(AskmeDetailActivity target, View source) {
    this.target = target;
    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackLayout'", RelativeLayout.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'mTitleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskmeDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mBackLayout = null;
    target.mTitleText = null;
  }
}
