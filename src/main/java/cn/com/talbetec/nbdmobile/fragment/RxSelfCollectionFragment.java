/*
 * Shows the collected articles in a swipe-menu list and keeps them in step with either the server
 * or the local store, chosen by whether userId (the presenter's access token) is empty.
 * resetLoadMore builds the first page and replaces the articles list. onLoadMore appends further
 * pages keyed by the id of the last loaded article, and onItemClick deletes one entry. All three
 * subscribe an ActivityObserver and register it through addDisposable, and every change to
 * articles is followed by an adapter notification. Server results go to markArticlesCollected so
 * that ids not yet flagged are saved.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ErrorTransformer;
import c.h.a.a.k.e.ResponseTransformer;
import cn.com.talbetec.nbdmobile.utility.ArticleJumpUtil;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.adapter.CollectArticleMenuAdapter;
import cn.com.talbetec.nbdmobile.base.BaseSwipeRefreshFragment;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.UserInfo;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the collected articles; entries can be removed through the swipe menu.
 */

public class RxSelfCollectionFragment extends BaseSwipeRefreshFragment {

  /**
   * Holds the presenter's access token, not a numeric id; null or empty selects the local-store
   * path in onLoadMore, resetLoadMore and onItemClick.
   */
  public String userId;
  public CollectArticleMenuAdapter adapter;
  public RecyclerView.LayoutManager layoutManager;

  /**
   * Null until the first refresh delivers data; refresh replaces it and load-more appends to it.
   */
  public List<ArticleInfo> articles;
  /**
   * Set by resetLoadMore to the unscheduled source of the first page; onLoadMore uses its own
   * local variable of the same name.
   */
  public Flowable<List<ArticleInfo>> articleObservable;

  public RxSelfCollectionFragment() {
  }

  @SuppressWarnings("unused")
  public static RxSelfCollectionFragment newInstance() {
    RxSelfCollectionFragment fragment = new RxSelfCollectionFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.recyleview_refresh_delete_layout;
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

    // The adapter is built once and kept, and later calls only attach it to mRecylerView again;
    // articles may still be null here, before any refresh.
    if (adapter == null) {
      adapter = new CollectArticleMenuAdapter(activity, articles, hasCache, hasNextPage);

      adapter.setClickListener(new CollectArticleMenuAdapter.OnArticleClickListener() {
        @Override
        public void onArticleClick(ArticleInfo article) {

          // Opens the tapped article through ArticleJumpUtil with a fixed source label and false
          // as the last argument.
          ArticleJumpUtil.openArticle(RxSelfCollectionFragment.this.getActivity(), article, "收藏", false);
        }
      });

    }
    mRecylerView.setAdapter(adapter);
  }

  @Override
  public void initPresenter() {
    layoutManager = new LinearLayoutManager(getActivity());
    mRecylerView.setLayoutManager(layoutManager);
    mRecylerView.setSwipeMenuCreator(swipeMenuCreator);
    mRecylerView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
  }

  @Override
  public void onLoadMore() {
    super.onLoadMore();

    // Without a user only the first page from the local store exists
    if (userId == null || userId.equals("")) {
      loadMoreEnabled = false;
      mRefreshLayout.setLoadMoreEnabled(false);
      return;
    }

    // Requests the page after the last loaded article, using getLastArticleId as the cursor, which
    // is 0 when nothing is loaded yet.
    Flowable articleObservable = presenter.getCollections(getLastArticleId(), userId)
        .map(new ResponseTransformer<>())
        .compose(RxSchedulers.applySchedulers())
        .map(new ErrorTransformer());

    ActivityObserver<List<ArticleInfo>> articleObserver = new ActivityObserver<List<ArticleInfo>>(
        activity
    ) {
      @Override
      public void onNext(List<ArticleInfo> data) {
        stopLoadMore();
        // An empty page means the list is exhausted, so load-more is switched off; a non-empty
        // page leaves loadMoreEnabled as it was.
        if (data.size() < 1) {
          loadMoreEnabled = false;
        }
        stopLoadMore();

        // Appends to the list that refresh installed, so articles must be non-null by the time
        // load-more runs.
        articles.addAll(data);
        adapter.setArticles(articles);
        adapter.notifyDataSetChanged();

        // Only the new page is checked for unflagged ids, not the whole list.
        markArticlesCollected(data);
      }

      @Override
      public void onError(Throwable error) {
        super.onError(error);
        // Failure only ends the load-more spinner; the list and loadMoreEnabled are left
        // untouched.
        stopLoadMore();

      }
    };
    articleObservable.subscribeWith(articleObserver);
    addDisposable((Disposable) articleObserver);

  }

  @Override
  public void resetLoadMore() {
    super.resetLoadMore();

    // Signed-in users load from the server, others from the local store
    if (userId != null && !userId.equals("")) {
      // The server path passes 0 as the cursor to get the first page; scheduling is applied once
      // for both branches below.
      articleObservable = presenter.getCollections(0, userId)
          .map(new ResponseTransformer<>())
          .map(new ErrorTransformer());
    } else {
      // The local read is deferred until subscription rather than run here, and it emits a single
      // list.
      articleObservable = Flowable.create(new FlowableOnSubscribe<List<ArticleInfo>>() {
        @Override
        public void subscribe(FlowableEmitter<List<ArticleInfo>> e) throws Exception {
          List<ArticleInfo> articleInfos = presenter.getLocalCollections(15, 0);
          e.onNext(articleInfos);
        }
      }, BackpressureStrategy.ERROR);
    }

    Flowable scheduledObservable = articleObservable.compose(RxSchedulers.applySchedulers());
    ActivityObserver<List<ArticleInfo>> refreshObserver = new ActivityObserver<List<ArticleInfo>>(activity) {
          @Override
          public void onNext(List<ArticleInfo> data) {
            stopRefresh();
            // The received list becomes articles itself, replacing any earlier pages.
            articles = data;

            // A non-empty first page enables load-more and hides the empty view; an empty one
            // disables load-more and shows the empty text.
            if (data.size() > 0) {
              loadMoreEnabled = true;
              mEmptyView.setVisibility(View.GONE);

              adapter.setArticles(articles);
              adapter.notifyDataSetChanged();
            } else {
              loadMoreEnabled = false;
              adapter.setArticles(articles);
              adapter.notifyDataSetChanged();
              mEmptyView.setVisibility(View.VISIBLE);
              mEmptyView.setEmptyText("暂无收藏");
            }

            // Users without a token never page, so a local result of, say, 5 items still ends with
            // loadMoreEnabled false.
            if (userId == null || userId.equals("")) {
              loadMoreEnabled = false;
            }

            mRefreshLayout.setLoadMoreEnabled(loadMoreEnabled);

            // Local items are not saved again; only server results are checked for unflagged ids.
            if (userId != null && !userId.equals("")) {
              markArticlesCollected(data);
            }
          }

          @Override
          public void onError(Throwable error) {
            super.onError(error);
            // An error leaves the old articles in place but shows the empty view and stops paging.
            loadMoreEnabled = false;
            mEmptyView.setVisibility(View.VISIBLE);
            mEmptyView.setEmptyText("暂无收藏");
          }
        };
    scheduledObservable.subscribeWith(refreshObserver);
    addDisposable((Disposable) refreshObserver);

  }

  /**
   * Passes the ids of the articles not yet flagged as collected to the data layer.
   *
   * @param articleInfos Articles to check.
   */
  public final void markArticlesCollected(List<ArticleInfo> articleInfos) {
    if (articleInfos == null) {
      return;
    }

    // Example: articles with ids 7 (flagged) and 9 (not flagged) give ids = [9]; if every article
    // is flagged, the list stays empty and nothing is subscribed.
    final List<Long> ids = new ArrayList<>();
    for (int i = 0; i < articleInfos.size(); i++) {
      if (!articleInfos.get(i).isCollection()) {
        ids.add(articleInfos.get(i).getArticle_id());
      }
    }
    if (ids.size() > 0) {
      Flowable observable = Flowable.create(
          new FlowableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(FlowableEmitter<Boolean> e) throws Exception {
              // The save runs inside the Flowable when it is subscribed, and the observer ignores
              // the true it emits.
              presenter.saveCollectedIds(ids);
              e.onNext(true);
            }
          }, BackpressureStrategy.ERROR).compose(RxSchedulers.applySchedulers());

      ActivityObserver<Boolean> observer = new ActivityObserver<Boolean>(activity) {
        @Override
        public void onNext(Boolean saved) {
        }
      };
      observable.subscribeWith(observer);
      addDisposable((Disposable) observer);
    }

  }

  /**
   * Returns the id of the last loaded article, or 0 when nothing is loaded.
   */
  public final int getLastArticleId() {
    if (articles != null && articles.size() > 0) {
      int size = articles.size();
      // The article id is narrowed to int by the cast before it is used as the load-more cursor.
      return (int) articles.get(size - 1).getArticle_id();
    }
    return 0;
  }

  @Override
  public void initArguments(Bundle bundle) {
    // The bundle is not read; the token alone decides between server mode and local-store mode.
    userId = presenter.getAccessToken();
  }

  @Override
  public void onItemClick(com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge closeable, int adapterPosition, int menuPosition,
      int direction) {
    closeable.closeMenu();
    // Only menu item 0 acts, and its position must lie between 0 and size-1 of articles, so an
    // out-of-range position is ignored.
    if (menuPosition == 0) {
      if (articles != null && articles.size() > adapterPosition && adapterPosition > -1) {
        if (userId != null && !userId.equals("")) {
          // Signed-in path: the server deletion ("del", false) goes first, and the local flag is
          // cleared and the row removed only on success.
          Flowable articleObservable = presenter.collectArticle(
              (articles.get(adapterPosition).getArticle_id() + ""), false, "del", userId)
              .compose(RxSchedulers.applySchedulers())
              .map(new ResponseTransformer<>());

          ActivityObserver<UserInfo> articleObserver = new ActivityObserver<UserInfo>(activity) {
            @Override
            public void onNext(UserInfo info) {
              presenter.setCollected(
                  articles.get(adapterPosition).getArticle_id(), false);
              // notifyItemRemoved updates just this row instead of rebinding the whole list.
              articles.remove(adapterPosition);
              adapter.notifyItemRemoved(adapterPosition);
              if (articles.size() < 1) {
                mEmptyView.setVisibility(View.VISIBLE);
              } else {
                mEmptyView.setVisibility(View.GONE);
              }

            }

          };
          articleObservable.subscribeWith(articleObserver);
          addDisposable((Disposable) articleObserver);
        } else {
          // Path without a token: only the local flag is cleared, inside the Flowable, and the row
          // is removed once it emits true.
          Flowable observable = Flowable.create(
              new FlowableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(FlowableEmitter<Boolean> e) throws Exception {
                  presenter.setCollected(articles.get(adapterPosition).getArticle_id(), false);
                  e.onNext(true);
                }
              }, BackpressureStrategy.ERROR).compose(RxSchedulers.applySchedulers());

          ActivityObserver<Boolean> observer = new ActivityObserver<Boolean>(activity) {
            @Override
            public void onNext(Boolean saved) {
              articles.remove(adapterPosition);
              adapter.notifyItemRemoved(adapterPosition);
              if (articles.size() < 1) {
                mEmptyView.setVisibility(View.VISIBLE);
              } else {
                mEmptyView.setVisibility(View.GONE);
              }
            }
          };
          observable.subscribeWith(observer);
          addDisposable((Disposable) observer);

        }
      }

    }
  }
}
