/*
 * Shows the journalists of one channel in a single list. The channel id comes from the fragment
 * arguments. A refresh calls resetLoadMore, which fetches the whole list from the presenter,
 * replaces newsmen and the adapter items, and turns load-more off. A row tap either opens the
 * journalist's page or sends a follow/unfollow request. On success, that request flips only the
 * local bean and redraws. Each subscription's observer is cast to Disposable and handed to
 * addDisposable.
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
import cn.com.talbetec.user.ui.activity.LoginActivity;
import cn.com.talbetec.nbdmobile.activity.SigleFragmentActivity;
import cn.com.talbetec.nbdmobile.adapter.NewsmanListAdapter;
import cn.com.talbetec.nbdmobile.base.BaseVerfyFragment;
import cn.com.talbetec.nbdmobile.model.bean.IntervieweeBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RxNewsmanChannelListFragment extends BaseVerfyFragment {

    /**
     * Set from the "channel_id" argument, or -1 when it is absent, and sent as-is to
     * getChannelJournalists.
     */
    public int channelId;
    public NewsmanListAdapter newsmanAdapter;
    /**
     * Null until the first list response arrives, then the same list instance the adapter holds.
     * The click handler reads rows from it by position.
     */
    public List<IntervieweeBean> newsmen;
    public RecyclerView.LayoutManager layoutManager;

    /**
     * Stores the id under "channel_id", the key initArguments reads back.
     */
    public static RxNewsmanChannelListFragment newInstance(int channelId) {
        RxNewsmanChannelListFragment fragment = new RxNewsmanChannelListFragment();
        Bundle args = new Bundle();
        args.putInt("channel_id", channelId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.recyleview_refresh_layout;
    }




    @Override
    public void initArguments(Bundle args) {
        // Read once here. The follow branch re-reads this copy before checking it, while the follow
        // request itself reads a fresh token from presenter.
        accessToken = presenter.getAccessToken();
        channelId = args.getInt("channel_id", -1);
    }

    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    @Override
    public void initExtra() {
        super.initExtra();
        // The adapter and its click listener are built once. Later initExtra calls reuse them and
        // only reattach the adapter.
        if (newsmanAdapter == null) {
            newsmanAdapter = new NewsmanListAdapter(activity, newsmen);
            newsmanAdapter.setClickListener(new NewsmanListAdapter.OnNewsmanActionListener() {
                @Override
                public void onNewsmanAction(int action, int position) {
                    // Ignores taps that reach past the current list. For example, with 3 rows
                    // loaded, position 3 returns here.
                    if (newsmen == null || newsmen.size() <= position) {

                        return;
                    }
                    final IntervieweeBean interviewee = newsmen.get(position);
                    switch (action) {
                        // open the journalist's detail page
                        case 0:
                            Intent intent = new Intent(activity, SigleFragmentActivity.class);
                            intent.putExtra("fragmentType", 12);
                            intent.putExtra("title", "记者");
                            intent.putExtra("column", interviewee.getId());
                            activity.startActivity(intent);
                            break;
                        // follow or unfollow; requires a logged-in user
                        case 1:
                            // The token is re-read at tap time, so a login completed after
                            // initArguments is seen here.
                            accessToken = presenter.getAccessToken();
                            if (accessToken == null || accessToken.equals("")) {
                                Intent inte = new Intent(activity, LoginActivity.class);
                                startActivityForResult(inte, 66);
                                break;
                            }
                            showLoading();

                            // The action comes from the bean's current state: a followed
                            // journalist gets "unfollow_journalist", any other gets
                            // "follow_journalist".
                            final String followAction = interviewee.isFollowed() ? "unfollow_journalist" : "follow_journalist";
                            ActivityObserver<Boolean> followObserver = new ActivityObserver<Boolean>(activity) {
                                @Override
                                public void onNext(Boolean value) {
                                    if(value && interviewee != null && newsmanAdapter != null){
                                        // The follow flag is toggled locally only when the mapped
                                        // result is true; the list is not fetched again.
                                        interviewee.setFollowed(!interviewee.isFollowed());
                                        newsmanAdapter.notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);

                                }
                            };
                            presenter.followJournalist(interviewee.getId(), presenter.getAccessToken(), followAction)
                                    .compose(RxSchedulers.applySchedulers())
                                    .map(new BooleanResultMapper())
                                    .subscribeWith(followObserver);
                            addDisposable((Disposable) followObserver);
                            break;
                    }
                }
            });
        }
        // Runs on every initExtra, including when the adapter is reused.
        mRecylerView.setAdapter(newsmanAdapter);
    }

    @Override
    public void initPresenter() {
        layoutManager = new LinearLayoutManager(getActivity());
        mRecylerView.setLayoutManager(layoutManager);

    }

    @Override
    public boolean shouldAutoRefresh() {
        // Nothing loads automatically; the list appears only when a refresh reaches resetLoadMore,
        // for example through reload.
        return false;
    }

    @Override
    public void onLoadMore() {
        // Adds no paging; the whole channel list arrives in one response.
        super.onLoadMore();
    }

    @Override
    public void resetLoadMore() {
        super.resetLoadMore();
        ActivityObserver<List<IntervieweeBean>> listObserver = new ActivityObserver<List<IntervieweeBean>>(activity) {
            @Override
            public void onNext(List<IntervieweeBean> value) {
                stopRefresh();
                // Replaces rather than appends, so newsmen and the adapter share the newest list.
                newsmen = value;
                newsmanAdapter.setItems(newsmen);
                newsmanAdapter.notifyDataSetChanged();
                // Load-more stays off after every response, success or error.
                mRefreshLayout.setLoadMoreEnabled(false);
                // The empty view is shown with its text for a zero-length list and hidden
                // otherwise.
                if (value.size() > 0) {
                    mEmptyView.setVisibility(View.GONE);
                } else {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mEmptyView.setEmptyText("暂无数据");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                stopRefresh();
                // On error the previously shown list stays in place.
                mRefreshLayout.setLoadMoreEnabled(false);
            }
        };
        presenter.getChannelJournalists(channelId).compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<>())
                .subscribeWith(listObserver);
        addDisposable((Disposable) listObserver);

    }

    /**
     * Public entry point that scrolls to the top and starts the refresh that reloads the list.
     */
    public void reload() {
        scrollToTopAndRefresh();
    }
}
