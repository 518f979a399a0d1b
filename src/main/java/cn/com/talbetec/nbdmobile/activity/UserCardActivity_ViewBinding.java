/*
 * Binds the views of a UserCardActivity layout to the activity's fields and clears them again. The
 * constructor looks up each id under the source view, casts it to the field's type and assigns it.
 * unbind nulls the same six fields so the activity no longer holds its views. The constructor must
 * run before unbind, and unbind can succeed only once.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.view.EmptyView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class UserCardActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects a second call.
   */
  public UserCardActivity target;

  @UiThread
  public UserCardActivity_ViewBinding(UserCardActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the requested
    // class, and the quoted field name appears in that error. Removing or retyping one of these
    // ids in the layout therefore breaks binding at once.
    target.mRecyleview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyleview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackBtn'", RelativeLayout.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'mTitleText'", TextView.class);
    target.mCardAddBtn = Utils.findRequiredViewAsType(source, R.id.user_card_add_layout, "field 'mCardAddBtn'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is cleared before the fields, so a repeated call hits the check above even if
    // nulling fails partway.
    this.target = null;

    target.mRecyleview = null;
    target.mRefreshLayout = null;
    target.mBackBtn = null;
    target.mTitleText = null;
    target.mCardAddBtn = null;
    target.emptyView = null;
  }
}
