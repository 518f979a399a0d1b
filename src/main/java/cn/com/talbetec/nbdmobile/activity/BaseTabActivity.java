/*
 * onCreate sets the subclass layout, gives the HighlightSlideTabWidget its slider and listens for
 * tab changes. addTab builds each tab from an inflated text label and a content intent.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.widget.HighlightSlideTabWidget;

import com.mobclick.android.MobclickAgent;

public abstract class BaseTabActivity extends TabActivity implements
		TabHost.OnTabChangeListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutResId());
		// The layout from getLayoutResId must use a HighlightSlideTabWidget as its tab widget, or
		// this cast fails.
		HighlightSlideTabWidget tabWidget = (HighlightSlideTabWidget) getTabWidget();
		tabWidget.setSlider(getSliderResId());
		getTabHost().setOnTabChangedListener(this);
	}

	protected void addTab(String label,String item, Intent i) {
		TabHost tabHost = getTabHost();
		TextView tab = (TextView) getLayoutInflater().inflate(
				getTabItemLayoutResId(), null);
		tab.setText(item);
		//添加TAG
		i.putExtra("ActivityTag", label);
		tabHost.addTab(tabHost.newTabSpec(label).setIndicator(tab)
				.setContent(i));
	}
	

	protected abstract int getSliderResId();

	protected abstract int getLayoutResId();

	protected abstract int getTabItemLayoutResId();

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
