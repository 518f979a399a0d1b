/*
 * Shows a list of daily news articles in a RecyclerView under a header that holds a play-all
 * control and a date label. newInstance stores the arguments, and initArguments turns them into
 * pageSize, requestUrl and cacheKey. resetLoadMore fetches from cursor 0 and replaces the list,
 * while onLoadMore fetches the batch after the last article's id and appends it. The same articles
 * list is read by the adapter, the player calls and the scroll listener, and both load paths pass
 * it to adapter.setArticles. Playback state is kept in playingAll and the header views, and onStop
 * releases the player source for key 9108.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Intent;
import c.h.a.a.k.e.ResponseTransformer;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import c.h.a.a.j.h.PlayerManager;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ErrorTransformer;
import common.lib.app.core.util.CalendarUtils;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.FastDetailActivity;
import cn.com.talbetec.nbdmobile.adapter.DailyTopNewsAdapter;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;

import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Fills and reacts to members inherited from BaseRefreshingFragment, namely presenter,
 * mRecylerView, pageSize, requestUrl, cacheKey, currentPage and loadMoreEnabled, together with its
 * refresh and load-more helpers.
 */
public class RxDailyNewsFragment extends BaseRefreshingFragment {
    /**
     * This and isShowMore are read only when initExtra builds the adapter. Changing them later
     * does not reach an adapter that already exists.
     */
    public boolean adapterMode;
    public boolean isShowMore;

    @BindView(R.id.refresh_notice_message_layout) public RelativeLayout mNoticeLayout;

    public DailyTopNewsAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Stays null until the first successful load. onLoadMore appends to this list in place, while
     * resetLoadMore swaps in a new list reference, so the adapter is handed the list again after
     * each load.
     */
    public List<ArticleInfo> articles;

    /**
     * Set by a per-item play or by the header button, and cleared by the header button or by
     * opening an article.
     */
    public boolean playingAll;
    /**
     * Holds the header date text. The scroll listener compares it as a string with a yyyy-MM-dd
     * value and updates the label only when the two differ.
     */
    public String currentDate;

    @BindView(R.id.top_news_reading_bg) public TextView playAllBtn;
    @BindView(R.id.top_news_data_tv) public TextView timeTv;
    @BindView(R.id.top_news_reading_icon) public ImageView playAllIcon;
    @BindView(R.id.top_news_reading_move_view) public AVLoadingIndicatorView playAnim;
    @BindView(R.id.top_news_reading_tv) public TextView playTv;

    @Override public int getLayoutId() {
        return R.layout.item_daily_list_head;
    }

    @Override public void initViews() {
        createComponent().inject(this);
    }

    @Override public void initExtra() {
        super.initExtra();
        // The null guard keeps an existing adapter and its click listener when the view is built
        // again. Only the RecyclerView attachment below is done again.
        if (adapter == null) {
            adapter = new DailyTopNewsAdapter(activity, articles, adapterMode,
                    isShowMore);
            adapter.setItemClickListener(new DailyTopNewsAdapter.ItemClickListener() {
                // Action 0 opens the article and action 1 starts playing from it. Any other action
                // code is ignored.
                @Override public void onItemAction(int position, int action) {
                    switch (action) {
                        case 0: {
                            // Before the detail screen opens, playback is stopped and the header
                            // is reset, so play-all mode does not stay on while the article is
                            // open.
                            playingAll = false;
                            resetPlayButton();
                            PlayerManager.getInstance().stop();
                            ArticleInfo info = articles.get(position);
                            //将文章设置为已读
                            if (info.getIsRead() == 0) {
                                presenter.markRead(info.getArticle_id(), 1);
                                info.setIsRead(1);
                                adapter.notifyItemChanged(position);
                            }
                            //打开快讯详情
                            Intent intent = new Intent(activity, FastDetailActivity.class);
                            Bundle bundle = new Bundle();
                            // The article object travels as a Serializable extra under the key
                            // "article".
                            bundle.putSerializable("article", info);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                        break;
                        case 1: {
                            // Switches on play-all mode from the tapped row. playArticle hands the
                            // player the whole list along with this article.
                            playingAll = true;
                            updatePlayButton(true);
                            ArticleInfo info = articles.get(position);
                            playArticle(info);
                        }
                        break;
                        default:
                            break;
                    }
                }
            });
        }
        // When the RecyclerView is not bound, attaching is skipped, but the adapter is still kept
        // for a later call.
        if (mRecylerView != null)
            mRecylerView.setAdapter(adapter);
    }

    @Override public void initPresenter() {
        // The layout manager is stored in a field because the scroll listener reads
        // findFirstVisibleItemPosition from it.
        layoutManager = new LinearLayoutManager(getActivity());
        mRecylerView.setLayoutManager(layoutManager);
        // Builds the first header date by joining the CalendarUtils parts with "-". The scroll
        // listener replaces it once articles are visible.
        currentDate = CalendarUtils.getCurrentYear() + "-" + CalendarUtils.getCurrentMonth() + "-" + CalendarUtils.getCurrentDay();
        timeTv.setText(currentDate);
    }

    /**
     * Returns the paging cursor for onLoadMore. It is the id of the last loaded article, narrowed
     * to int, or 0 when the list is null or empty, which is the same value resetLoadMore sends for
     * the first page. For example, a list that ends with id 5230 sends 5230.
     */
    public final int getLastArticleId() {
        if (articles != null && articles.size() > 0) {
            int size = articles.size();
            return (int) articles.get(size - 1).getArticle_id();
        }
        return 0;
    }

    /**
     * content_column later becomes both pageSize and cacheKey, and title becomes requestUrl.
     */
    public static RxDailyNewsFragment newInstance(int content_column, boolean is_pos, String title) {
        RxDailyNewsFragment fragment = new RxDailyNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("content_column", content_column);
        bundle.putBoolean("is_pos", is_pos);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override public void onLoadMore() {
        super.onLoadMore();
        // Requests the batch after the current last id, passing pageSize as the first argument and
        // 15 as the third. The reply goes through the schedulers, then ResponseTransformer, then
        // ErrorTransformer, before it reaches onNext as a list.
        Flowable observable = presenter.getColumnArticles(pageSize, getLastArticleId(), 15)
                .compose(RxSchedulers.applySchedulers()).map(new ResponseTransformer()).map(new ErrorTransformer());
        ActivityObserver<List<ArticleInfo>> observer = new ActivityObserver<List<ArticleInfo>>(activity) {
            @Override public void onNext(List<ArticleInfo> articleInfos) {
                // An empty batch turns load-more off. A non-empty batch leaves loadMoreEnabled
                // unchanged.
                if (articleInfos.size() < 1) {
                    loadMoreEnabled = false;
                }
                stopLoadMore();
                // The batch is appended to the list already held. If no first page has arrived
                // yet, the batch itself becomes the list.
                if (articles != null) {
                    articles.addAll(articleInfos);
                } else {
                    articles = articleInfos;
                }
                adapter.setArticles(articles);
                adapter.notifyDataSetChanged();
            }

            // On failure the load-more state is finished so another attempt can start. loadMoreEnabled
            // is left as it was.
            @Override public void onError(Throwable e) {
                super.onError(e);
                stopLoadMore();
            }
        };
        observable.subscribeWith(observer);
        // The cast requires ActivityObserver to be a Disposable, and it throws ClassCastException
        // otherwise. The subscription is then registered with addDisposable.
        addDisposable((Disposable) observer);
    }

    /**
     * Does a full reload from cursor 0. On success it ends the refresh spinner, records the
     * refresh time under cacheKey, replaces the list and updates the player's list for key 9108.
     */
    @Override public void resetLoadMore() {
        super.resetLoadMore();
        Flowable observable = presenter.getColumnArticles(pageSize, 0, 15).compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer()).map(new ErrorTransformer());
        ActivityObserver<List<ArticleInfo>> observer = new ActivityObserver<List<ArticleInfo>>(activity) {
            @Override public void onNext(List<ArticleInfo> articleInfos) {
                stopRefresh();
                saveRefreshTime(cacheKey);
                articles = articleInfos;
                PlayerManager.getInstance().updatePlayList(9108, articles);
                adapter.setArticles(articles);
                adapter.notifyDataSetChanged();
            }

            // On failure only the spinner stops. The current list and the saved refresh time stay
            // as they were.
            @Override public void onError(Throwable e) {
                super.onError(e);
                stopRefresh();
            }
        };
        observable.subscribeWith(observer);

        addDisposable((Disposable) observer);
    }


    /**
     * Hides the separate loading view and shows the pull-to-refresh spinner instead. Each view is
     * null-checked because either may be unbound.
     */
    @Override public void onAutoRefresh() {
        super.onAutoRefresh();
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(true);
        }

    }

    /**
     * A null article is ignored. Otherwise play receives the full list, the chosen article, key
     * 9108 and true.
     */
    public void playArticle(ArticleInfo info) {
        if (info != null) {
            PlayerManager.getInstance().play(articles, info, 9108, true);
        }
    }

    /**
     * Toggles the animation and the icon as a pair, so exactly one of them is visible. The label
     * switches between the stop text and the play-all text.
     */
    public final void updatePlayButton(boolean on) {
        if (on) {
            playAnim.setVisibility(View.VISIBLE);
            playAllIcon.setVisibility(View.INVISIBLE);
            playTv.setText("停止播放");
        } else {
            playAnim.setVisibility(View.INVISIBLE);
            playAllIcon.setVisibility(View.VISIBLE);
            playTv.setText("播放全部");
        }
    }

    /**
     * Only title 9108 marks a row. Any other value passes -1, so no row is marked. For example,
     * (9108, 77) marks the row with id 77, while (5, 77) clears it. The whole list is redrawn
     * because the previously marked row is not tracked.
     */
    public void setPlayingId(int title, long id) {
        if (adapter != null) {
            if (title == 9108) {
                adapter.setPlayingId(id);
            } else {
                adapter.setPlayingId(-1);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
    }

    public void resetPlayButton() {
        updatePlayButton(false);
    }

    @Override public void onStop() {
        super.onStop();
        PlayerManager.getInstance().releaseSource(9108);

    }

    /**
     * Always asks the base class to refresh automatically.
     */
    @Override public boolean shouldAutoRefresh() {
        return true;
    }

    /**
     * Reads everything from getArguments() rather than from the bundle parameter.
     */
    @Override public void initArguments(Bundle bundle) {
        getArguments().getBoolean("is_pos");
        pageSize = getArguments().getInt("content_column");
        requestUrl = getArguments().getString("title");
        // For example, content_column 12 gives cacheKey "12+fragment". saveRefreshTime in resetLoadMore
        // reads this key.
        cacheKey = getArguments().getInt("content_column") + "+fragment";
        currentPage = -1;
    }

    @Override public void initFragment() {
        super.initFragment();
        // A tap while playing stops playback. Otherwise it starts from the first article, and it
        // does nothing when the list is null or empty.
        playAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (playingAll) {
                    playingAll = false;
                    updatePlayButton(false);
                    PlayerManager.getInstance().stop();
                } else {
                    if (articles != null && articles.size() > 0) {
                        playingAll = true;
                        updatePlayButton(true);
                        ArticleInfo info = articles.get(0);
                        playArticle(info);
                    }
                }
            }
        });
        // keeps the header date in step with the first visible article
        mRecylerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This returns -1 (RecyclerView.NO_POSITION) when nothing is visible, which the
                // check below filters out along with positions beyond the list.
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // The formatter uses the device's default time zone.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                if (articles != null && firstVisibleItem >= 0 && articles.size() > firstVisibleItem) {
                    // created_at is read as epoch milliseconds. A value that is not numeric makes
                    // Long.parseLong throw NumberFormatException.
                    long createTime = Long.parseLong(articles.get(firstVisibleItem).getCreated_at());
                    String date = sdf.format(new Date(createTime));
                    // While currentDate is null, the date is stored but the label is not touched.
                    // After that, the label is rewritten only when the day changes.
                    if (currentDate != null) {
                        if (!date.equals(currentDate)) {
                            currentDate = date;
                            timeTv.setText(currentDate);
                        }
                    } else {
                        currentDate = date;
                    }
                }
            }
        });
    }
}
