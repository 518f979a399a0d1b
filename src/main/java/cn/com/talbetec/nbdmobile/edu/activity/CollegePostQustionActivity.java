/*
 * Screen showing contact details: a QR code image with its description, a phone number and an
 * email address, all fetched from getEduContact when the views are set up. setupWidgets sets the
 * title and makes the back control close the screen, and initStatusBar colours the status bar. On
 * success the response is applied to the bound views. A failed request only goes through the base
 * observer's error handling.
 */
package cn.com.talbetec.nbdmobile.edu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.BaseActivity;
import cn.com.talbetec.nbdmobile.model.bean.edu.EduContactBean;

import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Flowable;

public class CollegePostQustionActivity extends BaseActivity {
    @BindView(R.id.custom_title_text)
    public TextView titleText;
    @BindView(R.id.custom_title_back_layout)
    public TextView mBackBtn;

    @BindView(R.id.edu_code)
    public ImageView code;
    @BindView(R.id.edu_code_desc)
    public TextView codeDesc;
    @BindView(R.id.edu_code_num)
    public TextView phoneNum;
    @BindView(R.id.edu_code_mail)
    public TextView emailTv;

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    /**
     * Empty, so nothing passed in the Intent affects this screen.
     */
    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public void setupWidgets() {
        titleText.setText("我要提问");
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initStatusBar() {
        // The status bar takes the edu main colour, and fitsSystemWindows keeps the content out
        // from under it.
        ImmersionBar builder = ImmersionBar.with(this);
        builder.statusBarColor(R.color.edu_main_color);
        builder.fitsSystemWindows(true);
        builder.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.college_post_question;
    }

    @Override
    public void initViews() {
        // One request per initViews call; this screen offers no refresh or retry.
        Flowable observable = apiService.getEduContact()
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<>());
        ActivityObserver<EduContactBean> observer = new ActivityObserver<EduContactBean>(activity) {
            @Override
            public void onNext(EduContactBean contactBean) {
                // A null payload leaves the views as the layout defines them.
                if (contactBean != null) {
                    // Glide loads the value from getQrcode as an image source into the bound
                    // ImageView asynchronously, tied to this activity.
                    Glide.with(activity).load(contactBean.getQrcode()).into(code);
                    codeDesc.setText(contactBean.getQrcode_desc());
                    phoneNum.setText(contactBean.getPhone());
                    emailTv.setText(contactBean.getEmail());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        observable.subscribeWith(observer);
        // Written fully qualified because the imported com.bumptech.glide.Glide already takes the short name Glide.
        addDisposable((io.reactivex.disposables.Disposable) observer);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
