/*
 * Lets the user switch JPush notifications on or off and choose between two push options. It keeps
 * three things in step: the mode stored through apiService, the option labels and icons, and the
 * JPush tags. The stored mode encodes both choices: 0 is off with option one, 1 is on with option
 * one, 2 is on with option two, and 3 is off with option two. readExtras loads the mode once,
 * setupWidgets maps it onto the toggle and the two flags, and the listeners in initViews write a
 * new mode after each change.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.R;
import cn.jpush.android.api.JPushInterface;

import java.util.HashSet;
import java.util.Set;

public class PushSettingActivity extends BaseActivity {

	@BindView(R.id.custom_title_back_layout)
	public RelativeLayout mBackBtn;
	@BindView(R.id.custom_title_text)
	public TextView mTitleText;

	@BindView(R.id.push_setting_toggle)
	public ToggleButton mPushToggle;

	@BindView(R.id.push_option_one_section)
	public TextView mPushOneSection;
	@BindView(R.id.push_option_one_textview)
	public TextView mPushOneTv;
	@BindView(R.id.push_option_one_imageview)
	public ImageView mPushOneIcon;

	@BindView(R.id.push_option_two_section)
	public TextView mPushTwoSection;
	@BindView(R.id.push_option_two_textview)
	public TextView mPushTwoTv;
	@BindView(R.id.push_option_two_imageview)
	public ImageView mPushTwoIcon;
	@BindView(R.id.push_option_two_textview2)
	public TextView mPushTwoTips;

	/**
	 * Remembers the selected option while push is off, so turning push back on restores it.
	 */
	public boolean importantPushEnabled = true; // 是否选中第一项推送
	/**
	 * Option clicks are ignored while this is false.
	 */
	public boolean pushEnabled; // 是否开启推送
	/**
	 * Read once in readExtras and used only by setupWidgets; the listeners never update it.
	 */
	public int pushMode;

	@Override
	public int getLayoutId() {
		return R.layout.activity_push_setting;
	}

	@Override
	public void injectDependencies() {
		getActivityComponent().inject(this);
	}

	@Override
	public void initViews() {
		mPushToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton view, boolean isOpen) {
				if (isOpen) {
					// resumePush is called again if JPush still reports itself stopped after the
					// first call.
					JPushInterface.resumePush(activity.getApplicationContext());
					if (JPushInterface.isPushStopped(activity.getApplicationContext())) {
						JPushInterface.resumePush(activity.getApplicationContext());
					}
					// Option one stores mode 1 and sends false to setJPushTags; option two stores
					// mode 2 and sends true.
					if (importantPushEnabled) {
						apiService.setPushMode(1);
						updatePushModeView(1);
						setJPushTags(false);
					} else {
						apiService.setPushMode(2);
						updatePushModeView(2);
						setJPushTags(true);
					}
					pushEnabled = true;
				} else {
					// Mirrors the resume path: stopPush is repeated if JPush does not yet report
					// itself stopped.
					JPushInterface.stopPush(activity.getApplicationContext());
					if (!JPushInterface.isPushStopped(activity.getApplicationContext())) {
						JPushInterface.stopPush(activity.getApplicationContext());
					}
					// Turning push off keeps the option choice in the stored mode, 0 or 3. The
					// view always shows mode 0, which greys out both options.
					if (importantPushEnabled) {
						apiService.setPushMode(0);
					} else {
						apiService.setPushMode(3);
					}
					updatePushModeView(0);
					pushEnabled = false;
				}
			}
		});

		mPushOneSection.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With push off, the tap changes neither the flag, the stored mode nor the tags.
				if (pushEnabled) {
					importantPushEnabled = true;
					updatePushModeView(1);
					apiService.setPushMode(1);
					setJPushTags(false);
				}
			}
		});

		mPushTwoSection.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (pushEnabled) {
					importantPushEnabled = false;
					updatePushModeView(2);
					apiService.setPushMode(2);
					setJPushTags(true);
				}
			}
		});

		mBackBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void readExtras(Bundle args) {
		this.pushMode = apiService.getPushMode();
	}

	@Override
	public void setupWidgets() {
		mTitleText.setText("推送设置");

		// If the toggle listener is already attached, each setChecked that changes state also runs
		// it and writes the mode again. A mode outside 0 to 3 leaves the toggle and flags at their
		// initial values.
		switch (pushMode) {
		case 0:
			mPushToggle.setChecked(false);
			updatePushModeView(0);
			importantPushEnabled = true;
			pushEnabled = false;
			break;

		case 1:
			mPushToggle.setChecked(true);
			updatePushModeView(1);
			importantPushEnabled = true;
			pushEnabled = true;
			break;

		case 2:
			mPushToggle.setChecked(true);
			updatePushModeView(2);
			importantPushEnabled = false;
			pushEnabled = true;
			break;

		case 3:
			mPushToggle.setChecked(false);
			updatePushModeView(0);
			pushEnabled = false;
			importantPushEnabled = false;
			break;
		}
	}

	/**
	 * 切换模式UI变化
	 *
	 * @param mode
	 *            0:关闭推送 1:第一项推送 2:第二项推送
	 */
	public final void updatePushModeView(int mode) {
		// The selected option shows its icon, the main text colour and the size-30 font; the other
		// option is grey at size 26. The tips text is hidden only in mode 2, and any other mode
		// value changes nothing.
		switch (mode) {
		case 0:
			mPushOneIcon.setVisibility(View.GONE);
			mPushTwoIcon.setVisibility(View.GONE);
			mPushTwoTips.setVisibility(View.VISIBLE);
			mPushOneTv.setTextColor(activity.getResources().getColor(R.color.nbd_custom_grey));
            // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being
            // scaled a second time.
            mPushOneTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.font_text_size_26));
			mPushTwoTv.setTextColor(activity.getResources().getColor(R.color.nbd_custom_grey));
			mPushTwoTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.font_text_size_26));
			break;

		case 1:
			mPushOneIcon.setVisibility(View.VISIBLE);
			mPushTwoIcon.setVisibility(View.GONE);
			mPushTwoTips.setVisibility(View.VISIBLE);
			mPushOneTv.setTextColor(activity.getResources().getColor(R.color.nbd_custom_text));
            mPushOneTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.font_text_size_30));
			mPushTwoTv.setTextColor(activity.getResources().getColor(R.color.nbd_custom_grey));
            mPushTwoTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.font_text_size_26));
			break;

		case 2:
			mPushOneIcon.setVisibility(View.GONE);
			mPushTwoIcon.setVisibility(View.VISIBLE);
			mPushTwoTips.setVisibility(View.GONE);
			mPushOneTv.setTextColor(activity.getResources().getColor(R.color.nbd_custom_grey));
            mPushOneTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.font_text_size_26));
			mPushTwoTv.setTextColor(activity.getResources().getColor(R.color.nbd_custom_text));
            mPushTwoTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.font_text_size_30));
			break;
		}
	}

	/**
	 * 切换模式JPush Tag变化
	 *
	 * @param isImportant
	 */
	public final void setJPushTags(boolean isImportant) {
		// A new set is built on each call, and it always holds exactly one of the two tags.
		Set<String> tags = new HashSet<>();
		if (isImportant) {
			tags.add("compatible_hw_important_push_type");
		} else {
			tags.add("compatible_hw_mutiple_push_type");
		}
		JPushInterface.setTags(PushSettingActivity.this, 510, tags);
	}

}
