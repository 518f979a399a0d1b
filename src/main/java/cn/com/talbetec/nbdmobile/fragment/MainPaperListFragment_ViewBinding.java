/*
 * Looks up the fragment's four views by layout id in the given root view and assigns them to its
 * fields; unbind later sets those fields back to null. findRequiredViewAsType fails when a view is
 * missing or has another type. A second unbind throws because target is already cleared.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MainPaperListFragment_ViewBinding implements Unbinder {
  private MainPaperListFragment target;

  @UiThread
  public MainPaperListFragment_ViewBinding(MainPaperListFragment target, View source) {
    this.target = target;

    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.custom_listview_layout, "field 'mainLayout'", RelativeLayout.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.paper_list_empty_textview, "field 'emptyTv'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
    target.mRecyleview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyleview'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPaperListFragment target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.emptyTv = null;
    target.mRefreshLayout = null;
    target.mRecyleview = null;
  }
}
