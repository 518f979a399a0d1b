/*
 * Shows one journalist's page: a profile header plus that journalist's articles, all in one
 * RecyclerView adapter. loadNewsman fetches the profile, and resetLoadMore fetches the profile
 * again along with the first article page at offset 0. onLoadMore appends further pages, using the
 * pos of the last loaded article as the cursor. The fields newsman and articles are shared by all
 * these callbacks. Every callback passes both fields to setIntervieweeAndArticles, so the
 * responses can arrive in any order. The page also sends follow/unfollow requests, allowing one at
 * a time, and shares the profile through a ShareSDK dialog or copies its URL.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import c.h.a.a.k.e.ErrorTransformer;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.BooleanResultMapper;
import c.h.a.a.k.e.ResponseTransformer;
import cn.com.talbetec.nbdmobile.utility.ArticleJumpUtil;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ShareChannel;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.user.ui.activity.LoginActivity;
import cn.com.talbetec.nbdmobile.adapter.NewsmanDetailAdapter;
import cn.com.talbetec.nbdmobile.base.BaseVerfyFragment;
import cn.com.talbetec.nbdmobile.dialog.NbdShareDialog;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.IntervieweeBean;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class RxNewsmanFragment extends BaseVerfyFragment {

    /**
     * Read from the "id" argument and used in the profile, article and follow requests.
     */
    public int newsmanId;
    /**
     * True until the first profile response arrives, so showLoadingIfNeeded runs once.
     */
    public boolean firstLoad = true;
    /**
     * Lock for follow requests: false while one is in flight, set back to true in both onNext and
     * onError of that request.
     */
    public boolean followEnabled = true;

    /**
     * Null until the first page arrives. Load-more appends to it in place, and a refresh replaces
     * it.
     */
    public List<ArticleInfo> articles;
    /**
     * Created on first use and reused afterwards; the share callbacks dismiss it when sharing
     * ends.
     */
    public NbdShareDialog shareDialog;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Null until a profile response with at least one entry arrives; sharing is refused while it
     * is null.
     */
    public IntervieweeBean newsman;
    public NewsmanDetailAdapter detailAdapter;

    public static RxNewsmanFragment newInstance(int newsmanId) {
        RxNewsmanFragment fragment = new RxNewsmanFragment();
        Bundle args = new Bundle();
        args.putInt("id", newsmanId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.recyleview_refresh_layout;
    }


    @Override
    public void initArguments(Bundle args) {
        // Reads getArguments() rather than the args parameter. Bundle.getInt yields 0 when "id" is
        // missing.
        newsmanId = getArguments().getInt("id");
    }

    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    public void showShareDialog() {
        // Built once, and the listener routes the chosen channel to handleShareChannel.
        if (shareDialog == null) {
            shareDialog = new NbdShareDialog();
            shareDialog.setListener(new NbdShareDialog.SharePlatformListener() {
                @Override
                public void onPlatformSelected(ShareChannel platformEvent) {
                    handleShareChannel(platformEvent);
                }
            });
        }
        shareDialog.setShowBottom(true);
        shareDialog.showDialog(getChildFragmentManager());
    }

    /**
     * Builds a one-key share from the bean's share title, digest, image and URL, then picks the
     * target platform from shareType. A null shareType, or a channel outside the five cases,
     * leaves the platform unset.
     */
    public final void shareToPlatform(IntervieweeBean newsman, ShareChannel shareType) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(newsman.getShare_title());
        oks.setTitleUrl(newsman.getUrl());
        oks.setText(newsman.getShare_digest());
        // A null or empty share image falls back to the fixed app icon address.
        if (newsman.getShare_image() != null && !newsman.getShare_image().equals("")) {
            oks.setImageUrl(newsman.getShare_image());
        } else {
            oks.setImageUrl("http://static.news.example/images/app_icon.png");
        }
        // A null URL is replaced by an empty string here and for the site URL below.
        oks.setUrl(newsman.getUrl() != null ? newsman.getUrl() : "");
        oks.setComment("我是测试评论文本");
        oks.setSite(getString(R.string.app_name));

        oks.setSiteUrl(newsman.getUrl() != null ? newsman.getUrl() : "");
        if (shareType != null) {
            switch (shareType) {
                case WEIXIN:
                    oks.setPlatform(Wechat.NAME);
                    break;
                case WEIXIN_CIRCLE:
                    oks.setPlatform(WechatMoments.NAME);
                    break;
                case SINA:
                    oks.setPlatform(SinaWeibo.NAME);
                    break;
                case QQ:
                    oks.setPlatform(QQ.NAME);
                    break;
                case QZONE:
                    oks.setPlatform(QZone.NAME);
                    break;
                default:
                    break;
            }
        }
        // Each outcome of the share (complete, error or cancel) dismisses the share dialog.
        oks.setCallback(new ShareCallback());
        // 启动分享GUI
        oks.show(activity);
    }

    @Override
    public void initExtra() {
        super.initExtra();
        if (detailAdapter == null) {
            // Built with the current newsman and articles, which may still be null here. Later
            // responses push fresh values through setIntervieweeAndArticles.
            detailAdapter = new NewsmanDetailAdapter(activity, hasNextPage, newsman, articles);
            detailAdapter.setNewsClickListener(new NewsmanDetailAdapter.NewsClickListener() {
                @Override
                public void onNewsClick(int type, ArticleInfo article) {
                    // A non-null article always opens that article, whatever the type; only
                    // null-article clicks reach the switch.
                    if (article != null) {
                        ArticleJumpUtil.openArticle(activity, article, "", false);
                        return;
                    }
                    switch (type) {
                        // follow or unfollow; requires a logged-in user
                        case 9:
                            // Checks the accessToken field as it stands, not a fresh token from
                            // the presenter.
                            if (accessToken == null || accessToken.equals("")) {

                                Intent intent = new Intent(activity, LoginActivity.class);
                                startActivityForResult(intent, 66);
                                break;
                            }
                            showLoading();
                            // ignore taps while a follow request is still running
                            if (followEnabled == false) {
                                break;
                            }
                            // Set before subscribing, so repeated taps hit the break above until
                            // the request finishes.
                            followEnabled = false;


                            // The action comes from the current follow flag: followed means
                            // "unfollow_journalist".
                            final String followAction = newsman.isFollowed() ? "unfollow_journalist" : "follow_journalist";
                            ActivityObserver<Boolean> followObserver = new ActivityObserver<Boolean>(activity) {
                                @Override
                                public void onNext(Boolean value) {
                                    followEnabled = true;
                                    if (value) {
                                        if (newsman != null && detailAdapter != null) {
                                            newsman.setFollowed(!newsman.isFollowed());
                                            // Passes both the profile and the article list,
                                            // because the adapter is updated through this combined
                                            // setter.
                                            detailAdapter.setIntervieweeAndArticles(newsman, articles);
                                            detailAdapter.notifyDataSetChanged();
                                        }

                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    followEnabled = true;
                                }
                            };
                            // The request itself uses a token read fresh from the presenter.
                            presenter.followJournalist(newsmanId, presenter.getAccessToken(), followAction)
                                    .compose(RxSchedulers.applySchedulers())
                                    .map(new BooleanResultMapper())
                                    .subscribeWith(followObserver);
                            addDisposable((Disposable) followObserver);

                            break;
                    }
                }
            });
        }
        mRecylerView.setAdapter(detailAdapter);
    }

    @Override
    public void initPresenter() {
        layoutManager = new LinearLayoutManager(getActivity());
        mRecylerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        ActivityObserver<List<ArticleInfo>> moreObserver = new ActivityObserver<List<ArticleInfo>>(activity) {
            @Override
            public void onNext(List<ArticleInfo> value) {
                // An empty page stops further paging. For example, a response with 0 items sets
                // loadMoreEnabled to false.
                if (value.size() < 1) {
                    loadMoreEnabled = false;
                }
                stopLoadMore();
                // Appends to the existing list in place, or adopts the page as the list when none
                // is loaded yet.
                if (articles != null) {
                    articles.addAll(value);
                } else {
                    articles = value;
                }
                detailAdapter.setIntervieweeAndArticles(newsman, articles);
                detailAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                stopLoadMore();
            }
        };
        // The cursor is the pos of the last loaded article, or 0 when none are loaded.
        presenter.getJournalistArticles(newsmanId, getLastArticlePos())
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer())
                .map(new ErrorTransformer())
                .subscribeWith(moreObserver);
        addDisposable((Disposable) moreObserver);
    }

    @Override
    public void resetLoadMore() {
        super.resetLoadMore();
        // The profile request runs alongside the first-page request; either may finish first.
        loadNewsman();
        ActivityObserver<List<ArticleInfo>> firstPageObserver = new ActivityObserver<List<ArticleInfo>>(activity) {
            @Override
            public void onNext(List<ArticleInfo> value) {
                stopRefresh();
                // A refresh replaces the article list instead of appending to it.
                articles = value;
                if (detailAdapter != null) {
                    detailAdapter.showEmpty();
                    detailAdapter.setIntervieweeAndArticles(newsman, articles);
                    detailAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                stopRefresh();
            }
        };
        // Offset 0 always requests the first page.
        presenter.getJournalistArticles(newsmanId, 0)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer())
                .map(new ErrorTransformer())
                .subscribeWith(firstPageObserver);
        addDisposable((Disposable) firstPageObserver);
    }

    @Override
    public void onAutoRefresh() {
        super.onAutoRefresh();
        // Auto refresh also fetches the profile, because shouldAutoRefresh returns true.
        loadNewsman();
    }

    @Override
    public boolean shouldAutoRefresh() {
        return true;
    }

    public final void loadNewsman() {
        ActivityObserver<List<IntervieweeBean>> newsmanObserver = new ActivityObserver<List<IntervieweeBean>>(activity) {
            @Override
            public void onNext(List<IntervieweeBean> value) {
                // Only the first element is used. A null or empty response keeps the previous
                // newsman.
                if (value != null && value.size() > 0) {
                    newsman = value.get(0);
                    detailAdapter.setIntervieweeAndArticles(newsman, articles);
                    detailAdapter.notifyDataSetChanged();
                }
                // Runs on the first response even when it carried no profile, and firstLoad is
                // cleared afterwards.
                if (firstLoad) {
                    showLoadingIfNeeded();
                    firstLoad = false;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        };
        presenter.getJournalistInfo(newsmanId)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<>())
                .subscribeWith(newsmanObserver);
        addDisposable((Disposable) newsmanObserver);

    }

    /**
     * Returns the pos of the last loaded article, cast to int, or 0 when the list is null or
     * empty. For example, a last article with pos 57 gives 57.
     */
    public final int getLastArticlePos() {
        int lastPosition = 0;
        if (articles != null && articles.size() > 0) {
            int lastIndex = articles.size();
            ArticleInfo info = articles.get(lastIndex - 1);
            lastPosition = (int) info.getPos();
        }
        return lastPosition;
    }

    public final void handleShareChannel(ShareChannel event) {
        // Without a loaded profile there is nothing to share, so the dialog is just closed.
        if (newsman == null) {
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
            return;
        }
        // The five platform channels go to shareToPlatform unchanged. COPY puts the profile URL on
        // the clipboard and shows a toast. Any other value does nothing.
        switch (event) {
            case WEIXIN:
                shareToPlatform(newsman, ShareChannel.WEIXIN);
                break;
            case WEIXIN_CIRCLE:
                shareToPlatform(newsman, ShareChannel.WEIXIN_CIRCLE);
                break;
            case SINA:
                shareToPlatform(newsman, ShareChannel.SINA);
                break;
            case QQ:
                shareToPlatform(newsman, ShareChannel.QQ);
                break;
            case QZONE:
                shareToPlatform(newsman, ShareChannel.QZONE);
                break;
            case COPY:
                if (newsman != null && newsman.getUrl() != null) {
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(newsman.getUrl());
                    Toast.makeText(activity, "已复制到剪切板", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * An inner class, so it can reach the fragment's shareDialog. Each of its three callbacks
     * closes the dialog if one exists.
     */
    public class ShareCallback implements PlatformActionListener {

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        }

        @Override
        public void onCancel(Platform platform, int i) {
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        }
    }

}
