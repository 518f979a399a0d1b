/*
 * Binds SigleFragmentActivity's eight title-bar and voice-panel views to its public fields, then
 * clears them again. The constructor looks up each id in the given root view and assigns the typed
 * result. unbind nulls the same fields and may run only once.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class SigleFragmentActivity_ViewBinding implements Unbinder {
  public SigleFragmentActivity target;

  @UiThread
  public SigleFragmentActivity_ViewBinding(SigleFragmentActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws when the id is absent or the view has another
    // type, so the layout must contain all eight ids with these classes.
    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackLayout'", RelativeLayout.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'mTitleText'", TextView.class);
    target.mVoicePlayLayout = Utils.findRequiredViewAsType(source, R.id.voice_play_main_layout, "field 'mVoicePlayLayout'", LinearLayout.class);
    target.mVoiceTitle = Utils.findRequiredViewAsType(source, R.id.reading_panel_title, "field 'mVoiceTitle'", TextView.class);
    target.mVoiceClose = Utils.findRequiredViewAsType(source, R.id.reading_panel_stop_layout, "field 'mVoiceClose'", RelativeLayout.class);
    target.nbdLogo = Utils.findRequiredViewAsType(source, R.id.news_detail_title_txt, "field 'nbdLogo'", TextView.class);
    target.pointImg = Utils.findRequiredViewAsType(source, R.id.news_detail_more_icon, "field 'pointImg'", ImageView.class);
    target.pointLayout = Utils.findRequiredViewAsType(source, R.id.news_detail_more_layout, "field 'pointLayout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SigleFragmentActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call throws here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitleText = null;
    target.mVoicePlayLayout = null;
    target.mVoiceTitle = null;
    target.mVoiceClose = null;
    target.nbdLogo = null;
    target.pointImg = null;
    target.pointLayout = null;
  }
}
