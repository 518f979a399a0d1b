/*
 * Lists a school's subject levels and majors in one adapter; clicking a major opens its detail
 * screen with the major's id, name and code. Loading goes through the refresh listener:
 * initFragment turns the spinner on, the listener calls loadData, and the response replaces the
 * subjectLevels and majors fields before the adapter is refreshed. After the first response or
 * error, hideRefreshing also disables pull-to-refresh, so no further refresh can be started by
 * pulling. With hideFlag set, from the arguments or through showEmpty, only the empty view is
 * shown and nothing is loaded.
 */
package cn.com.talbetec.nbdmobile.edu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import app.common.core.base.listener.OnItemClickListener;
import app.news.client.core.data.AnswerApi;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.edu.activity.EduMajorDetailActivity;
import cn.com.talbetec.nbdmobile.edu.adapter.EduSubjectMajorAdapter;
import cn.com.talbetec.nbdmobile.fragment.BaseRxFragment;
import cn.com.talbetec.nbdmobile.model.bean.edu.CollegeMajorBean;
import cn.com.talbetec.nbdmobile.model.bean.edu.CollegeSubject;
import cn.com.talbetec.nbdmobile.model.bean.edu.MajorItem;
import cn.com.talbetec.nbdmobile.view.EmptyView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class CollegePlanFragment extends BaseRxFragment {

    @BindView(R.id.recyle_refresh_layout)
    public SwipeToLoadLayout mRefreshLayout;
    @BindView(R.id.swipe_target)
    public RecyclerView mRv;
    @BindView(R.id.empty_view)
    public EmptyView emptyView;

    @Inject
    public AnswerApi apiService;

    public RecyclerView.LayoutManager layoutManager;
    public EduSubjectMajorAdapter majorAdapter;

    /**
     * Replaced wholesale by each response; the click handler reads majors at click time, so it
     * sees the latest list.
     */
    public List<CollegeSubject> subjectLevels;
    public List<MajorItem> majors;

    /**
     * Read from the "school_id" argument and passed as the request parameter.
     */
    public int schoolId;

    public boolean hideFlag;

    public CollegePlanFragment() {
    }

    /**
     * Stores schoolId and hideFlag under the keys initArguments reads; the schoolName parameter is
     * not put into the arguments.
     */
    public static CollegePlanFragment newInstance(int schoolId, String schoolName, boolean hideFlag) {
        CollegePlanFragment fragment = new CollegePlanFragment();
        Bundle args = new Bundle();
        args.putInt("school_id", schoolId);
        args.putBoolean("hide_flag", hideFlag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.edu_pure_rv_layout;
    }

    @Override
    public void initArguments(Bundle arguments) {
        schoolId = arguments.getInt("school_id");
        hideFlag = arguments.getBoolean("hide_flag");
    }

    @Override
    public void initFragment() {
        // On the hidden path no adapter or refresh listener is set up, so loadData is not reached
        // from this screen.
        if (hideFlag) {
            emptyView.setVisibility(View.VISIBLE);
        }else{
            emptyView.setVisibility(View.GONE);
            layoutManager = new LinearLayoutManager(activity);
            mRv.setLayoutManager(layoutManager);

            if (majorAdapter == null) {
                // The lists are usually still null here; loadData passes the real data later
                // through setData.
                majorAdapter = new EduSubjectMajorAdapter(activity, subjectLevels, majors);
                majorAdapter.setItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The position indexes majors directly. A position at or past the list
                        // size, e.g. 5 with 3 majors, is ignored, as is a click while majors is
                        // null.
                        if (getMajors(CollegePlanFragment.this) != null && getMajors(CollegePlanFragment.this).size() > position) {
                            MajorItem item = getMajors(CollegePlanFragment.this).get(position);
                            Intent intent = new Intent(getHostActivity(CollegePlanFragment.this), EduMajorDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("major_id", item.getId());
                            bundle.putString("major_name", item.getName());
                            bundle.putString("major_code", item.getCode());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                });
            }
            mRv.setAdapter(majorAdapter);

            mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh() {
                    loadData();
                }
            });
            mRefreshLayout.setLoadMoreEnabled(false);

            // The first request depends on setRefreshing(true) triggering the refresh listener
            // registered above.
            mRefreshLayout.setRefreshing(true);
        }
    }

    /**
     * Besides stopping the spinner, this disables pull-to-refresh. Any response or error therefore
     * makes the list static until the view is rebuilt.
     */
    public final void hideRefreshing() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
            mRefreshLayout.setRefreshEnabled(false);
        }
    }

    public final void loadData() {
        Flowable user = apiService.getCollegeMajors(schoolId).compose(RxSchedulers.applySchedulers()).map(new ResponseTransformer<CollegeMajorBean>());
        ActivityObserver<CollegeMajorBean> subscriber = new ActivityObserver<CollegeMajorBean>(activity) {
            @Override
            public void onNext(CollegeMajorBean collegeMajorBean) {
                hideRefreshing();
                if (collegeMajorBean != null) {
                    // Fields are replaced before the adapter is touched, so the adapter and the
                    // click handler read the same lists.
                    subjectLevels = collegeMajorBean.getSubject_levels();
                    majors = collegeMajorBean.getMajors();
                    if (getMajorAdapter(CollegePlanFragment.this) != null) {
                        getMajorAdapter(CollegePlanFragment.this).setData(getSubjectLevels(CollegePlanFragment.this), getMajors(CollegePlanFragment.this));
                        getMajorAdapter(CollegePlanFragment.this).notifyDataSetChanged();
                    }else{
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The spinner stops and refresh is disabled before the default error handling, so
                // a failed load cannot be retried by pulling.
                hideRefreshing();
                super.onError(e);
            }
        };
        user.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Setting hideFlag keeps later initFragment calls on the empty-view path. The view is shown
     * now only if it is already bound.
     */
    public void showEmpty() {
        hideFlag = true;
        if(emptyView != null){
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static accessors that take the fragment explicitly; the anonymous listener and observer
     * above use several of them. The set variants store the list and return the stored value.
     */
    public static void refreshData(CollegePlanFragment fragment) {
        fragment.loadData();
    }

    public static Activity getHostActivity(CollegePlanFragment fragment) {
        return fragment.activity;
    }

    public static void hideRefresh(CollegePlanFragment fragment) {
        fragment.hideRefreshing();
    }

    public static List<CollegeSubject> getSubjectLevels(CollegePlanFragment fragment) {
        return fragment.subjectLevels;
    }

    public static List<CollegeSubject> setSubjectLevels(CollegePlanFragment fragment, List<CollegeSubject> subjectLevels) {
        fragment.subjectLevels = subjectLevels;
        return fragment.subjectLevels;
    }

    public static EduSubjectMajorAdapter getMajorAdapter(CollegePlanFragment fragment) {
        return fragment.majorAdapter;
    }

    public static List<MajorItem> getMajors(CollegePlanFragment fragment) {
        return fragment.majors;
    }

    public static List<MajorItem> setMajors(CollegePlanFragment fragment, List<MajorItem> majors) {
        fragment.majors = majors;
        return fragment.majors;
    }

}
