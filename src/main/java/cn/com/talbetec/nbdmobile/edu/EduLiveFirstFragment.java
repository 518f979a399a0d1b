/*
 * Shows a vertically scrolled list of live videos in an EduLiveAdapter, refreshed from page 1 and
 * extended page by page through the presenter. Each request passes through RxSchedulers and
 * ResponseTransformer into an ActivityObserver that is registered through addDisposable. Playback
 * goes through the VideoPlayerManager singleton: scrolling and loading pause it, and becoming
 * invisible releases this page's players. A listener added in initFragment and removed in
 * onDestroy opens a full-screen activity and forwards item state changes to the adapter. Coming
 * back from that activity with request code 33 releases the adapter's player.
 */
package cn.com.talbetec.nbdmobile.edu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import c.h.a.a.j.l.VideoPlayerManager;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.FullScreenActivity;
import cn.com.talbetec.nbdmobile.activity.WebviewForLinkActivity;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment;
import cn.com.talbetec.nbdmobile.edu.adapter.EduLiveAdapter;
import cn.com.talbetec.nbdmobile.model.bean.edu.EduVideo;
import cn.com.talbetec.nbdmobile.view.EmptyView;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of live videos. pageSize is set to 12 and doubles as the category id matched in
 * player callbacks and passed to VideoPlayerManager.release.
 */
public class EduLiveFirstFragment extends BaseRefreshingFragment {

  @BindView(R.id.empty_view) EmptyView emptyView;

  private LinearLayoutManager layoutManager;
  private EduLiveAdapter adapter;

  /**
   * Number of the last requested page; resetLoadMore sets it to 1 and onLoadMore advances it,
   * stepping back when that request fails.
   */
  private int pageIndex;
  /**
   * Videos handed to the adapter; a non-empty refresh replaces this list and load more appends to
   * it.
   */
  private List<EduVideo> videos;
  private VideoPlayerManager.PlayerListener playStateListener;

  public static EduLiveFirstFragment newInstance() {
    EduLiveFirstFragment fragment = new EduLiveFirstFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void initViews() {
    createComponent().inject(this);
  }

  /**
   * The adapter is built once and then reused; videos may still be null here, and later data
   * reaches the adapter through setVideos.
   */
  @Override public void initExtra() {
    super.initExtra();
    if (adapter == null) {
      adapter = new EduLiveAdapter(context, pageSize, videos);
      adapter.setVideoClickListener(new EduLiveAdapter.VideoLinkListener() {
        @Override public void onLinkClick(String mUrl) {
          Intent intent = new Intent(activity, WebviewForLinkActivity.class);
          Bundle bundle = new Bundle();
          bundle.putString("link", mUrl);
          intent.putExtra("urlbundle", bundle);
          startActivity(intent);
        }
      });
    }
    if (this.mRecylerView != null) {
      this.mRecylerView.setAdapter(adapter);
    }
  }

  @Override public void initPresenter() {
    layoutManager = new LinearLayoutManager(getActivity());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    layoutManager.findFirstVisibleItemPosition();
    mRecylerView.setLayoutManager(layoutManager);

    // Pause playback once the playing item scrolls just outside the visible range
    mRecylerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int currentPlayId = VideoPlayerManager.getInstance().getPlayingPosition();
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        // When a single item fills the screen, first and last are equal and nothing is paused.
        // Example: with rows 3 to 6 visible, a player at 2 or 7 is paused, while one at 1 is left
        // alone because only the rows just outside the range are checked.
        if (firstVisiblePosition != lastVisiblePosition) {
          if (currentPlayId == firstVisiblePosition - 1) {
            VideoPlayerManager.getInstance().pause();
          }
          if (currentPlayId == lastVisiblePosition + 1) {
            VideoPlayerManager.getInstance().pause();
          }
        }
      }
    });
  }

  /**
   * Pausing first stops the current player before the list changes under it.
   */
  @Override public void onLoadMore() {
    VideoPlayerManager.getInstance().pause();
    super.onLoadMore();
    // Incremented before the request so the call asks for the next page; onError undoes it so a
    // retry asks for the same page again.
    pageIndex = pageIndex + 1;
    Flowable observable = presenter.getLiveVideos(""+pageIndex)
        .compose(RxSchedulers.applySchedulers())
        .map(new ResponseTransformer<>());
    ActivityObserver<List<EduVideo>> activityObserver = new ActivityObserver<List<EduVideo>>(activity) {
      @Override public void onNext(List<EduVideo> eduVideos) {
        stopLoadMore();
        if (eduVideos != null) {
          if (videos == null) {
            videos = new ArrayList<>();
          }
          videos.addAll(eduVideos);
          adapter.setVideos(videos, null);
          adapter.notifyDataSetChanged();
          // A page with no videos turns further load more off; a null response changes nothing and
          // leaves load more enabled.
          if (eduVideos.size() < 1) {
            mRefreshLayout.setLoadMoreEnabled(false);
          }
        }
      }

      @Override public void onError(Throwable e) {
        super.onError(e);
        pageIndex = pageIndex - 1;
        stopLoadMore();
      }
    };
    observable.subscribeWith(activityObserver);
    // The observer is kept through addDisposable so the base fragment tracks its subscription.
    addDisposable((Disposable) activityObserver);
  }

  /**
   * Restarts from page 1 and re-enables load more, which an earlier empty page may have turned
   * off.
   */
  @Override public void resetLoadMore() {
    VideoPlayerManager.getInstance().pause();
    super.resetLoadMore();
    pageIndex = 1;
    mRefreshLayout.setLoadMoreEnabled(true);
    Flowable observable = presenter.getLiveVideos("" + pageIndex)
        .compose(RxSchedulers.applySchedulers())
        .map(new ResponseTransformer<>());
    ActivityObserver<List<EduVideo>> activityObserver
        = new ActivityObserver<List<EduVideo>>(activity) {
      @Override public void onNext(List<EduVideo> eduVideos) {
        stopRefresh();
        if (eduVideos != null) {
          // Only a non-empty first page replaces the list. An empty one shows the empty view and
          // keeps the old videos in the adapter, and a null response changes nothing.
          if (eduVideos.size() > 0) {
            emptyView.setVisibility(View.GONE);
            videos = eduVideos;
            adapter.setVideos(videos, null);
            adapter.notifyDataSetChanged();
          } else {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyText("暂无数据");
          }
        }
      }

      @Override public void onError(Throwable e) {
        super.onError(e);
        stopRefresh();
      }
    };
    observable.subscribeWith(activityObserver);
    addDisposable((Disposable) activityObserver);
  }

  @Override public boolean shouldAutoRefresh() {
    return false;
  }

  @Override public void onAutoRefresh() {
    super.onAutoRefresh();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // 33 matches the request code used to open FullScreenActivity in onFullScreen, so the
    // adapter's player is released after returning from full screen.
    if (requestCode == 33) {
      if (adapter != null) {
        adapter.releasePlayer();
      }
    }
  }

  /**
   * Pairs with addListener in initFragment; the singleton manager would otherwise keep this
   * listener and call back into a destroyed fragment.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    if (playStateListener != null) {
      VideoPlayerManager.getInstance().removeListener(playStateListener);
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
  }

  @Override public void onSupportVisible() {
    super.onSupportVisible();
  }

  @Override public void onSupportInvisible() {
    super.onSupportInvisible();
    // Releases the players registered under this page's category once the fragment is hidden.
    VideoPlayerManager.getInstance().release(pageSize);
  }

  @Override public int getLayoutId() {
    return R.layout.recyleview_refresh_layout_edu;
  }

  @Override public void initArguments(Bundle bundle) {
    // The bundle is not read; the value is fixed here.
    pageSize = 12;
  }

  @Override public void initFragment() {
    super.initFragment();
    // Both callbacks ignore events from other categories by comparing categoryId with pageSize.
    playStateListener = new VideoPlayerManager.PlayerListener() {
      @Override public void onFullScreen(boolean inFullScreen, int categoryId, int itemId) {
        if (inFullScreen && categoryId == pageSize) {
          VideoPlayerManager.getInstance().setFullScreen(true);
          Intent intent = new Intent(activity, FullScreenActivity.class);
          // The manager is marked full screen before the activity starts, and request code 33
          // routes the return to onActivityResult.
          startActivityForResult(intent, 33);
        }
      }

      @Override public void onItemStateChanged(int categoryId, int itemId, int state) {
        if (categoryId == pageSize && adapter != null) {
          adapter.updateItemState(state, itemId);
        }
      }
    };
    VideoPlayerManager.getInstance().addListener(playStateListener);
  }
}
