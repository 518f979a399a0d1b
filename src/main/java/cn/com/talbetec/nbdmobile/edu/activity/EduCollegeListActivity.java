/*
 * Shows a paged list of colleges in a pull-to-refresh RecyclerView and opens a detail page when a
 * row is tapped. readExtras reads the list type and the user's enrolment and batch categories.
 * setupWidgets picks the title and, for type 2, the user's province, then starts a refresh.
 * loadFirstPage and loadNextPage share the page counter, the province filter and collegeList: a
 * refresh replaces the list, a load-more appends to it, and both pass it to the single adapter.
 * Each request's observer is registered through addDisposable.
 */
package cn.com.talbetec.nbdmobile.edu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.BaseActivity;
import cn.com.talbetec.nbdmobile.edu.adapter.EduCollegeItemAdapter;
import cn.com.talbetec.nbdmobile.model.bean.EduUserInfo;
import cn.com.talbetec.nbdmobile.model.bean.edu.CollegeBean;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.List;

public class EduCollegeListActivity extends BaseActivity {

    /**
     * Value of the "type" extra; 1, 2 and 4 set a title, and only 2 also sets provinceId.
     */
    private int listType;

    @BindView(R.id.custom_title_text)
    public TextView titleText;

    @BindView(R.id.custom_title_back_layout)
    public TextView backBtn;

    @BindView(R.id.recyle_refresh_layout)
    public SwipeToLoadLayout mRefreshLayout;

    @BindView(R.id.swipe_target)
    public RecyclerView resultRv;

    @BindView(R.id.edu_main_search_et)
    public TextView mSearchEt;

    @BindView(R.id.edu_mian_search_icon)
    public ImageView mSearchBtn;

    @BindView(R.id.edu_main_search_bg)
    public TextView mSearchLayout;

    private EduUserInfo userInfo;

    private int page;

    /**
     * Stays 0 unless listType is 2; a value of 0 or less sends no province filter.
     */
    private int provinceId;

    private RecyclerView.LayoutManager layoutManager;

    private EduCollegeItemAdapter adapter;

    private List<CollegeBean> collegeList;

    private String enrolmentCategory;

    private String localBatchCategory;

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void readExtras(Bundle extras) {
        listType = extras.getInt("type");

        // setupWidgets reads getProvince_id from this object, so it must be set before that call.
        userInfo = apiService.getEduUserInfo();

        enrolmentCategory = userInfo.getEnrolment_category();
        localBatchCategory = userInfo.getLocal_batch_category();
    }

    @Override
    public void setupWidgets() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Any other type leaves the title text and provinceId unchanged, so the list loads with no
        // province filter.
        switch (listType) {
            case 1:
                titleText.setText("全国高校");
                break;
            case 2:
                titleText.setText("本省高校");
                provinceId = userInfo.getProvince_id();  //本省从用户信息里面取得
                break;
            case 4:
                titleText.setText("高校排名");
                break;
        }

        layoutManager = new LinearLayoutManager(this);

        resultRv.setLayoutManager(layoutManager);

        // initAdapter also runs from initViews; its null check makes the second call only
        // re-attach the same adapter.
        initAdapter();

        // Both listeners are registered before the refresh is started below, so that first refresh
        // reaches loadFirstPage.
        mRefreshLayout.setOnRefreshListener(new com.aspsine.swipetoloadlayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFirstPage();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadNextPage();
            }
        });

        mRefreshLayout.setRefreshing(true);  //主动触发下拉刷新
    }

    /**
     * The null check covers a response that arrives after the view bindings are cleared, when
     * mRefreshLayout is null.
     */
    private void finishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    private void finishLoadMore() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setLoadingMore(false);
        }
    }

    /**
     * 上拉加载更多
     */
    private void loadNextPage() {
        // The counter moves before the request, so after a refresh at page 1 this asks for page 2.
        page ++;

        // Example: provinceId 12 gives "12"; 0 gives null, leaving the province out of the
        // request.
        String provinceIdParam = provinceId > 0 ? "" + provinceId : null;

        Flowable<List<CollegeBean>> observable = apiService.getCollegeList(page, 1, enrolmentCategory, localBatchCategory, provinceIdParam)
                .compose(RxSchedulers.applySchedulers()).map(new ResponseTransformer<>());

        ActivityObserver<List<CollegeBean>> observer =  new ActivityObserver<List<CollegeBean>>(activity) {
            @Override
            public void onNext(List<CollegeBean> colleges) {
                finishLoadMore();

                // The first batch received becomes collegeList itself and later batches are added
                // to it; the adapter then gets the whole list again before a full redraw.
                if (colleges != null) {
                    if (collegeList == null) {
                        collegeList = colleges;
                    } else {
                        collegeList.addAll(colleges);
                    }
                    if (adapter != null) {
                        adapter.setColleges(collegeList);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                finishLoadMore();
                // Undoes the increment so the next load-more asks for the same page: if page 2
                // fails, the counter returns to 1 and the retry requests 2 again.
                page --;

                super.onError(e);
            }
        };

        observable.subscribeWith(observer);
        // The cast needs ActivityObserver to be a Disposable, or this throws ClassCastException.
        addDisposable((Disposable) observer);
    }

    /**
     * 下拉刷新
     */
    private void loadFirstPage() {
        // A refresh always restarts at page 1, so the next load-more asks for page 2 no matter how
        // far the list had been loaded.
        page = 1;

        String provinceIdParam = provinceId > 0 ? "" + provinceId : null;

        Flowable<List<CollegeBean>> observable = apiService.getCollegeList(page, 1, enrolmentCategory, localBatchCategory, provinceIdParam)
                .compose(RxSchedulers.applySchedulers()).map(new ResponseTransformer<>());

        ActivityObserver<List<CollegeBean>> observer =  new ActivityObserver<List<CollegeBean>>(activity) {
            @Override
            public void onNext(List<CollegeBean> colleges) {
                finishRefresh();

                if (colleges != null) {
                    // Replaces rather than appends: rows from earlier pages are dropped and only
                    // this first page is shown.
                    collegeList = colleges;
                    if (adapter != null) {
                        adapter.setColleges(collegeList);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                finishRefresh();

                super.onError(e);
            }
        };

        observable.subscribeWith(observer);
        addDisposable((Disposable) observer);
    }

    private void initAdapter() {
        if (adapter == null) {
            // Built with the current collegeList, which may still be null; rows arrive later
            // through setColleges.
            adapter = new EduCollegeItemAdapter(activity, collegeList, 1);
            adapter.setClickListener(new EduCollegeItemAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position, int clickPosition) {
                    // clickPosition is checked against the list size, so a tap on a stale position
                    // opens nothing; the detail page gets the college's id and name as extras.
                    if (collegeList != null && collegeList.size() > clickPosition) {
                        CollegeBean college = collegeList.get(clickPosition);

                        Intent intent = new Intent(EduCollegeListActivity.this, EduCollegeDetailActivity.class);

                        Bundle bundle = new Bundle();

                        bundle.putInt("college_id", college.getId());
                        bundle.putString("college_name", college.getName());

                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });
        }

        resultRv.setAdapter(adapter);
    }

    @Override
    public void initViews() {
        // The search bar only opens the search page; nothing typed here is passed along.
        mSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EduCollegeListActivity.this, EduSearchActivity.class);
                startActivity(intent);
            }
        });

        initAdapter();
    }

    @Override
    public int getLayoutId() { return R.layout.edu_college_list_page; }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.edu_main_color).fitsSystemWindows(true).init();
    }
}
