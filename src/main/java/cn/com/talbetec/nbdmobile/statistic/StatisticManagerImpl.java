/*
 * Collects statistic events into the ArticleManager store and uploads them as one AES-encrypted
 * JSON batch. onInit must run first: it loads or creates the device identifier mUuid, which onSend
 * later adds to both the payload and the request config. Event calls build a StatisticEvent
 * stamped in seconds and hand it to ArticleManager.storeEvent. onSend reads the stored events
 * back, serializes and encrypts them, and deletes that same list only when the upload callback
 * reports success.
 */
package cn.com.talbetec.nbdmobile.statistic;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import cn.com.talbetec.common.aes.SecurityAES;

import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import com.talbetec.nbdnewsarticle.bean.ArticleConfig;
import com.talbetec.nbdnewsarticle.bean.StatisticEvent;
import com.talbetec.nbdnewsarticle.manager.ArticleManager;
import com.talbetec.nbdnewsarticle.managercallback.StringInfoCallback;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 具体的实现类
 */
public class StatisticManagerImpl implements StatisticManager {

    private Context mContext;

    private SharedPreferences mNativeShare;
    private SharedPreferences mConfigShare;

    /**
     * Set by each onSend. Each upload's callback uses the list its own onSend read.
     */
    private List<StatisticEvent> reportEvents;


    private String mPhoneModel;
    private String mPhoneOs;

    // ------ 设备特征 标识 ------
    private String mUuid;
    private long mUserId;

    public StatisticManagerImpl(Context aContext) {
        mContext = aContext;
    }

    @Override
    public boolean onInit() {
        // Mode 0 is Context.MODE_PRIVATE. The identifier is kept in "NativeSetting" and the user
        // id in "AppConfig".
        mNativeShare = mContext.getSharedPreferences("NativeSetting", 0);
        mConfigShare = mContext.getSharedPreferences("AppConfig", 0);
        // The key "uesrId" is read as spelled; the result is -1 when the key is absent.
        mUserId = mConfigShare.getLong("uesrId", -1);
        mUuid = mNativeShare.getString("deviceMd5", null);
        // A new hash is computed only when no identifier is stored (null or empty), so it stays
        // stable across launches. commit writes synchronously, before onInit returns.
        if (mUuid == null || mUuid.equals("")) {
            creatPhoneMd5();
            SharedPreferences.Editor editor = mNativeShare.edit();
            editor.putString("deviceMd5", mUuid);
            editor.putString("deviceOs", mPhoneOs);
            editor.putString("deviceModel", mPhoneModel);
            editor.commit();
        }
        return false;
    }


    @Override
    public void onSend() {
        final List<StatisticEvent> sentEvents = ArticleManager.getInstence().getLocalEvent();
        reportEvents = sentEvents;
        // A null list means there is nothing to report, and the whole send is skipped.
        if (reportEvents != null) {
            // 事件派发到这里,直接利用库打包上传
            // 加上Android标记和UUID标记,识别哪类设备的数据
            JSONArray eventJson = new JSONArray();
            // Payload shape: platform, version, uuid when known, timestamp, and events as an array
            // of {event_code, timestamp, data}. An empty list still uploads, with an empty events
            // array.
            JSONObject reportJson = new JSONObject();
            try{
                reportJson.put("platform", "Android");
                reportJson.put("version", "5.1.0");
                if(mUuid!= null){
                    reportJson.put("uuid", mUuid);
                }
                // The timestamp is in seconds, not milliseconds; for example, 12,345 ms becomes 12
                // by integer division. The same value goes into the payload and into config, so
                // the two agree.
                long timestamp = System.currentTimeMillis()/1000;
                reportJson.put("timestamp", timestamp);
                for (int i = 0; i < reportEvents.size(); i++) {
                    JSONObject sigleEventJson = new JSONObject();
                    sigleEventJson.put("event_code", reportEvents.get(i).getEvent_code());
                    sigleEventJson.put("timestamp", reportEvents.get(i).getTimestamp());
                    sigleEventJson.put("data", reportEvents.get(i).getData());
                    eventJson.put(sigleEventJson);
                }
                reportJson.put("events", eventJson);
                Log.e("CrashHandler", reportJson.toString());
                String stringFrom = reportJson.toString();

                // AES 加密后上传
                String reportJsonStr = SecurityAES.encryptAES(stringFrom);

                ArticleConfig config = new ArticleConfig();
                config.setType(RequestType.GATHER_EVENT_ACTION);
                config.setCustomString(reportJsonStr);
                if(mUuid!= null){
                    config.setPhoneMd5(mUuid);
            	}
                config.setTimestamp(timestamp);

                // 一些回调
                ArticleManager.getInstence().gatherEventAction(config, new StringInfoCallback() {
                    @Override
                    public void onStringDataCallback(String s, boolean isSuccess) {
                        // Deletion runs only on success. A failed upload, or a JSONException or
                        // IOException thrown before the request, leaves the events stored for the
                        // next onSend.
                        if(isSuccess){
                            // 删除事件
                            ArticleManager.getInstence().deletEvents(sentEvents);
                        }
                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onIncreaseAction(int eventCode, String eventName, int value) {
    }

    @Override
    public void onEventAction(int eventCode, String eventName, String value) {
        handleEvent(eventCode, eventName, value, null);

    }

    @Override
    public void onDiyAction(int eventCode, HashMap<String, String> values) {
        handleEvent(eventCode, null, null, values);
    }


    /**
     * The timestamp is taken in seconds at the moment of the call, not at upload time. eventName
     * is not copied into the event.
     */
    private void handleEvent(int eventCode, String eventName, String value, HashMap<String, String> mixValues) {

        StatisticEvent event = null;

        long timestamp = System.currentTimeMillis()/1000;

        // 混合数据暂时不处理
        if (mixValues == null) {
            event = new StatisticEvent();
            event.setEvent_code(eventCode);
            event.setTimestamp(timestamp);
            event.setData(value);
        }
        // 事件确认收集，添加到存储队列里
        // 通知到数据存储代理
        storeEvent(event);
    }

    private void storeEvent(StatisticEvent event) {
        if (event != null) {
            ArticleManager.getInstence().storeEvent(event);
        }
    }

    /**
     * 生成手机设备的MD5信息
     */
    private void creatPhoneMd5() {

        // The identifier is an MD5 of the telephony device id concatenated with the Wi-Fi MAC
        // address, so both system services must be available.
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        String szImei = telephonyManager.getDeviceId();
        WifiManager wm = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        String szWlanMac = wm.getConnectionInfo().getMacAddress();
        String szLongId = szImei + szWlanMac;
        // compute md5
        MessageDigest m;
        try {
            m = MessageDigest.getInstance("MD5");
            m.update(szLongId.getBytes(), 0, szLongId.length());
            // get md5 bytes
            byte p_md5Data[] = m.digest();
            // create a hex string
            mUuid = new String();
            // Each of the 16 digest bytes becomes two hex digits, giving 32 characters. The 0xFF
            // mask turns a negative byte such as -1 into 255 ("FF"). Values up to 0xF get a
            // leading zero, so 0x0A yields "0A".
            for (int i = 0; i < p_md5Data.length; i++) {
                int b = (0xFF & p_md5Data[i]);
                // if it is a single digit, make sure it have 0 in front (proper
                // padding)
                if (b <= 0xF)
                    mUuid += "0";
                // add number to string
                mUuid += Integer.toHexString(b);
                mUuid = mUuid.toUpperCase();
            }

            // Model and SDK level are filled only here, so onInit stores them only when it
            // generates a new identifier.
            mPhoneModel = android.os.Build.MODEL;
            mPhoneOs = android.os.Build.VERSION.SDK;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }


}
