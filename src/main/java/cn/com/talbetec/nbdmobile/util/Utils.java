/*
 * Assorted static helpers: network checks, UUID parsing, MD5 hex digests, a launcher shortcut,
 * package version and manifest meta-data lookups, and reading a stream into a string. The helpers
 * share no state with one another; each works from its arguments and the given Context.
 */
package cn.com.talbetec.nbdmobile.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.NBDNewsActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class Utils {

	private final static String ACTION_ADD_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";

	/**
	 * 判断网络是否连接
	 */
	public static boolean isConnect(Context conn) {

		ConnectivityManager conMgr = (ConnectivityManager) conn.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (conMgr != null) {
			NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
			// Connected only when there is an active network that reports both isConnected and the
			// CONNECTED state; a missing connectivity service also yields false.
			if (netInfo == null || !netInfo.isConnected() || netInfo.getState() != NetworkInfo.State.CONNECTED) {
				return false;
			} else {
				return true;
			}
		}
		return false;
	}
	
	public static boolean isWifiConnect(Context context) {
		ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (conMgr != null) {
			NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
			if (netInfo != null) {
				// Only the type of the active network is checked, not whether it is currently
				// connected.
				return netInfo.getType() == ConnectivityManager.TYPE_WIFI;
			}
		}
		return false;
	}
	
	/**
     * Parses the string as a UUID, falling back to a name-based UUID when
     * it is not formatted correctly, or a random one when it is null.
     */
    public static UUID getUUID(String pseudoUUID) {
    	UUID uuid;
    	if(pseudoUUID == null){
    		uuid = UUID.randomUUID();
    	}else{
			try{
				uuid = UUID.fromString(pseudoUUID);
			}catch(IllegalArgumentException ex){
				// Strings not in UUID form map to a name-based UUID built from their bytes, so the
				// same string always yields the same UUID.
				uuid = UUID.nameUUIDFromBytes(pseudoUUID.getBytes());
			}
    	}
    	return uuid;
    }
    
	/**
	 * MD5-128
	 */
	public static String getMD5(String str) {
		MessageDigest messageDigest = null;
		try {
			messageDigest = MessageDigest.getInstance("MD5");
			messageDigest.reset();
			messageDigest.update(str.getBytes("UTF-8"));
		} catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
		}
		byte[] byteArray = messageDigest.digest();
		StringBuffer md5StrBuff = new StringBuffer();
		for (int i = 0; i < byteArray.length; i++) {
			// Each digest byte is masked to 0-255 and written as two lowercase hex digits, with a
			// leading zero for one-digit values, e.g. 0x0A becomes 0a; MD5's 16 bytes give a
			// 32-character string.
			if (Integer.toHexString(0xFF & byteArray[i]).length() == 1){
				md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
			}else{
				md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
			}
		}
		return md5StrBuff.toString();
	}
	
	public static void debug(String s) {
		Log.e("NBD", s);
	}
	
	public static void addShortcut(Context context){
		Intent shortcutintent = new Intent(ACTION_ADD_SHORTCUT);
		Parcelable icon = Intent.ShortcutIconResource.fromContext(
				context, R.drawable.icon);
		Intent intent = new Intent(context, NBDNewsActivity.class);
		shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getString(R.string.app_name));
		shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
		shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
		// The shortcut opens NBDNewsActivity, is named after the app and uses the app icon; the
		// flag is saved in Config right after the broadcast is sent, whether or not a launcher
		// acts on it.
		context.sendBroadcast(shortcutintent);
		Config.getInstance(context).setHasShortcut(true);
	}
	
	public static int getVersionCode(Context context) {
		// Stays 0 when the package lookup fails.
		int versionCode = 0;
		try {
			versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}
	
	public static String getMetaValue(Context context, String metaKey) {
		Bundle metaData = null;
		// Stays null when the package lookup fails or the key is absent from the manifest
		// meta-data.
		String channelName = null;
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo( context.getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
			metaData = ai.metaData;
			channelName = metaData.getString(metaKey);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return channelName;
	}
	
	public static String inputToString(InputStream input){
		if(input == null) return null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Reads in 512-byte chunks until the end of the stream.
		byte[] buffer = new byte[512];
		try{
			int len;
			// On an IOException null is returned rather than partial content. The
			// input is closed in every case.
			while ((len = input.read(buffer)) != -1){
				baos.write(buffer, 0, len);
			}
		}catch(IOException e){
			e.printStackTrace();
			return null;
		}finally{
			try {
				input.close();
				baos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// toString() decodes the collected bytes with the platform default charset.
		return baos.toString();
	}
}
