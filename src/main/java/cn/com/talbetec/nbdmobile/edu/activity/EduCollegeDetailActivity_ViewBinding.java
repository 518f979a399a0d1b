/*
 * Connects EduCollegeDetailActivity's view fields to the views in its layout and releases them
 * again. The constructor looks up each id in source and assigns the cast view to the matching
 * public field. unbind sets each of those fields back to null and drops the target, so the
 * activity must not touch those views after unbind.
 */
package cn.com.talbetec.nbdmobile.edu.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class EduCollegeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Its only state: non-null while the bindings are live, and null once unbind has run.
   */
  public EduCollegeDetailActivity target;

  @UiThread
  public EduCollegeDetailActivity_ViewBinding(EduCollegeDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is absent from
    // source or its view is not of the given class, so every id listed here must exist in the
    // activity's layout.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'titleText'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'backBtn'", TextView.class);
    target.titlerightIcon = Utils.findRequiredViewAsType(source, R.id.edu_title_right_icon_1, "field 'titlerightIcon'", ImageView.class);
    target.titlerightBtn = Utils.findRequiredViewAsType(source, R.id.edu_title_right_layout1, "field 'titlerightBtn'", TextView.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", MagicIndicator.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.edu_item_img, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.edu_item_name, "field 'name'", TextView.class);
    target.tag1 = Utils.findRequiredViewAsType(source, R.id.type_tag_1, "field 'tag1'", TextView.class);
    target.tag2 = Utils.findRequiredViewAsType(source, R.id.type_tag_2, "field 'tag2'", TextView.class);
    target.tag3 = Utils.findRequiredViewAsType(source, R.id.type_tag_3, "field 'tag3'", TextView.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.edu_item_location_tv, "field 'locationTv'", TextView.class);
    target.followBtn = Utils.findRequiredViewAsType(source, R.id.college_follow_btn, "field 'followBtn'", TextView.class);
    target.followTv = Utils.findRequiredViewAsType(source, R.id.college_follow_text, "field 'followTv'", TextView.class);
    target.followIcon = Utils.findRequiredViewAsType(source, R.id.college_follow_icon, "field 'followIcon'", ImageView.class);
    target.unfollowIcon = Utils.findRequiredViewAsType(source, R.id.college_unfollow_icon, "field 'unfollowIcon'", ImageView.class);
    target.mQuestionIcon = Utils.findRequiredViewAsType(source, R.id.main_news_xq_icon, "field 'mQuestionIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EduCollegeDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so this list must stay in step with the
    // lookups above.
    target.titleText = null;
    target.backBtn = null;
    target.titlerightIcon = null;
    target.titlerightBtn = null;
    target.mPager = null;
    target.mTabLayout = null;
    target.icon = null;
    target.name = null;
    target.tag1 = null;
    target.tag2 = null;
    target.tag3 = null;
    target.locationTv = null;
    target.followBtn = null;
    target.followTv = null;
    target.followIcon = null;
    target.unfollowIcon = null;
    target.mQuestionIcon = null;
  }
}
