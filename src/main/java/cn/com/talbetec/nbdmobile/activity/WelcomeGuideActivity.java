/*
 * Shows a three-page image guide and, on its last page, a skip button that opens a privacy-policy
 * dialog whose answer decides where the app goes next. setupWidgets fills the pager and its page
 * listener. initViews reports the guide as opened, wires the skip button, uploads device details
 * and copies the signed-in user into PointsAssistantManager. The views come from the generated
 * binding, while apiService and userInfo are inherited. Two dialog answers report the guide
 * finished before finishing the activity; the close answer ends the process instead.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.talbetec.common.aes.SecurityAES;
import app.shared.lib.core.report.params.ReportParams;
import c.h.a.a.s.ConfirmDialog;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import cn.com.talbetec.nbdmobile.manager.PointsAssistantManager;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ShareChannel;

import cn.com.talbetec.nbdmobile.R;

import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WelcomeGuideActivity extends BaseActivity {

    @BindView(R.id.welcome_vp)
    public ViewPager mGuideVp;
    @BindView(R.id.skip_to_main_btn)
    public TextView mSkipBtn;
    /**
     * Filled by uploadDeviceInfo, from apiService's stored values or from Build.
     */
    public String uuid;
    public String osVersion;
    public String deviceModel;
    public String sex;
    /**
     * One reusable ImageView per pager position; MyPagerAdapter adds and removes these same
     * instances rather than creating new ones.
     */
    public List<ImageView> pageViews = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.welcome_guide_page;
    }

    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void setupWidgets() {
        // The views are created before the adapter is set, because instantiateItem only looks them
        // up by position.
        for (int i = 0; i < 4; i++) {
            ImageView v = new ImageView(this);
            pageViews.add(v);
        }
        mGuideVp.setAdapter(new MyPagerAdapter());
        mGuideVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 2 is the last of the adapter's three pages, so the skip button shows only
                // there and hides again when the user swipes back.
                if (position == 2) {
                    mSkipBtn.setVisibility(View.VISIBLE);
                } else {
                    mSkipBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initViews() {
        // Sent when the views are ready, before any user action; onGuideFinished is sent later
        // from the dialog.
        apiService.onGuideOpened();
        mSkipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The binding's unbind sets mGuideVp to null, so a click arriving after that does
                // nothing.
                if (mGuideVp == null) {
                    return;
                }
                int currentPage = mGuideVp.getCurrentItem();
                // Clicks count only on the last page, which is also the only page where the button
                // is visible.
                if (currentPage == 2) {
                    // The dialog offers two buttons and reports the choice as a ShareChannel
                    // through the listener below.
                    ConfirmDialog mViewDialog = new ConfirmDialog(WelcomeGuideActivity.this, R.style.loading_dialog, "首次进入应用\n是否需要查看隐私政策？", "后期需要查看隐私政策可前往登录页面", "同意", "进入应用");
                    mViewDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onResult(ShareChannel channel) {
                            // OK goes straight to MainActivity, CANCLE opens the privacy page in a
                            // web view, and CLOSE ends the process; any other value leaves the
                            // guide open.
                            if (channel == ShareChannel.OK) {
                                //同意
                                Intent content = new Intent(WelcomeGuideActivity.this, MainActivity.class);
                                WelcomeGuideActivity.this.startActivity(content);
                                apiService.onGuideFinished();
                                WelcomeGuideActivity.this.finish();
                            } else if (channel == ShareChannel.CANCLE) {
                                //进入应用
                                String channel_id = null;
                                try {
                                    // The channel name is read from the manifest meta-data; if the
                                    // package lookup fails, channel_id stays null and the URL is
                                    // built without the channel query parameter.
                                    ApplicationInfo appInfo = getPackageManager()
                                            .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                                    channel_id = appInfo.metaData.getString("UMENG_CHANNEL");
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                }
                                String url = "";
                                if (channel_id != null) {
                                    url = "http://www.acme.example/corp/privacypolicy/privacy.html?channel=" + channel_id;
                                } else {
                                    url = "http://www.acme.example/corp/privacypolicy/privacy.html";
                                }
                                // The page settings travel as one nested Bundle under the extra
                                // key urlbundle, not as separate extras.
                                Intent indexweb = new Intent(WelcomeGuideActivity.this, WebviewForLinkActivity.class);
                                Bundle urlbundle = new Bundle();
                                urlbundle.putString("link", url);
                                urlbundle.putString("title", "隐私政策");
                                urlbundle.putString("share_img", "");
                                urlbundle.putBoolean("isStart", true);
                                urlbundle.putString("share_title", "隐私政策");
                                urlbundle.putString("share_digest", "Acme客户端隐私政策");
                                indexweb.putExtra("urlbundle", urlbundle);
                                WelcomeGuideActivity.this.startActivity(indexweb);
                                // Finishing after starting the next screen removes the guide from
                                // the back stack, so Back from the new screen does not return
                                // here.
                                apiService.onGuideFinished();
                                WelcomeGuideActivity.this.finish();
                            } else if (channel == ShareChannel.CLOSE) {
                                WelcomeGuideActivity.this.finish();
                                // finish alone would leave the process running; System.exit(0)
                                // stops it right after.
                                System.exit(0);
                            }
                        }
                    });
                    mViewDialog.setupViews();
                    mViewDialog.show();

                }


            }
        });
        uploadDeviceInfo();
        syncUserSession();
    }

    @Override
    public void initStatusBar() {
        // Makes the status bar transparent over the full-screen guide images.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarColor(R.color.transparent);
        statusBar.init();
    }

    /**
     * Serves three pages from pageViews and loads each drawable with Glide when its page is
     * instantiated.
     */
    public class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the ImageView itself as the page key, so an identity check
            // is enough.
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            // Out-of-range positions return early instead of throwing from pageViews.get.
            if (pageViews == null || pageViews.size() <= position) {
                return;
            }
            container.removeView(pageViews.get(position));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            if (pageViews == null || pageViews.size() <= position) {
                return null;
            }
            // Each page fills the pager; centerCrop scales the image to cover it and crops
            // whatever extends past the edges.
            ViewGroup.LayoutParams vl = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ImageView mResult = pageViews.get(position);
            mResult.setLayoutParams(vl);
            switch (position) {
                case 0:
                    com.bumptech.glide.Glide.with(activity).load(R.drawable.open_guide_one).apply(new RequestOptions().centerCrop()).into(mResult);
                    break;
                case 1:
                    com.bumptech.glide.Glide.with(activity).load(R.drawable.open_guide_two).apply(new RequestOptions().centerCrop()).into(mResult);
                    break;
                case 2:
                    com.bumptech.glide.Glide.with(activity).load(R.drawable.open_guide_three).apply(new RequestOptions().centerCrop()).into(mResult);
                    break;
            }

            container.addView(mResult);
            return mResult;

        }

    }


    /**
     * Stores the OS version and device model on first run, then sends an AES-encrypted JSON of
     * device and user details, but only when a uuid exists. For example, with no stored OS
     * version, Build.VERSION.SDK is used and saved, so the next call reads it back from
     * apiService.
     */
    public final void uploadDeviceInfo() {

        uuid = apiService.getUuid();
        // The uuid goes to ReportParams even when null or empty, before the check that skips the
        // upload.
        ReportParams.setUuid(uuid);
        //os
        osVersion = apiService.getOsVersion();
        if (osVersion == null) {
            osVersion = Build.VERSION.SDK;
            apiService.saveOsVersion(osVersion);
        }
        //设备名
        deviceModel = apiService.getDeviceModel();
        if (deviceModel == null) {
            deviceModel = Build.MODEL; // 设备型号
            apiService.saveDeviceModel(deviceModel);
        }

        // Without a uuid nothing is uploaded, but the OS version and model above have still been
        // stored.
        if (uuid == null || uuid.equals("")) {
            return;
        }

        JSONObject jsonInfo = new JSONObject();
        String encryptJson = "";
        try {
            jsonInfo.put("terminal_os", "Android");
            jsonInfo.put("app_name", "Acme");
            // Whole seconds; for example, 12345678 ms gives 12345.
            jsonInfo.put("timestamp", System.currentTimeMillis() / 1000);
            if (uuid != null) {
                jsonInfo.put("uuid", uuid);
            }
            if (osVersion != null) {
                jsonInfo.put("os_version", osVersion);
            }
            if (deviceModel != null) {
                jsonInfo.put("device_model", deviceModel);
            }
            if (sex != null && !sex.equals("")) {
                jsonInfo.put("sex", sex);
            }
            // user_id is added only for a signed-in user with a positive id.
            if (userInfo != null && userInfo.getUser_id() > 0) {
                jsonInfo.put("user_id", userInfo.getUser_id());
            }
            String json = jsonInfo.toString();
            // If building or encrypting throws, encryptJson keeps its initial value and the upload
            // below still runs.
            encryptJson = SecurityAES.encryptAES(json);
            System.out.println("AES deal----[" + json + "][----]" + encryptJson);
        } catch (Exception exception) {
            System.out.println("-----error-->");
            exception.printStackTrace();
        }
        // The response is mapped through ResponseTransformer, and onNext and onError do nothing,
        // so the result never reaches the screen.
        Flowable observable = apiService.uploadDeviceInfo(encryptJson)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<>());

        ActivityObserver mActivityObserver = new ActivityObserver<Object>(activity) {
            @Override
            public void onNext(Object s) {
            }

            @Override
            public void onError(Throwable e) {
            }

        };
        observable.subscribeWith(mActivityObserver);
        // The cast assumes ActivityObserver is also a Disposable. The request is handed to the activity's
        // addDisposable.
        addDisposable(mActivityObserver);

    }

    /**
     * Copies the signed-in user's id and access token into the PointsAssistantManager singleton;
     * with no user, the singleton keeps its previous values.
     */
    public final void syncUserSession() {
        if (userInfo != null) {
            PointsAssistantManager.getInstance().setUserId(userInfo.getUser_id());
            PointsAssistantManager.getInstance().setAccessToken(userInfo.getAccess_token());
        }
    }

}
