/*
 * Butter Knife binding for AiStockSearchActivity. The constructor finds the six annotated views in
 * source by id and writes them, cast to each field's type, into the activity. It throws an
 * exception naming the field when one is missing or has the wrong type. unbind releases target
 * first, so a second call throws, and then nulls each view field.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class AiStockSearchActivity_ViewBinding implements Unbinder {
  public AiStockSearchActivity target;

  @UiThread
  public AiStockSearchActivity_ViewBinding(AiStockSearchActivity target, View source) {
    this.target = target;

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
    AiStockSearchActivity target = this.target;
    // A null target means unbind has already run, so it throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackBtn = null;
    target.mTitleText = null;
    target.mRecyleview = null;
    target.mRefreshLayout = null;
    target.mSearchLayout = null;
    target.mSearchEdit = null;
  }
}
