/*
 * Looks up two views inside a source view and stores them in a MainPaperFragment's fields, then
 * clears those fields on unbind. The constructor fills the fields. Unbind empties them, and
 * calling unbind a second time throws.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MainPaperFragment_ViewBinding implements Unbinder {
  private MainPaperFragment target;

  @UiThread
  public MainPaperFragment_ViewBinding(MainPaperFragment target, View source) {
    this.target = target;

    // A missing view or one of the wrong type makes this lookup fail, and the quoted text names
    // the field in that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
    target.mRecyleview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyleview'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPaperFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target marks the bindings as cleared, which is what the check above detects on a
    // second call.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyleview = null;
  }
}
