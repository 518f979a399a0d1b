/*
 * Shows a recommended-college list in a RecyclerView inside a pull-to-refresh, load-more layout,
 * with shortcuts to search, to two modes of the college list screen and to a profile editor.
 * setupWidgets wires the refresh layout, reads the stored user info into the two category fields
 * and puts the layout into its refreshing state. Refreshing runs loadFirstPage, and load-more runs
 * loadNextPage; both query the same endpoint with pageIndex and the categories. Both loaders share
 * collegeList and pageIndex and push the list into the adapter, whose click handler reads
 * collegeList by position. Returning from the editor (request 102) reloads the user info and
 * refreshes again.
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
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class EduAiSupportActivity extends BaseActivity {

    @BindView(R.id.custom_title_text)
    public TextView titleText;
    @BindView(R.id.custom_title_back_layout)
    public TextView mBackBtn;
    @BindView(R.id.recyle_refresh_layout)
    public SwipeToLoadLayout mRefreshLayout;
    @BindView(R.id.edu_main_search_et)
    public TextView mSearchEt;
    @BindView(R.id.edu_mian_search_icon)
    public ImageView mSearchBtn;
    @BindView(R.id.edu_main_search_bg)
    public TextView mSearchLayout;
    @BindView(R.id.edu_main_fun1)
    public ImageView mCountryBtn;
    @BindView(R.id.edu_main_fun2)
    public ImageView mPrivoceBtn;

    @BindView(R.id.swipe_target)
    public RecyclerView resultRv;
    @BindView(R.id.college_group_tv_1)
    public TextView orderTv;
    @BindView(R.id.college_group_tv_3)
    public TextView typeTv;
    @BindView(R.id.edu_main_user_info_change)
    public TextView editBtn;

    /**
     * Filled by fillUserInfo and sent with every list request, together with localBatchCategory;
     * it stays null while no user info is stored.
     */
    public String enrolmentCategory;
    public String localBatchCategory;

    public EduCollegeItemAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;

    /**
     * Rows shown by the adapter: the first page replaces the list, later pages are appended, and
     * the item click handler reads it by position.
     */
    public List<CollegeBean> collegeList;

    /**
     * Last page requested: set to 1 by loadFirstPage, raised before each load-more and lowered
     * when that request fails.
     */
    public int pageIndex;
    public EduUserInfo userInfo;

    public EduAiSupportActivity() {
        // 创建的列表未被使用
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public void initViews() {
        mSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EduAiSupportActivity.this, EduSearchActivity.class);
                startActivity(intent);
            }
        });

        mCountryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EduAiSupportActivity.this, EduCollegeListActivity.class);
                Bundle bundle = new Bundle();
                // The two shortcut buttons open the same list screen and differ only in type (1
                // here, 2 below); both pass id 0.
                bundle.putInt("type", 1);
                bundle.putInt("id", 0);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        mPrivoceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EduAiSupportActivity.this, EduCollegeListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putInt("id", 0);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EduAiSupportActivity.this, EduEditInfoActivity.class);
                // Request code 102 is the value onActivityResult checks before it reloads the user
                // info.
                startActivityForResult(intent, 102);
            }
        });

        initAdapter();
    }

    /**
     * The null check covers calls that arrive after unbind has cleared the view fields.
     */
    public final void stopLoadMore() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setLoadingMore(false);
        }
    }

    public final void stopRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
    }


    public final void initAdapter() {
        // The adapter and its click listener are built only once, but the RecyclerView is given
        // the adapter on every call.
        if (adapter == null) {
            adapter = new EduCollegeItemAdapter(activity, collegeList, 5);
            //点击事件
            adapter.setClickListener(new EduCollegeItemAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int viewId, int position) {
                    // The bounds check ignores clicks past the loaded rows, e.g. position 10 when
                    // only 10 items (0 to 9) are in the list.
                    if (collegeList != null && collegeList.size() > position) {
                        CollegeBean item = collegeList.get(position);
                        Intent intent = new Intent(EduAiSupportActivity.this, EduCollegeDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("college_id", item.getId());
                        bundle.putString("college_name", item.getName());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });
        }
        resultRv.setAdapter(adapter);
    }

    public final void loadNextPage() {
        // The page number is raised before the request, so the first load-more after a refresh
        // asks for page 2. It is lowered again when the request fails.
        pageIndex++;
        //获取列表数据

        Flowable observable = apiService.getRecommendCollegeList(pageIndex, 1, enrolmentCategory, localBatchCategory, null)
                .compose(RxSchedulers.applySchedulers()).map(new ResponseTransformer<>());
        // On success the page is appended to the list, which is created if absent, and the whole
        // adapter is notified; a null page leaves the list unchanged. Example: 20 loaded rows plus
        // a 20-row page gives 40.
        ActivityObserver<List<CollegeBean>> observer = new ActivityObserver<List<CollegeBean>>(activity) {
            @Override
            public void onNext(List<CollegeBean> collegeBeans) {
                stopLoadMore();
                if (collegeBeans != null) {
                    if (collegeList == null) {
                        collegeList = new ArrayList<>();
                    }
                    collegeList.addAll(collegeBeans);
                    if (adapter != null) {
                        adapter.setColleges(collegeList);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                stopLoadMore();
                // A retry therefore asks for the same page: if page 3 fails, pageIndex goes back
                // to 2 and the next load-more requests 3 again.
                pageIndex--;
                super.onError(e);
            }
        };
        observable.subscribeWith(observer);
        // Registered for disposal. The cast only succeeds if ActivityObserver is also a Disposable.
        addDisposable((Disposable) observer);
    }

    public final void loadFirstPage() {
        // Resetting to 1 makes the next loadNextPage ask for page 2.
        pageIndex = 1;

        Flowable observable = apiService.getRecommendCollegeList(pageIndex, 1, enrolmentCategory, localBatchCategory, null)
                .compose(RxSchedulers.applySchedulers()).map(new ResponseTransformer<>());
        ActivityObserver<List<CollegeBean>> observer = new ActivityObserver<List<CollegeBean>>(activity) {
            @Override
            public void onNext(List<CollegeBean> collegeBeans) {
                stopRefresh();
                if (collegeBeans != null) {
                    // The received list replaces the old one, dropping any appended pages; a null
                    // response keeps the rows already shown.
                    collegeList = collegeBeans;
                    if (adapter != null) {
                        adapter.setColleges(collegeList);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                stopRefresh();
                super.onError(e);
            }
        };
        observable.subscribeWith(observer);
        addDisposable((Disposable) observer);
    }

    /**
     * Copies both categories into the request fields and shows them in the header with a dot
     * prefix; with no stored user info nothing changes and the old categories stay in use.
     */
    public final void fillUserInfo() {
        if (userInfo != null) {
            enrolmentCategory = userInfo.getEnrolment_category();
            localBatchCategory = userInfo.getLocal_batch_category();
            orderTv.setText("· " + userInfo.getLocal_batch_category());
            typeTv.setText("· " + userInfo.getEnrolment_category());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so the user info is reloaded and the list refreshed whenever
        // the editor returns, even after a cancel.
        if (requestCode == 102) {
            //重新刷新页面
            userInfo = apiService.getEduUserInfo();
            fillUserInfo();
            if (mRefreshLayout != null) {
                // Entering the refreshing state lets the refresh listener run loadFirstPage with
                // the categories just updated.
                mRefreshLayout.setRefreshing(true);
            }
        }
    }

    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.edu_ai_support_page;
    }

    @Override
    public void setupWidgets() {
        titleText.setText("智能推荐");
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //设置刷新效果
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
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
        // A vertical LinearLayoutManager is required before the RecyclerView can lay out any rows.
        layoutManager = new LinearLayoutManager(this);
        resultRv.setLayoutManager(layoutManager);

        // This starts the initial load through the refresh listener set above; no other call in
        // setupWidgets requests data.
        mRefreshLayout.setRefreshing(true);
        userInfo = apiService.getEduUserInfo();
        fillUserInfo();
    }

    @Override
    public void initStatusBar() {
        // Colours the status bar with the education theme colour, and fitsSystemWindows keeps
        // content from drawing under it.
        ImmersionBar builder = ImmersionBar.with(this);
        builder.statusBarColor(R.color.edu_main_color);
        builder.fitsSystemWindows(true);
        builder.init();
    }
}
