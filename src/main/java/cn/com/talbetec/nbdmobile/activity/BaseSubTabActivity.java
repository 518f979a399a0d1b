/*
 * Fills in BaseTabActivity's three resources with the sub-tab layout, the sub-tab item layout and
 * a blue slider.
 */
package cn.com.talbetec.nbdmobile.activity;

import cn.com.talbetec.nbdmobile.R;

public abstract class BaseSubTabActivity extends BaseTabActivity {

	@Override
	protected int getSliderResId() {
		return R.color.Blue;
	}

	@Override
	protected int getTabItemLayoutResId() {
		return R.layout.sub_tab_item;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.sub_tab_layout;
	}
	
	
}
