/*
 * Shows a list of clock entries with sticky section headers, paged by the pos value of the last
 * loaded entry instead of a page number. newInstance stores content_column and title in the
 * arguments, and initArguments copies them into the base fields pageSize, cacheKey and requestUrl.
 * A refresh requests from position 0, replaces the list and saves the refresh time under cacheKey.
 * Load-more requests from getLastPos and appends. Tapping an entry with a positive article id
 * opens the article detail screen, and becoming visible passes pageSize to PlayerManager as its
 * current source.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import c.h.a.a.j.h.PlayerManager;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.ArticleDetailActivity;
import cn.com.talbetec.nbdmobile.adapter.RecyleClockAdapter;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment;
import cn.com.talbetec.nbdmobile.model.bean.ClockData;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.List;

public class RxClockFragment extends BaseRefreshingFragment {

    /**
     * Filled in by RxClockFragment_ViewBinding.
     */
    @BindView(R.id.refresh_notice_message_layout)
    public RelativeLayout mNoticeLayout;
    public RecyleClockAdapter adapter;
    /**
     * Null until the first response arrives; getLastPos and load-more both handle the null case.
     */
    public List<ClockData> clocks;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Created only when mRecylerView exists, and the data observer set up in initExtra calls
     * invalidateHeaders on it.
     */
    public StickyRecyclerHeadersDecoration headersDecoration;

    @Override
    public int getLayoutId() {
        return R.layout.recyleview_refresh_layout;
    }

    @Override
    public void initArguments(Bundle bundle) {
        Bundle arguments = getArguments();
        // Example: content_column 5 gives pageSize 5 and cacheKey "5+fragment".
        pageSize = arguments.getInt("content_column");
        cacheKey = pageSize+"+fragment";
        requestUrl = arguments.getString("title");
        currentPage = -1;
    }

    @Override
    public boolean shouldAutoRefresh() {
        return false;
    }

    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    @Override
    public void initExtra() {
        super.initExtra();
        // Unlike the bulletin fragment, a new adapter is built each time initExtra runs.
        adapter = new RecyleClockAdapter(activity, clocks);
        adapter.setClockClickListener(new RecyleClockAdapter.ClockClickListener() {
            @Override
            public void onArticleClick(int position, long aid) {
                // An id of zero or less is ignored.
                if (aid > 0) {
                    Intent intent = new Intent(context, ArticleDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The article id is passed as a long under "url", and justId is set to true.
                    bundle.putLong("url", aid);
                    bundle.putString("title", "相关文章");
                    bundle.putBoolean("Jpush", false);
                    bundle.putBoolean("justId", true);
                    intent.putExtra("urlbundle", bundle);
                    context.startActivity(intent);
                }
            }
        });
        // Every full data change clears the cached headers, so the sticky headers are rebuilt to
        // match the new entries.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecoration.invalidateHeaders();
            }
        });
        if (mRecylerView != null) {
            mRecylerView.setAdapter(adapter);
            headersDecoration=new StickyRecyclerHeadersDecoration(adapter);
            mRecylerView.addItemDecoration(headersDecoration);
        }
        // Passes the current list to the adapter, which is null if nothing has loaded yet.
        adapter.updateClocks(clocks);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initPresenter() {
        layoutManager = new LinearLayoutManager(getActivity());
        mRecylerView.setLayoutManager(layoutManager);
    }

    public final int getLastPos(){
        int lastPos = 0;
        // Returns the pos of the last entry, cast from long to int, or 0 when there are no
        // entries. Example: if the last entry has pos 120, load-more calls getClockList(120).
        if (clocks!=null && clocks.size()>0){
            int size = clocks.size();
            lastPos = (int) clocks.get(size-1).getPos();
        }
        return lastPos;
    }


    @Override
    public void onLoadMore() {
        super.onLoadMore();
        Flowable clockObser = presenter.getClockList(getLastPos()).compose(RxSchedulers.applySchedulers()).map(new ResponseTransformer<>());
        ActivityObserver<List<ClockData>> clockObser1 = new ActivityObserver<List<ClockData>>(activity) {
            @Override
            public void onNext(List<ClockData> listNewsData) {
                // An empty response turns load-more off.
                if (listNewsData.size()<1){
                    loadMoreEnabled =false;
                }
                stopLoadMore();
                // The list can still be null here if no refresh has succeeded, so the response
                // becomes the list.
                if (clocks==null) {
                    clocks = listNewsData;
                } else {
                    clocks.addAll(listNewsData);
                }
                adapter.updateClocks(clocks);
                adapter.notifyDataSetChanged();
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                stopLoadMore();
            }
        };
        clockObser.subscribeWith(clockObser1);
        addDisposable((Disposable) clockObser1);
    }

    @Override
    public void resetLoadMore() {
        super.resetLoadMore();
        // Zero is also what getLastPos returns for an empty list, so a refresh requests from the
        // start.
        Flowable rxClockRefreshData = presenter.getClockList(0).compose(RxSchedulers.applySchedulers()).map(new ResponseTransformer<>());
        ActivityObserver<List<ClockData>> clockObser = new ActivityObserver<List<ClockData>>(activity) {
            @Override
            public void onNext(List<ClockData> listNewsData) {
                // The loading view is hidden on both success and error.
                mLoadingView.setVisibility(View.GONE);
                clocks=listNewsData;
                stopRefresh();
                // The refresh time is saved only when a refresh succeeds.
                saveRefreshTime(cacheKey);
                adapter.updateClocks(clocks);
                adapter.notifyDataSetChanged();
            }
            @Override
            public void onError(Throwable e) {
                mLoadingView.setVisibility(View.GONE);
                super.onError(e);
                stopRefresh();
            }
        };
        rxClockRefreshData.subscribeWith(clockObser);
        addDisposable((Disposable) clockObser);
    }

    public static RxClockFragment newInstance(final int content_column,final String title) {
        Bundle args = new Bundle();
        args.putInt("content_column", content_column);
        args.putString("title", title);
        RxClockFragment fragment = new RxClockFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void stopRefresh() {
        super.stopRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // pageSize, which comes from content_column, is passed to PlayerManager as the current
        // source.
        PlayerManager.getInstance().setCurrentSource(pageSize);
    }
}
