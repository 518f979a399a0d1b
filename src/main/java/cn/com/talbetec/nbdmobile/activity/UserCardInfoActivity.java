/*
 * Lets the user edit the name, phone, email and company on their card and submit them. readExtras
 * asks apiService to reload the user info and keeps the stored UserQrInfoBean, and setupWidgets
 * copies it into the four edit fields. initViews wires the back and save buttons. A save tap hides
 * the keyboard, reads the four fields and requires a non-empty name and phone. It then calls
 * updateUserQrInfo, and on a result it stores the returned bean and closes the screen.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.UserQrInfoBean;


public class UserCardInfoActivity extends BaseActivity {
    /**
     * Snapshot read once in readExtras; may be null, and the edit fields then keep their layout
     * defaults.
     */
    public UserQrInfoBean userInfo2;

    /**
     * Overwritten from the edit fields on every save tap, including taps that then fail
     * validation.
     */
    public String name;
    public String phone;
    public String company;
    public String email;

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void readExtras(Bundle savedInstanceState) {
        apiService.reloadUserInfo();
        userInfo2 = apiService.getUserQrInfo();
    }

    @Override
    public void setupWidgets() {
        mTitleText.setText("更多信息");
        // Only this null check guards the bean; its getters' values are passed to setText as
        // returned.
        if (userInfo2 != null) {
            mNameEt.setText(userInfo2.getName());
            mPhoneEt.setText(userInfo2.getTel());
            mMailEt.setText(userInfo2.getEmail());
            mCompanyEt.setText(userInfo2.getCompany());
        }
    }

    @Override
    public void initViews() {
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is dismissed on every save tap, before validation, so it is also
                // hidden when a toast reports a missing field.
                InputMethodManager imm = (InputMethodManager)
                        activity.getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);

                name = mNameEt.getText().toString();
                phone = mPhoneEt.getText().toString();
                company = mCompanyEt.getText().toString();
                email = mMailEt.getText().toString();
                // Only name and phone are required; email and company may be empty. For example,
                // name "A" with an empty phone shows the second toast and sends nothing.
                if (name == null || name.length() < 1) {
                    Toast.makeText(UserCardInfoActivity.this, "请输入真实姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (phone == null || phone.length() < 1) {
                    Toast.makeText(UserCardInfoActivity.this, "请输入联系方式", Toast.LENGTH_SHORT).show();
                    return;
                }

                // onNext runs once the response has passed the map step. It stores the bean
                // returned by the call, not the typed strings, and then finishes the activity.
                ActivityObserver<UserQrInfoBean> observer = new ActivityObserver<UserQrInfoBean>(activity) {
                    @Override
                    public void onNext(UserQrInfoBean o) {
                        Toast.makeText(UserCardInfoActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                        apiService.saveUserQrInfo(o);
                        finish();
                    }
                };
                // The argument order is name, phone, email, company, which differs from the order
                // the fields are read above. Schedulers are applied before map, and the chain is
                // subscribed with the observer built above.
                apiService.updateUserQrInfo(name, phone, email, company)
                        .compose(RxSchedulers.applySchedulers())
                        .map(new ResponseTransformer<>())
                        .subscribeWith(observer);
                // The subscription is handed to addDisposable after subscribeWith returns, so the
                // activity keeps a reference to the in-flight request.
                addDisposable(observer);

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_more_info;
    }

    /**
     * The bound fields are public and non-final so the generated UserCardInfoActivity_ViewBinding
     * can assign and null them directly.
     */
    @BindView(R.id.custom_title_back_layout)
    public RelativeLayout mBackBtn;

    @BindView(R.id.custom_title_text)
    public TextView mTitleText;

    @BindView(R.id.user_name_edit)
    public EditText mNameEt;

    @BindView(R.id.user_phone_edit)
    public EditText mPhoneEt;

    @BindView(R.id.user_mail_edit)
    public EditText mMailEt;

    @BindView(R.id.user_company_edit)
    public EditText mCompanyEt;

    @BindView(R.id.save_button)
    public TextView mSaveBtn;
}
