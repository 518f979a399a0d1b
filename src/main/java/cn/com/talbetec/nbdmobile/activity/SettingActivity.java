/*
 * Shows the settings from R.xml.settings and acts on taps by preference key: clearing favourites,
 * files and caches, logging out of Sina or QQ, opening feedback, showing version details, or
 * saving the Wi-Fi-only and push flags to Config. Lifecycle calls are reported to MobclickAgent.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.widget.Toast;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.database.DatabaseManager;
import cn.com.talbetec.nbdmobile.util.CacheManager;
import cn.com.talbetec.nbdmobile.util.Config;
import cn.com.talbetec.nbdmobile.util.phil.PhilUtils;

import com.mobclick.android.MobclickAgent;
import com.umeng.api.sns.UMSnsService;
import com.umeng.fb.FeedbackAgent;

import java.io.File;

public class SettingActivity extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
		setContentView(R.layout.setting_layout);
	}

	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen,
			Preference preference) {
		boolean handled = false;
		// Every clicked preference needs a key, since equals is called on it directly.
		String key = preference.getKey();
		if (key.equals("ClearFavorites")) {
			boolean flag = DatabaseManager.getInstance(this).deleteFavorites();
			// The toast appears only when the delete reports success; the click is handled either
			// way.
			if (flag) {
				Toast.makeText(this, R.string.clear_success, Toast.LENGTH_LONG).show();
			}
			handled = true;
		} else if (key.equals("ClearCache")) {
			File file = getFilesDir();
			if (file.exists() && file.isDirectory()) {
				File[] files = file.listFiles();
				for (File f : files) {
					// Only plain files in the files directory are deleted; subdirectories and
					// their contents stay.
					if (!f.isDirectory()) {
						f.delete();
					}
				}
				CacheManager cm = new CacheManager(getApplicationContext());
				cm.clearAllCaches();
				Toast.makeText(this, R.string.clear_success, Toast.LENGTH_LONG).show();
				// Returns right after clearing. If the files directory is missing, nothing is
				// cleared and no toast shows, yet the click still counts as handled.
				return true;
			}
			handled = true;
		} else if (key.equals("ClearSina") || key.equals("ClearQQ")) {
			// SINA is the default, replaced by TENC for ClearQQ.
			UMSnsService.SHARE_TO shareTo = UMSnsService.SHARE_TO.SINA;
			if (key.equals("ClearSina")) shareTo = UMSnsService.SHARE_TO.SINA;
			else if (key.equals("ClearQQ")) shareTo = UMSnsService.SHARE_TO.TENC;
			
			UMSnsService.writeOffAccount(this, shareTo);
			// The toast is shown without checking what writeOffAccount did.
			Toast.makeText(this, R.string.clear_success, Toast.LENGTH_LONG).show();
			handled = true;
		} else if (key.equals("Feedback")) {
			FeedbackAgent agent = new FeedbackAgent(this);
		    agent.startFeedbackActivity();
		    handled = true;
		} else if (key.equals("Version_Information")) {
			String[] values = {
					"版本名: " + PhilUtils.getVersionName(this),
					"版本号: " + PhilUtils.getVersionCode(this)
			};
			AlertDialog d = new AlertDialog.Builder(this).setTitle("资讯客户端").setItems(values, null).setPositiveButton("确 定", null).create();
			d.show();
			handled = true;
		} else if (key.equals("WifiOnly")) {
			CheckBoxPreference box = (CheckBoxPreference) preference;
			// Stores the box's checked state as read when the click arrives.
			Config.getInstance(this).setWifiOnly(box.isChecked());
			handled = true;
		} else if (key.equals("PushNotification")) {
			CheckBoxPreference box = (CheckBoxPreference) preference;
			Config.getInstance(this).setPushNotification(box.isChecked());
			handled = true;
		}
		// False for any key not matched above.
		return handled;
	}
	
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
