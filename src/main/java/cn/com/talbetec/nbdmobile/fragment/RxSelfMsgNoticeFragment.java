/*
 * Pages through the user's notice messages, 15 per request, with pageIndex tracking the last page
 * received. resetLoadMore fetches page 1 and replaces messages, while onLoadMore asks for
 * pageIndex + 1 and appends. Both hand the whole list to the adapter and refresh it. initArguments
 * reads the access token and calls presenter.clearUnreadMessages, and initFragment sends
 * markMessagesRead with that token and stores the returned UserInfo.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.adapter.SelfNoticeAdapter;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment;
import cn.com.talbetec.nbdmobile.model.bean.MyMessageBean;
import cn.com.talbetec.nbdmobile.model.bean.UserInfo;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Shows the user's notice messages page by page.
 */

public class RxSelfMsgNoticeFragment extends BaseRefreshingFragment {

  public SelfNoticeAdapter noticeAdapter;

  /**
   * pageIndex is 1-based and holds the last page loaded successfully, 0 before any.
   */
  public int pageIndex = 0;
  public RecyclerView.LayoutManager layoutManager;

  public List<MyMessageBean> messages;
  public String userToken;

  public RxSelfMsgNoticeFragment() {
  }

  @SuppressWarnings("unused")
  public static RxSelfMsgNoticeFragment newInstance() {
    RxSelfMsgNoticeFragment fragment = new RxSelfMsgNoticeFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.recyleview_refresh_layout;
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

    if (noticeAdapter == null) {
      // Built once; messages may still be null here, and later calls only attach the same adapter
      // again.
      noticeAdapter = new SelfNoticeAdapter(activity, messages, hasCache, hasNextPage);
    }
    mRecylerView.setAdapter(noticeAdapter);
  }

  @Override
  public void initPresenter() {
    layoutManager = new LinearLayoutManager(getActivity());
    mRecylerView.setLayoutManager(layoutManager);
  }

  @Override
  public void onLoadMore() {
    super.onLoadMore();

    // Example: after a refresh pageIndex is 1, so this asks for page 2 with 15 items.
    Flowable noticeObservable =
        presenter
            .getMessages(pageIndex + 1, 15)
            .compose(RxSchedulers.applySchedulers())
            .map(new ResponseTransformer<>());

    ActivityObserver<List<MyMessageBean>> noticeObserver = new ActivityObserver<List<MyMessageBean>>(
        activity) {
      @Override
      public void onNext(List<MyMessageBean> data) {
        // An empty page turns load-more off, and any data turns it back on.
        if(data.size() < 1){
          loadMoreEnabled = false;
        }else{
          loadMoreEnabled = true;
        }

        // pageIndex advances on every successful response, even an empty one; an error leaves it
        // unchanged, so the next attempt asks for the same page.
        pageIndex ++;
        stopLoadMore();

        // messages is null if no refresh has succeeded yet, and in that case the page becomes the
        // list.
        if (messages == null) {
          messages = data;
        } else {
          messages.addAll(data);
        }
        noticeAdapter.setMessages(messages);
        noticeAdapter.notifyDataSetChanged();

      }

      @Override
      public void onError(Throwable error) {
        super.onError(error);
        stopLoadMore();

      }
    };
    noticeObservable.subscribeWith(noticeObserver);
    addDisposable((Disposable) noticeObserver);

  }


  @Override
  public void resetLoadMore() {
    super.resetLoadMore();


    Flowable articleObservable =
        presenter
            .getMessages(1, 15)
            .compose(RxSchedulers.applySchedulers())
            .map(new ResponseTransformer<>());

    ActivityObserver<List<MyMessageBean>> articleObserver = new ActivityObserver<List<MyMessageBean>>(
        activity) {
      @Override
      public void onNext(List<MyMessageBean> data) {
        stopRefresh();

        messages = data;
        // Refresh restarts paging: messages is replaced and pageIndex is reset to 1, whatever was
        // loaded before.
        pageIndex = 1;
        noticeAdapter.setMessages(messages);
        noticeAdapter.notifyDataSetChanged();

        if (data.size() < 1) {
          mEmptyView.setVisibility(View.VISIBLE);
          mEmptyView.setEmptyText("暂无消息");

        }else{
          mEmptyView.setVisibility(View.GONE);
        }

      }

      @Override
      public void onError(Throwable error) {
        super.onError(error);
        stopRefresh();
      }
    };
    articleObservable.subscribeWith(articleObserver);
    addDisposable((Disposable) articleObserver);

  }

  @Override
  public void initArguments(Bundle bundle) {
    // userToken holds the value of presenter.getAccessToken(), and it is passed to markMessagesRead.
    userToken = presenter.getAccessToken();

    // Unread state is cleared through the presenter as soon as arguments are read, whether or not
    // any page loads.
    presenter.clearUnreadMessages();
  }

  @Override
  public void initFragment() {
    super.initFragment();

    // Passes 1 and the token captured in initArguments; userToken is still null if that method has
    // not run yet.
    Flowable msgReadObservable
        = presenter.markMessagesRead(1, userToken)
        .compose(RxSchedulers.applySchedulers())
        .map(new ResponseTransformer<>());
    ActivityObserver<UserInfo> msgReadObserver =
        new ActivityObserver<UserInfo>(activity) {
          @Override
          public void onNext(UserInfo data) {
            // The returned UserInfo is stored through the presenter; errors get only
            // ActivityObserver's own handling.
            presenter.saveUserInfo(data);
          }
        };

    msgReadObservable.subscribeWith(msgReadObserver);
    addDisposable((Disposable) msgReadObserver);

  }

}
