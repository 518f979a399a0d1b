/*
 * Butter Knife binding for StockSearchActivity: the constructor looks up six views by id in source
 * and stores them in the activity's fields, and unbind sets those fields back to null.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class StockSearchActivity_ViewBinding implements Unbinder {
  public StockSearchActivity target;

  @UiThread
  public StockSearchActivity_ViewBinding(StockSearchActivity target, View source) {
    // Kept so unbind knows which activity's fields to clear.
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // is used in that error message.
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackBtn'", RelativeLayout.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'mTitleText'", TextView.class);
    target.mRecyleview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyleview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.search_icon_layout, "field 'mSearchLayout'", TextView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_keyword_edittext, "field 'mSearchEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockSearchActivity target = this.target;
    // A second unbind fails because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackBtn = null;
    target.mTitleText = null;
    target.mRecyleview = null;
    target.mRefreshLayout = null;
    target.mSearchLayout = null;
    // After this the activity holds no references to the bound views.
    target.mSearchEdit = null;
  }
}
