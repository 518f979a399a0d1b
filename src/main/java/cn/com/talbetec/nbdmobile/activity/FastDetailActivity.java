/*
 * Shows one short news item with its review list and a bottom bar for commenting, collecting,
 * sharing and supporting. readExtras takes the ArticleInfo from the "article" extra and caches its
 * id, so it must run before initViews and initAdapter, which dereference article. initViews wires
 * the listeners, attaches the adapter and starts two loads: the article's collection flag, and the
 * review and support counts. The review list itself is loaded through the refresh listener. Each
 * request is composed with RxSchedulers.applySchedulers and tracked with addDisposable, and the
 * click handlers read the shared flags collected and alreadySupport, which the observers update.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import cn.com.talbetec.nbdmobile.manager.PointsAssistantManager;
import c.h.a.a.p.ArticleImageHelper;
import c.h.a.a.p.ParamSigner;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ServerTimeUtils;
import c.h.a.a.p.ShareChannel;
import c.h.a.a.p.ShareHelper;
import cn.com.talbetec.nbdmobile.view.GoodView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.adapter.FastDetailAdapter;
import cn.com.talbetec.nbdmobile.dialog.NbdEdittextDialog;
import cn.com.talbetec.nbdmobile.dialog.NbdShareDialog;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.PureReview;
import cn.com.talbetec.nbdmobile.model.bean.ReviewCounts;
import cn.com.talbetec.nbdmobile.model.bean.SupportBean;
import cn.com.talbetec.nbdmobile.model.bean.UserInfo;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Relies on members inherited from BaseVerfyActivity: activity, apiService, accessToken, userName,
 * refreshUserInfo, requireVerifiedThen and addDisposable.
 */
public class FastDetailActivity extends BaseVerfyActivity {

    @BindView(R.id.swipe_target)
    public RecyclerView mRecyleview;
    @BindView(R.id.recyle_refresh_layout)
    public SwipeToLoadLayout mRefreshLayout;
    @BindView(R.id.custom_title_back_layout)
    public RelativeLayout mBackBtn;
    @BindView(R.id.custom_title_text)
    public TextView mTitleText;

    //底部栏控件
    @BindView(R.id.news_detail_comment_num)
    public TextView mCommentCount;
    @BindView(R.id.news_detail_comment_layout)
    public TextView mCommentImg;
    @BindView(R.id.news_detail_stored_icon)
    public ImageView mStoreImg;
    @BindView(R.id.news_detail_stored_layout)
    public TextView mStoreLayout;
    @BindView(R.id.news_detail_share_layout)
    public TextView mShareImg;
    @BindView(R.id.news_detail_comment_edit)
    public TextView mCommentEdit;
    @BindView(R.id.news_detail_support_icon)
    public ImageView mSupportImg;
    @BindView(R.id.news_detail_support_num)
    public TextView mSupportNum;
    @BindView(R.id.news_detail_support_layout)
    public TextView mSupportLayout;

    /**
     * Set in readExtras; initViews later changes only its collection flag.
     */
    public ArticleInfo article;
    /**
     * Int copy of the article id, used for the review, count, article-info and support requests.
     */
    public int articleId;

    public GoodView supportAnimator;
    /**
     * Gates the support click; the counts response sets it to the server's value, and a successful
     * support sets it to true.
     */
    public boolean alreadySupport;
    public RecyclerView.LayoutManager layoutManager;
    public FastDetailAdapter adapter;
    /**
     * Passed to the adapter constructor only; loadReviews gives later lists straight to
     * adapter.setReviews and does not store them here.
     */
    public List<PureReview> reviews;
    /**
     * Collection state before the next click; toggleCollect reads it as the old state, and the
     * observers flip it only when the request succeeds.
     */
    public boolean collected;
    /**
     * Built on first use in onVerified and reused for later comments.
     */
    public NbdEdittextDialog commentDialog;

    /**
     * Built on the first share click; the share callbacks dismiss it only when it exists.
     */
    public NbdShareDialog shareDialog;

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void readExtras(Bundle extras) {
        article = (ArticleInfo) extras.getSerializable("article");
        // The cast keeps ids up to Integer.MAX_VALUE unchanged; a larger long keeps only its low
        // 32 bits.
        articleId = (int) article.getArticle_id();
    }

    @Override
    public void setupWidgets() {
        mTitleText.setText("快讯");
        // Pull-to-refresh only; loadReviews takes no page argument, so there is nothing to load
        // more.
        mRefreshLayout.setLoadMoreEnabled(false);
        layoutManager = new LinearLayoutManager(activity);
        mRecyleview.setLayoutManager((LinearLayoutManager) layoutManager);
        // One animator is reused for every +1 animation.
        supportAnimator = new GoodView(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fast_detail_constraint;
    }

    /**
     * Opens the bottom comment dialog and builds it once. A sent comment closes the dialog and
     * goes to postComment, and text dismissed unsent is copied back into mCommentEdit so the draft
     * stays visible. The action value is passed only to super.
     */
    @Override
    public void onVerified(int action) {
        super.onVerified(action);

        if (commentDialog == null) {
            commentDialog = new NbdEdittextDialog();
            commentDialog.setListener(new NbdEdittextDialog.CommentListener() {
                @Override
                public void onSend(String content) {
                    commentDialog.dismiss();
                    postComment(content);
                }

                @Override
                public void onDismissed(String notSendContent) {
                    mCommentEdit.setText(notSendContent);
                }
            });
        }
        commentDialog.setShowBottom(true);
        commentDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Flips the collection state. With an accessToken, the server is told first, and the user info
     * and local record are updated only in onNext. Without one, only the local record is written.
     * Example: collected is false, so tag is "add" and the requested state is true; on success
     * collected becomes true and the icon switches to svg_store_ok.
     */
    public final void toggleCollect() {
        refreshUserInfo();
        if (accessToken != null) {
            // Captured once so that the tag, the request and onNext all use the state as of the
            // click.
            final boolean currentStatus = collected;
            String tag;
            if (currentStatus) {
                tag = "del";
            } else {
                tag = "add";
            }
            Flowable<UserInfo> transform = apiService.collectArticle(article.getArticle_id() + "", !currentStatus, tag, accessToken)
                    .compose(RxSchedulers.applySchedulers())
                    .map(new ResponseTransformer<UserInfo>());

            ActivityObserver<UserInfo> mallObserver = new ActivityObserver<UserInfo>(activity) {
                @Override
                public void onNext(UserInfo value) {
                    // On success the field, saved user info, local record and icon are all set to
                    // the new state.
                    collected = !currentStatus;
                    //更新用户信息
                    apiService.saveUserInfo(value);
                    //更新本地的收藏
                    apiService.setCollected(article.getArticle_id(), !currentStatus);
                    updateStoreIcon();
                }
            };

            transform.subscribe(mallObserver);
            addDisposable(mallObserver);
        } else {
            final boolean currentStatus = collected;
            Flowable<Boolean> transform = Flowable
                    .create(new FlowableOnSubscribe<Boolean>() {
                        @Override
                        public void subscribe(FlowableEmitter<Boolean> emitter) throws Exception {
                            // Uses the state captured at click time. The flag is set only later
                            // in onNext.
                            apiService.setCollected(article.getArticle_id(), !currentStatus);
                            emitter.onNext(true);
                        }
                    }, BackpressureStrategy.ERROR)
                    .compose(RxSchedulers.applySchedulers());

            // onError is overridden empty, so a failed local write leaves collected and the icon
            // unchanged.
            ActivityObserver<Boolean> mallObserver = new ActivityObserver<Boolean>(activity) {
                @Override
                public void onNext(Boolean value) {
                    collected = !currentStatus;
                    updateStoreIcon();
                }

                @Override
                public void onError(Throwable e) {

                }
            };

            transform.subscribe(mallObserver);
            addDisposable(mallObserver);
        }

    }

    /**
     * Posts content as a review of this article with the current accessToken. The content is
     * signed by ParamSigner.signComment with the local time in whole seconds, so 1234567 ms
     * becomes 1234. On success it shows a toast, saves the returned user info and awards COMMENT
     * points.
     */
    public final void postComment(String content) {
        Flowable<UserInfo> transform = apiService.postReview((int) article.getArticle_id(), true, accessToken, 1,
                ParamSigner.signComment(content, -1, -1, System.currentTimeMillis() / 1000),
                -1).compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<UserInfo>());

        ActivityObserver<UserInfo> mallObserver = new ActivityObserver<UserInfo>(activity) {
            @Override
            public void onNext(UserInfo value) {
                Toast.makeText(FastDetailActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                apiService.saveUserInfo(value);
                PointsAssistantManager.getInstance().addPointByAction(PointsAssistantManager.PointsType.COMMENT);
            }
        };

        transform.subscribe(mallObserver);
        addDisposable(mallObserver);
    }

    /**
     * Hands the article's URL, share title, digest and image to ShareHelper for the chosen
     * channel. Completion, error and cancel each only dismiss the share dialog.
     */
    public final void share(ShareChannel channel) {
        ShareHelper.share(activity, channel, article.getUrl(), article.getShare_title(), article.getShare_digest(), article.getShare_image(),
                new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                        if (shareDialog != null) {
                            shareDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Platform platform, int action, Throwable throwable) {
                        if (shareDialog != null) {
                            shareDialog.dismiss();
                        }
                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        if (shareDialog != null) {
                            shareDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Builds the adapter once from the article's title, plain text, image URL and creation time
     * plus reviews, then attaches it to the list. A header tap opens ShowImgActivity with the
     * image URL under "info"; the position is not used.
     */
    public final void initAdapter() {
        if (adapter == null) {
            String info = ArticleImageHelper.getImageUrl(article);
            adapter = new FastDetailAdapter(activity, article.getTitle(), article.getArticle_plain_text(), info, article.getCreated_at(), reviews);
            adapter.setListener(new FastDetailAdapter.OnHeadClickListener() {
                @Override
                public void onHeadClick(int position) {
                    if (article != null) {
                        Intent intent = new Intent(activity, ShowImgActivity.class);
                        intent.putExtra("info", ArticleImageHelper.getImageUrl(article));
                        startActivity(intent);
                    }

                }
            });
        }
        mRecyleview.setAdapter(adapter);
    }

    /**
     * Fetches this article's reviews, replaces the adapter's list and redraws all rows. Both
     * success and error stop the refresh indicator. The null checks let a response arrive after
     * unbind has cleared the view, or before initAdapter has built the adapter.
     */
    public final void loadReviews() {

        Flowable<List<PureReview>> source = apiService.getReviews(articleId)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<List<PureReview>>());

        ActivityObserver<List<PureReview>> mallObserver = new ActivityObserver<List<PureReview>>(activity) {
            @Override
            public void onNext(List<PureReview> value) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                }
                if (adapter != null) {
                    adapter.setReviews(value);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Runs the base observer's error handling before the indicator is stopped.
                super.onError(e);
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                }
            }
        };

        source.subscribe(mallObserver);
        addDisposable(mallObserver);

    }

    /**
     * Sets the click, refresh and support handlers on the bound views, so it must run after view
     * binding. loadReviews is reached only from the refresh listener here and from the static
     * callLoadReviews.
     */
    public final void bindListeners() {
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FastDetailActivity.this.finish();
            }
        });
        mShareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享
                if (shareDialog == null) {
                    shareDialog = new NbdShareDialog();
                    shareDialog.setListener(new NbdShareDialog.SharePlatformListener() {
                        @Override
                        public void onPlatformSelected(ShareChannel c) {
                            share(c);
                        }
                    });
                }
                shareDialog.setShowBottom(true);
                shareDialog.showDialog(getSupportFragmentManager());
            }
        });
        mCommentEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes action 0 to the base class; the comment dialog is opened in onVerified,
                // not here.
                requireVerifiedThen(0);
            }
        });

        mCommentImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full comment list. Both article_id and gallery_id carry the article
                // id, and phone_num carries the inherited userName.
                Intent intent = new Intent(FastDetailActivity.this, CommentActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("article_id", article.getArticle_id());
                bundle.putLong("gallery_id", article.getArticle_id());
                bundle.putString("phone_num", userName);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        mStoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //收藏
                toggleCollect();
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                //发起网络请求
                loadReviews();
            }
        });
        // Puts the layout into its refreshing state right after the listener is attached;
        // loadReviews clears it in both onNext and onError.
        mRefreshLayout.setRefreshing(true);

        //点赞
        RxView.clicks(mSupportLayout)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (!alreadySupport) {

                    //获取当前时间戳（需要与服务器时间同步）
                    long ts = System.currentTimeMillis() / 1000 + ServerTimeUtils.getTimeOffset();

                    Flowable<SupportBean> transform = apiService.supportArticle(accessToken,
                            ParamSigner.signSupport(getArticleId(FastDetailActivity.this), ts),
                            ts).compose(RxSchedulers.applySchedulers())
                            .map(new ResponseTransformer<SupportBean>());

                    ActivityObserver<SupportBean> mallObserver = new ActivityObserver<SupportBean>(activity) {
                        @Override
                        public void onNext(SupportBean value) {
                            //执行点赞动画
                            if (supportAnimator != null) {
                                supportAnimator.setTextInfo("+1", activity.getResources().getColor(R.color.nbd_custom_red), 12);
                                supportAnimator.show(mSupportImg);
                            }
                            // The flag and red icon are set only after the server accepts the
                            // support.
                            alreadySupport = true;
                            mSupportImg.setBackgroundResource(R.drawable.svg_support_btm_section_red);
                            // Shows the count returned by the server, even if the number was
                            // hidden earlier because it was zero.
                            mSupportNum.setText(value.getArticle_support_counts() + "");
                            mSupportNum.setVisibility(View.VISIBLE);
                        }
                    };

                    transform.subscribe(mallObserver);
                    addDisposable(mallObserver);
                }
            }
        });
    }

    /**
     * Maps collected to the filled or blank icon; called after every change to collected.
     */
    public final void updateStoreIcon() {
        if (collected) {
            mStoreImg.setBackgroundResource(R.drawable.svg_store_ok);
        } else {
            mStoreImg.setBackgroundResource(R.drawable.svg_store_blank);
        }
    }

    /**
     * Binds listeners before attaching the adapter, then starts two independent loads whose
     * results can arrive in either order: the article's collection flag and the review and support
     * counts.
     */
    @Override
    public void initViews() {

        bindListeners();
        initAdapter();

        Flowable<ArticleInfo> source = Flowable
                .create(new FlowableOnSubscribe<ArticleInfo>() {
                    @Override
                    public void subscribe(FlowableEmitter<ArticleInfo> emitter) throws Exception {
                        // getArticleInfo is called inside subscribe, so it runs at subscription
                        // time on the schedulers that applySchedulers sets.
                        emitter.onNext(apiService.getArticleInfo(articleId));
                    }
                }, BackpressureStrategy.ERROR)
                .compose(RxSchedulers.applySchedulers());

        ActivityObserver<ArticleInfo> aiObserver = new ActivityObserver<ArticleInfo>(activity) {
            @Override
            public void onNext(ArticleInfo ai) {
                // Copies the loaded flag both into the article and into collected, which
                // toggleCollect reads next.
                article.setCollection(ai.isCollection());
                collected = ai.isCollection();
                updateStoreIcon();
            }

            @Override
            public void onError(Throwable e) {

            }
        };

        source.subscribe(aiObserver);
        addDisposable(aiObserver);

        //初始数据读取
        Flowable<ReviewCounts> counts = apiService.getReviewCounts(1, articleId)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<ReviewCounts>());

        ActivityObserver<ReviewCounts> cObserver = new ActivityObserver<ReviewCounts>(activity) {
            @Override
            public void onNext(ReviewCounts reviewCounts) {
                // A zero comment count removes the badge from the layout with GONE, while a zero
                // support count below uses INVISIBLE, which keeps its space.
                if (reviewCounts.getCounts() != 0) {
                    mCommentCount.setVisibility(View.VISIBLE);
                    mCommentCount.setText(reviewCounts.getCounts() + "");
                } else {
                    mCommentCount.setVisibility(View.GONE);
                }

                //更新滴赞个数
                if (reviewCounts.getSupport_counts() != 0) {
                    mSupportNum.setText(reviewCounts.getSupport_counts() + "");
                    mSupportNum.setVisibility(View.VISIBLE);
                } else {
                    mSupportNum.setVisibility(View.INVISIBLE);
                }

                //更新已点赞标志
                alreadySupport = reviewCounts.isAlready_support();
                if (reviewCounts.isAlready_support()) {
                    mSupportImg.setBackgroundResource(R.drawable.svg_support_btm_section_red);
                } else {
                    mSupportImg.setBackgroundResource(R.drawable.svg_support_btm_section);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };

        counts.subscribe(cObserver);
        addDisposable(cObserver);

    }

    /**
     * The static helpers from here on only read, write or forward to instance members.
     * setCollected and setAlreadySupport return the assigned value and do not refresh any icon.
     */
    public static boolean isCollected(FastDetailActivity activity) {
        return activity.collected;
    }

    public static boolean setCollected(FastDetailActivity activity, boolean value) {
        return activity.collected = value;
    }

    public static ArticleInfo getArticle(FastDetailActivity activity) {
        return activity.article;
    }

    public static void submitComment(FastDetailActivity activity, String content) {
        activity.postComment(content);
    }

    public static void refreshStoreIcon(FastDetailActivity fastDetailActivity) {
        fastDetailActivity.updateStoreIcon();
    }

    public static boolean isAlreadySupport(FastDetailActivity activity) {
        return activity.alreadySupport;
    }

    public static boolean setAlreadySupport(FastDetailActivity activity, boolean value) {
        return activity.alreadySupport = value;
    }

    public static GoodView getSupportAnimator(FastDetailActivity activity) {
        return activity.supportAnimator;
    }

    public static FastDetailAdapter getAdapter(FastDetailActivity activity) {
        return activity.adapter;
    }

    public static NbdEdittextDialog getCommentDialog(FastDetailActivity activity) {
        return activity.commentDialog;
    }

    public static void onStoreClick(FastDetailActivity activity) {
        activity.toggleCollect();
    }

    public static void callLoadReviews(FastDetailActivity activity) {
        activity.loadReviews();
    }

    public static NbdShareDialog setShareDialog(FastDetailActivity activity, NbdShareDialog dialog) {
        return activity.shareDialog = dialog;
    }

    public static NbdShareDialog getShareDialog(FastDetailActivity activity) {
        return activity.shareDialog;
    }

    public static void shareFromDialog(FastDetailActivity activity, ShareChannel shareChannel) {
        activity.share(shareChannel);
    }

    public static int getArticleId(FastDetailActivity activity) {
        return activity.articleId;
    }
}
