/*
 * Binds the six views of a guest row to the fields of a GuestItemHolder and later clears them. The
 * constructor looks up each view by id in the source view and fails if one is missing or has the
 * wrong type. unbind may then run once to null the fields and the stored holder.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

/**
 * 嘉宾列表
 */
public class AskMeHomePersonAdapter$GuestItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is null once unbind has run, which is how a second unbind is detected.
   */
  private AskMeHomePersonAdapter.GuestItemHolder target;

  @UiThread
  public AskMeHomePersonAdapter$GuestItemHolder_ViewBinding(AskMeHomePersonAdapter.GuestItemHolder target, View source) {
    this.target = target;

    // Each lookup names its field in the message, so a missing or mistyped view in the row layout
    // is reported against that field.
    target.guestBg = Utils.findRequiredViewAsType(source, R.id.guest_item_image, "field 'guestBg'", ImageView.class);
    target.guestStatus = Utils.findRequiredViewAsType(source, R.id.guest_item_status_text, "field 'guestStatus'", TextView.class);
    target.guestTitle = Utils.findRequiredViewAsType(source, R.id.guest_item_title, "field 'guestTitle'", TextView.class);
    target.guestHead = Utils.findRequiredViewAsType(source, R.id.guest_item_head, "field 'guestHead'", ImageView.class);
    target.guestName = Utils.findRequiredViewAsType(source, R.id.guest_item_name, "field 'guestName'", TextView.class);
    target.guestSupportNum = Utils.findRequiredViewAsType(source, R.id.guest_item_sipport_num, "field 'guestSupportNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskMeHomePersonAdapter.GuestItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binder drops the holder and a repeat call fails at the
    // check above.
    this.target = null;

    target.guestBg = null;
    target.guestStatus = null;
    target.guestTitle = null;
    target.guestHead = null;
    target.guestName = null;
    target.guestSupportNum = null;
  }
}
