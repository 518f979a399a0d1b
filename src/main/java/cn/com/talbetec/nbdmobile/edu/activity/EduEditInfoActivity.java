/*
 * Lets the user fill in or edit an education profile: name, target score, province, subject track,
 * study phase, admission batch and enrolment category. readExtras loads the stored EduUserInfo and
 * access token, and setupWidgets pre-fills the form from them. initViews wires each picker button
 * and the submit button, then calls loadStudentOptions to fetch per-province option lists. The
 * batch and enrolment-category pickers read batchList and studentTypeList, which are filled when
 * those options arrive for the stored provinceId or when a new province is picked. Submit checks
 * each field in a fixed order and sends the update; on success returnUserInfo saves the profile
 * locally, sets result 101 and finishes.
 */
package cn.com.talbetec.nbdmobile.edu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.ServerTimeUtils;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.BaseActivity;
import cn.com.talbetec.nbdmobile.model.bean.EduUserInfo;
import cn.com.talbetec.nbdmobile.model.bean.ProviceInfo;
import cn.com.talbetec.nbdmobile.model.bean.edu.StudentOption;
import cn.com.talbetec.nbdmobile.model.bean.edu.StudentOptionOuter;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class EduEditInfoActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    public TextView mBackBtn;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.name_et)
    public EditText nameEt;
    @BindView(R.id.point_et)
    public EditText pointEt;
    @BindView(R.id.provice_tv)
    public TextView proviceTv;
    @BindView(R.id.type_tv)
    public TextView typeTv;
    @BindView(R.id.grade_tv)
    public TextView gradeTv;
    @BindView(R.id.order_tv)
    public TextView orderTv;
    @BindView(R.id.atudent_type_tv)
    public TextView studentTypeTv;
    @BindView(R.id.provice_btn)
    public TextView proviceBtn;
    @BindView(R.id.type_btn)
    public TextView typeBtn;
    @BindView(R.id.grade_btn)
    public TextView gradeBtn;
    @BindView(R.id.order_btn)
    public TextView orderBtn;
    @BindView(R.id.atudent_type_btn)
    public TextView studentTypeBtn;
    @BindView(R.id.submit_btn)
    public TextView submitBtn;

    public String name;                    //姓名
    public String provinceName;                    //省
    /**
     * Stays 0 until a profile is restored or a province is picked; loadStudentOptions only looks
     * for a matching option when this is above 0.
     */
    public int provinceId;                  //省的id
    public String localType;               //科目
    public String phaseName;               //年级
    /**
     * Index of the chosen entry in gradeList, from 0 for the first entry to 3 for the last. The
     * server receives this number; phaseName is only the label.
     */
    public int phase;                     //年级
    /**
     * Raw text from pointEt. It is parsed when submitting and parsed again in returnUserInfo.
     */
    public String score;
    public EduUserInfo userInfo;

    /**
     * Cleared and refilled with the same three entries each time the subject picker opens.
     */
    public List<String> subjectList = new ArrayList<>();

    public List<ProviceInfo> provinceList = new ArrayList<>();
    /**
     * Same order as provinceList, so a picker index selects both the name and the matching
     * ProviceInfo.
     */
    public List<String> provinceNames = new ArrayList<>();

    public List<String> gradeList = new ArrayList<>();

    public String localBatchCategory;
    public String enrolmentCategory;
    /**
     * Stays null until a getStudentOptions response with a non-null list arrives.
     */
    public List<StudentOption> options;
    /**
     * Taken from selectedOption's batch categories. It is emptied when the province changes and
     * stays empty if no option matches.
     */
    public List<String> batchList = new ArrayList<>();
    public List<String> studentTypeList = new ArrayList<>();
    /**
     * Option entry whose province_id equals provinceId. It is null when no match has been found.
     */
    public StudentOption selectedOption;
    /**
     * Holds the access token, which updateEduUserInfo receives as its user id argument.
     */
    public String userId;


    @Override
    public int getLayoutId() {
        return R.layout.edu_edit_user_info_page;
    }

    @Override
    public void readExtras(Bundle savedInstanceState) {
        // savedInstanceState is ignored, so the form always starts from the stored profile and not
        // from any earlier state of this screen.
        userInfo = apiService.getEduUserInfo();
        userId = apiService.getAccessToken();
    }

    @Override
    public void setupWidgets() {
        titleText.setText("完善资料");
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The form is pre-filled only when the stored name is non-empty. Otherwise every field
        // stays null or 0, and the user must set each one before submit passes.
        if (userInfo != null && userInfo.getName() != null && !userInfo.getName().equals("")) {
            nameEt.setText(userInfo.getName());
            name = userInfo.getName();
            proviceTv.setText(userInfo.getProvince_name());
            provinceName = userInfo.getProvince_name();
            typeTv.setText(userInfo.getLocal_type());
            localType = userInfo.getLocal_type();
            gradeTv.setText(userInfo.getPhaseName());
            phaseName = userInfo.getPhaseName();
            // The int score is concatenated into a string, so a stored score of 0 shows as "0" and
            // counts as a filled score at submit.
            pointEt.setText("" + userInfo.getScore());
            score = "" + userInfo.getScore();
            localBatchCategory = userInfo.getLocal_batch_category();
            orderTv.setText(localBatchCategory);
            enrolmentCategory = userInfo.getEnrolment_category();
            studentTypeTv.setText(enrolmentCategory);
            // Restoring the ids lets a submit without re-picking send the stored province and
            // phase, and lets loadStudentOptions find this province's batch and category lists.
            provinceId = userInfo.getProvince_id();
            phase = userInfo.getPhase();
        }
    }

    @Override
    public void initStatusBar() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarColor(R.color.edu_main_color);
        statusBar.fitsSystemWindows(true);
        statusBar.init();
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initViews() {
        typeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only nameEt's window token is passed, which hides the keyboard for the whole
                // window before a picker covers the form.
                hideSoftKeyboard(nameEt, activity);
                // 显示 高考科目
                showSubjectPicker();
            }
        });
        gradeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(nameEt, activity);
                // 显示 年级
                showGradePicker();
            }
        });
        proviceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(nameEt, activity);
                // 显示 省份
                showProvincePicker();
            }
        });
        orderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(nameEt, activity);
                // 显示 录取批次
                showBatchPicker();
            }
        });
        studentTypeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(nameEt, activity);
                // 显示 学生类型
                showStudentTypePicker();
            }
        });
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {    //提交
                hideSoftKeyboard(nameEt, activity);

                // Only name and score are read from the views here. The picker fields already hold
                // their values because each picker's callback writes them directly.
                score = pointEt.getText().toString();
                name = nameEt.getText().toString();
                // Checks run in a fixed order, and only the first failing field shows a toast. For
                // example, with an empty name and no province, only the name message appears.
                if (name != null && !name.equals("")) {
                    if (provinceName != null && !provinceName.equals("")) {
                        if (localType != null && !localType.equals("")) {
                            if (phaseName != null && !phaseName.equals("")) {
                                if (score != null && !score.equals("")) {
                                    int scoreValue;
                                    try {
                                        // Text that is not a plain decimal int, such as "12.5" or
                                        // "99999999999", shows the same message as an empty score
                                        // and stops the submit.
                                        scoreValue = Integer.parseInt(score);
                                    } catch (NumberFormatException e) {
                                        Toast.makeText(activity, "请输入您的目标分数", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    if (localBatchCategory != null && !localBatchCategory.equals("")) {
                                        if (enrolmentCategory != null && !enrolmentCategory.equals("")) {
                                            // The server's returned EduUserInfo is ignored;
                                            // returnUserInfo rebuilds the profile from this
                                            // screen's fields instead.
                                            ActivityObserver<EduUserInfo> observer = new ActivityObserver<EduUserInfo>(activity) {
                                                @Override
                                                public void onNext(EduUserInfo eduUserInfo) {
                                                    returnUserInfo();
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    // Errors go only to ActivityObserver's handling, so
                                                    // the screen stays open and the user can submit
                                                    // again.
                                                    super.onError(e);
                                                }
                                            };
                                            // score was parsed above as a decimal integer within
                                            // int range.
                                            apiService.updateEduUserInfo(name, localType, scoreValue, provinceId, phase, userId,enrolmentCategory,localBatchCategory)
                                                    .compose(RxSchedulers.applySchedulers())
                                                    .map(new ResponseTransformer<>())
                                                    .subscribeWith(observer);
                                            // The observer is handed to the base activity through
                                            // addDisposable.
                                            addDisposable(observer);
                                        } else {
                                            Toast.makeText(activity, "请选择您的招生类型", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(activity, "请选择您的录取批次", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(activity, "请输入您的目标分数", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(activity, "请选择您的学习阶段", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(activity, "请选择您的高考科目", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(activity, "请选择您的省份", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, "请输入您的姓名", Toast.LENGTH_SHORT).show();
                }
            }
        });
        loadStudentOptions();
    }


    /*
     * 隐藏键盘
     * */
    public final void hideSoftKeyboard(View editText, Context context) {
        if (editText != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public final void returnUserInfo(){
        // Built from the fields that were just validated, so the locally saved profile matches
        // what was sent to the server.
        EduUserInfo userInfo = new EduUserInfo();
        userInfo.setName(name);
        userInfo.setProvince_name(provinceName);
        userInfo.setProvince_id(provinceId);
        userInfo.setLocal_type(localType);
        userInfo.setPhaseName(phaseName);
        userInfo.setPhase(phase);
        // This parse cannot fail here, because submit only reaches the request after parsing the
        // same score string.
        userInfo.setScore(Integer.parseInt(score));
        userInfo.setLocal_batch_category(localBatchCategory);
        userInfo.setEnrolment_category(enrolmentCategory);
        apiService.saveEduUserInfo(userInfo);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Result code 101 is sent with an empty intent; the caller receives no data and has to
        // read the saved profile itself.
        setResult(101,intent);
        finish();
    }


    public final void loadStudentOptions() {
        ActivityObserver<StudentOptionOuter> observer = new ActivityObserver<StudentOptionOuter>(activity) {
            @Override
            public void onNext(StudentOptionOuter options) {
                // A null response or null option list leaves options and the dependent lists
                // unchanged.
                if (options != null && options.getOptions() != null) {
                    EduEditInfoActivity.this.options = options.getOptions();

                    // The loop does not stop at the first match, so if several entries share a
                    // province_id, the last one wins. Unlike a province pick, this keeps the
                    // pre-filled batch and category and does not reset them to the first entries.
                    if(provinceId > 0) {
                        for (int i = 0; i < EduEditInfoActivity.this.options.size(); i++) {
                            //遍历出用户之前选择的 省份信息，为了初始化批次和类型
                            if(EduEditInfoActivity.this.options.get(i).getProvince_id() == provinceId) {
                                selectedOption = EduEditInfoActivity.this.options.get(i);
                                studentTypeList = selectedOption.getEnrolment_categories();
                                batchList = selectedOption.getLocal_batch_categories();
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        // A fetch is started each time this runs, including from the batch and category pickers
        // when their lists are empty.
        apiService.getStudentOptions()
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<>())
                .subscribeWith(observer);
        addDisposable(observer);
    }

    // 显示 高考科目
    public final void showSubjectPicker() {
        // Clearing first keeps repeated opens from stacking duplicate entries.
        if (subjectList != null) {
            subjectList.clear();
        } else {
            subjectList = new ArrayList<>();
        }
        subjectList.add("文科");
        subjectList.add("理科");
        subjectList.add("综合");
        OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the wheel index, which also indexes subjectList because the same
                // list was passed to setPicker.
                localType = subjectList.get(options1);
                typeTv.setText(subjectList.get(options1));
            }
        });
        pvOptions.setSubmitColor(activity.getResources().getColor(R.color.edu_gold_drak));
        pvOptions.setCancelColor(activity.getResources().getColor(R.color.edu_gold_drak));
        OptionsPickerView pv = pvOptions.build();
        pv.setPicker(subjectList);
        pv.show();
    }

    // 显示 省份
    public final void showProvincePicker() {
        // The province list is loaded the first time the picker opens and kept for later opens.
        if (provinceList == null || provinceList.size() < 1) {
            provinceList = ServerTimeUtils.getProvinceList();
            if (provinceList != null) {
                for (int i = 0; i < provinceList.size(); i++) {
                    provinceNames.add(provinceList.get(i).getName());
                }
            }
        }
        // Fills the names when provinceList is already loaded but provinceNames is still empty.
        if (provinceNames == null || provinceNames.size() < 1) {
            if (provinceList != null) {
                for (int i = 0; i < provinceList.size(); i++) {
                    provinceNames.add(provinceList.get(i).getName());
                }
            }
        }
        // Nothing is shown when no province names are available.
        if (provinceNames != null && provinceNames.size() > 0) {
            OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Picking the province that is already selected changes nothing, so the
                    // current batch and category are kept.
                    if (provinceId != provinceList.get(options1).getId()) {
                        provinceName = provinceList.get(options1).getName();
                        provinceId = provinceList.get(options1).getId();
                        proviceTv.setText(provinceList.get(options1).getName());

                        // Clears the old province's dependent choices first, so they cannot be
                        // submitted with the new province.
                        selectedOption = null;
                        studentTypeList = new ArrayList<>();
                        batchList = new ArrayList<>();
                        localBatchCategory = null;
                        orderTv.setText("");
                        enrolmentCategory = null;
                        studentTypeTv.setText("");

                        // If options have not loaded yet, the dependent lists stay empty and the
                        // batch and category pickers start a fetch instead of opening.
                        if(options != null) {
                            for (int i = 0; i < options.size(); i++) {
                                //遍历出用户选择的 省份信息，为了初始化批次和类型
                                if(options.get(i).getProvince_id() == provinceId) {
                                    selectedOption = options.get(i);
                                    studentTypeList = selectedOption.getEnrolment_categories();
                                    batchList = selectedOption.getLocal_batch_categories();

                                    // Each resets to the first entry of the new province's list.
                                    // If that list is empty, the value stays cleared.
                                    if(batchList != null && batchList.size() > 0) {
                                        localBatchCategory = batchList.get(0);
                                        orderTv.setText(localBatchCategory);
                                    }

                                    if(studentTypeList != null && studentTypeList.size() > 0) {
                                        enrolmentCategory = studentTypeList.get(0);
                                        studentTypeTv.setText(enrolmentCategory);
                                    }
                                }
                            }
                        }
                    }
                }
            });
            pvOptions.setSubmitColor(activity.getResources().getColor(R.color.edu_gold_drak));
            pvOptions.setCancelColor(activity.getResources().getColor(R.color.edu_gold_drak));
            OptionsPickerView pv = pvOptions.build();
            pv.setPicker(provinceNames);
            pv.show();
        }
    }

    // 显示 年级
    public final void showGradePicker() {
        if (gradeList != null) {
            gradeList.clear();
        } else {
            gradeList = new ArrayList<>();
        }
        gradeList.add("高考结束");
        gradeList.add("高一");
        gradeList.add("高二");
        gradeList.add("高三");
        OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                phaseName = gradeList.get(options1);
                // The index becomes the phase. For example, picking the third entry sets phase to
                // 2.
                phase = options1;
                gradeTv.setText(gradeList.get(options1));
            }
        });
        pvOptions.setSubmitColor(activity.getResources().getColor(R.color.edu_gold_drak));
        pvOptions.setCancelColor(activity.getResources().getColor(R.color.edu_gold_drak));
        OptionsPickerView pv = pvOptions.build();
        pv.setPicker(gradeList);

        pv.show();
    }

    // 显示 录取批次
    public final void showBatchPicker() {
        // With no batches for the current province, no picker opens. A fetch starts instead, and
        // after it succeeds the user has to tap again; the list fills only if provinceId matches
        // an option.
        if(batchList != null && batchList.size() > 0) {
            OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 indexes batchList, the same list passed to setPicker.
                    localBatchCategory = batchList.get(options1);
                    orderTv.setText(batchList.get(options1));
                }
            });
            pvOptions.setSubmitColor(activity.getResources().getColor(R.color.edu_gold_drak));
            pvOptions.setCancelColor(activity.getResources().getColor(R.color.edu_gold_drak));
            OptionsPickerView pv = pvOptions.build();
            pv.setPicker(batchList);
            pv.show();
        } else {
            loadStudentOptions();
        }
    }


    // 显示 学生类型
    public final void showStudentTypePicker() {
        // Same rule as the batch picker: with no categories, a fetch starts, and the user has to
        // tap again once it arrives.
        if(studentTypeList != null && studentTypeList.size() > 0) {
            OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 indexes studentTypeList, the list this picker displays.
                    enrolmentCategory = studentTypeList.get(options1);
                    studentTypeTv.setText(studentTypeList.get(options1));
                }
            });
            pvOptions.setSubmitColor(activity.getResources().getColor(R.color.edu_gold_drak));
            pvOptions.setCancelColor(activity.getResources().getColor(R.color.edu_gold_drak));
            OptionsPickerView pv = pvOptions.build();
            pv.setPicker(studentTypeList);
            pv.show();
        } else {
            loadStudentOptions();
        }

    }

}
