/*
 * Shows the user's messages from local storage after first trying to refresh that storage from the
 * server. syncMessages fetches the list for userId and saves each message, then calls
 * loadLocalMessages whether the fetch succeeded or failed. loadLocalMessages reads
 * presenter.getLocalMessages and fills items, the adapter and the empty view. A tap opens
 * AskmeDetailActivity with extras chosen by the message type, and both subscriptions are
 * registered with addDisposable.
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
import cn.com.talbetec.nbdmobile.adapter.TopicSelfMsgAdapter;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment;
import cn.com.talbetec.nbdmobile.model.bean.AmUserMessage;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * * Description:用户消息数据列表
 */
public class RxAmSelfMsgFragment extends BaseRefreshingFragment {

    public RecyclerView.LayoutManager layoutManager;
    /**
     * Built once in initExtra with its listener attached then; setMessages replaces its data on
     * each local load.
     */
    public TopicSelfMsgAdapter adapter;
    /**
     * The access token from initArguments, sent to getMessageList.
     */
    public String userId;
    /**
     * Filled only from the local read, never directly from the server response.
     */
    public List<AmUserMessage> items;

    public static RxAmSelfMsgFragment newInstance() {

        Bundle arguments = new Bundle();
        RxAmSelfMsgFragment fragment = new RxAmSelfMsgFragment();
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
            adapter = new TopicSelfMsgAdapter(activity, items, hasCache, false);
            adapter.setListener(new TopicSelfMsgAdapter.MessageClickListener() {
                @Override
                public void onMessageClick(AmUserMessage data) {
                    Intent intent;
                    // Type 1 opens a question by question_id (fragmentType 8), type 2 an answer by
                    // answer_id (fragmentType 9), and type 3 a person by guest_id (fragmentType
                    // 7); other types are ignored. These numbers differ from the join list, where
                    // 1 and 2 are both questions and 4 is a person.
                    switch (data.getType()) {
                        case 1:
                            intent = new Intent(activity, AskmeDetailActivity.class);
                            intent.putExtra("title", "问我");
                            intent.putExtra("fragmentType", 8);
                            intent.putExtra("id", data.getQuestion_id());
                            startActivity(intent);
                            break;
                        case 2:
                            intent = new Intent(activity, AskmeDetailActivity.class);
                            intent.putExtra("title", "问我");
                            intent.putExtra("fragmentType", 9);
                            intent.putExtra("id", data.getAnswer_id());
                            startActivity(intent);
                            break;
                        case 3:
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
        // Both refresh paths go through the server sync, so the list on screen comes from the
        // local read that follows it.
        syncMessages();
    }

    @Override
    public void onAutoRefresh() {
        super.onAutoRefresh();
        syncMessages();
    }

    // fetches messages, stores them locally, then shows the locally stored list
    public final void syncMessages() {
        Flowable<List<AmUserMessage>> observable = presenter
                .getMessageList(userId)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<List<AmUserMessage>>())
                .map(new Function<List<AmUserMessage>, List<AmUserMessage>>() {
                    @Override
                    public List<AmUserMessage> apply(List<AmUserMessage> amUserMessages) throws Exception {
                        // The null check in the loop condition skips saving for a null list;
                        // returning that null makes RxJava 2's map signal an error, which lands in
                        // onError below.
                        for (int i = 0; amUserMessages != null && i < amUserMessages.size(); i++) {
                            AmUserMessage message = amUserMessages.get(i);
                            message.save();
                        }
                        return amUserMessages;
                    }
                });

        ActivityObserver<List<AmUserMessage>> observer = new ActivityObserver<List<AmUserMessage>>(activity) {
            @Override
            public void onNext(List<AmUserMessage> amUserMessages) {
                // The server list itself is discarded, and the screen is rebuilt from what was
                // stored.
                loadLocalMessages();
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed fetch still triggers the local read, so stored messages appear even
                // when the request fails.
                loadLocalMessages();
            }

        };
        observable.subscribe(observer);
        addDisposable((Disposable) observer);
    }

    /**
     * Reads stored messages inside the Flowable so the read runs under the schedulers applied
     * below rather than directly in the caller.
     */
    public final void loadLocalMessages() {
        Flowable<List<AmUserMessage>> observable = Flowable
                .create(new FlowableOnSubscribe<List<AmUserMessage>>() {
                    @Override
                    public void subscribe(FlowableEmitter<List<AmUserMessage>> emitter) throws Exception {
                        List<AmUserMessage> notSendList = presenter.getLocalMessages();
                        // A null read emits nothing and only completes, so onNext is skipped and
                        // items, the adapter and the empty view keep their previous state; at most
                        // one list is emitted, so BUFFER never holds more than that.
                        if (notSendList != null)
                            emitter.onNext(notSendList);
                        emitter.onComplete();
                    }
                }, BackpressureStrategy.BUFFER)
                .compose(RxSchedulers.applySchedulers());

        ActivityObserver<List<AmUserMessage>> observer = new ActivityObserver<List<AmUserMessage>>(activity) {
            @Override
            public void onNext(List<AmUserMessage> amUserMessages) {
                // Same result handling as the other list screens: load-more off, loading view
                // stopped and hidden, refresh stopped, then items replaced.
                loadMoreEnabled = false;
                if (mLoadingView != null) {
                    mLoadingView.stopLoading();
                    mLoadingView.setVisibility(View.GONE);
                }
                stopRefresh();
                if (amUserMessages != null) {
                    items = amUserMessages;
                    if (adapter != null) {
                        adapter.setMessages(items);
                        adapter.notifyDataSetChanged();
                    }
                    // An empty stored list shows the no-messages text; a non-empty one hides the
                    // empty view.
                    if (items.size() > 0)
                        mEmptyView.setVisibility(View.GONE);
                    else {
                        mEmptyView.setVisibility(View.VISIBLE);
                        mEmptyView.setEmptyText("暂无消息");
                    }
                } else {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mEmptyView.setEmptyText("暂无消息");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                // A read failure shows the empty text while the previous rows stay in items and
                // the adapter.
                super.onError(e);
                mEmptyView.setVisibility(View.VISIBLE);
                mEmptyView.setEmptyText("暂无消息");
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
        // The access token is used as userId, and the bundle is not read.
        userId = presenter.getAccessToken();
    }

    @Override
    public int getLayoutId() {
        return R.layout.recyleview_refresh_layout;
    }
}
