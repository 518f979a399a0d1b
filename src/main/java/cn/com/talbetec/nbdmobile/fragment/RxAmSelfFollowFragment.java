/*
 * Shows the followed questions and people for the account whose access token becomes userId, in a
 * list whose rows have a swipe menu for unfollowing. A refresh or a load-more reset calls
 * loadFollowList, which fetches the whole list, replaces items and the adapter's data, and shows
 * or hides the empty view. Tapping a row opens AskmeDetailActivity with extras chosen by the row's
 * type. An unfollow sends a request chosen by type and, on success, removes that entry from items
 * and the adapter, with every subscription registered through addDisposable.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import c.h.a.a.k.e.BooleanResultMapper;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.AskmeDetailActivity;
import cn.com.talbetec.nbdmobile.adapter.AskmeFollowAdapter;
import cn.com.talbetec.nbdmobile.base.BaseSwipeRefreshFragment;
import cn.com.talbetec.nbdmobile.model.bean.AmFollowBean;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Description:用户关注数据列表
 */
public class RxAmSelfFollowFragment extends BaseSwipeRefreshFragment {

    public RecyclerView.LayoutManager layoutManager;
    /**
     * Created once in initExtra and reused if initExtra runs again; its data is replaced through
     * setItems on each successful load.
     */
    public AskmeFollowAdapter adapter;
    /**
     * Holds the access token read in initArguments, not a separate id, and is the argument passed
     * to getFollowList.
     */
    public String userId;
    /**
     * Null until the first successful load; swipe removals edit this list and index it by the
     * menu's adapter position.
     */
    public List<AmFollowBean> items;

    /**
     * The arguments bundle stays empty; userId comes from the presenter in initArguments instead.
     */
    public static RxAmSelfFollowFragment newInstance() {

        Bundle arguments = new Bundle();
        RxAmSelfFollowFragment fragment = new RxAmSelfFollowFragment();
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
        // items may still be null here, so the adapter starts with that and gets the real list
        // later through setItems.
        if (adapter == null) {
            adapter = new AskmeFollowAdapter(activity, items, hasCache, hasNextPage);
        }
        // The row click listener is attached again on every initExtra call, even when the adapter
        // already existed.
        adapter.setListener(new AskmeFollowAdapter.ItemClickListener() {
            @Override
            public void onItemClick(AmFollowBean data) {
                Intent intent = new Intent(activity, AskmeDetailActivity.class);
                // Type 2 marks a followed person and opens the detail screen with fragmentType 7;
                // every other type is treated as a question with fragmentType 8, and both pass the
                // item's id.
                if(data.getType() == 2){
                    intent.putExtra("title", "人物");
                    intent.putExtra("fragmentType", 7);
                }else {
                    intent.putExtra("title", "问我");
                    intent.putExtra("fragmentType", 8);
                }
                intent.putExtra("id",data.getId());
                startActivity(intent);
            }
        });
        mRecylerView.setAdapter(adapter);
    }

    @Override
    public void initPresenter() {
        layoutManager = new LinearLayoutManager(getActivity());
        mRecylerView.setLayoutManager(layoutManager);
        // Both swipe objects are inherited; this fragment only wires them to the RecyclerView.
        mRecylerView.setSwipeMenuCreator(swipeMenuCreator);
        mRecylerView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
    }

    @Override
    public void resetLoadMore() {
        super.resetLoadMore();
        // Reset and auto-refresh both reload the full list, so a load-more reset refetches
        // everything rather than a next page.
        loadFollowList();
    }

    @Override
    public void onAutoRefresh() {
        super.onAutoRefresh();
        loadFollowList();
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, final int adapterPosition, int menuPosition, int direction) {
        // only the first swipe menu item (unfollow) is handled
        if (menuPosition == 0) {
            // Guards against a tap before the first load or after rows were removed; e.g.
            // adapterPosition 3 with 3 items returns without sending a request.
            if (items == null || items.size() <= adapterPosition)
                return;
            final AmFollowBean item = items.get(adapterPosition);
            int type = item.getType();
            // Types other than 1 and 2 match no case, so nothing is sent for them.
            switch (type) {
                case 1://问题
                    // The literal "unfollow" selects the action on the followQuestion call, and
                    // the response is mapped to a Boolean success flag.
                    Flowable<Boolean> unfollowQuestion = presenter
                            .followQuestion(item.getId(), presenter.getAccessToken(), "unfollow")
                            .compose(RxSchedulers.applySchedulers())
                            .map(new BooleanResultMapper());
                    ActivityObserver<Boolean> questionObserver = new ActivityObserver<Boolean>(activity) {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            // Finds the item again with indexOf instead of reusing
                            // adapterPosition, because the list may have been replaced or
                            // shortened while the request was in flight; if it is gone the index
                            // is -1 and nothing changes.
                            int index = items.indexOf(item);
                            if (aBoolean && index >= 0) {
                                items.remove(index);
                                adapter.notifyItemRemoved(index);
                                // Removing the last row shows the empty text; e.g. a one-item list
                                // drops to size 0 and the empty view becomes visible.
                                if (items.size() < 1) {
                                    mEmptyView.setVisibility(View.VISIBLE);
                                    mEmptyView.setEmptyText("暂无关注数据");
                                } else
                                    mEmptyView.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    };
                    unfollowQuestion.subscribe(questionObserver);
                    addDisposable((Disposable) questionObserver);
                    break;
                case 2://人物
                    // Same flow as the question case but through followGuest, with the same
                    // removal and empty-view handling in its onNext.
                    Flowable<Boolean> unfollowGuest = presenter
                            .followGuest(item.getId(), presenter.getAccessToken(), "unfollow")
                            .compose(RxSchedulers.applySchedulers())
                            .map(new BooleanResultMapper());
                    ActivityObserver<Boolean> guestObserver = new ActivityObserver<Boolean>(activity) {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            int index = items.indexOf(item);
                            if (aBoolean && index >= 0) {
                                items.remove(index);
                                adapter.notifyItemRemoved(index);
                                if (items.size() < 1) {
                                    mEmptyView.setVisibility(View.VISIBLE);
                                    mEmptyView.setEmptyText("暂无关注数据");
                                } else
                                    mEmptyView.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    };
                    unfollowGuest.subscribe(guestObserver);
                    addDisposable((Disposable) guestObserver);
                    break;
            }
        }
    }

    /**
     * Each call replaces the whole list; load-more is switched off after every result, so the list
     * is fetched in one piece.
     */
    public final void loadFollowList() {
        Flowable<List<AmFollowBean>> observable = presenter
                .getFollowList(userId)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<List<AmFollowBean>>());

        ActivityObserver<List<AmFollowBean>> observer = new ActivityObserver<List<AmFollowBean>>(activity) {
            @Override
            public void onNext(List<AmFollowBean> amUserFollow) {
                loadMoreEnabled = false;
                if (mLoadingView != null) {
                    mLoadingView.setVisibility(View.GONE);
                }
                stopRefresh();
                // A null result leaves items and the adapter as they were and only shows the empty
                // text, while an empty list replaces items and also shows it.
                if (amUserFollow != null) {
                    items = amUserFollow;
                    if (adapter != null) {
                        adapter.setItems(items);
                        adapter.notifyDataSetChanged();
                    }
                    if (amUserFollow.size() > 0)
                        mEmptyView.setVisibility(View.GONE);
                    else {
                        mEmptyView.setVisibility(View.VISIBLE);
                        mEmptyView.setEmptyText("暂无关注数据");
                    }
                } else {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mEmptyView.setEmptyText("暂无关注数据");
                }
            }

            @Override
            public void onError(Throwable e) {
                // After the base handler runs, items and the adapter keep whatever they held
                // before while the empty text is shown.
                super.onError(e);
                mEmptyView.setVisibility(View.VISIBLE);
                mEmptyView.setEmptyText("暂无关注数据");
            }
        };
        observable.subscribe(observer);
        addDisposable((Disposable) observer);
    }

    @Override
    public void initArguments(Bundle bundle) {
        // userId is filled from the access token when arguments are processed; the bundle itself
        // is not read.
        userId = presenter.getAccessToken();
    }

    @Override
    public boolean shouldAutoRefresh() {
        // Opting into automatic refresh routes through onAutoRefresh, which here calls
        // loadFollowList.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.recyleview_refresh_delete_layout;
    }
}
