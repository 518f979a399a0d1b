/*
 * Binds the four views of the nickname screen, the back layout, title, input box and complete
 * button, to EditNickNameActivity fields by id, and clears those same four fields on unbind.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

/**
 * Fills EditNickNameActivity's view fields from the inflated source view; unbind() releases them.
 */
public class EditNickNameActivity_ViewBinding implements Unbinder {
  public EditNickNameActivity target;

  @UiThread
  public EditNickNameActivity_ViewBinding(EditNickNameActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in source and the view to be of the given class, or
    // binding stops with an error naming the field.
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackBtn'", RelativeLayout.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'mTitleText'", TextView.class);
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.nickname_input, "field 'mNameEdit'", EditText.class);
    target.mCompleteButton = Utils.findRequiredViewAsType(source, R.id.nickname_button, "field 'mCompleteButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // After the first unbind() call target is null, so any later call throws.
    EditNickNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The four fields cleared here are exactly the four set in the constructor.
    target.mBackBtn = null;
    target.mTitleText = null;
    target.mNameEdit = null;
    target.mCompleteButton = null;
  }
}
