/*
 * Shows the reviews of an article or a gallery in a paged list with pull-to-refresh and load-more,
 * and lets the user like, report or reply to a review or open its detail screen. readExtras picks
 * the target, setupWidgets prepares the list and loading dialog, and initViews builds the adapter,
 * puts the layout into refreshing state and attaches the listeners that call refreshReviews and
 * loadMoreReviews. Writing a comment goes through the inherited verification:
 * requireVerifiedThen(1) comes back as onVerified(1), which opens the input dialog. Replies go
 * through replyToReview. Every request goes through apiService, is unwrapped by
 * ResponseTransformer, is observed by an ActivityObserver and is registered with addDisposable so
 * onDestroy cancels it.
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
import android.widget.Toast;

import butterknife.BindView;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import cn.com.talbetec.nbdmobile.manager.PointsAssistantManager;
import c.h.a.a.p.ParamSigner;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ShareChannel;
import c.h.a.a.s.ConfirmDialog;
import c.h.a.a.s.LoadingDialog2;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.adapter.CommentAdapterV5;
import cn.com.talbetec.nbdmobile.dialog.NbdEdittextDialog;
import cn.com.talbetec.nbdmobile.model.bean.ArticleReview;
import cn.com.talbetec.nbdmobile.model.bean.ArticleReviews;
import cn.com.talbetec.nbdmobile.model.bean.UserInfo;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import com.umeng.analytics.MobclickAgent;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends BaseVerfyActivity {
    /**
     * Stored as long but narrowed to int in every request below.
     */
    public long articleId;
    public CommentAdapterV5 adapter;
    /**
     * Set true when a load-more page has items and false when it comes back empty.
     */
    public boolean hasMore;
    public NbdEdittextDialog inputDialog;
    /**
     * Selects the review type sent to the server: "Gallery" when true, "Article" otherwise.
     */
    public boolean isImage;
    public LoadingDialog2 loadingDialog;
    public RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.back_btn)
    public RelativeLayout mBackBtn;
    @BindView(R.id.input_edit)
    public TextView mInputEdit;
    @BindView(R.id.recyleview)
    public RecyclerView mRecyleview;
    @BindView(R.id.refresh_layout)
    public SwipeToLoadLayout mRefreshLayout;
    @BindView(R.id.title_text)
    public TextView mTitleText;
    /**
     * The next page to request. Refresh resets it to 1, and both success handlers add one, so
     * after a refresh it is 2.
     */
    public int page = 1;
    /**
     * -1 means the next send is a new comment; any other value is the id of the review being
     * answered.
     */
    public int replyToId = -1;
    public long galleryId;
    /**
     * Given to the adapter at construction; refreshReviews later replaces it with the list from
     * the response.
     */
    public List<ArticleReview> reviews = new ArrayList<>();

    @Override
    public void onVerified(int from) {
        super.onVerified(from);
        if (from == 1) {
            if (this.inputDialog == null) {
                this.inputDialog = new NbdEdittextDialog();
                this.inputDialog.setListener(new NbdEdittextDialog.CommentListener() {
                    @Override
                    public void onSend(String content) {
                        // Dismissed first, then submitted; submitReview reads replyToId as it
                        // stands at this moment.
                        CommentActivity.this.inputDialog.dismiss();
                        CommentActivity.this.submitReview(content);
                    }

                    @Override
                    public void onDismissed(String content) {
                        // The unsent draft is kept in the input box so reopening the dialog can
                        // show it.
                        CommentActivity.this.mInputEdit.setText(content);
                    }
                });
            }
            this.inputDialog.setShowBottom(true);
            this.replyToId = -1;
            this.inputDialog.showDialog(getSupportFragmentManager());
        }
    }

    /**
     * Requests the current page and advances it on every success, including null and empty
     * results; for example, after a refresh the page is 2, load-more fetches 2 and moves to 3, and
     * if page 3 is empty hasMore becomes false and load-more is turned off.
     */
    public final void loadMoreReviews() {
        String type;
        if (this.isImage) {
            type = "Gallery";
        } else {
            type = "Article";
        }
        Flowable observable = this.apiService.getReviews((int) this.articleId, type, (int) this.galleryId, this.page, this.accessToken).compose(RxSchedulers.applySchedulers()).map(new ResponseTransformer<>());
        ActivityObserver<ArticleReviews> toSubscribe = new ActivityObserver<ArticleReviews>(this.activity) {
            @Override
            public void onNext(ArticleReviews data) {
                CommentActivity.this.page = CommentActivity.this.page + 1;
                List<ArticleReview> newsList = data.getReviews();
                // A null list leaves load-more on so the user can try again, while an empty list
                // below turns it off.
                if (newsList == null) {
                    CommentActivity.this.mRefreshLayout.setLoadingMore(false);
                    CommentActivity.this.mRefreshLayout.setLoadMoreEnabled(true);
                } else if (newsList.size() > 0) {
                    CommentActivity.this.hasMore = true;
                    CommentActivity.this.mRefreshLayout.setLoadingMore(false);
                    CommentActivity.this.reviews.addAll(newsList);
                    CommentActivity.this.adapter.notifyDataSetChanged();
                    if (!CommentActivity.this.hasMore) {
                        CommentActivity.this.mRefreshLayout.setLoadMoreEnabled(false);
                    } else {
                        CommentActivity.this.mRefreshLayout.setLoadMoreEnabled(true);
                    }
                } else {
                    CommentActivity.this.hasMore = false;
                    CommentActivity.this.mRefreshLayout.setLoadingMore(false);
                    CommentActivity.this.mRefreshLayout.setLoadMoreEnabled(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                CommentActivity.this.mRefreshLayout.setLoadingMore(false);
                CommentActivity.this.mRefreshLayout.setLoadMoreEnabled(true);
            }
        };
        observable.subscribe(toSubscribe);
        addDisposable(toSubscribe);
    }

    /**
     * Starts over at page 1; if the response has a null list, the reviews already shown stay on
     * screen.
     */
    public final void refreshReviews() {
        String type;
        if (this.isImage) {
            type = "Gallery";
        } else {
            type = "Article";
        }
        this.page = 1;
        Flowable observable = this.apiService.getReviews((int) this.articleId, type, (int) this.galleryId, this.page, this.accessToken).compose(RxSchedulers.applySchedulers()).map(new ResponseTransformer<>());
        ActivityObserver<ArticleReviews> toSubscribe = new ActivityObserver<ArticleReviews>(this.activity) {
            @Override
            public void onNext(ArticleReviews data) {
                CommentActivity.this.page = CommentActivity.this.page + 1;
                List<ArticleReview> newsList = data.getReviews();
                CommentActivity.this.mRefreshLayout.setLoadMoreEnabled(true);
                CommentActivity.this.mRefreshLayout.setRefreshing(false);
                if (newsList != null) {
                    // The list object is swapped and handed to the adapter, and later load-more
                    // calls append to this new object.
                    CommentActivity.this.reviews = newsList;
                    CommentActivity.this.adapter.setReviews(CommentActivity.this.reviews);
                    CommentActivity.this.adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                CommentActivity.this.mRefreshLayout.setRefreshing(false);
                CommentActivity.this.mRefreshLayout.setLoadMoreEnabled(true);
            }
        };
        observable.subscribe(toSubscribe);
        addDisposable(toSubscribe);
    }

    /**
     * Null reviews are ignored; otherwise the action chosen in the adapter is dispatched to its
     * handler.
     */
    public final void onReviewAction(CommentAdapterV5.ReviewAction action, ArticleReview review, int position) {
        if (review != null) {
            switch (action) {
                case GOOD:
                    supportReview(review, position);
                    break;
                case ALRT:
                    reportReview(review);
                    break;
                case REPLY:
                    replyToReview(review.getId());
                    break;
                case ENTER_REVIEWS: {
                    // The detail screen receives a fragment type of 20, the review id and the
                    // article id.
                    Intent detailIntent = new Intent(this.activity, AskmeDetailActivity.class);
                    detailIntent.putExtra("title", "评论详情");
                    detailIntent.putExtra("fragmentType", 20);
                    detailIntent.putExtra("id", review.getId());
                    detailIntent.putExtra("article_id", this.articleId);
                    startActivity(detailIntent);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Reuses the inherited confirm dialog, updating its texts when it already exists. The listener
     * is set again on every call so the confirmation acts on this review. On OK it posts type 5
     * with the review id and no signature.
     */
    public final void reportReview(final ArticleReview review) {
        if (this.dialog == null) {
            this.dialog = new ConfirmDialog(this, R.style.loading_dialog, "举报评论", "确定举报该评论？", "再想想", "举报");
        } else {
            this.dialog.setTexts("举报评论", "确定举报该评论？", "再想想", "举报");
        }
        this.dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onResult(ShareChannel ok) {
                // Cancelling sends nothing.
                if (ok == ShareChannel.OK) {
                    if (CommentActivity.this.loadingDialog != null) {
                        CommentActivity.this.loadingDialog.showLoading();
                    }
                    Flowable observable = CommentActivity.this.apiService.postReview((int) CommentActivity.this.articleId, true, CommentActivity.this.accessToken, 5, null, review.getId()).compose(RxSchedulers.applySchedulers()).map(new ResponseTransformer<>());
                    ActivityObserver<UserInfo> toSubscribe = new ActivityObserver<UserInfo>(CommentActivity.this.activity) {
                        @Override
                        public void onNext(UserInfo data) {
                            if (CommentActivity.this.loadingDialog != null) {
                                CommentActivity.this.loadingDialog.dismiss();
                            }
                            Toast.makeText(CommentActivity.this, "举报成功", 0).show();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (CommentActivity.this.loadingDialog != null) {
                                CommentActivity.this.loadingDialog.dismiss();
                            }
                        }
                    };
                    observable.subscribe(toSubscribe);
                    CommentActivity.this.addDisposable(toSubscribe);
                }
            }
        });
        this.dialog.show();
    }

    public final void supportReview(final ArticleReview review, int position) {
        // Reviews already marked as supported send no request.
        if (!review.isSupported()) {
            Flowable observable = this.apiService.postReview((int) this.articleId, true, this.accessToken, 3, null, review.getId()).compose(RxSchedulers.applySchedulers()).map(new ResponseTransformer<>());
            ActivityObserver<UserInfo> toSubscribe = new ActivityObserver<UserInfo>(this.activity) {
                @Override
                public void onNext(UserInfo data) {
                    // On success the review is updated locally and the list redrawn, without
                    // fetching again.
                    review.setSupported(true);
                    review.setSupport_num(review.getSupport_num() + 1);
                    CommentActivity.this.adapter.notifyDataSetChanged();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            };
            observable.subscribe(toSubscribe);
            addDisposable(toSubscribe);
        }
    }

    /**
     * replyToId decides between a reply and a new comment; for example, replyToId 57 signs with
     * reviewId 57 and type 2, while -1 signs with -1 and type 1. The signature covers the content,
     * that id, -1 and a timestamp in seconds.
     */
    public final void submitReview(String content) {
        int reviewId;
        int type;
        // Seconds since the epoch, as passed to the signer.
        long ts = System.currentTimeMillis() / 1000;
        // Type 2 is a reply to an existing review, type 1 a new comment.
        if (this.replyToId != -1) {
            reviewId = this.replyToId;
            type = 2;
        } else {
            reviewId = -1;
            type = 1;
        }
        String sign = ParamSigner.signComment(content, reviewId, -1, ts);
        if (this.loadingDialog != null) {
            this.loadingDialog.showLoading();
        }
        Flowable observable = this.apiService.postReview((int) this.articleId, true, this.accessToken, type, sign, this.replyToId).compose(RxSchedulers.applySchedulers()).map(new ResponseTransformer<>());
        ActivityObserver<UserInfo> toSubscribe = new ActivityObserver<UserInfo>(this.activity) {
            @Override
            public void onNext(UserInfo data) {
                if (CommentActivity.this.loadingDialog != null) {
                    CommentActivity.this.loadingDialog.dismiss();
                }
                Toast.makeText(CommentActivity.this, "评论成功", 0).show();
                // User info is saved and comment points added only when the response carries an
                // access token.
                if (data.getAccess_token() != null) {
                    CommentActivity.this.apiService.saveUserInfo(data);
                    PointsAssistantManager.getInstance().addPointByAction(PointsAssistantManager.PointsType.COMMENT);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (CommentActivity.this.loadingDialog != null) {
                    CommentActivity.this.loadingDialog.dismiss();
                }
            }
        };
        observable.subscribe(toSubscribe);
        addDisposable(toSubscribe);
    }

    /**
     * refreshUserInfo runs first so that accessToken is current. A null or empty token asks for
     * verification with code 2 and returns, leaving replyToId unchanged.
     */
    public final void replyToReview(int reviewId) {
        refreshUserInfo();
        if (this.accessToken == null || this.accessToken.equals("")) {
            requireVerifiedThen(2);
            return;
        }
        // Set before the dialog is shown, so the later onSend submits a reply to this review.
        this.replyToId = reviewId;
        if (this.inputDialog == null) {
            this.inputDialog = new NbdEdittextDialog();
            this.inputDialog.setListener(new NbdEdittextDialog.CommentListener() {
                @Override
                public void onSend(String content) {
                    CommentActivity.this.inputDialog.dismiss();
                    CommentActivity.this.submitReview(content);
                }

                @Override
                public void onDismissed(String content) {
                    CommentActivity.this.mInputEdit.setText(content);
                }
            });
        }
        this.inputDialog.setShowBottom(true);
        this.inputDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * The adapter is built once around the current reviews list, and its action callbacks are
     * routed to onReviewAction.
     */
    public final void initAdapter() {
        if (this.adapter == null) {
            this.adapter = new CommentAdapterV5(this, this.reviews, true);
            this.adapter.setListener(new CommentAdapterV5.ReviewActionListener() {
                @Override
                public void onReviewAction(CommentAdapterV5.ReviewAction action, ArticleReview review, int position) {
                    CommentActivity.this.onReviewAction(action, review, position);
                }
            });
        }
        this.mRecyleview.setAdapter(this.adapter);
    }

    public final void initListeners() {
        this.mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentActivity.this.finish();
            }
        });
        this.mInputEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The token is refreshed before requireVerifiedThen(1), whose result arrives in
                // onVerified(1).
                CommentActivity.this.refreshUserInfo();
                CommentActivity.this.requireVerifiedThen(1);
            }
        });
        this.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                CommentActivity.this.refreshReviews();
            }
        });
        this.mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                CommentActivity.this.loadMoreReviews();
            }
        });
    }

    public final void initData() {
        // Called before initListeners attaches the refresh listener.
        this.mRefreshLayout.setRefreshing(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK; the event still goes on to super after finish.
        if (keyCode == 4) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume in onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_v5;
    }

    @Override
    public void initViews() {
        initAdapter();
        initData();
        initListeners();
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void readExtras(Bundle extras) {
        // extras is dereferenced directly, so this screen has to be started with extras. Missing
        // ids default to 0 and a missing isImage defaults to false.
        this.isImage = extras.getBoolean("isImage", false);
        this.articleId = extras.getLong("article_id", 0);
        this.galleryId = extras.getLong("gallery_id", 0);
        String detail = "comment detail" + this.articleId + "---" + this.galleryId;
    }

    @Override
    public void setupWidgets() {
        this.mTitleText.setText(R.string.comment_list);
        this.layoutManager = new LinearLayoutManager(this);
        this.mRecyleview.setLayoutManager(this.layoutManager);
        // Created here, so the loadingDialog null checks elsewhere only matter for calls made
        // before setupWidgets.
        this.loadingDialog = new LoadingDialog2(this, R.style.loading_dialog, "加载中...");
    }

    @Override
    public void initStatusBar() {
        ImmersionBar builder = ImmersionBar.with(this);
        builder.statusBarColor(R.color.nbd_custom_main_style);
        builder.fitsSystemWindows(true);
        builder.init();
    }
}
