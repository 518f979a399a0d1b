/*
 * Binds CollegeQustionActivity's title, back and follow controls, swipe layout and RecyclerView by
 * id from a root view, and clears all five fields on unbind. The activity's null checks on
 * mRefreshLayout in fetchQuestions guard against callbacks that arrive after that clearing.
 */
package cn.com.talbetec.nbdmobile.edu.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class CollegeQustionActivity_ViewBinding implements Unbinder {
  public CollegeQustionActivity target;

  @UiThread
  public CollegeQustionActivity_ViewBinding(CollegeQustionActivity target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'titleText'", TextView.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackBtn'", TextView.class);
    target.followBtn = Utils.findRequiredViewAsType(source, R.id.college_follow_btn, "field 'followBtn'", TextView.class);
    // Each id must resolve to a view of the given class, or construction throws with the quoted
    // field name in the message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeQustionActivity target = this.target;
    // Unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.mBackBtn = null;
    target.followBtn = null;
    target.mRefreshLayout = null;
    target.mRv = null;
  }
}
