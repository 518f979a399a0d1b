/*
 * Runs a two-step question form in which this same activity is launched twice, with a different
 * type extra each time. With type 0 the user writes a main question of at most 50 characters;
 * tapping the right title control starts a new instance with type 1 and passes that text as
 * question. With type 1 the user may add description text, and tapping publishes both through
 * apiService, then opens MainActivity on success. A text watcher keeps questionText and the
 * remaining-character count in step with the input. The keyboard is shown shortly after setup and
 * hidden on back, on success and on destroy.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import app.news.client.core.data.AnswerApi;
import c.h.a.a.k.e.BooleanResultMapper;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.p.ParamSigner;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;

import io.reactivex.Flowable;

public class AskmePostQuestionActivity extends BaseActivity {

    @BindView(R.id.custom_title_text)
    TextView mTitleTv;
    @BindView(R.id.title_right_tv)
    TextView mTitleRightTv;
    @BindView(R.id.title_back_section)
    TextView mBackLayout;
    @BindView(R.id.askme_post_input_layout)
    EditText mInputLayout;
    @BindView(R.id.askme_post_input_count_tv)
    TextView mLeftCountTv;
    @BindView(R.id.askme_post_btm_hint_left)
    TextView mBtmLeftHint;
    @BindView(R.id.askme_post_btm_hint_right)
    TextView mBtmRightHint;

    /**
     * 问题
     */
    private String questionText;

    /**
     * userId
     */
    private String userId;

    /**
     * 提问请求的类型
     */
    private int type;
    /**
     * Main question handed over from the type 0 step. It is null in the first step, where the
     * extra is absent.
     */
    private String question;

    @Override
    public int getLayoutId() {
        return R.layout.activity_askme_post_question;
    }

    @Override
    public void setupWidgets() {
        mTitleTv.setText("提问");
        // Only types 0 and 1 configure the screen. Any other type keeps the layout's defaults.
        switch (type) {
            case 0://输入主问
                mTitleRightTv.setTextColor(getResources().getColor(R.color.nbd_custom_grey));
                mTitleRightTv.setText("下一步");
                mBtmLeftHint.setVisibility(View.VISIBLE);
                mLeftCountTv.setVisibility(View.VISIBLE);
                mBtmRightHint.setText("个字");
                mInputLayout.setHint("请写下您的问题并以问号结尾");
                // The length filter applies only in the first step. The second step has no cap,
                // and its counter is hidden.
                mInputLayout.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                break;
            case 1://输入子问
                mTitleRightTv.setTextColor(getResources().getColor(R.color.nbd_custom_white));
                mTitleRightTv.setText("发布");
                mBtmLeftHint.setVisibility(View.GONE);
                mLeftCountTv.setVisibility(View.GONE);
                mBtmRightHint.setText("可以跳过直接发布问题");
                mInputLayout.setHint("请写下相关问题描述信息");
                break;
        }

        // The focus and keyboard request is posted on the input view's queue with a 100 ms delay
        // and runs after setupWidgets returns.
        mInputLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                focusAndShowInput(mInputLayout,AskmePostQuestionActivity.this);
            }
        },100l);
    }

    /**
     * 给编辑框获得焦点并且弹出键盘
     */
    private void focusAndShowInput(View editText,Context context) {
        boolean canRequestFocus = editText.requestFocus();
        // requestFocus returns false when the view cannot take focus, and then no keyboard is
        // requested.
        if (canRequestFocus) {
            InputMethodManager imm = (InputMethodManager) context.
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void readExtras(Bundle extras) {
        // extras must be non-null here. A missing type gives 0, which is the first step.
        type = extras.getInt("type");
        question = extras.getString("question",null);
        // userId is filled with apiService's access token, and that value is sent with the
        // question.
        userId = apiService.getAccessToken();
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initViews() {
        bindListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The keyboard is hidden after the superclass teardown. hideSoftInput skips a null view.
        hideSoftInput(mInputLayout,this);
    }

    private void bindListeners() {
        mInputLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // questionText follows every change, so it always holds the current input. It
                // stays null until the first edit, which the next-step check treats as empty.
                questionText = s.toString();

                if (questionText != null) {
                    // The counter shows 50 minus the length, so 12 characters show 38. In the
                    // second step it is hidden but still updated, and with no filter it can go
                    // below zero.
                    int count1 = 50 - (questionText.length());
                    mLeftCountTv.setText("" + count1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mTitleRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case 0://点击下一步跳转到子问输入界面
                        // Null or empty text and text over 50 characters each get a toast.
                        // Otherwise a second instance starts with type 1 and this text, while this
                        // one stays open beneath it.
                        if(questionText == null || questionText.equals("")){
                            Toast.makeText(AskmePostQuestionActivity.this,"请先写下您的问题",Toast.LENGTH_SHORT).show();
                        }else {
                            if(questionText.length()>50){
                                Toast.makeText(AskmePostQuestionActivity.this,"请输入少于50个字的问题",Toast.LENGTH_SHORT).show();
                            }else{
                                Intent intent = new Intent(AskmePostQuestionActivity.this,AskmePostQuestionActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("type",1);
                                bundle.putString("question",questionText);

                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                        break;

                    case 1://点击发布问题
                        submitQuestion();
                        break;
                }
            }
        });

        mBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is closed before finishing so it does not stay up over the previous
                // screen.
                hideSoftInput(mInputLayout,AskmePostQuestionActivity.this);
                finish();
            }
        });
    }

    /**
     * 发布问题
     */
    private void submitQuestion() {
        // The time is in whole seconds. The same reading goes both to ParamSigner.sign and as the
        // last request argument, so the two must match.
        long timeStamp = System.currentTimeMillis() / 1000l;
        // Sends question as the main text and questionText as the description; questionText is
        // null if nothing was typed in this step. Schedulers are applied, then BooleanResultMapper
        // turns the response into the Boolean the observer receives.
        Flowable observable = apiService.
                askQuestion(0, this.question, questionText, userId,
                        ParamSigner.sign(0, timeStamp, this.question, -1, 3), timeStamp)
                .compose(RxSchedulers.applySchedulers())
                .map(new BooleanResultMapper());
        ActivityObserver<Boolean> observer = new ActivityObserver<Boolean>(activity) {
            @Override
            public void onNext(Boolean aBoolean) {
                // A false result does nothing: no toast, and the screen stays open. On true,
                // MainActivity starts without this screen finishing.
                if (aBoolean) {
                    Toast.makeText(AskmePostQuestionActivity.this.activity,
                            "您的提问正在快递中", Toast.LENGTH_SHORT).show();
                    hideSoftInput(mInputLayout,AskmePostQuestionActivity.this);

                    Intent intent = new Intent(AskmePostQuestionActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        };
        observable.subscribeWith(observer);
        // The observer is registered with addDisposable so the request is tied to this activity's
        // disposables.
        addDisposable(observer);
    }

    private void hideSoftInput(View editText,Context context){
        // A null view is ignored rather than dereferenced.
        if (editText != null) {
            // 得到InputMethodManager的实例
            InputMethodManager imm = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
