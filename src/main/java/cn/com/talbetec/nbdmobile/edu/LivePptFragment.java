/*
 * Shows a pull-to-refresh, load-more list of EduPpt entries fetched page by page from AnswerApi,
 * and opens an entry's link in WebviewForLinkActivity on tap. Pull-to-refresh runs reloadData,
 * which resets page to 1 and replaces pptList. Load-more runs loadNextPage, which advances page
 * and appends to pptList. Both hand the resulting list to the shared adapter and stop the matching
 * spinner when the request completes or fails.
 */
package cn.com.talbetec.nbdmobile.edu;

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
import cn.com.talbetec.nbdmobile.activity.WebviewForLinkActivity;
import cn.com.talbetec.nbdmobile.edu.adapter.EduPptAdapter;
import cn.com.talbetec.nbdmobile.fragment.BaseRxFragment;
import cn.com.talbetec.nbdmobile.model.bean.edu.EduPpt;
import cn.com.talbetec.nbdmobile.view.EmptyView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LivePptFragment extends BaseRxFragment {
    @BindView(R.id.recyle_refresh_layout)
    public SwipeToLoadLayout mRefreshLayout;//唯一刷新控件
    @BindView(R.id.empty_view)
    public EmptyView emptyView;
    @BindView(R.id.swipe_target)
    public RecyclerView mRv;//页面列表
    public RecyclerView.LayoutManager layoutManager;//列表的布局管理器
    public EduPptAdapter adapter;//页面的适配器，用于展示列表的可视内容
    public List<EduPpt> pptList;//页面数据源，用于填充适配器
    public AnswerApi presenter;
    /**
     * Number of the last page requested: 1 after a reload, raised by each load-more.
     */
    public int page;

    /**
     * Returns a fragment carrying an empty arguments bundle.
     */
    public static LivePptFragment newInstance(int pageType, String title) {
        LivePptFragment fragment = new LivePptFragment();
        Bundle b = new Bundle();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.edu_pure_rv_layout;
    }

    //进入页面接收传递值
    @Override
    public void initArguments(Bundle arguments) {
    }

    //注入依赖
    @Override
    public void initViews() {
        // presenter is never assigned in this class, so it comes from this injection.
        createComponent().inject(this);
    }

    //初始化输入事际，定义列表刷新，加载事件
    @Override
    public void initFragment() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadNextPage();
            }
        });
        layoutManager = new LinearLayoutManager(activity);
        mRv.setLayoutManager(layoutManager);
        // The adapter is made only once, so it survives a later call of this method. Its click
        // handler reads pptList at click time, which after a reload is the newly fetched list.
        if (adapter == null) {
            adapter = new EduPptAdapter(activity, pptList);
            adapter.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Intent i=new Intent(activity, WebviewForLinkActivity.class);
                    Bundle b=new Bundle();
                    // The link travels as a "link" string inside a bundle stored under the
                    // "urlbundle" extra.
                    b.putString("link",pptList.get(position).getLink());
                    i.putExtra("urlbundle",b);
                    startActivity(i);
                }
            });
        }
        mRv.setAdapter(adapter);
        // The layout starts in its refreshing state; finishRefreshing turns it off once
        // reloadData's request ends.
        mRefreshLayout.setRefreshing(true);
    }

    public final void loadNextPage() {
        // page rises before the request. After reloadData sets it to 1, the first load-more asks
        // for page 2. It is lowered again on error, so a retry asks for the same page.
        page++;
        ActivityObserver observer = new ActivityObserver<List<EduPpt>>(activity) {
            @Override
            public void onNext(List<EduPpt> eduPpts) {
                // Stopping the spinner first means it stops even when the result is null.
                finishLoadingMore();
                if (eduPpts != null) {
                    // pptList is still null if no reload has delivered data yet.
                    if (pptList == null) {
                        pptList = new ArrayList<>();
                    }
                    pptList.addAll(eduPpts);
                    if (adapter != null) {
                        // The adapter is given the list again because pptList may have been null,
                        // or replaced, since the adapter was created.
                        adapter.setPptList(pptList);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                finishLoadingMore();
                page--;
                super.onError(e);
            }
        };
        // The page number is sent as a string, so page 2 becomes "2".
        presenter.getPptPage(page + "")
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<List<EduPpt>>())
                .subscribeWith(observer);
        addDisposable(observer);
    }

    public final void reloadData() {
        page = 1;
        ActivityObserver observer = new ActivityObserver<List<EduPpt>>(activity) {
            @Override
            public void onNext(List<EduPpt> eduPpts) {
                finishRefreshing();
                if (eduPpts != null) {
                    // A reload replaces the list instead of appending to it, so later load-more
                    // pages add onto this one.
                    pptList = eduPpts;
                    if (adapter != null) {
                        adapter.setPptList(pptList);
                        adapter.notifyDataSetChanged();
                    }
                    // The empty view is only updated here, on refresh. A load-more never hides or
                    // shows it, and a null result leaves it unchanged.
                    if (pptList.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        emptyView.setEmptyMessage("暂无数据");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // page is not changed on error, so it stays 1 and the next load-more asks for page
                // 2.
                finishRefreshing();
                super.onError(e);
            }
        };
        presenter.getPptPage(page + "")
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<List<EduPpt>>())
                .subscribeWith(observer);
        addDisposable(observer);
    }

    //结束加载更多状态
    public final void finishLoadingMore() {
        // mRefreshLayout is null after the view binding is unbound, so a response that arrives
        // then just skips the spinner update.
        if (mRefreshLayout != null) {
            mRefreshLayout.setLoadingMore(false);
        }
    }

    //结束刷新状态
    public final void finishRefreshing() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
    }
}
