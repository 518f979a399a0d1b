/*
 * Plays one video article in a SuperPlayerView and lists related article videos and paged reviews
 * under it, in one RecyclerView fed by ArticleVideoCommentAdapter. initViews binds listeners,
 * builds the adapter, then calls initData, which starts playback and fires the parallel network
 * loads; every observer is registered with addDisposable. The bottom bar handles supporting,
 * storing, sharing, commenting and jumping to the reviews, through apiService calls that update
 * shared fields such as reviews, reviewPage, alreadySupported, stored and scrolledPastComments.
 * Comments go through requireVerifiedThen, then onVerified or onReplyClick, which open an edit
 * dialog whose send calls postComment with replyTargetId. The player follows the activity
 * lifecycle: it is paused on pause and stop, resumed on resume, and released on destroy or back.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.view.GoodView;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.s.ConfirmDialog;
import c.h.a.a.s.LoadingDialog2;
import c.h.a.a.s.ShareDialog;
import cn.com.talbetec.nbdmobile.manager.PointsAssistantManager;
import c.h.a.a.p.ActivityUtils;
import cn.com.talbetec.nbdmobile.utility.ArticleJumpUtil;
import c.h.a.a.p.ParamSigner;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ServerTimeUtils;
import c.h.a.a.p.ShareChannel;
import c.h.a.a.p.TimeFormatter;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.adapter.ArticleVideoCommentAdapter;
import cn.com.talbetec.nbdmobile.adapter.ArticleVideoCommentAdapter.ReviewAction;
import cn.com.talbetec.nbdmobile.dialog.NbdEdittextDialog;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.ArticleReview;
import cn.com.talbetec.nbdmobile.model.bean.ArticleReviews;
import cn.com.talbetec.nbdmobile.model.bean.ReviewCounts;
import cn.com.talbetec.nbdmobile.model.bean.SupportBean;
import cn.com.talbetec.nbdmobile.model.bean.UserInfo;
import cn.com.talbetec.nbdmobile.tcvideo.SuperPlayerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.luck.picture.lib.tools.ScreenUtils;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Depends on members inherited from BaseVerfyActivity, such as apiService, accessToken, activity,
 * dialog, isLoggedIn and addDisposable, and on its verification flow, which calls back into
 * onVerified.
 */
public class AliVideoPlayActivity extends BaseVerfyActivity {

    /**
     * title, desc, createAt and playTimes come only from the extras and are handed to the adapter
     * when it is built; createAt is stored already formatted by TimeFormatter.
     */
    public String title;
    public String desc;
    public String createAt;
    /**
     * Kept as a long, but cast to int for the article list, review and count requests, so an id
     * above Integer.MAX_VALUE would wrap in those calls while the collect and support calls get
     * the full value.
     */
    public long articleId;
    public long playTimes;

    /**
     * The share fields are read without defaults and may be null; they are passed to the share
     * dialog unchanged on every tap.
     */
    public String shareUrl;
    public String shareImg;
    public String shareDigest;
    /**
     * Defaults to false when the extra is missing, which hides every comment and support control
     * and blocks the comment dialogs.
     */
    public boolean allowReview;
    /**
     * Collection state shown by the store icon; it starts false, is set from the article info
     * load, and changes only after a toggle succeeds.
     */
    public boolean stored;

    /**
     * File id for the player; when it is null, initData neither shows the loading view nor starts
     * playback.
     */
    public String aliVideoId;

    /**
     * The dialogs are created lazily on first use and then reused, so their listeners are
     * installed only once.
     */
    public ShareDialog shareDialog;
    public LoadingDialog2 loadingDialog;
    public NbdEdittextDialog commentDialog;

    @BindView(R.id.videoview)
    public SuperPlayerView mTxVodPlayerView;
    @BindView(R.id.rl_back)
    public RelativeLayout mBackLayout;
    @BindView(R.id.share_layout)
    public TextView mShareLayout;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.loadingView)
    public AVLoadingIndicatorView loadingView;
    @BindView(R.id.comment_tv)
    public TextView mCommentLayout;
    @BindView(R.id.support_num_tv)
    public TextView mSupportNum;
    @BindView(R.id.support_layout)
    public TextView mSupportLayout;
    @BindView(R.id.store_layout)
    public TextView mStoreLayout;
    @BindView(R.id.store_img)
    public ImageView mStoreImg;
    @BindView(R.id.comment_num_tv)
    public TextView mCommentNum;
    @BindView(R.id.support_img)
    public ImageView mSupportImg;
    @BindView(R.id.comment_img)
    public ImageView mCommentImg;
    @BindView(R.id.comment_edit)
    public TextView mCommentEdit;
    @BindView(R.id.right_line)
    public TextView rightLine;
    @BindView(R.id.support_mid_line)
    public TextView ssMidLine;
    @BindView(R.id.refresh_layout)
    public SwipeToLoadLayout mRefreshLayout;
    @BindView(R.id.more_videos_recyle)
    public RecyclerView mMoreVideoRecyleview;
    /**
     * Draws the floating "+1" over the support icon once an article support call succeeds; it is
     * created in setupWidgets.
     */
    public GoodView supportAnimator;

    /**
     * Created in setupWidgets and shared by the scroll listener and the comment jump button, which
     * both compare its first visible position with the adapter's header count.
     */
    public LinearLayoutManager layoutManager;
    /**
     * True when the list shows the review section, meaning the first visible item is at or past
     * the header count; updateCommentText then turns the comment counter into a label for jumping
     * back.
     */
    public boolean scrolledPastComments;
    /**
     * Loaded from the review counts and set to true after an article support succeeds; while it is
     * true, support taps send nothing.
     */
    public boolean alreadySupported;

    /**
     * Next review page to request. initData resets it to 1 and each non-null response adds one, so
     * after the first page loads, loadMoreReviews asks for page 2.
     */
    public int reviewPage = 1;
    /**
     * Changed only when the server reports a positive count, so a later zero count leaves the
     * earlier value in place for updateCommentText.
     */
    public int commentCount;

    /**
     * These lists are given to the adapter when it is built; initData replaces both outright,
     * while loadMoreReviews appends to reviews.
     */
    public List<ArticleInfo> articles = new ArrayList<>();
    public List<ArticleReview> reviews = new ArrayList<>();

    public ArticleVideoCommentAdapter commentAdapter;

    /**
     * 被回复的评论 id, -1 表示直接评论文章
     */
    public int replyTargetId = -1;

    /**
     * Starts playback, then sends four independent requests: related videos, the first review
     * page, the review and support counts, and the article's collection state. Their responses can
     * arrive in any order, and each one updates only its own fields and views.
     */
    public final void initData(){

        if (aliVideoId != null) {
            // The loading indicator stays visible until the player listener reports play state 1.
            loadingView.setVisibility(View.VISIBLE);

            // The player is given a fixed numeric appId plus the file id from the extras.
            SuperPlayerModel params = new SuperPlayerModel();
            params.appId = 1252627319;
            SuperPlayerVideoId source = new SuperPlayerVideoId();
            source.fileId = aliVideoId;
            params.videoId = source;
            mTxVodPlayerView.play(params);
        }

        // Swaps in the related videos. Because initViews builds the adapter before calling
        // initData, the else branch only runs if the adapter is still missing.
        ActivityObserver<List<ArticleInfo>> articlesObserver = new ActivityObserver<List<ArticleInfo>>(activity) {
            @Override
            public void onNext(List<ArticleInfo> articleVideos) {
                articles = articleVideos;
                if (commentAdapter != null) {
                    commentAdapter.setVideos(articles);
                    commentAdapter.notifyDataSetChanged();
                } else {
                    initAdapter();
                }
            }
        };
        apiService.getArticles((int) articleId, accessToken)
        .compose(RxSchedulers.applySchedulers())
        .map(new ResponseTransformer<>())
        .subscribeWith(articlesObserver);
        addDisposable(articlesObserver);

        // Reset before the page-one request so the observer's increment leaves the next load-more
        // call at page 2.
        reviewPage = 1;

        ActivityObserver<ArticleReviews> reviewsObserver = new ActivityObserver<ArticleReviews>(activity) {
            @Override
            public void onNext(ArticleReviews articleReviews) {
                // A null response leaves the page counter, the list and load-more untouched.
                if (articleReviews != null) {
                    reviewPage++;
                    // The list is replaced rather than appended, and may be null if the response
                    // has none; load-more is then switched off below, so swiping cannot reach
                    // loadMoreReviews.
                    reviews = articleReviews.getReviews();
                    if (commentAdapter != null) {
                        commentAdapter.setReviews(reviews);
                        commentAdapter.notifyDataSetChanged();
                    } else {
                        initAdapter();
                    }
                    // Load-more is allowed only when the first page has at least one review.
                    if (reviews != null && reviews.size() > 0) {
                        mRefreshLayout.setLoadMoreEnabled(true);
                    } else {
                        mRefreshLayout.setLoadMoreEnabled(false);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        // Page 1 is always requested here; the "Article" type and the article id are passed
        // together with it.
        apiService.getReviews((int) articleId, "Article", (int) articleId, 1, accessToken)
        .compose(RxSchedulers.applySchedulers())
        .map(new ResponseTransformer<>())
        .subscribeWith(reviewsObserver);
        addDisposable(reviewsObserver);

        // Counts are fetched only for reviewable articles; otherwise the counters stay hidden as
        // setupWidgets left them.
        if (allowReview) {
            ActivityObserver<ReviewCounts> countsObserver = new ActivityObserver<ReviewCounts>(activity) {
                @Override
                public void onNext(ReviewCounts reviewCounts) {
                    // A positive count is shown as a number, for example 12 shows "12"; zero hides
                    // the counter and resets its text to "评论".
                    if (reviewCounts.getCounts() > 0) {
                        commentCount = reviewCounts.getCounts();
                        mCommentNum.setVisibility(View.VISIBLE);
                        mCommentNum.setText("" + reviewCounts.getCounts());
                    } else {
                        mCommentNum.setVisibility(View.INVISIBLE);
                        mCommentNum.setText("评论");
                    }

                    if (reviewCounts.getSupport_counts() != 0) {
                        mSupportNum.setText("" + reviewCounts.getSupport_counts());
                        mSupportNum.setVisibility(View.VISIBLE);
                    } else {
                        mSupportNum.setVisibility(View.INVISIBLE);
                    }

                    // Stores the server's support flag so the bottom bar cannot send a second
                    // support, and picks the red or plain icon to match.
                    alreadySupported = reviewCounts.isAlready_support();
                    if (reviewCounts.isAlready_support()) {
                        mSupportImg.setBackgroundResource(R.drawable.svg_support_btm_section_red);
                    } else {
                        mSupportImg.setBackgroundResource(R.drawable.svg_support_btm_section);
                    }
                }
            };
            apiService.getReviewCounts(1, (int) articleId)
            .compose(RxSchedulers.applySchedulers())
            .map(new ResponseTransformer<>())
            .subscribeWith(countsObserver);
            addDisposable(countsObserver);
        }

        ActivityObserver<ArticleInfo> articleInfoObserver = new ActivityObserver<ArticleInfo>(activity) {
            @Override
            public void onNext(ArticleInfo articleInfo) {
                stored = articleInfo.isCollection();
                updateStoreIcon();
            }

            // Errors are ignored, so stored keeps its false default and the icon shows not
            // collected.
            @Override
            public void onError(Throwable e) {
            }
        };
        // getArticleInfo is a plain call, so it is wrapped in a Flowable to run under the
        // schedulers that applySchedulers sets, not inline on this thread.
        Flowable.create((io.reactivex.FlowableOnSubscribe<ArticleInfo>) emitter -> {
            ArticleInfo info = apiService.getArticleInfo(articleId);
            emitter.onNext(info);
        }, io.reactivex.BackpressureStrategy.ERROR)
        .compose(RxSchedulers.applySchedulers())
        .subscribeWith(articleInfoObserver);
        addDisposable(articleInfoObserver);
    }

    /**
     * While the reviews are in view, the counter shows "正文" as a jump-back label; otherwise it
     * shows commentCount, or "评论" when that is 0.
     */
    public final void updateCommentText() {
        if (scrolledPastComments) {
            mCommentNum.setText("正文");
        } else {
            mCommentNum.setText(commentCount == 0 ? "评论" : ("" + commentCount));
        }
    }

    /**
     * Flips the collection state through the server when a token exists, and only locally
     * otherwise. In both paths the stored field changes only in onNext, so a failed call leaves
     * the icon as it was.
     */
    public final void toggleStore() {
        if (accessToken != null) {
            // 调用后端收藏
            boolean collect = !stored;
            // The server gets both the boolean and an "add" or "del" action string derived from
            // it.
            String v = collect ? "add": "del";

            ActivityObserver<UserInfo> collectObserver = new ActivityObserver<UserInfo>(activity) {
                @Override
                public void onNext(UserInfo userInfo) {
                    // On success the returned user info is saved and the local collection cache is
                    // updated too, so a later local read agrees with the server.
                    stored = collect;
                    apiService.saveUserInfo(userInfo);
                    apiService.setCollected(articleId, stored);
                    updateStoreIcon();
                }
            };
            apiService.collectArticle(articleId + "", collect, v, accessToken)
                    .compose(RxSchedulers.applySchedulers())
                    .map(new ResponseTransformer<>())
                    .subscribeWith(collectObserver);
            addDisposable(collectObserver);
        } else {
            final boolean collect = !stored;
            ActivityObserver<Boolean> localObserver = new ActivityObserver<Boolean>(activity) {
                @Override
                public void onNext(Boolean aBoolean) {
                    stored = collect;
                    updateStoreIcon();
                }

                // Local save errors are dropped, leaving stored and the icon unchanged.
                @Override
                public void onError(Throwable e) {

                }
            };
            Flowable.create((io.reactivex.FlowableOnSubscribe<Boolean>) emitter -> {
                // Saves the state inverted at the tap; the field itself is set later in onNext so
                // the icon follows the saved value.
                apiService.setCollected(articleId, collect);
                emitter.onNext(true);
            }, io.reactivex.BackpressureStrategy.ERROR)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribeWith(localObserver);
            addDisposable(localObserver);
        }
    }

    /**
     * Routes adapter review actions. With a comment: GOOD supports it, ALRT reports it, REPLY
     * opens a reply to its id, and ENTER_REVIEWS opens its detail thread. With a null comment only
     * REPLY is handled, as a comment on the article itself after level-0 verification; other
     * actions with a null comment do nothing.
     */
    public final void onReviewAction(ReviewAction action, ArticleReview comment, int position) {
        if (comment != null) {
            switch (action) {
                case GOOD:
                    supportReview(comment, position);
                    break;
                case ALRT:
                    reportReview(comment);
                    break;
                case REPLY:
                    onReplyClick(comment.getId());
                    break;
                case ENTER_REVIEWS:
                    // The thread screen is opened as fragment type 20 with the comment id and the
                    // article id as extras.
                    Intent intent = new Intent(activity, AskmeDetailActivity.class);
                    intent.putExtra("title", "评论详情");
                    intent.putExtra("fragmentType", 20);
                    intent.putExtra("id", comment.getId());
                    intent.putExtra("article_id", articleId);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        } else if (action == ReviewAction.REPLY) {
            if (allowReview) {
                requireVerifiedThen(0);
            } else {
                Toast.makeText(this, "该文章不能评论", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Asks for confirmation, then reports the comment. The inherited dialog is reused when
     * present, so its texts are set again in case another prompt changed them, and the listener is
     * replaced on each call so only the latest comment is reported.
     */
    public final void reportReview(ArticleReview comment) {
        if (dialog == null) {
            dialog = new ConfirmDialog(this, R.style.loading_dialog, "举报评论", "确定举报该评论？", "再想想", "举报");
        } else {
            dialog.setTexts("举报评论", "确定举报该评论？", "再想想", "举报");
        }
        dialog.setListener(result -> {
            // Any result other than OK closes the dialog without sending anything.
            if (result == ShareChannel.OK) {
                if (loadingDialog != null) {
                    loadingDialog.showLoading();
                }
                // 调用 API 举报评论
                ActivityObserver<UserInfo> reportObserver = new ActivityObserver<UserInfo>(activity) {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        Toast.makeText(AliVideoPlayActivity.this, "举报成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                };
                // Reporting uses postReview with action type 5, no content, and the reported
                // comment's id as target.
                apiService.postReview((int) articleId, true, accessToken, 5, null, comment.getId())
                        .compose(RxSchedulers.applySchedulers())
                        .map(new ResponseTransformer<>())
                        .subscribeWith(reportObserver);
                addDisposable(reportObserver);
            }
        });
        dialog.show();
    }

    /**
     * Supports a review once. Comments already marked as supported send nothing; on success the
     * local copy is marked supported and its count goes up by one, for example 4 becomes 5, before
     * the whole list is redrawn.
     */
    public final void supportReview(ArticleReview comment, int position) {
        if (!comment.isSupported()) {
            // 调用 API 点赞评论
            ActivityObserver<UserInfo> supportObserver = new ActivityObserver<UserInfo>(activity) {
                @Override
                public void onNext(UserInfo userInfo) {
                    comment.setSupported(true);
                    comment.setSupport_num(comment.getSupport_num() + 1);
                    commentAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            };
            // Review support uses action type 3 with no content and the comment id as target.
            apiService.postReview((int) articleId, true, accessToken, 3, null, comment.getId())
                    .compose(RxSchedulers.applySchedulers())
                    .map(new ResponseTransformer<>())
                    .subscribeWith(supportObserver);
            addDisposable(supportObserver);
        }
    }

    public final void updateStoreIcon() {
        if (stored) {
            mStoreImg.setBackgroundResource(R.drawable.svg_store_ok);
        } else {
            mStoreImg.setBackgroundResource(R.drawable.svg_store_blank);
        }
    }

    /**
     * Sends a new comment, or a reply when replyTargetId holds a review id. The type is derived
     * from the target: -1 gives 1 (article comment) and any other id gives 2 (reply).
     * replyTargetId is not reset here; the next onVerified or onReplyClick sets it again.
     */
    public final void postComment(String comment) {

        int actionType = replyTargetId == -1? 1: 2;
        // 显示等待对话框
        if (loadingDialog != null) {
            loadingDialog.showLoading();
        }
        // 调用 API 给文章发表评论或评论回复
        ActivityObserver<UserInfo> commentObserver = new ActivityObserver<UserInfo>(activity) {
            @Override
            public void onNext(UserInfo userInfo) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                Toast.makeText(AliVideoPlayActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                // User info is saved and comment points are awarded only when the response carries
                // an access token.
                if (userInfo.getAccess_token() != null) {
                    apiService.saveUserInfo(userInfo);
                    PointsAssistantManager.getInstance().addPointByAction(PointsAssistantManager.PointsType.COMMENT);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        };
        apiService.postReview((int) articleId,
                true,
                accessToken,
                actionType,
                ParamSigner.signComment(comment, replyTargetId, -1, System.currentTimeMillis() / 1000),
                // 评论的id (-1 代表是评论文章，否则是评论另一个评论)
                replyTargetId)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<>())
                .subscribeWith(commentObserver);
        addDisposable(commentObserver);
    }

    /**
     * Opens the comment dialog once verification passes. Whatever requiredAuth is, replyTargetId
     * is reset to -1, so this path always posts a comment on the article. The dialog is shared
     * with onReplyClick, and whichever method creates it first installs the listener.
     */
    @Override
    public void onVerified(int requiredAuth) {
        super.onVerified(requiredAuth);
        if (commentDialog == null) {
            commentDialog = new NbdEdittextDialog();
            commentDialog.setListener(new NbdEdittextDialog.CommentListener() {
                @Override
                public void onSend(String content) {
                    commentDialog.dismiss();
                    postComment(content);
                }

                @Override
                public void onDismissed(String remain) {
                    // Unsent text from the dialog is copied into the bottom edit field so it shows
                    // as a draft.
                    mCommentEdit.setText(remain);
                }
            });
        }
        commentDialog.setShowBottom(true);
        replyTargetId = -1;
        commentDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Opens a reply to review reviewId. User info is refreshed first so the token check below uses
     * current data; a null or empty token starts level-2 verification instead of opening the
     * dialog.
     */
    public final void onReplyClick(int reviewId) {
        if (allowReview) {
            refreshUserInfo();

            if (accessToken == null || accessToken.equals("")) {
                requireVerifiedThen(2);
            } else {
                replyTargetId = reviewId;
                if (commentDialog == null) {
                    commentDialog = new NbdEdittextDialog();
                    commentDialog.setListener(new  NbdEdittextDialog.CommentListener() {
                        @Override
                        public void onSend(String content) {
                            commentDialog.dismiss();
                            postComment(content);
                        }

                        @Override
                        public void onDismissed(String remain) {
                            mCommentEdit.setText(remain);
                        }
                    });
                }
                commentDialog.setShowBottom(true);
                commentDialog.showDialog(getSupportFragmentManager());
            }
        } else {
            Toast.makeText(activity, "该文章不能评论", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Builds the adapter only once, from the current lists and header data, but attaches it to the
     * RecyclerView on every call. The listener handles two item selectors: 0 opens the related
     * article and closes this screen, and 1 opens the payment screen for this article; any other
     * value is ignored.
     */
    public final void initAdapter() {

        if (commentAdapter == null) {
            commentAdapter = new ArticleVideoCommentAdapter(
                    this,
                    reviews,
                    articles,
                    isLoggedIn,
                    title,
                    desc,
                    createAt,
                    playTimes,
                    allowReview);
            commentAdapter.setListener(new ArticleVideoCommentAdapter.CommentActionListener() {
                @Override
                public void onItemClick(int position, ArticleInfo info) {
                    switch (position){
                        case 0:
                            if (info != null) {
                                // The related article is opened with the "视频" label, and this
                                // activity finishes so the two players do not stack.
                                ArticleJumpUtil.openArticle(AliVideoPlayActivity.this, info, "视频", false);
                                finish();
                            }
                            break;
                        case 1:
                            Intent intent = new Intent(AliVideoPlayActivity.this, PayActivity.class);
                            intent.putExtra("article_id", articleId);
                            startActivity(intent);
                            break;
                    }
                }

                @Override
                public void onReviewAction(ReviewAction option, ArticleReview comment, int position) {
                    AliVideoPlayActivity.this.onReviewAction(option, comment, position);
                }
            });
        }
        mMoreVideoRecyleview.setAdapter(commentAdapter);

    }

    /**
     * Matches Build.DEVICE, ignoring case, against a fixed list of device codenames; two of the
     * codenames count only together with a matching Build.MANUFACTURER. A match makes landscape
     * mode skip the immersive fullscreen flags.
     */
    public final boolean isBlacklistedDevice(){
        String device = Build.DEVICE;

        return device.equalsIgnoreCase("mx5")
                || device.equalsIgnoreCase("Redmi Note2")
                || device.equalsIgnoreCase("Z00A_1")
                || device.equalsIgnoreCase("hwH60-L02")
                || device.equalsIgnoreCase("hermes")
                || (device.equalsIgnoreCase("V4") && Build.MANUFACTURER.equalsIgnoreCase("Meitu"))
                || (device.equalsIgnoreCase("m1metal") && Build.MANUFACTURER.equalsIgnoreCase("Meizu"));
    }

    /**
     * Appends the page at reviewPage to reviews. A response with a null review list still advances
     * the page, and an empty page turns load-more off, which ends paging until initData runs
     * again.
     */
    public final void loadMoreReviews() {
        ActivityObserver<ArticleReviews> moreObserver = new ActivityObserver<ArticleReviews>(activity) {
            @Override
            public void onNext(ArticleReviews articleReviews) {
                // The load-more spinner is stopped first in both onNext and onError, so it never
                // stays spinning whatever the response.
                mRefreshLayout.setLoadingMore(false);
                if (articleReviews != null) {
                    reviewPage++;
                    if (articleReviews.getReviews() != null) {
                        reviews.addAll(articleReviews.getReviews());
                        if (commentAdapter != null) {
                            commentAdapter.setReviews(reviews);
                            commentAdapter.notifyDataSetChanged();
                        } else {
                            initAdapter();
                        }
                        if (articleReviews.getReviews().size() > 0) {
                            mRefreshLayout.setLoadMoreEnabled(true);
                        } else {
                            mRefreshLayout.setLoadMoreEnabled(false);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                mRefreshLayout.setLoadingMore(false);
                super.onError(e);
            }
        };
        apiService.getReviews((int) articleId, "Article", (int) articleId, reviewPage, accessToken)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<>())
                .subscribeWith(moreObserver);
        addDisposable(moreObserver);
    }

    /**
     * The order matters: the listeners exist before any data arrives, and the adapter is built
     * before initData so the response observers update it rather than build it.
     */
    @Override
    public void initViews() {
        ActivityUtils.setup(this);

        bindListeners();
        initAdapter();
        initData();
    }

    public final void bindListeners() {

        // The player is stopped and released before finishing, so the video stops at once instead
        // of waiting for onDestroy.
        mBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTxVodPlayerView != null) {
                    mTxVodPlayerView.stop();
                    mTxVodPlayerView.release();
                }
                finish();
            }
        });

        // The share dialog is built on the first tap and refreshed with the current share fields
        // on later taps.
        mShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(AliVideoPlayActivity.this, R.style.headdialog, shareUrl, shareImg, title, shareDigest);
                } else {
                    shareDialog.updateShareInfo(shareUrl, shareImg, title, shareDigest);
                }
                shareDialog.showDialog();
            }
        });

        mCommentEdit.setOnClickListener(v -> {
            if (allowReview) {
                requireVerifiedThen(0);
            } else {
                Toast.makeText(this, "该文章不能评论", Toast.LENGTH_SHORT).show();
            }
        });

        // throttleFirst drops repeat taps within 400 ms. Each accepted tap toggles between the top
        // of the list and the first review row, whose position equals the adapter's header count,
        // and updates the label before scrolling.
        com.jakewharton.rxbinding2.view.RxView.clicks(mCommentLayout)
                .throttleFirst(400L, TimeUnit.MILLISECONDS)
                .subscribe(new io.reactivex.functions.Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (allowReview) {
                            LinearLayoutManager manager = layoutManager;
                            if (manager != null && commentAdapter != null) {
                                int commentsPosition = commentAdapter.getHeaderCount();
                                if (scrolledPastComments) {
                                    scrolledPastComments = false;
                                    updateCommentText();
                                    manager.scrollToPositionWithOffset(0, 0);
                                } else {
                                    scrolledPastComments = true;
                                    updateCommentText();
                                    manager.scrollToPositionWithOffset(commentsPosition, 0);
                                }
                            }
                        }
                    }
                });

        com.jakewharton.rxbinding2.view.RxView.clicks(mSupportLayout)
                .throttleFirst(400L, TimeUnit.MILLISECONDS)
                .subscribe(new io.reactivex.functions.Consumer<Object>() {
                    @Override
                    public void accept(Object aVoid) throws Exception {
                        // The signature uses client time in seconds plus the server offset, for
                        // example 1000 + 30 gives 1030, and the same timestamp is sent with it.
                        if (!alreadySupported) {
                            // 调用 API 点赞文章
                            long serverTime = System.currentTimeMillis() / 1000 + ServerTimeUtils.getTimeOffset();
                            ActivityObserver<SupportBean> articleSupportObserver = new ActivityObserver<SupportBean>(activity) {
                                @Override
                                public void onNext(SupportBean supportBean) {
                                    if (supportAnimator != null) {
                                        supportAnimator.setTextInfo("+1", activity.getResources().getColor(R.color.nbd_custom_red), 12);
                                        supportAnimator.show(mSupportImg);
                                    }
                                    alreadySupported = true;
                                    mSupportImg.setBackgroundResource(R.drawable.svg_support_btm_section_red);
                                    // The count comes from the server response rather than a local
                                    // increment, so it matches the server's total.
                                    mSupportNum.setText("" + supportBean.getArticle_support_counts());
                                    mSupportNum.setVisibility(View.VISIBLE);
                                }
                            };
                            apiService.supportArticle(accessToken, ParamSigner.signSupport(articleId, serverTime), serverTime)
                                    .compose(RxSchedulers.applySchedulers())
                                    .map(new ResponseTransformer<>())
                                    .subscribeWith(articleSupportObserver);
                            addDisposable(articleSupportObserver);
                        }
                    }
                });


        // Recomputes the flag on every scroll event. For example, with a header count of 3 and
        // first visible item 3, the reviews count as in view and the counter shows the jump-back
        // label.
        mMoreVideoRecyleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                int commentsPosition = commentAdapter.getHeaderCount();
                if (firstPosition >= commentsPosition) {
                    scrolledPastComments = true;
                    updateCommentText();
                } else {
                    scrolledPastComments = false;
                    updateCommentText();
                }
            }
        });

        mTxVodPlayerView.setFuncDegeleteListener(new SuperPlayerView.PlayerListener() {
            @Override
            public void onScreenModeChanged(boolean isFullScreen) {
                // Full-screen changes reported by the player are passed back to the same view.
                mTxVodPlayerView.setFullScreen(isFullScreen);
            }

            @Override
            public void onPlayStateChanged(int state) {
                // Play state 1 hides the loading indicator that initData showed; other states
                // leave it as it is.
                if (state == 1){
                    if (loadingView != null){
                        loadingView.setVisibility(View.GONE);
                    }
                }

            }

        });

        mStoreLayout.setOnClickListener(view -> {
            toggleStore();
        });

        // Only fires while load-more is enabled, which depends on the review responses.
        mRefreshLayout.setOnLoadMoreListener(new com.aspsine.swipetoloadlayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreReviews();
            }
        });
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    /**
     * Missing extras fall back to an empty title and description, 0 for the ids and counts, false
     * for reviews, and a null video id; the share fields and create_at have no fallback.
     */
    @Override
    public void readExtras(Bundle args) {
        title = args.getString("title", "");
        desc = args.getString("desc", "");
        createAt = TimeFormatter.formatTime(args.getString("create_at"));
        articleId = args.getLong("article_id", 0);
        playTimes = args.getLong("play_times", 0);
        shareUrl = args.getString("share_url");
        shareImg = args.getString("share_img");
        shareDigest = args.getString("share_digest");
        allowReview = args.getBoolean("allow_review", false);
        aliVideoId = args.getString("ali_video_id", null);
    }

    /**
     * Sizes the player for the current orientation by editing its layout params in place. In
     * portrait the player is 16:9 across the screen width, for example 1080 px wide gives (int)
     * 607.5 = 607 px high. In landscape it fills the parent and goes immersive unless the device
     * is in the skip list. Any other orientation changes nothing.
     */
    public final void updateLayoutForOrientation() {

        if (mTxVodPlayerView != null) {
            int config = getResources().getConfiguration().orientation;
            if (config == Configuration.ORIENTATION_PORTRAIT) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // View.VISIBLE is 0, so this clears every system UI flag that landscape mode set.
                mTxVodPlayerView.setSystemUiVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams rl = (ConstraintLayout.LayoutParams) mTxVodPlayerView.getLayoutParams();
                rl.height = (int) (ScreenUtils.getScreenWidth(this) * 9.0f / 16.0f);
                rl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (config == Configuration.ORIENTATION_LANDSCAPE) {

                if (!isBlacklistedDevice()) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    mTxVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                ConstraintLayout.LayoutParams rl = (ConstraintLayout.LayoutParams) mTxVodPlayerView.getLayoutParams();
                rl.height = ViewGroup.LayoutParams.MATCH_PARENT;
                rl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    /**
     * Prepares the views before any data is loaded. Refresh is always off, and load-more stays off
     * until the first review page turns it on.
     */
    @Override
    public void setupWidgets() {
        titleText.setVisibility(View.VISIBLE);
        mCommentNum.setVisibility(View.INVISIBLE);

        layoutManager = new LinearLayoutManager(this);
        mMoreVideoRecyleview.setLayoutManager(layoutManager);

        loadingDialog = new LoadingDialog2(this, R.style.loading_dialog, "加载中...");
        supportAnimator = new GoodView(activity);

        // Reviewable articles show the comment and support controls; otherwise all of them, the
        // support count included, are removed, and the middle divider shows in their place.
        if (allowReview) {
            mCommentLayout.setVisibility(View.VISIBLE);
            mCommentNum.setVisibility(View.VISIBLE);
            mCommentEdit.setVisibility(View.VISIBLE);
            mCommentImg.setVisibility(View.VISIBLE);
            mSupportImg.setVisibility(View.VISIBLE);
            mSupportLayout.setVisibility(View.VISIBLE);
            rightLine.setVisibility(View.VISIBLE);
            ssMidLine.setVisibility(View.INVISIBLE);
        } else {
            mCommentLayout.setVisibility(View.GONE);
            mCommentNum.setVisibility(View.GONE);
            mCommentEdit.setVisibility(View.GONE);
            mCommentImg.setVisibility(View.GONE);
            mSupportImg.setVisibility(View.GONE);
            mSupportLayout.setVisibility(View.GONE);
            mSupportNum.setVisibility(View.GONE);
            rightLine.setVisibility(View.GONE);
            ssMidLine.setVisibility(View.VISIBLE);
        }

        mRefreshLayout.setRefreshEnabled(false);
        mRefreshLayout.setLoadMoreEnabled(false);
    }

    @Override
    public void initStatusBar() {
        // Makes the status bar transparent so the player area can extend under it.
        com.gyf.barlibrary.ImmersionBar statusBar = com.gyf.barlibrary.ImmersionBar.with(this);
        statusBar.statusBarColor(R.color.transparent);
        statusBar.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ali_video_fullscreen_constraint;
    }

    /**
     * Resizes the player on rotation; this is needed because the activity handles the
     * configuration change itself.
     */
    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        updateLayoutForOrientation();
    }

    /**
     * Releases the player after the activity is torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTxVodPlayerView != null) {
            mTxVodPlayerView.release();
        }
    }

    /**
     * Back stops and releases the player and finishes the activity, then still passes the key to
     * the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mTxVodPlayerView != null) {
                mTxVodPlayerView.stop();
                mTxVodPlayerView.release();
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pauses the player and reports the pause to the analytics agent.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mTxVodPlayerView != null) {
            mTxVodPlayerView.pause();
        }
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    /**
     * Resumes the player and reports the resume to the analytics agent, paired with onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mTxVodPlayerView != null) {
            mTxVodPlayerView.resume();
        }
        com.umeng.analytics.MobclickAgent.onResume(this);
    }

    @Override
    public void onStop() {
        // The player is paused as soon as the screen is no longer visible and released in
        // onDestroy.
        super.onStop();
        if (mTxVodPlayerView != null) {
            mTxVodPlayerView.pause();
        }
    }
}
