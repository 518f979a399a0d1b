/*
 * Looks up nine views of the pay screen in the given root view and stores them in fields of a
 * PayActivity, then clears those fields again on unbind. The constructor needs the inflated layout
 * and runs on the UI thread. Each binding can be unbound only once, because unbind drops its own
 * target reference first and a second call throws.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class PayActivity_ViewBinding implements Unbinder {
  public PayActivity target;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackBtn'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'mTitle'", TextView.class);
    target.mOtherMoneyEt = Utils.findRequiredViewAsType(source, R.id.activity_pay_other_et, "field 'mOtherMoneyEt'", EditText.class);
    target.mFixMoneyRecyle = Utils.findRequiredViewAsType(source, R.id.pay_fixed_item_recyle, "field 'mFixMoneyRecyle'", RecyclerView.class);
    target.mWxCheckbox = Utils.findRequiredViewAsType(source, R.id.activity_pay_wx_checkbox, "field 'mWxCheckbox'", ImageView.class);
    target.mAliCheckbox = Utils.findRequiredViewAsType(source, R.id.activity_pay_ali_checkbox, "field 'mAliCheckbox'", ImageView.class);
    target.mCompleteBtn = Utils.findRequiredViewAsType(source, R.id.activity_pay_complete_btn, "field 'mCompleteBtn'", TextView.class);
    target.mWxLayout = Utils.findRequiredViewAsType(source, R.id.activity_pay_wx_laytou, "field 'mWxLayout'", RelativeLayout.class);
    target.mAliLayout = Utils.findRequiredViewAsType(source, R.id.activity_pay_alipay_laytou, "field 'mAliLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and nulls the field before clearing the views, so a repeated
    // unbind sees null and throws IllegalStateException instead of clearing again.
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, every view field of the activity is null, and code that runs later must check
    // before using one.
    target.mBackBtn = null;
    target.mTitle = null;
    target.mOtherMoneyEt = null;
    target.mFixMoneyRecyle = null;
    target.mWxCheckbox = null;
    target.mAliCheckbox = null;
    target.mCompleteBtn = null;
    target.mWxLayout = null;
    target.mAliLayout = null;
  }
}
