/*
 * Connects the views of the search screen to fields of a SearchActivity and later lets them go.
 * The constructor looks up each view under the given source view by resource id and stores it on
 * the target. unbind drops the stored target and nulls the same fields, so the activity no longer
 * holds its views. The constructor must run before unbind, and unbind may run only once per
 * binding.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, which marks this binding as
   * spent.
   */
  public SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent under source or the view is not of
    // the given class. A layout change therefore fails at bind time instead of surfacing later as
    // a null field.
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackBtn'", RelativeLayout.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'mTitleText'", TextView.class);
    target.mActivityLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'mActivityLayout'", RelativeLayout.class);
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.search_icon_layout, "field 'mSearchLayout'", RelativeLayout.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_keyword_edittext, "field 'mSearchEdit'", EditText.class);
    target.mHistoryLayout = Utils.findRequiredViewAsType(source, R.id.search_activity_history_layout, "field 'mHistoryLayout'", RelativeLayout.class);
    target.mHotLayout = Utils.findRequiredViewAsType(source, R.id.search_activity_hot_layout, "field 'mHotLayout'", RelativeLayout.class);
    target.mHistoryTittle = Utils.findRequiredViewAsType(source, R.id.search_history_title, "field 'mHistoryTittle'", TextView.class);
    target.mHotTittle = Utils.findRequiredViewAsType(source, R.id.search_hot_title, "field 'mHotTittle'", TextView.class);
    target.mHistoryLv = Utils.findRequiredViewAsType(source, R.id.search_history_lv, "field 'mHistoryLv'", ListView.class);
    target.mHistoryClearTv = Utils.findRequiredViewAsType(source, R.id.search_history_clear_text, "field 'mHistoryClearTv'", TextView.class);
    target.mHotGrid = Utils.findRequiredViewAsType(source, R.id.search_hot_gird, "field 'mHotGrid'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the twelve fields set in the constructor, so a field added there needs a
    // matching line here.
    target.mBackBtn = null;
    target.mTitleText = null;
    target.mActivityLayout = null;
    target.mSearchLayout = null;
    target.mSearchEdit = null;
    target.mHistoryLayout = null;
    target.mHotLayout = null;
    target.mHistoryTittle = null;
    target.mHotTittle = null;
    target.mHistoryLv = null;
    target.mHistoryClearTv = null;
    target.mHotGrid = null;
  }
}
