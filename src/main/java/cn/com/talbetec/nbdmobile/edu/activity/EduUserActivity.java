/*
 * Shows the user's profile page. It displays the name and the target-score, grade and province
 * tags from the stored user info, plus a contact email with a copy button, and links to editing
 * the profile, followed items and a disclaimer. readExtras loads userInfo through
 * apiService.getEduUserInfo(), and setupWidgets renders it through showUserInfo. initViews
 * separately requests the contact email; its result updates the email views and is kept in the
 * email field for later showUserInfo calls and the copy button. The edit page is started with
 * request code 100, and onActivityResult reloads and redisplays the user info when that code comes
 * back.
 */
package cn.com.talbetec.nbdmobile.edu.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import app.lib.common.base.dialog.TipDialog;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.BaseActivity;
import cn.com.talbetec.nbdmobile.model.bean.EduUserInfo;
import cn.com.talbetec.nbdmobile.model.bean.edu.EduContactBean;

import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

/**
 *  个人信息页面
 */

public class EduUserActivity extends BaseActivity {


    @BindView(R.id.custom_title_text)
    public TextView titleText;

    @BindView(R.id.custom_title_back_layout)
    public TextView mBackBtn;

    @BindView(R.id.edu_user_head)
    public ImageView head;

    @BindView(R.id.edu_user_name)
    public TextView name;

    @BindView(R.id.edu_user_empty)
    public TextView emptyTag;

    @BindView(R.id.edu_user_tag_point)
    public TextView tagPoint;

    @BindView(R.id.edu_user_tag_grade)
    public TextView tagGrade;

    @BindView(R.id.edu_user_tag_provice)
    public TextView tagProvice;

    @BindView(R.id.edu_main_info_layout)
    public TextView editLayout;

    @BindView(R.id.edu_main_follow_layout)
    public TextView followLayout;

    @BindView(R.id.edu_mz_btn)
    public TextView mzBtn;

    @BindView(R.id.bottom_section)
    public View contactLayout;

    @BindView(R.id.user_contact_tv)
    public TextView contactTv;

    @BindView(R.id.user_email_tv)
    public TextView emailTv;

    @BindView(R.id.email_copy_btn)
    public ImageView copyBtn;

    /**
     * Read in readExtras and again after the edit page returns; a null value or an empty name
     * shows the empty-profile tag instead of the tags.
     */
    public EduUserInfo userInfo;

    /**
     * Contact email from getEduContact; it stays null until a non-empty one arrives.
     */
    public String email;

    /**
     * Created on the first disclaimer tap and reused afterwards.
     */
    public TipDialog dialog;


    /**
     * 展示用户信息
     */
    public final void showUserInfo(){
        // The profile counts as filled only when a non-empty name exists; a score of 600, for
        // example, is shown as 目标600分.
        if(userInfo != null && userInfo.getName() != null && !userInfo.getName().equals("")){
            name.setText(userInfo.getName());
            tagPoint.setText("目标" + userInfo.getScore() + "分");
            tagGrade.setText(userInfo.getPhaseName());
            tagProvice.setText(userInfo.getProvince_name());
            tagPoint.setVisibility(View.VISIBLE);
            tagGrade.setVisibility(View.VISIBLE);
            tagProvice.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the empty tag's space in the layout, while the else branch hides the
            // tags with GONE so they take no space.
            emptyTag.setVisibility(View.INVISIBLE);
        }else{
            tagPoint.setVisibility(View.GONE);
            tagGrade.setVisibility(View.GONE);
            tagProvice.setVisibility(View.GONE);
            emptyTag.setVisibility(View.VISIBLE);
        }

        // This block only reveals the contact views; with no email it leaves their visibility as
        // it was.
        if(email != null && !email.equals("")){
            contactLayout.setVisibility(View.VISIBLE);
            contactTv.setVisibility(View.VISIBLE);
            emailTv.setVisibility(View.VISIBLE);
            copyBtn.setVisibility(View.VISIBLE);
            emailTv.setText(email);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used when opening the edit page; resultCode is not checked, so
        // the info is reloaded however the edit page ended.
        if(requestCode == 100){
            userInfo = apiService.getEduUserInfo();
            showUserInfo();
        }
    }

    @Override
    public void initViews() {

        Flowable<EduContactBean> obs = apiService.getEduContact().compose(RxSchedulers.applySchedulers()).
                map(new ResponseTransformer<EduContactBean>());

        ActivityObserver<EduContactBean> observer = new ActivityObserver<EduContactBean>(activity) {
            @Override
            public void onNext(EduContactBean contactBean) {
                // Only a non-null bean with a non-empty email changes anything; otherwise the
                // contact views keep whatever visibility they had.
                if (contactBean != null && contactBean.getEmail() != null && !contactBean.getEmail().equals("")) {
                    //获得联系邮箱
                    email = contactBean.getEmail();
                    contactLayout.setVisibility(View.VISIBLE);
                    contactTv.setVisibility(View.VISIBLE);
                    emailTv.setVisibility(View.VISIBLE);
                    copyBtn.setVisibility(View.VISIBLE);
                    emailTv.setText(email);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors go to ActivityObserver's handling, and the email stays unset.
                super.onError(e);
            }

        };

        obs.subscribeWith(observer);

        addDisposable((Disposable) observer);

        editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EduUserActivity.this, EduEditInfoActivity.class);
                startActivityForResult(intent, 100);
            }
        });

        followLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EduUserActivity.this, EduUserFollowActivity.class);
                startActivity(intent);
            }
        });

        mzBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built with empty content; the disclaimer text and its title 免责声明
                // are supplied by setContent after showDialog.
                if(dialog == null){
                    dialog = new TipDialog(activity,R.style.column_dialog,"");
                }
                dialog.showDialog();
                dialog.setContent("本平台所有信息均据各院校官方信息整理，仅供参考，如有出入，以各院校发布的最新信息为准，" +
                        "本平台不对依据本平台信息作出的任何行为、决策等承担责任。\n" + "" +
                        "凡使用本平台用户，均视为自愿接受本网站声明的约束。", "免责声明");
            }
        });

        copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the contact email on the clipboard as text; email is set only by the
                // contact request, so before that arrives the value passed is null.
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE);
                cm.setText(email);
                Toast.makeText(activity, "已复制到剪切板", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void readExtras(Bundle saveInstanceState) {
        // Loads the stored user info that setupWidgets displays through showUserInfo.
        userInfo = apiService.getEduUserInfo();
    }

    @Override
    public void setupWidgets() {
        // The back button simply closes this page.
        titleText.setText("我的");
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        showUserInfo();         //展示用户信息
    }

    @Override
    public void initStatusBar() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarColor(R.color.edu_main_color);
        statusBar.fitsSystemWindows(true);
        statusBar.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.edu_user_main_page;
    }
}
