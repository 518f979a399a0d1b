/*
 * Shows the signed-in user's own comments in a paged list. onCreate reads the access token and
 * shows a loading dialog, and initData fetches the first page with getSelfComments. On success it
 * keeps that list and builds the adapter. Swiping up to load more calls loadMoreComments, which
 * asks getCommentsPage for the next page of 15 and appends the results to the same list. Both
 * loaders and the item-click handler share the comments list and the page counter. A theme
 * listener is registered in initListeners and unregistered in onDestroy.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.manager.OnThemeChangeListener;
import cn.com.talbetec.nbdmobile.manager.ThemeChangeManager;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import cn.com.talbetec.nbdmobile.utility.ArticleJumpUtil;
import c.h.a.a.p.LogUtil;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.s.LoadingDialog2;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.adapter.SelfCommentAdapter;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.SingleComment;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class SelfCommentActivity extends BaseActivity {
    @BindView(R.id.mainlaytout)
    public RelativeLayout mMainLayout;
    @BindView(R.id.swipe_target)
    public RecyclerView mRecyleview;
    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout mRefreshLayout;
    @BindView(R.id.back_btn)
    public RelativeLayout mBackBtn;
    @BindView(R.id.news_title)
    public TextView mTitleText;
    /**
     * Holds the access token from apiService, not a numeric id, and is sent with the first-page
     * request.
     */
    public String userId;
    public RecyclerView.LayoutManager layoutManager;
    public SelfCommentAdapter adapter;
    public List<SingleComment> comments = new ArrayList<>();
    /**
     * The first request uses page 1. loadMoreComments pre-increments it, so the second request
     * asks for page 2.
     */
    public int page = 1;
    /**
     * Set false when a load-more batch comes back empty. Load-more is then disabled until a later
     * non-empty batch turns it back on.
     */
    public boolean hasMore = true;
    public LoadingDialog2 loadingDialog;
    public OnThemeChangeListener themeChangeListener;

    @Override
    public void readExtras(Bundle extras) {

    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_self_comment;
    }

    @Override
    public void setupWidgets() {
        mTitleText.setText("我的评论");
        layoutManager = new LinearLayoutManager(this);
        mRecyleview.setLayoutManager(layoutManager);
        // Pull-to-refresh is turned off. The swipe layout is used only for load-more at the
        // bottom.
        mRefreshLayout.setRefreshEnabled(false);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = apiService.getAccessToken();
        loadingDialog = new LoadingDialog2(this, R.style.loading_dialog, "加载中...");
        // initListeners runs after initData starts its request, but the request is asynchronous,
        // so the listeners are in place before the user can act.
        initData();
        initListeners();
    }

    /**
     * Builds the adapter only on the first call, around the current comments list. It re-attaches
     * the adapter to the RecyclerView on every call.
     */
    public final void setupAdapter() {
        if (adapter == null) {
            adapter = new SelfCommentAdapter(this, comments, true);
            adapter.setItemClickListener(new SelfCommentAdapter.ItemClickListener() {
                @Override
                public void onItemAction(int action, int position) {
                    // The position is checked against the current list size so that a click on a
                    // stale row cannot index past the end.
                    if (comments != null && comments.size() > position) {
                        SingleComment comment = comments.get(position);
                        if (comment != null) {
                            switch (action) {
                                // Action 1 opens the commented article. It builds an ArticleInfo
                                // from the comment's article id, title and type id, and the long
                                // type id is narrowed to int for the gallery id.
                                case 1:
                                    ArticleInfo info = new ArticleInfo();
                                    info.setArticle_id(comments.get(position).getArticle_id());
                                    info.setGallery_id((int) comments.get(position).getType_id());
                                    info.setTitle(comments.get(position).getArticle_title());
                                    info.setAllow_review(true);
                                    ArticleJumpUtil.openArticle(SelfCommentActivity.this, info, "评论文章", false);
                                    break;
                                // Action 2 depends on whether the comment has references. If it
                                // does, the first reference's id opens AskmeDetailActivity with
                                // fragmentType 20. If it does not, CommentActivity opens with the
                                // article and gallery ids as longs and isImage set to true.
                                case 2:
                                    if (comment.getRef() != null && comment.getRef().size() > 0) {
                                        Intent intent = new Intent(activity, AskmeDetailActivity.class);
                                        intent.putExtra("title", "评论详情");
                                        intent.putExtra("fragmentType", 20);
                                        intent.putExtra("id", comment.getRef().get(0).getId());
                                        intent.putExtra("article_id", comments.get(position).getArticle_id());
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(SelfCommentActivity.this, CommentActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putLong("article_id", comments.get(position).getArticle_id());
                                        bundle.putLong("gallery_id", comments.get(position).getType_id());
                                        bundle.putBoolean("isImage", true);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                    break;
                                // Any other action code is ignored.
                                default:
                                    break;
                            }
                        }
                    }
                }
            });
        }
        mRecyleview.setAdapter(adapter);
    }

    public final void loadMoreComments() {
        // The page is incremented before the request is built. For example, with page at 1, this
        // call requests page 2 with 15 items.
        Observable<List<SingleComment>> single = apiService.getCommentsPage(++page, 15).subscribeOn(io.reactivex.schedulers.Schedulers.io()).compose(new ResponseTransformer<List<SingleComment>>());
        ActivityObserver<List<SingleComment>> obs = new ActivityObserver<List<SingleComment>>(activity) {
            @Override
            public void onNext(List<SingleComment> singleComments) {
                if (singleComments.size() > 0) {
                    hasMore = true;
                } else {
                    hasMore = false;
                }
                // The load-more spinner is stopped before the list is updated, so it clears even
                // when the adapter is still null.
                mRefreshLayout.setLoadingMore(false);
                // Appends in place. The adapter was built around this same list object by
                // setupAdapter.
                comments.addAll(singleComments);
                if (adapter != null) {
                    adapter.setComments(comments);
                    adapter.notifyDataSetChanged();
                }
                mRefreshLayout.setLoadMoreEnabled(hasMore);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // The page counter is stepped back and the loading state cleared. hasMore and the
                // shown list stay as they were.
                page--;
                mRefreshLayout.setLoadingMore(false);
            }
        };
        single.subscribe(obs);
        // The observer is passed to addDisposable like the one in initData, so both requests are
        // tracked the same way.
        addDisposable(obs);
    }

    public final void initListeners() {
        // An empty anonymous listener. The field keeps this one instance so that onDestroy can
        // unregister exactly what was registered.
        themeChangeListener = new OnThemeChangeListener(){

        };
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreComments();
            }
        });
        ThemeChangeManager.getInstance().registerThemeChangeListener(themeChangeListener);
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, using the instance stored by initListeners.
        ThemeChangeManager.getInstance().unregisterThemeChangeListener(themeChangeListener);
        super.onDestroy();
    }

    public final void initData() {
        if (loadingDialog != null) {
            loadingDialog.showLoading();
        }
        // The first page goes through getSelfComments with the current page (1 at start) and the
        // token, not through the paged endpoint used for later pages.
        Observable<List<SingleComment>> single = apiService.getSelfComments(page, userId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).compose(new ResponseTransformer<List<SingleComment>>());
        ActivityObserver<List<SingleComment>> obs = new ActivityObserver<List<SingleComment>>(activity) {
            @Override
            public void onNext(List<SingleComment> singleComments) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // Replaces the list reference. The adapter is built from it only when none exists
                // yet, so later appends reach the adapter through this same object.
                comments = singleComments;
                if (adapter == null) {
                    setupAdapter();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the dialog is still dismissed. No adapter is built, so the list stays
                // empty.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        };
        single.subscribe(obs);
        addDisposable(obs);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is only logged. The super call keeps the default back behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LogUtil.d("Activity", "BACK");
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume in onResume, so each visible period is counted once.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
