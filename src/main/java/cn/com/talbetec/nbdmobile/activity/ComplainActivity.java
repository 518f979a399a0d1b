/*
 * Shows a web page in an RxWebFragment under a title taken from the launch extras, with an
 * optional bottom line and an optional button. The button opens the user's own complaints: a user
 * without a token is sent to the login screen, otherwise the access token is signed with the
 * current time and a second ComplainActivity opens on that signed address with its button turned
 * off. The title back button and the back key both go through goBackIfPossible first and close the
 * screen only when it returns 0.
 */
package cn.com.talbetec.nbdmobile.activity;

import cn.com.talbetec.user.ui.activity.LoginActivity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import c.h.a.a.p.ParamSigner;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.fragment.RxWebFragment;

import java.net.URLEncoder;

public class ComplainActivity extends BaseVerfyActivity {

    @BindView(R.id.custom_title_back_layout)
    public TextView mBackLayout;
    @BindView(R.id.paper_title_text)
    public TextView mTitle;
    @BindView(R.id.paper_bottom_text)
    public TextView mBtmTitle;
    @BindView(R.id.paper_enter_btn)
    public TextView mEnterBtn;
    @BindView(R.id.paper_enter_text)
    public TextView mEnterTv;
    @BindView(R.id.paper_activity_container)
    public FrameLayout mFrameLayout;

    /**
     * These come from the url, name, code and show_date extras; showDate is false when its extra
     * is absent.
     */
    public String url;
    public String title;
    public String bottomTitle;
    public boolean showDate;

    public RxWebFragment webFragment;
    public FragmentManager fragmentManager;

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initViews() {
        // fragmentManager must be set before addWebFragment uses it.
        apiService.reloadUserInfo();
        fragmentManager = getSupportFragmentManager();
        addWebFragment();
        bindListeners();
    }

    @Override
    public void readExtras(Bundle extras) {
        url = extras
                .getString("url");
        title = extras
                .getString("name");
        bottomTitle = extras
                .getString("code");
        showDate = extras.getBoolean("show_date");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_complain_detail;
    }

    @Override
    public void setupWidgets() {
        mTitle.setText(title);
        // The bottom line is shown only for a non-null, non-empty code extra.
        if (bottomTitle != null && !bottomTitle.equals("")) {
            mBtmTitle.setVisibility(View.VISIBLE);
            mBtmTitle.setText(bottomTitle);
        } else {
            mBtmTitle.setVisibility(View.GONE);
        }
        // show_date controls the button and its text label together.
        if (showDate) {
            mEnterBtn.setVisibility(View.VISIBLE);
            mEnterTv.setVisibility(View.VISIBLE);
        } else {
            mEnterBtn.setVisibility(View.GONE);
            mEnterTv.setVisibility(View.GONE);
        }
    }

    public final void closeActivity() {
        finish();
    }

    public final void addWebFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The page is loaded straight from the url extra, passed on as read.
        webFragment = RxWebFragment.newInstance("", url, true);
        transaction.add(R.id.paper_activity_container, webFragment);
        transaction.commit();
    }

    public final void bindListeners() {
        mBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webFragment != null) {
                    // Only a return value of 0 calls the fragment's onDestroy and closes the
                    // screen; any other value leaves the activity open.
                    if (webFragment.goBackIfPossible() == 0) {
                        webFragment.onDestroy();
                        closeActivity();
                    }
                } else {
                    closeActivity();
                }
            }
        });
        mEnterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //登陆跳转至投诉详情
                refreshUserInfo();
                // accessToken is read after refreshUserInfo; a null or empty token opens the login
                // screen with request code 69.
                String token = accessToken;
                if (token == null || token.equals("")) {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivityForResult(intent, 69);
                } else {

                    // Seconds by integer division, so 12,345 ms gives 12; the token and this time
                    // are signed by ParamSigner and URL-encoded so the result can sit in the data
                    // query parameter.
                    long time = System.currentTimeMillis() / 1000L;
                    String parts = ParamSigner.signToken(accessToken, time);
                    parts = URLEncoder.encode(parts);
                    Intent intent = new Intent(activity, ComplainActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://api.newsapp.example/f_complaint/user_complaints?data=" + parts);
                    // The new screen gets show_date false, so its button is hidden and it cannot
                    // open yet another copy.
                    bundle.putBoolean("show_date", false);
                    bundle.putString("name", "我的投诉");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Same back handling as the title back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webFragment != null) {
                if (webFragment.goBackIfPossible() == 0) {
                    webFragment.onDestroy();
                    closeActivity();
                }
            } else {
                closeActivity();
            }
        }
        // Returns false for every key, back included, instead of handing the event to the
        // superclass.
        return false;
    }
}
