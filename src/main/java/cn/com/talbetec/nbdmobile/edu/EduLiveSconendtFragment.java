/*
 * Shows a live page made of upcoming pre-play videos and a paged list of broadcasts, both fed to
 * an EduLiveMixAdapter. A refresh loads page 1 from the presenter and takes both lists from it.
 * Load more requests further pages and appends only their broadcasts, so pre-play videos come only
 * from a refresh. Requests pass through RxSchedulers and ResponseTransformer into
 * ActivityObservers registered through addDisposable. The VideoPlayerManager singleton is paused
 * on scroll and on loads, released when the page becomes invisible, and observed through a
 * listener that opens full screen and relays item state to the adapter.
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
import cn.com.talbetec.nbdmobile.edu.adapter.EduLiveMixAdapter;
import cn.com.talbetec.nbdmobile.model.bean.edu.EduVideo;
import cn.com.talbetec.nbdmobile.model.bean.edu.EduVideoBroadcast;
import cn.com.talbetec.nbdmobile.view.EmptyView;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * Live page showing upcoming pre-play videos together with broadcasts. pageSize is set to 13 and
 * doubles as the category id for player events and VideoPlayerManager.release.
 */
public class EduLiveSconendtFragment extends BaseRefreshingFragment {

  @BindView(R.id.empty_view) EmptyView emptyView;

  private LinearLayoutManager layoutManager;
  private EduLiveMixAdapter adapter;

  /**
   * Last requested broadcast page; a refresh sets it to 1, and load more advances it or steps it
   * back when that request fails.
   */
  private int pageIndex;
  private List<EduVideo> videos;
  /**
   * Pre-play videos from the latest refresh that supplied them; load more never changes this list.
   */
  private List<EduVideo> preVideos;
  private VideoPlayerManager.PlayerListener playStateListener;

  public static EduLiveSconendtFragment newInstance() {
    EduLiveSconendtFragment fragment = new EduLiveSconendtFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void initViews() {
    createComponent().inject(this);
  }

  /**
   * The adapter receives both lists at creation, and either may still be null; later updates pass
   * both lists through setVideos.
   */
  @Override public void initExtra() {
    super.initExtra();
    if (adapter == null) {
      adapter = new EduLiveMixAdapter(context, pageSize, videos, preVideos);
      adapter.setVideoClickListener(new EduLiveMixAdapter.VideoLinkListener() {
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
        // Example: with rows 0 to 4 visible, a player at 5 is paused; when one row fills the view,
        // first equals last and no check is made.
        if (firstVisiblePosition != lastVisiblePosition ) {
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

  @Override public void onLoadMore() {
    VideoPlayerManager.getInstance().pause();
    super.onLoadMore();
    // Advanced before the request so the next page is fetched; onError restores it so the same
    // page is requested again.
    pageIndex = pageIndex + 1;
    Flowable observable = presenter.getLiveBroadcasts("" + pageIndex)
        .compose(RxSchedulers.applySchedulers())
        .map(new ResponseTransformer<>());
    ActivityObserver<EduVideoBroadcast> activityObserver =
        new ActivityObserver<EduVideoBroadcast>(activity) {
          @Override public void onNext(EduVideoBroadcast eduVideoBroadcast) {
            stopLoadMore();
            if (eduVideoBroadcast != null) {
              // Broadcasts are appended to whatever list the last refresh set, which may be the
              // response's own list; any pre-play data in later pages is ignored.
              if (eduVideoBroadcast.getBroadcasts() != null) {
                if (videos == null) {
                  videos = new ArrayList<>();
                }
                videos.addAll(eduVideoBroadcast.getBroadcasts());
                adapter.setVideos(videos, preVideos);
                adapter.notifyDataSetChanged();
                // An empty broadcast page turns load more off; a null response or null broadcasts
                // leave everything as it was.
                if (eduVideoBroadcast.getBroadcasts().size() < 1) {
                  mRefreshLayout.setLoadMoreEnabled(false);
                }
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
    addDisposable((Disposable) activityObserver);
  }

  /**
   * Restarts at page 1 and replaces whichever of the two lists the response provides.
   */
  @Override public void resetLoadMore() {
    VideoPlayerManager.getInstance().pause();
    super.resetLoadMore();
    pageIndex = 1;
    Flowable observable = presenter.getLiveBroadcasts("" + pageIndex)
        .compose(RxSchedulers.applySchedulers())
        .map(new ResponseTransformer<>());
    ActivityObserver<EduVideoBroadcast> activityObserver =
        new ActivityObserver<EduVideoBroadcast>(activity) {
          @Override public void onNext(EduVideoBroadcast eduVideoBroadcast) {
            stopRefresh();
            // The empty view is shown only when neither list has an item. Example: pre-play null
            // and three broadcasts set the flag to 0 and hide it; an empty pre-play list with null
            // broadcasts leaves it at 1 and shows it.
            int emptyFlag = 1;
            if (eduVideoBroadcast != null) {
              // A null list keeps the previous one, so a refresh without pre_play still shows the
              // older pre-play videos.
              if (eduVideoBroadcast.getPre_play() != null) {
                preVideos = eduVideoBroadcast.getPre_play();
                if (preVideos.size() > 0) {
                  emptyFlag = 0;
                }
              }
              if (eduVideoBroadcast.getBroadcasts() != null) {
                videos = eduVideoBroadcast.getBroadcasts();
                if (videos.size() > 0) {
                  emptyFlag = 0;
                }
              }
              if (emptyFlag != 0) {
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setEmptyText("暂无数据");
              } else {
                emptyView.setVisibility(View.GONE);
              }
              // The adapter is given both lists even when the empty view is shown, unlike on the
              // first live page.
              adapter.setVideos(videos, preVideos);
              adapter.notifyDataSetChanged();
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
    // 34 matches the code passed to startActivityForResult in onFullScreen, so the player is
    // released after returning from full screen.
    if (requestCode == 34) {
      if (adapter != null) {
        adapter.releasePlayer();
      }
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Pairs with addListener in initFragment; the singleton manager would otherwise keep this
    // listener after the fragment is destroyed.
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
    // Releases the players under this page's category, 13, when the fragment is hidden.
    VideoPlayerManager.getInstance().release(pageSize);
  }

  @Override public int getLayoutId() {
    return R.layout.recyleview_refresh_layout_edu;
  }

  @Override public void initArguments(Bundle bundle) {
    // 13 keeps this page's player events and release apart from the first live
    // page's 12.
    pageSize = 13;
  }

  @Override public void initFragment() {
    super.initFragment();
    // Both callbacks act only on events whose categoryId equals pageSize, so the first live page's
    // events are ignored here.
    playStateListener = new VideoPlayerManager.PlayerListener() {
      @Override public void onFullScreen(boolean inFullScreen, int categoryId, int itemId) {
        if (inFullScreen && categoryId == pageSize) {
          VideoPlayerManager.getInstance().setFullScreen(true);
          Intent intent = new Intent(activity, FullScreenActivity.class);
          // The manager is marked full screen before FullScreenActivity launches; request code 34
          // routes the return to onActivityResult.
          startActivityForResult(intent, 34);
        }
      }

      @Override public void onItemStateChanged(int categoryId, int itemId, int state) {
        if (categoryId == pageSize && adapter != null) {
          // State changes are forwarded only once the adapter exists; events that arrive before
          // initExtra creates it are dropped.
          adapter.updateItemState(state, itemId);
        }
      }
    };
    VideoPlayerManager.getInstance().addListener(playStateListener);
  }
}
