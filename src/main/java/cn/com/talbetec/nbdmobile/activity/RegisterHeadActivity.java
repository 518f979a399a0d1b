/*
 * Finishes a registration by collecting a nickname, an optional avatar image and agreement to the
 * terms, on top of phone, code, password, invite and a link flag that arrive as intent extras in
 * readExtras. Tapping the head image asks for storage permission and opens a single-image 1:1
 * cropping picker. onActivityResult turns the picked media into avatarPath and shows it in the
 * head image. The checkbox drives agreed, which enables the complete button; its click builds a
 * multipart request from the stored fields and calls register through apiService. A successful
 * result stores the user's id and token and opens either the web link screen or the main screen.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.manager.PointsAssistantManager;
import c.h.a.a.k.e.ActivityObserver;
import app.shared.lib.core.report.params.ReportParams;
import c.h.a.a.p.ImageOptions;
import c.h.a.a.p.RxSchedulers;
import cn.com.talbetec.nbdmobile.utility.SyncUserDeviceInfoUtil;
import c.h.a.a.s.LoadingDialog2;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.RegisterResult;
import cn.com.talbetec.nbdmobile.model.bean.UserInfo;
import cn.com.talbetec.nbdmobile.model.http.exception.ApiException;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

/**
 * Implements View.OnClickListener, but its onClick is empty; every click here is handled by the
 * anonymous listeners attached in initListeners.
 */
public class RegisterHeadActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.custom_title_back_layout)
    public TextView mBackBtn;

    @BindView(R.id.custom_title_text)
    public TextView mTitleText;

    @BindView(R.id.register_head_img)
    public ImageView mHeadImgView;

    @BindView(R.id.password_set_user_edittext)
    public EditText mNameText;

    @BindView(R.id.register_head_agree_checkbox)
    public CheckBox mAgreeBox;

    @BindView(R.id.register_button)
    public TextView mCompleteButton;

    @BindView(R.id.register_red_tips)
    public TextView mRedTips;

    /**
     * Mirrors mAgreeBox; set only by its check listener and read by the complete click and
     * updateCompleteButton.
     */
    public boolean   agreed          = false;
    /**
     * Holds the latest full text of mNameText; it stays null if the field is never edited and is
     * sent to register as is.
     */
    public String    nickName;
    /**
     * password, phone and code are filled from intent extras in readExtras and forwarded unchanged
     * to register.
     */
    public String    password;
    public String    phone;
    public String    code;

    public boolean   openLinkAfterRegister;

    /**
     * Null when the invite extra is absent; passed to register as is.
     */
    public String    invite;

    /**
     * Path of the picked image, set inside the Flowable in onActivityResult; null or empty when
     * submitting means no avatar part is sent.
     */
    public String avatarPath;
    /**
     * Replaced by PictureSelector's result list on each pick; only its first entry is used.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * Created in onCreate, shown when submitting and dismissed on both success and error.
     */
    public LoadingDialog2 loadingDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_register_head_choose_v5;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initStatusBar() {
        // Gives the status bar a white background with dark icons and makes the content fit below
        // it.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarColor(R.color.nbd_custom_white);
        statusBar.statusBarDarkFont(true);
        statusBar.fitsSystemWindows(true);
        statusBar.init();
    }

    /**
     * Both branches set white text, so only the background drawable and the enabled state follow
     * agreed.
     */
    public final void updateCompleteButton() {
        if (!agreed) {
            mCompleteButton.setBackgroundResource(R.drawable.custom_large_button_circle_default);
            mCompleteButton.setTextColor(getApplicationContext().getResources().getColor(R.color.nbd_custom_white));
            mCompleteButton.setEnabled(false);
        } else {
            mCompleteButton.setBackgroundResource(R.drawable.custom_large_button_circle_dark);
            mCompleteButton.setTextColor(getApplicationContext().getResources().getColor(R.color.nbd_custom_white));
            mCompleteButton.setEnabled(true);
        }
    }

    /**
     * Each listener is attached to a bound view field, so this relies on those fields being set
     * before onCreate calls it.
     */
    public final void initListeners() {
        // 标题返回
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 完成
        mCompleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // agreed is checked again here, so a click that still reaches the button while
                 // unchecked shows a toast instead of submitting.
                 if(agreed){
                     submitRegister();
                 }else{
                     Toast.makeText(RegisterHeadActivity.this, "请阅读并同意用户服务条款", Toast.LENGTH_SHORT).show();
                 }
            }
        });

        // 选择头像
        mHeadImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only after write storage permission is granted; a denial shows
                // a toast pointing the user to system settings.
                com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(activity);
                addDisposable(rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    // forResult(188) must match the request code checked in
                                    // onActivityResult, or the picked image is ignored.
                                    PictureSelector.create(RegisterHeadActivity.this)
                                            .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                            .theme(R.style.picture_default_style)//主题样式
                                            .maxSelectNum(1)// 最大图片选择数量
                                            .minSelectNum(1)// 最小选择数量
                                            .imageSpanCount(4)// 每行显示个数
                                            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                                            .previewImage(false)// 是否可预览图片
                                            .isCamera(true)// 是否显示拍照按钮
                                            .isZoomAnim(true)// 图片列表点击 缩放效果
                                            .enableCrop(true)// 是否裁剪
                                            .compress(true)// 是否压缩
                                            .synOrAsy(true)//同步true或异步false 压缩
                                            .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                                            .hideBottomControls(false)// 是否显示uCrop工具栏
                                            .isGif(false)// 是否显示gif图片
                                            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                            .circleDimmedLayer(true)// 是否圆形裁剪
                                            .showCropFrame(false)// 是否显示裁剪矩形边框
                                            .showCropGrid(false)// 是否显示裁剪矩形网格
                                            .openClickSound(false)// 是否开启点击声音
                                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                                            .forResult(188);//结果回调onActivityResult code
                                } else {
                                    Toast.makeText(activity.getApplicationContext(), "请前往系统设置打开应用的存储权限", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }));
            }
        });

        // Only afterTextChanged does work, copying the whole text into nickName with no trimming
        // or length check.
        mNameText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                nickName = s.toString();
            }
        });

        // Keeps agreed and the button's look in step with the checkbox on every toggle.
        mAgreeBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                agreed = isChecked;
                updateCompleteButton();
            }
        });


        // Opens the terms page in WebviewForLinkActivity, passing link, title and share fields
        // inside a Bundle under the urlbundle key.
        mRedTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent serviceIntent = new Intent(RegisterHeadActivity.this, WebviewForLinkActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("link", "http://www.newsapp.example/news_privacy");
                bundle.putString("title", "服务条款");
                bundle.putString("share_img", "");
                bundle.putString("share_title", "服务条款");
                bundle.putString("share_digest","示例资讯客户端服务条款");
                serviceIntent.putExtra("urlbundle",bundle);
                startActivity(serviceIntent);
            }
        });

    }


    /**
     * Shows the loading dialog, attaches the avatar if one was picked, calls apiService.register
     * and handles the outcome in an ActivityObserver.
     */
    public final void submitRegister() {
        if (loadingDialog != null) {
            loadingDialog.showLoading();
        }

        // 提交头像文件
        MultipartBody.Part filePart = null;
        // A null or empty avatarPath means no avatar was picked, so filePart stays null and
        // register receives null for it.
        if (avatarPath != null && !avatarPath.equals("")) {
            File file = new File(avatarPath);
            // The whole file becomes the body with a multipart/form-data type, sent under the form
            // field name avater as spelled here.
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);

            // 头像文件的 part 名为 avater
            filePart =
                    MultipartBody.Part.createFormData("avater", file.getName(), requestFile);
        }

        // The map step turns a body with status code 0 into an ApiException, so that response
        // reaches onError instead of onNext; any other code passes through. For example, status 0
        // with an empty msg throws the generic network-error text, and onError then dismisses the
        // dialog.
        Flowable<RegisterResult> registerObservable = apiService.register(phone, password, code, nickName, invite, filePart)
                .compose(RxSchedulers.applySchedulers())
                .map(new Function<RegisterResult, RegisterResult>() {
                    @Override
                    public RegisterResult apply(RegisterResult result) throws Exception {
                        if (result.getStatus_code() == 0) {
                            // A non-empty server message is used as the error text; otherwise a
                            // generic network-error message is used.
                            if(result.getMsg()!=null && !result.getMsg().equals("")){
                                throw new ApiException(result.getMsg());
                            }else{
                                throw new ApiException("网络错误，请稍后再试");
                            }

                        }
                        return result;
                    }
                });

        ActivityObserver<RegisterResult> updateObserver = new ActivityObserver<RegisterResult>(activity) {
            @Override
            public void onNext(RegisterResult registerResult) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // The user info is saved, the id and token are copied to the points manager and
                // report params, and device info is synced only when data is present; a result
                // without data still shows the notice and navigates.
                if(registerResult.getData()!=null){
                    UserInfo userInfo = registerResult.getData();
                    apiService.saveUserInfo(userInfo);
                    PointsAssistantManager.getInstance().setUserId(userInfo.getUser_id());
                    PointsAssistantManager.getInstance().setAccessToken(userInfo.getAccess_token());
                    // The user id is cast to int for ReportParams.
                    ReportParams.setUserId((int) userInfo.getUser_id());
                    ReportParams.setAccessToken(userInfo.getAccess_token());
                    new SyncUserDeviceInfoUtil(RegisterHeadActivity.this).syncLocalInfo();
                }

                // A non-null notice is shown as a long toast centered on screen.
                if (registerResult.getNotice() != null) {
                    Toast toast = Toast.makeText(getApplicationContext(), registerResult.getNotice(), Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

                // Chosen by the boolean "activityFlag" extra read in readExtras, which defaults to
                // false and leads to MainActivity. When set, the web screen gets the "urlbundle"
                // this screen was started with.
                if (openLinkAfterRegister) {
                    Intent intent = new Intent(RegisterHeadActivity.this, WebviewForLinkActivity.class);
                    intent.putExtra("urlbundle", getIntent().getBundleExtra("urlbundle"));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(RegisterHeadActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // super.onError runs first; dismissing the dialog is the only handling added here.
                super.onError(throwable);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        };
        // Subscribing starts the request; addDisposable registers the observer so it can be
        // disposed along with the activity's other subscriptions.
        registerObservable.subscribeWith(updateObserver);
        addDisposable(updateObserver);
    }


    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 188, the code given to forResult, is handled;
        // cancels and other requests stop after super.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // The emitter calls onNext at most once and never completes; nothing is emitted if the
            // list is empty or its first item is null.
            Flowable<String> resultObservable = Flowable.create(new io.reactivex.FlowableOnSubscribe<String>() {
                @Override
                public void subscribe(io.reactivex.FlowableEmitter<String> source) throws Exception {
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    if (selectedMedia != null && selectedMedia.size() > 0) {
                        LocalMedia media = selectedMedia.get(0);
                        if (media != null) {
                            // Path choice: cut but not compressed uses the crop path, compressed
                            // (cut or not) uses the compress path, and anything else uses the
                            // original path. For example, isCut=true with isCompressed=true skips
                            // this branch and takes getCompressPath.
                            if (media.isCut() && !media.isCompressed()) {
                                avatarPath = media.getCutPath();// 裁剪过
                            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                                avatarPath = media.getCompressPath();// 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                            } else {
                                avatarPath = media.getPath();
                            }
                            source.onNext(avatarPath);
                        }
                    }
                }
            }, io.reactivex.BackpressureStrategy.ERROR).compose(RxSchedulers.applySchedulers());

            ActivityObserver<String> resultObserver = new ActivityObserver<String>(activity) {
                @Override
                public void onNext(String strings) {
                    // Loads the avatarPath field, which holds the same value as the emitted
                    // string, into the head image with the avatar options.
                    com.bumptech.glide.Glide.with(RegisterHeadActivity.this.activity)
                            .load(avatarPath)
                            .apply(ImageOptions.avatarOptions())
                            .into(mHeadImgView);
                }
            };

            resultObservable.subscribeWith(resultObserver);
            addDisposable(resultObserver);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is built before initListeners, so it already exists by the time the complete
        // button is wired.
        loadingDialog = new LoadingDialog2(this, R.style.loading_dialog, "处理中，请稍等...");
        initListeners();
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void readExtras(Bundle extras) {
        // Reads from getIntent() rather than the extras argument; absent string extras stay null
        // and activityFlag defaults to false.
        Intent intent = getIntent();
        if (intent != null) {
            phone = intent.getStringExtra("phone");
            code = intent.getStringExtra("code");
            password = intent.getStringExtra("password");
            openLinkAfterRegister = intent.getBooleanExtra("activityFlag",false);
            invite = intent.getStringExtra("invite");
        }
    }

    @Override
    public void setupWidgets() {
        mTitleText.setText(R.string.register);
    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity and still passes the key on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are reported to the analytics agent so time spent on this screen is
        // tracked.
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onResume(this);
    }
}
