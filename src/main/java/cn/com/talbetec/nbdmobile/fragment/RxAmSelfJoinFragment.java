/*
 * Lists the questions, answers and people the user took part in, loaded in one request for userId
 * and shown without swipe menus. resetLoadMore and onAutoRefresh both call loadJoinList, whose
 * observer replaces items and the adapter's data and toggles the empty view. A tap opens
 * AskmeDetailActivity with the title, fragmentType and id chosen from the row's type, and the
 * subscription is registered with addDisposable.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.AskmeDetailActivity;
import cn.com.talbetec.nbdmobile.adapter.AskmeSelfJoinAdapter;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment;
import cn.com.talbetec.nbdmobile.model.bean.AmUserJoin;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * * Description:用户参与数据列表
 */
public class RxAmSelfJoinFragment extends BaseRefreshingFragment {


    /**
     * Built once in initExtra, and its click listener is set only at that moment.
     */
    public AskmeSelfJoinAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Holds the access token from initArguments and is the argument sent to getJoinList.
     */
    public String userId;
    /**
     * Null until the first successful load, then replaced as a whole by each result.
     */
    public List<AmUserJoin> items;

    public static RxAmSelfJoinFragment newInstance() {

        Bundle arguments = new Bundle();
        RxAmSelfJoinFragment fragment = new RxAmSelfJoinFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    @Override
    public void initExtra() {
        super.initExtra();
        if (adapter == null) {
            // Built with the current items, possibly null, and false as the last argument where
            // the follow list passes hasNextPage.
            adapter = new AskmeSelfJoinAdapter(activity, items, hasCache, false);
            adapter.setClickListener(new AskmeSelfJoinAdapter.OnJoinClickListener() {
                @Override
                public void onJoinClick(AmUserJoin data) {
                    Intent intent;
                    // Types 1 and 2 both open the question by question_id with fragmentType 8,
                    // type 3 opens the answer by answer_id with fragmentType 9, and type 4 opens
                    // the person by guest_id with fragmentType 7; any other type does nothing.
                    switch (data.getType()) {
                        case 1:
                        case 2:
                            intent = new Intent(activity, AskmeDetailActivity.class);
                            intent.putExtra("title", "问我");
                            intent.putExtra("fragmentType", 8);
                            intent.putExtra("id", data.getQuestion_id());
                            startActivity(intent);
                            break;
                        case 3:
                            intent = new Intent(activity, AskmeDetailActivity.class);
                            intent.putExtra("title", "问我");
                            intent.putExtra("fragmentType", 9);
                            intent.putExtra("id", data.getAnswer_id());
                            startActivity(intent);
                            break;
                        case 4:
                            intent = new Intent(activity, AskmeDetailActivity.class);
                            intent.putExtra("title", "人物");
                            intent.putExtra("fragmentType", 7);
                            intent.putExtra("id", data.getGuest_id());
                            startActivity(intent);
                            break;

                    }
                }
            });
        }
        // Set on every initExtra call, even when the adapter was reused.
        mRecylerView.setAdapter(adapter);
    }

    @Override
    public void initPresenter() {
        layoutManager = new LinearLayoutManager(getActivity());
        mRecylerView.setLayoutManager(layoutManager);
    }

    @Override
    public void resetLoadMore() {
        super.resetLoadMore();
        // No paging here either, so a load-more reset refetches the full list.
        loadJoinList();
    }

    @Override
    public void onAutoRefresh() {
        super.onAutoRefresh();
        loadJoinList();
    }

    public final void loadJoinList() {
        Flowable<List<AmUserJoin>> observable = presenter
                .getJoinList(userId)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<List<AmUserJoin>>());

        ActivityObserver<List<AmUserJoin>> observer = new ActivityObserver<List<AmUserJoin>>(activity) {
            @Override
            public void onNext(List<AmUserJoin> amUserJoins) {
                // Load-more is switched off after each result because the list arrives whole.
                loadMoreEnabled = false;
                if (mLoadingView != null) {
                    mLoadingView.stopLoading();
                    mLoadingView.setVisibility(View.GONE);
                }
                stopRefresh();
                // Null and empty results both show the empty text; only a null result keeps the
                // previous items and adapter data.
                if (amUserJoins != null) {
                    items = amUserJoins;
                    if (adapter != null) {
                        adapter.setJoins(items);
                        adapter.notifyDataSetChanged();
                    }
                    if (amUserJoins.size() > 0)
                        mEmptyView.setVisibility(View.GONE);
                    else {
                        mEmptyView.setVisibility(View.VISIBLE);
                        mEmptyView.setEmptyText("暂无参与数据");
                    }
                } else {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mEmptyView.setEmptyText("暂无参与数据");
                }
            }

            @Override
            public void onError(Throwable e) {
                // On error the earlier rows stay in items and the adapter while the empty text is
                // shown.
                super.onError(e);
                mEmptyView.setVisibility(View.VISIBLE);
                mEmptyView.setEmptyText("暂无参与数据");
            }
        };
        observable.subscribe(observer);
        addDisposable((Disposable) observer);
    }

    @Override
    public boolean shouldAutoRefresh() {
        return true;
    }

    @Override
    public void initArguments(Bundle bundle) {
        // The access token doubles as userId; the bundle argument is ignored.
        userId = presenter.getAccessToken();
    }

    @Override
    public int getLayoutId() {
        return R.layout.recyleview_refresh_layout;
    }
}
