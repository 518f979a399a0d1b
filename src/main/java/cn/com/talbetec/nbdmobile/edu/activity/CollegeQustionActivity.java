/*
 * Screen listing the common questions for one school, whose id, name and icon come from the Intent
 * extras. setupWidgets builds the list and its adapter, wires the back and follow buttons, and
 * limits the swipe layout to refresh only. Every refresh calls fetchQuestions, which replaces the
 * question list held both here and in the adapter. Tapping a question hands it to the adapter's
 * prependAnswer, tapping the position just past the last question refetches, and the follow button
 * opens the contact screen.
 */
package cn.com.talbetec.nbdmobile.edu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import app.common.core.base.listener.OnItemClickListener;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.BaseActivity;
import cn.com.talbetec.nbdmobile.edu.adapter.CollegeQuestionAdapter;
import cn.com.talbetec.nbdmobile.model.bean.edu.CollegeQuestionBean;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.List;

public class CollegeQustionActivity extends BaseActivity {
    @BindView(R.id.custom_title_text)
    public TextView titleText;
    @BindView(R.id.custom_title_back_layout)
    public TextView mBackBtn;
    @BindView(R.id.college_follow_btn)
    public TextView followBtn;

    @BindView(R.id.recyle_refresh_layout)
    public SwipeToLoadLayout mRefreshLayout;
    @BindView(R.id.swipe_target)
    public RecyclerView mRv;

    public CollegeQuestionAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;

    /**
     * Taken from the "school_id" extra, 0 if missing, and sent to the API as a string.
     */
    public int schoolId;
    public String schoolName;
    public String schoolIcon;

    /**
     * The latest list from fetchQuestions, null until the first success; tap handling checks
     * positions against it.
     */
    public List<CollegeQuestionBean> questions;

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void readExtras(Bundle bundle) {
        schoolId = bundle.getInt("school_id");
        // getString gives null for a missing name or icon, and both are passed to the adapter
        // unchanged.
        schoolName = bundle.getString("school_name");
        schoolIcon = bundle.getString("school_icon");
    }

    @Override
    public void setupWidgets() {
        titleText.setText("常见问题");
        layoutManager = new LinearLayoutManager(this);
        mRv.setLayoutManager((LinearLayoutManager) layoutManager);
        // The adapter takes schoolName and schoolIcon when it is first created, so the extras must
        // be read before this runs.
        initAdapter();
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // fetchQuestions takes no page number, so load-more is switched off and only
        // pull-to-refresh remains.
        mRefreshLayout.setLoadMoreEnabled(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchQuestions();
            }
        });
        // No other line starts the first fetch, so the initial load depends on this call reaching
        // the refresh listener set just above.
        mRefreshLayout.setRefreshing(true);

        followBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The contact screen ignores its extras, so none are put on this Intent.
                Intent intent = new Intent(CollegeQustionActivity.this, CollegePostQustionActivity.class);
                startActivity(intent);
            }
        });


    }

    public final void initAdapter() {
        if (adapter == null) {
            adapter = new CollegeQuestionAdapter(activity, questions, null, schoolName, schoolIcon);
            adapter.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // With 5 questions, positions 0 to 4 pass that question to prependAnswer and
                    // position 5 refetches. Any higher position, or a null list, does nothing.
                    if (questions != null) {
                        if (questions.size() > position) {
                            CollegeQuestionBean question = questions.get(position);
                            if (adapter != null) {
                                adapter.prependAnswer(question);
                                adapter.notifyDataSetChanged();
                            }
                        } else if (position == questions.size()) {
                            // the item right after the last question reloads the list
                            fetchQuestions();
                        }
                    }
                }
            });
        }
        mRv.setAdapter(adapter);
    }

    public final void fetchQuestions() {
        // schoolId + "" turns the int into the string the API method takes.
        Flowable observable = apiService.getCollegeQuestions(schoolId + "")
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<>());
        ActivityObserver<List<CollegeQuestionBean>> observer = new ActivityObserver<List<CollegeQuestionBean>>(activity) {
            @Override
            public void onNext(List<CollegeQuestionBean> collegeQuestionBeans) {
                // mRefreshLayout is nulled on unbind, so a late response skips the indicator.
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                }
                if (collegeQuestionBeans != null) {
                    // The response list itself becomes the shared list and replaces any previous
                    // one. A null payload keeps the old list.
                    questions = collegeQuestionBeans;
                    if (adapter != null) {
                        adapter.setQuestions(questions);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                }
                super.onError(e);
            }
        };
        observable.subscribeWith(observer);
        addDisposable((Disposable) observer);
    }

    @Override
    public int getLayoutId() {
        return R.layout.edu_college_question;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initStatusBar() {
        ImmersionBar builder = ImmersionBar.with(this);
        builder.statusBarColor(R.color.edu_main_color);
        builder.fitsSystemWindows(true);
        builder.init();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
