/*
 * Shows a paged, pull-to-refresh list of colleges for the major id taken from the fragment
 * arguments. initArguments stores majorId, and initFragment wires the RecyclerView, the adapter
 * and the swipe layout. The swipe layout's refresh and load-more callbacks call fetchFirstPage and
 * fetchNextPage. Both fetches share pageIndex and the colleges list, and the adapter is handed
 * that list after each successful response. Tapping a row opens the college detail screen with
 * that college's id and name.
 */
package cn.com.talbetec.nbdmobile.edu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import app.news.client.core.data.AnswerApi;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.edu.activity.EduCollegeDetailActivity;
import cn.com.talbetec.nbdmobile.edu.adapter.EduCollegeItemAdapter;
import cn.com.talbetec.nbdmobile.fragment.BaseRxFragment;
import cn.com.talbetec.nbdmobile.model.bean.edu.CollegeBean;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class MajorCollegeListFragment extends BaseRxFragment {
    @BindView(R.id.recyle_refresh_layout)
    public SwipeToLoadLayout mRefreshLayout;
    @BindView(R.id.swipe_target)
    public RecyclerView mRv;

    public AnswerApi service;
    public EduCollegeItemAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;

    /**
     * Read from the "major_id" argument in initArguments and sent with every page request.
     */
    public int majorId;

    /**
     * The list the adapter shows: a first-page result replaces it and later pages are appended to
     * it. It is null until the first successful response.
     */
    public List<CollegeBean> colleges;
    /**
     * The 1-based number of the last page requested; fetchNextPage steps it back when its own
     * request fails.
     */
    public int pageIndex;

    @Override
    public int getLayoutId() {
        return R.layout.edu_pure_rv_layout;
    }

    @Override
    public void initViews() {
        // service is not assigned anywhere else in this class, so both fetch methods depend on it
        // being filled before they run.
        createComponent().inject(this);
    }

    public final void stopRefreshing(){
        // The binding nulls mRefreshLayout on unbind, so a response that arrives after the view is
        // gone skips the indicator instead of throwing.
        if(mRefreshLayout!=null){
            mRefreshLayout.setRefreshing(false);
        }
    }

    public final void stopLoadingMore(){
        if(mRefreshLayout!=null){
            mRefreshLayout.setLoadingMore(false);
        }
    }

    public final void fetchFirstPage(){
        // A refresh always restarts paging at page 1, so the next load-more asks for page 2.
        pageIndex=1;
        Flowable observable = service.getCollegeList(pageIndex, 0, 0, null,majorId)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<>());
        ActivityObserver<List<CollegeBean>> observer = new ActivityObserver<List<CollegeBean>>(activity) {
            @Override
            public void onNext(List<CollegeBean> collegeBeans) {
                stopRefreshing();
                // A null payload leaves the current list and the adapter untouched.
                if (collegeBeans != null) {
                    colleges = collegeBeans;
                    if(adapter!=null){
                        adapter.setColleges(colleges);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                stopRefreshing();
                super.onError(e);
            }
        };
        observable.subscribeWith(observer);
        // The observer is passed to addDisposable through a cast, so at runtime it must also
        // implement Disposable or this line throws.
        addDisposable((Disposable) observer);
    }

    public final void fetchNextPage(){
        pageIndex=pageIndex+1;
        // Captures the page this call asked for, so onError can tell whether pageIndex has moved
        // on since the request was made.
        final int requestedPage=pageIndex;
        Flowable observable = service.getCollegeList(pageIndex, 0, 0, null,majorId)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<>());
        ActivityObserver<List<CollegeBean>> observer = new ActivityObserver<List<CollegeBean>>(activity) {
            @Override
            public void onNext(List<CollegeBean> collegeBeans) {
                stopLoadingMore();
                if (collegeBeans != null) {
                    // If no first page has loaded yet, an empty list is created so this page can
                    // still be appended.
                    if (colleges == null) {
                        colleges = new ArrayList<>();
                    }
                    colleges.addAll(collegeBeans);
                    if(adapter!=null){
                        adapter.setColleges(colleges);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                stopLoadingMore();
                // Rolls back only if nothing has changed pageIndex in the meantime. At page 3 this
                // request asks for 4, and on failure pageIndex returns to 3 so the next load-more
                // retries 4. If a refresh has reset pageIndex to 1 in the meantime, it is left
                // alone.
                if(pageIndex==requestedPage){
                    pageIndex=requestedPage-1;
                }
                super.onError(e);
            }
        };
        observable.subscribeWith(observer);
        addDisposable((Disposable) observer);
    }

    @Override
    public void initArguments(Bundle bundle) {
        // Bundle.getInt returns 0 when the key is missing, so a fragment created without
        // newInstance requests major 0.
        majorId = bundle.getInt("major_id");
    }

    @Override
    public void initFragment() {
        layoutManager = new LinearLayoutManager(activity);
        mRv.setLayoutManager((LinearLayoutManager) layoutManager);
        // The adapter is kept across view re-creation, and only the RecyclerView gets it again
        // below. It is built around colleges as it stands at that moment, and later fetches hand
        // it the current list through setColleges.
        if(adapter==null){
            adapter = new EduCollegeItemAdapter(activity, colleges,6);
            adapter.setClickListener(new EduCollegeItemAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int parentPosition,int position) {
                    // The bounds check ignores taps whose position lies outside the list, for
                    // example after a refresh returned fewer rows.
                    if(colleges!=null&&colleges.size()>position){
                        CollegeBean college = colleges.get(position);
                        Intent intent = new Intent(activity,EduCollegeDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("college_id",college.getId());
                        bundle.putString("college_name",college.getName());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }


                }
            });
        }
        mRv.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchFirstPage();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                fetchNextPage();
            }
        });

        // No other line starts the first fetch, so the initial load depends on this call reaching
        // the refresh listener registered just above.
        mRefreshLayout.setRefreshing(true);

    }

    /**
     * Only majorId goes into the arguments, under the same key that initArguments reads back.
     */
    public static MajorCollegeListFragment newInstance(int majorId,String majorName) {

        Bundle args = new Bundle();
        args.putInt("major_id",majorId);
        MajorCollegeListFragment fragment = new MajorCollegeListFragment();
        fragment.setArguments(args);
        return fragment;
    }


}
