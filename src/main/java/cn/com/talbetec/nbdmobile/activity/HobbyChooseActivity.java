/*
 * Shows a one-screen form that collects the user's sex and occupation, uploads device and profile
 * data, then opens MainActivity. onCreate loads two SharedPreferences files, binds the views and
 * listeners, builds an MD5 device id from the IMEI and Wi-Fi MAC, and reads the model and SDK
 * level. These fields and the selection flags are later read by the click handlers. The skip icon
 * uploads whatever has been chosen and leaves. The next button requires both a sex and an
 * occupation, saves them with the device data and isNeedChooseInfo set to false, uploads, and
 * leaves. The upload sends an AES-encrypted JSON string through ArticleManager.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.common.aes.SecurityAES;
import cn.com.talbetec.nbdmobile.utility.UserConfigUtile;

import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import com.talbetec.nbdnewsarticle.bean.ArticleConfig;
import cn.com.talbetec.nbdmobile.model.bean.UserInfo;
import com.talbetec.nbdnewsarticle.manager.ArticleManager;
import com.talbetec.nbdnewsarticle.managercallback.StringInfoCallback;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONObject;

public class HobbyChooseActivity extends Activity implements View.OnClickListener {

    private ImageView mSkipX;

    private CheckBox mManCb;
    private CheckBox mWomanCb;
    /**
     * Both flags are false until a checkbox first changes; after that, the check listeners keep
     * them opposite.
     */
    private boolean isMan;
    private boolean isWoman;

    private TextView mMediaTv;
    private TextView mInternetTv;
    private TextView mFinanceTv;
    private TextView mMoneyTv;
    private TextView mServantTv;
    private TextView mOtherTv;
    /**
     * Index into works for the chosen occupation; -1 means none is chosen yet, and the next button
     * refuses to go on.
     */
    private int workChoosePos;
    /**
     * Occupation codes that are saved and uploaded, in the order onClick assigns positions: 0 is
     * media and 5 is other.
     */
    private String[] works = new String[]{"media","it","finance","moneyman","servant","other"};

    private Button mNextButton;

    /**
     * The only file that mEditor writes: device data, the profile choices and the flags.
     */
    private SharedPreferences mNativeShare;
    /**
     * Read once in onCreate, to load the stored UserInfo.
     */
    private SharedPreferences mConfigShare;
    private SharedPreferences.Editor mEditor;
    /**
     * May be null; in that case uploads carry no user id.
     */
    private UserInfo mUser;

    private String mWorkString;
    /**
     * Set when a checkbox becomes checked, and derived again from the flags before each upload;
     * stays null if no sex was ever chosen.
     */
    private String mSexString;

    /**
     * Uppercase hex MD5 string, 32 characters; stays null if MD5 is unavailable.
     */
    private String mPhoneIdMd5;
    private String mPhoneOs;
    private String mPhoneModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_info_collection);

        // Every new instance starts with nothing selected; earlier choices saved in preferences
        // are not restored into the form.
        workChoosePos = -1;
        isMan = false;
        isWoman = false;

        mNativeShare = getSharedPreferences("NativeSetting", MODE_PRIVATE);
        mConfigShare = getSharedPreferences("AppConfig", MODE_PRIVATE);
        mEditor = mNativeShare.edit();
        mUser = UserConfigUtile.getUserinfoFormNative(mConfigShare);

        initUi();
        setLinstener();
        // Must run before any click handler, because those handlers read mPhoneIdMd5, mPhoneOs and
        // mPhoneModel.
        creatPhoneMd5();
        getPhoneInfo();
        initConfig();
    }

    private void initConfig() {
    }

    private void getPhoneInfo() {
        mPhoneModel = Build.MODEL;
        // The API level as a string, for example "23" on API 23; it goes out as os_version.
        mPhoneOs = Build.VERSION.SDK;
    }

    private void initUi() {
        mSkipX = (ImageView) findViewById(R.id.self_hobby_skip_x);

        mManCb = (CheckBox) findViewById(R.id.self_sex_man_checkbox);
        mWomanCb = (CheckBox) findViewById(R.id.self_sex_woman_checkbox);

        mMediaTv = (TextView) findViewById(R.id.self_work_media);
        mInternetTv = (TextView) findViewById(R.id.self_work_internet);
        mFinanceTv = (TextView) findViewById(R.id.self_work_finance);
        mMoneyTv = (TextView) findViewById(R.id.self_work_moneyman);
        mServantTv = (TextView) findViewById(R.id.self_work_servant);
        mOtherTv = (TextView) findViewById(R.id.self_work_other);

        mNextButton = (Button) findViewById(R.id.self_hobby_ok_btn);
    }

    private void setLinstener() {
        // Leaving this way writes no preferences, so isNeedChooseInfo is left untouched.
        mSkipX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //上传数据信息 服务器上传
                uploadUserInfo();

                Intent i = new Intent(HobbyChooseActivity.this,MainActivity.class);
                startActivity(i);
                finish();
            }
        });

        mManCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The two boxes mirror each other: unchecking man sets isWoman and checks the
                // woman box. That box's listener sets mSexString to "female" and calls
                // setChecked(false) on the man box, which is already unchecked. That call fires no
                // callback, so the chain ends there.
                isMan = isChecked;
                isWoman = !isChecked;
                if(mWomanCb != null){
                    mWomanCb.setChecked(isWoman);
                }
                // The string changes only on checking; when a box is unchecked, the other box's
                // listener sets it.
                if(isChecked){
                    mSexString = "male";
                }
            }
        });

        mWomanCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isWoman = isChecked;
                isMan = !isChecked;
                if(mManCb != null){
                    mManCb.setChecked(isMan);
                }
                if(isChecked){
                    mSexString = "female";
                }
            }
        });

        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both flags are false only while neither checkbox has ever changed.
                if(isMan == false && isWoman == false){
                    Toast.makeText(HobbyChooseActivity.this, "请先选择性别", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(workChoosePos == -1){
                    Toast.makeText(HobbyChooseActivity.this, "请先选择职业", Toast.LENGTH_SHORT).show();
                    return;
                }
                //完成该项并且不继续显示
                mEditor.putString("deviceMd5", mPhoneIdMd5);
                mEditor.putString("deviceOs", mPhoneOs);
                mEditor.putString("deviceModel", mPhoneModel);
                mEditor.putString("userWork", mWorkString);
                mEditor.putString("userSex", mSexString);
                // Only this path marks the form as done in preferences.
                mEditor.putBoolean("isNeedChooseInfo", false);

                // commit writes synchronously, so the values are stored before the activity
                // finishes.
                mEditor.commit();

                //上传数据信息 服务器上传
                uploadUserInfo();

                // finish removes this form from the back stack, so Back from MainActivity does not
                // return here.
                Intent i = new Intent(HobbyChooseActivity.this,MainActivity.class);
                startActivity(i);
                finish();
            }
        });

        mMediaTv.setOnClickListener(this);
        mInternetTv.setOnClickListener(this);
        mFinanceTv.setOnClickListener(this);
        mMoneyTv.setOnClickListener(this);
        mServantTv.setOnClickListener(this);
        mOtherTv.setOnClickListener(this);
    }

    /**
     * Sends the fields as separate config properties, with the user id as the access token. The
     * callback records the result in uploadDevInfoSuc, and on failure it also saves the fields
     * themselves.
     */
    private void uploadUserInfoJson() {
        ArticleConfig config = new ArticleConfig();
        config.setType(RequestType.COLLECT_USER_INFO);
        config.setPhoneMd5(mPhoneIdMd5);
        if(mUser != null){
            // The numeric user id becomes a string by concatenation, for example 42 becomes "42".
            config.setAccessToken("" + mUser.getUser_id());
        }else {
            config.setAccessToken(null);
        }
        config.setPhoneOs(mPhoneOs);
        config.setPhoneModel(mPhoneModel);
        //职业和性别如果没选的情况下，要传空
        if(mWorkString != null && !mWorkString.equals("")){
            config.setUserWork(mWorkString);
        }else {
            config.setUserWork(null);
        }
        // Derives sex again from the flags, with woman checked first. If both are false,
        // mSexString keeps its old value, usually null.
        if (isWoman) {
            mSexString = "female";
        }else if(isMan){
            mSexString = "male";
        }
        if(mSexString != null && !mSexString.equals("")) {
            config.setUserSex(mSexString);
        }else {
            config.setUserSex(null);
        }

        ArticleManager.getInstence().CollectionUserInfo(config, new StringInfoCallback() {
            @Override
            public void onStringDataCallback(String json, boolean isSucc) {
                if(isSucc){
                    mEditor.putBoolean("uploadDevInfoSuc", true);

                    mEditor.commit();
                }else{
                    mEditor.putString("deviceMd5", mPhoneIdMd5);
                    mEditor.putString("deviceOs", mPhoneOs);
                    mEditor.putString("deviceModel", mPhoneModel);
                    mEditor.putString("userWork", mWorkString);
                    mEditor.putString("userSex", mSexString);
                    mEditor.putBoolean("uploadDevInfoSuc", false);

                    mEditor.commit();
                }
            }
        });
    }
    /**
     * Builds a JSON object, encrypts its text with SecurityAES, and sends the result as the
     * config's custom string. Optional keys are added only when they have values.
     */
    private void uploadUserInfo() {
        ArticleConfig config = new ArticleConfig();
        config.setType(RequestType.COLLECT_USER_INFO);
        JSONObject userJsonObject = new JSONObject();
        String userInfoAesStr = "";
        try {
            userJsonObject.put("terminal_os","Android");
            userJsonObject.put("app_name","NBD");
            userJsonObject.put("uuid",mPhoneIdMd5);
            // Seconds since the epoch, by integer division; for example, 1700000000123 ms becomes
            // 1700000000.
            userJsonObject.put("timestamp",System.currentTimeMillis()/1000);
            if(mPhoneOs != null){
                userJsonObject.put("os_version",mPhoneOs);
            }
            if(mPhoneModel != null){
                userJsonObject.put("device_model",mPhoneModel);
            }
            //职业和性别如果没选的情况下，不传
            if(mWorkString != null && !mWorkString.equals("")){
                userJsonObject.put("profession",mWorkString);
            }
            if (isWoman) {
                mSexString = "female";
            }else if(isMan){
                mSexString = "male";
            }
            if(mSexString != null && !mSexString.equals("")) {
                userJsonObject.put("sex",mSexString);
            }
            //如果用户已经登录过，则需要携带userid信息
            if(mUser != null && mUser.getUser_id() > 0){
                userJsonObject.put("user_id", mUser.getUser_id());
            }

            String stringFrom = userJsonObject.toString();
            userInfoAesStr = SecurityAES.encryptAES(stringFrom);
            System.out.println("AES deal----[" + stringFrom + "][----]" + userInfoAesStr);
        }catch (Exception e){
            System.out.println("-----error-->");
            e.printStackTrace();
        }
        config.setCustomString(userInfoAesStr);
        //这次不做本地记录
        ArticleManager.getInstence().CollectionUserInfo(config, new StringInfoCallback() {
            @Override
            public void onStringDataCallback(String json, boolean isSucc) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Maps each occupation view id to its index in works; the indices must stay in step with
        // the works array and with setWorkChoose.
        switch (v.getId()) {
            case R.id.self_work_media:
                workChoosePos = 0;
                break;
            case R.id.self_work_internet:
                workChoosePos = 1;
                break;
            case R.id.self_work_finance:
                workChoosePos = 2;
                break;
            case R.id.self_work_moneyman:
                workChoosePos = 3;
                break;
            case R.id.self_work_servant:
                workChoosePos = 4;
                break;
            case R.id.self_work_other:
                workChoosePos = 5;
                break;

            default:
                break;
        }
        // Stores the code and moves the highlight together, so the saved value always matches what
        // is shown.
        mWorkString = works[workChoosePos];
        setWorkChoose(workChoosePos);
    }

    /**
     * Resets all six views to the unselected background, then highlights the one at position. A
     * position outside 0 to 5 leaves all six unselected.
     */
    private void setWorkChoose(int position) {
        mMediaTv.setBackgroundResource(R.drawable.self_hobby_work_not_choose);
        mInternetTv.setBackgroundResource(R.drawable.self_hobby_work_not_choose);
        mFinanceTv.setBackgroundResource(R.drawable.self_hobby_work_not_choose);
        mMoneyTv.setBackgroundResource(R.drawable.self_hobby_work_not_choose);
        mServantTv.setBackgroundResource(R.drawable.self_hobby_work_not_choose);
        mOtherTv.setBackgroundResource(R.drawable.self_hobby_work_not_choose);

        switch (position) {
            case 0:
                mMediaTv.setBackgroundResource(R.drawable.self_hobby_work_choose);
                break;
            case 1:
                mInternetTv.setBackgroundResource(R.drawable.self_hobby_work_choose);
                break;
            case 2:
                mFinanceTv.setBackgroundResource(R.drawable.self_hobby_work_choose);
                break;
            case 3:
                mMoneyTv.setBackgroundResource(R.drawable.self_hobby_work_choose);
                break;
            case 4:
                mServantTv.setBackgroundResource(R.drawable.self_hobby_work_choose);
                break;
            case 5:
                mOtherTv.setBackgroundResource(R.drawable.self_hobby_work_choose);
                break;

            default:
                break;
        }
    }

    private void creatPhoneMd5(){
        //获取设备识别码MAC地址和唯一的设备ID
        TelephonyManager telephonyManager=((TelephonyManager) getSystemService(TELEPHONY_SERVICE));
        // getDeviceId needs the phone-state permission. A null IMEI or MAC becomes the text "null"
        // when the strings are joined.
        String szImei=telephonyManager.getDeviceId(); //获取用户的IMEI
        WifiManager wm=(WifiManager) getSystemService(WIFI_SERVICE);
        String szWlanMac=wm.getConnectionInfo().getMacAddress();    //获取用户的MAC地址
        String szLongId=szImei+szWlanMac;
        MessageDigest m= null;//获取MD5 ID
        try {
            m = MessageDigest.getInstance("MD5");
            m.update(szLongId.getBytes(),0,szLongId.length());
            byte p_md5Data[]=m.digest();
            mPhoneIdMd5 =new String();
            for(int i=0;i<p_md5Data.length;i++){
                // The mask maps the signed byte to 0 to 255. Values up to 0xF get a leading zero
                // so that each byte gives two digits; for example, 0x0A gives "0a", which is
                // uppercased to "0A" later.
                int b=(0xFF & p_md5Data[i]);
                if(b<=0xF){
                    mPhoneIdMd5 = mPhoneIdMd5 +"0";
                }
                mPhoneIdMd5 = mPhoneIdMd5 +Integer.toHexString(b);
            }
            mPhoneIdMd5 = mPhoneIdMd5.toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }
}
