/*
 * Shows the list of journalists the user follows and lets each row either open a journalist page
 * or toggle following. initViews runs injection, initPresenter attaches a LinearLayoutManager, and
 * initExtra builds the adapter once and wires its click callback. resetLoadMore then fetches the
 * whole list through the presenter and swaps it into the adapter. The interviewees field is shared
 * by the click callback and the load result, so a click always reads whichever list the last
 * successful load stored. Each Rx subscription is passed to addDisposable right after subscribing.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.BooleanResultMapper;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.SigleFragmentActivity;
import cn.com.talbetec.nbdmobile.adapter.NewsmanListAdapter;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment;
import cn.com.talbetec.nbdmobile.model.bean.IntervieweeBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.List;

public class RxNewsmanListFragment extends BaseRefreshingFragment {

    /**
     * Null until the first successful load; the adapter is created with this null value and only
     * receives a real list later through setItems.
     */
    public List<IntervieweeBean> interviewees;
    public NewsmanListAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;

    /**
     * Nothing is stored in the arguments; the empty Bundle only makes sure the fragment has a
     * non-null arguments object.
     */
    public static RxNewsmanListFragment newInstance() {
        RxNewsmanListFragment newsmanListFragment = new RxNewsmanListFragment();
        Bundle args = new Bundle();
        newsmanListFragment.setArguments(args);
        return newsmanListFragment;
    }

    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    @Override
    public void initPresenter() {
        layoutManager = new LinearLayoutManager(getActivity());
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        mRecylerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void initExtra() {
        super.initExtra();
        // The null guard keeps a single adapter and listener across repeated initExtra calls,
        // while the adapter is still reattached to the RecyclerView below on every call.
        if (adapter == null) {
            adapter = new NewsmanListAdapter(activity, interviewees);
            adapter.setClickListener(new NewsmanListAdapter.OnNewsmanActionListener() {
                @Override
                public void onNewsmanAction(int action_id, final int position) {
                    // Drops stale clicks: one that arrives while the list is still null, or after
                    // a reload shrank it, returns without acting. For example, position 5 is
                    // ignored when the list holds five items (indices 0 to 4).
                    if (interviewees == null || interviewees.size() <= position) {
                        return;
                    }
                    final IntervieweeBean interviewee = interviewees.get(position);
                    switch (action_id) {
                        // open the journalist's page
                        case 0:
                            Intent intent = new Intent(activity, SigleFragmentActivity.class);
                            intent.putExtra("fragmentType", 12);
                            intent.putExtra("title", "记者");
                            intent.putExtra("column", interviewee.getId());
                            activity.startActivity(intent);
                            break;
                        // toggle following the journalist
                        case 1:
                            // The request type comes from the current local flag, so a journalist
                            // already marked followed sends "unfollow_journalist".
                            String type = interviewee.isFollowed() ? "unfollow_journalist" : "follow_journalist";
                            Flowable observable =
                                presenter.followJournalist(interviewee.getId(), presenter.getAccessToken(), type)
                                .compose(RxSchedulers.applySchedulers())
                                .map(new BooleanResultMapper());
                            ActivityObserver<Boolean> activityObserver = new ActivityObserver<Boolean>(activity){
                                @Override
                                public void onNext(Boolean aBoolean) {
                                    // Only a true result flips the local flag; false leaves the
                                    // row unchanged. The whole list is redrawn rather than the
                                    // single position.
                                    if (aBoolean && interviewee != null) {
                                        if (adapter != null) {
                                            interviewee.setFollowed(!interviewee.isFollowed());
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            };
                            observable.subscribeWith(activityObserver);
                            // The cast requires the observer to be a Disposable at runtime. It is
                            // registered only after subscribeWith has already started the request.
                            addDisposable((Disposable) activityObserver);
                            break;
                    }
                }
            });
        }
        mRecylerView.setAdapter(adapter);
    }

    @Override
    public void initArguments(Bundle arguments) {
        presenter.getAccessToken();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
    }

    @Override
    public boolean shouldAutoRefresh() {
        return false;
    }

    @Override
    public void resetLoadMore() {
        // Each call reloads the full list in one request, and load-more is switched off in both
        // callbacks, so this list never pages.
        super.resetLoadMore();
        Flowable observable = presenter.getJournalistList()
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<List<IntervieweeBean>>());
        ActivityObserver<List<IntervieweeBean>> activityObserver = new ActivityObserver<List<IntervieweeBean>>(activity) {
            @Override
            public void onNext(List<IntervieweeBean> intervieweeBeen) {
                stopRefresh();
                interviewees = intervieweeBeen;
                // The adapter must already exist here, so initExtra has to run before this result
                // arrives; otherwise setItems is called on null.
                adapter.setItems(interviewees);
                adapter.notifyDataSetChanged();
                mRefreshLayout.setLoadMoreEnabled(false);
                // An empty response shows the empty view with its message in place of the rows.
                if (intervieweeBeen.size() > 0) {
                    mEmptyView.setVisibility(View.GONE);
                } else {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mEmptyView.setEmptyText("暂无关注");
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed load keeps the previous interviewees and empty-view state; it only ends
                // the refresh indicator and disables load-more.
                super.onError(e);
                stopRefresh();
                mRefreshLayout.setLoadMoreEnabled(false);
            }
        };
        observable.subscribeWith(activityObserver);
        addDisposable((Disposable) activityObserver);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recyleview_refresh_layout;
    }

}
