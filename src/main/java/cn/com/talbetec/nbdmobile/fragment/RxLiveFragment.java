/*
 * Shows a paged list of live and replay items backed by two presenter requests: a top block (AI
 * live entry plus live and upcoming special lists) and a replay list. resetLoadMore fires both
 * requests together and merges the results into the adapter only once both have finished, and
 * onLoadMore then appends further replay pages, counting them in page. The adapter's callbacks
 * send item taps to a web page, subscribe taps through a login check and the push setting to the
 * subscribe request, and share taps through a lazily built dialog to a clipboard copy or a
 * OnekeyShare share. A scroll listener slides a floating icon in when the header row leaves the
 * top and out when it returns, and tapping the icon scrolls back to position 0. Lifecycle
 * callbacks pause and resume video playback in the list.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.animation.ObjectAnimator;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.j.h.PlayerManager;
import c.h.a.a.p.DensityUtil;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ShareChannel;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.user.ui.activity.LoginActivity;
import cn.com.talbetec.nbdmobile.activity.WebviewForLiveActivity;
import cn.com.talbetec.nbdmobile.adapter.RecyleLiveListAdapter;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment;
import cn.com.talbetec.nbdmobile.dialog.NbdQuickHandleDialog;
import cn.com.talbetec.nbdmobile.model.bean.LivingBean;
import cn.com.talbetec.nbdmobile.model.bean.edu.LivingTopBean;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

/**
 * 直播列表Fragment
 */
public class RxLiveFragment extends BaseRefreshingFragment {
    @BindView(R.id.refresh_notice_message_layout)
    public RelativeLayout mNoticeLayout;
    @BindView(R.id.main_news_tv_icon)
    public ImageView mXqIcon;

    //接口返回bean list Start
    public LivingBean aiLive;
    /**
     * Replay items; replaced on a full refresh, appended to by onLoadMore, then handed to the
     * adapter.
     */
    public List<LivingBean> livingList;
    public List<LivingBean> liveSpecials;
    public List<LivingBean> futureSpecials;
    //接口返回bean list End

    public RecyclerView.LayoutManager layoutManager;
    public RecyleLiveListAdapter adapter;

    /**
     * Next replay page to request; reset to 1 by resetLoadMore and advanced only when a response
     * has at least one item, so an empty page is asked for again next time.
     */
    public int page = 1;//直播分页

    /**
     * These two flags are cleared at the start of each refresh and set when the matching request
     * ends, with success or error; the adapter is refreshed only when both are true.
     */
    public boolean topLoaded;
    public boolean listLoaded;

    /**
     * Item whose share button was tapped last; read by handleShareChannel when the dialog reports
     * a channel.
     */
    public LivingBean selectedBean;
    /**
     * User id read after reloading user info; a positive value is treated as logged in when
     * subscribing, and it stays -1 until first read.
     */
    public int liveTypeId = -1;

    ////直播inlink处理 Start////
    public ObjectAnimator showAnimator;//显示直播小图标
    public ObjectAnimator hideAnimator;//隐藏直播小图标
    /**
     * Icon slide distance in pixels, converted from 80dp in initFragment; the icon sits at 0 when
     * shown and at this offset when hidden.
     */
    public int translationDistance;
    /**
     * First visible adapter position at the last handled scroll; compared with the new one so the
     * icon logic runs only when it changes, and reset to 0 when no live link exists.
     */
    public int firstVisiblePosition;
    public boolean iconVisible;
    /**
     * True only when the top response carries an AI live entry with a non-empty live link; while
     * false, the scroll listener keeps the icon gone.
     */
    public boolean liveLinkAvailable;
    ////直播inlink处理 End////

    public boolean adapterPaused;
    /**
     * Set once the hide animation has run, meaning the icon sits off screen and must be animated
     * back when shown again.
     */
    public boolean iconHidePending;
    /**
     * Created on first use in showQuickHandleDialog and reused; dismissed on every share outcome
     * or when no item is selected.
     */
    public NbdQuickHandleDialog quickHandleDialog;

    /**
     * Argument keys match initArguments: poi becomes pageSize and the cache key, and wapUrl is
     * stored under "title" and read back as requestUrl.
     */
    public static RxLiveFragment newInstance(int poi, String wapUrl) {
        Bundle b = new Bundle();
        RxLiveFragment fragment = new RxLiveFragment();
        b.putInt("content_column", poi);
        b.putString("title", wapUrl);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    /**
     * 支持列表滚动能否播放视频
     */
    public void togglePlayback(boolean can) {
        // Remembers that playback was stopped so onResume can restart it; passing true stops
        // playback in the list and false resumes it.
        adapterPaused = can;
        if (null != adapter) {
            adapter.togglePlayback(can);
        }
    }

    /**
     * 登录之后刷新liveTypeId
     */
    public final void refreshLiveTypeId() {
        // User info is reloaded before the id is read so that a login that just finished is
        // reflected.
        presenter.reloadUserInfo();
        liveTypeId = presenter.getUserId();
    }

    public final void handleShareChannel(final ShareChannel channel) {
        // Without a selected item there is nothing to share, so the dialog is simply closed.
        if (selectedBean == null) {
            if (quickHandleDialog != null) {
                quickHandleDialog.dismiss();
            }
            return;
        }
        switch (channel) {
            case WEIXIN:
                share(selectedBean, channel);
                break;
            case WEIXIN_CIRCLE:
                share(selectedBean, channel);
                break;
            case SINA:
                share(selectedBean, channel);
                break;
            case QQ:
                share(selectedBean, channel);
                break;
            case QZONE:
                share(selectedBean, channel);
                break;
            case COPY:
                // Copies the item's web URL to the clipboard and confirms with a toast; nothing
                // happens when the URL is null.
                if (selectedBean != null && selectedBean.getWeb_url() != null) {
                    // 从API11开始android推荐使用android.content.ClipboardManager
                    ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(selectedBean.getWeb_url());
                    Toast.makeText(activity, "已复制到剪切板", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initExtra() {
        super.initExtra();
        // The adapter and its listener are built only once, with whatever lists are loaded at that
        // time (possibly null); later data goes in through updateAdapterData.
        if (null == adapter) {
            adapter = new RecyleLiveListAdapter(activity, aiLive, livingList, liveSpecials, futureSpecials, hasCache, hasNextPage);
            adapter.setVideoClickListener(new RecyleLiveListAdapter.VideoClickListener() {
                @Override
                public void onItemClick(LivingBean bean) {
                    // Playback in the list is stopped before the web page opens; the item's link,
                    // titles and share fields travel in one bundle under "urlbundle".
                    togglePlayback(true); //停止列表内视频播放
                    Intent intent = new Intent(activity, WebviewForLiveActivity.class);
                    Bundle b = new Bundle();
                    b.putString("link", bean.getWeb_url());
                    b.putString("title", bean.getTitle());
                    b.putString("rewrite_url", bean.getRewrite_url());
                    b.putBoolean("Jpush", false);
                    b.putString("share_img", bean.getShare_image());
                    b.putString("share_title", bean.getShare_title());
                    b.putString("share_digest", bean.getShare_digest());
                    intent.putExtra("urlbundle", b);
                    activity.startActivity(intent);
                }

                @Override
                public void onSubscribeClick(final LivingBean bean, final int position) {
                    RxLiveFragment.this.refreshLiveTypeId();
                    // Example: with push mode 0 and the item not yet subscribed, a toast asks the
                    // user to enable push; with the same mode but an existing subscription, the
                    // request goes ahead to unsubscribe.
                    if (liveTypeId > 0) {//登陆走订阅接口
                        int type = presenter.getPushMode();
                        if (!(type == 1 || type == 2) && !bean.isHas_user_sub()) {
                            Toast.makeText(activity, "请先前往[我的]-[推送设置]打开推送开关", Toast.LENGTH_SHORT).show();
                            bean.setUnder_subing(false);
                        } else {
                            // 1 asks to subscribe when the user has no subscription, and 0 asks to
                            // cancel an existing one.
                            int subscribeType = (!bean.isHas_user_sub()) ? 1 : 0;
                            Flowable observable = presenter
                                    .subscribeLive(bean.getId(), liveTypeId, subscribeType)
                                    .compose(RxSchedulers.applySchedulers())
                                    .map(new ResponseTransformer<>());
                            ActivityObserver subscribeObserver = new ActivityObserver<Object>(activity) {

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    // On failure only the pending flag is cleared, so the
                                    // subscribed state shown stays as it was.
                                    bean.setUnder_subing(false);
                                }

                                @Override
                                public void onNext(Object response) {
                                    // The local state is flipped only after the server has
                                    // accepted the change, and just that row is redrawn.
                                    bean.setHas_user_sub(!bean.isHas_user_sub());
                                    if (adapter != null) {
                                        adapter.notifyItemChanged(position);
                                    }
                                    bean.setUnder_subing(false);
                                }
                            };
                            observable.subscribeWith(subscribeObserver);
                            addDisposable(subscribeObserver);
                        }

                    } else {//未登陆走登陆逻辑
                        // Not logged in: playback stops and the login screen opens with request
                        // code 104, which onActivityResult matches in order to refresh the user
                        // id.
                        togglePlayback(true); //停止列表内视频播放
                        bean.setUnder_subing(false);
                        Intent intent = new Intent(activity, LoginActivity.class);
                        RxLiveFragment.this.startActivityForResult(intent, 104);
                    }
                }

                @Override
                public void onShareClick(View view, LivingBean bean) {
                    if (bean != null) {
                        // Stored for handleShareChannel; the dialog is opened with its
                        // items-enabled flag set to false.
                        selectedBean = bean;
                        showQuickHandleDialog(false);
                    }
                }
            });
        }

        if (mRecylerView != null) {
            mRecylerView.setAdapter(adapter);
        }
    }

    public final void updateAdapterData() {
        stopRefresh();
        // Runs once both refresh requests have ended, so the refresh indicator stops and the
        // adapter receives all four data parts together.
        adapter.updateData(aiLive, livingList, liveSpecials, futureSpecials);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initPresenter() {
        layoutManager = new LinearLayoutManager(getActivity());
        // The scroll listener in initFragment casts the layout manager to LinearLayoutManager, so
        // this type must stay.
        mRecylerView.setLayoutManager(layoutManager);
    }


    public final void showQuickHandleDialog(final boolean isFromLive) {
        // The dialog and its channel listener are created once; each later call only updates the
        // flags and shows the dialog again.
        if (quickHandleDialog == null) {
            quickHandleDialog = new NbdQuickHandleDialog();
            quickHandleDialog.setListener(new NbdQuickHandleDialog.QuickHandlePlatformListener() {
                @Override
                public void onPlatformSelected(ShareChannel channel) {
                    RxLiveFragment.this.handleShareChannel(channel);
                }
            });
        }
        quickHandleDialog.setItemsEnabled(isFromLive);
        quickHandleDialog.setShowBottom(true);
        quickHandleDialog.showDialog(getChildFragmentManager());
    }

    public final void share(final LivingBean bean, final ShareChannel channel) {
        final OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(bean.getShare_title());
        oks.setTitleUrl(bean.getWeb_url());
        oks.setText(bean.getShare_digest());
        String shareImgUrl = "";
        // A null or empty share image falls back to a fixed default icon URL.
        if (null == bean.getShare_image() || bean.getShare_image().equals("")) {
            shareImgUrl = "http://static.media.example/images/share_icon.png"; //分享默认图标
        } else {
            shareImgUrl = bean.getShare_image();
        }
        oks.setImageUrl(shareImgUrl);
        // A null web URL becomes an empty string for both the link and the site link.
        oks.setUrl(null != bean.getWeb_url() ? bean.getWeb_url() : "");
        oks.setComment("我是测试评论文本");
        oks.setSite(getString(R.string.app_name));
        oks.setSiteUrl(null != bean.getWeb_url() ? bean.getWeb_url() : "");
        // COPY, a null channel and any other value leave the platform unset.
        if (channel != null) {
            switch (channel) {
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
        //设置分享事件回调
        oks.setCallback(new ShareListener());
        // Every share outcome goes to ShareListener, which closes the dialog.
        oks.show(activity);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        Flowable observable = presenter
                .getLiveReplayList(page)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<>());
        ActivityObserver liveReplayObserver = new ActivityObserver<List<LivingBean>>(activity) {
            @Override
            public void onNext(List<LivingBean> list) {
                // The new page becomes the list when nothing is loaded yet; otherwise it is
                // appended.
                stopLoadMore();
                if (livingList != null) {
                    livingList.addAll(list);
                } else {
                    livingList = list;
                }
                // Example: after a refresh that returned items, page is 2; a load-more that
                // returns 10 items moves it to 3, while an empty result leaves it at 2.
                if (list != null && list.size() > 0) {
                    page++;
                }
                if (adapter != null) {
                    adapter.setReplayList(livingList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                stopLoadMore();
            }
        };
        observable.subscribeWith(liveReplayObserver);
        addDisposable(liveReplayObserver);
    }

    @Override
    public void resetLoadMore() {
        super.resetLoadMore();
        // The top block and the first replay page are requested at the same time, and either may
        // finish first.
        topLoaded = false;
        listLoaded = false;
        page = 1;
        //获取顶部直播状态和专家栏目
        Flowable observableTop = presenter
                .getLiveTop()
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<>());
        ActivityObserver subscriberTop = new ActivityObserver<LivingTopBean>(activity) {
            @Override
            public void onNext(LivingTopBean bean) {
                topLoaded = true;
                if (bean != null) {
                    liveSpecials = bean.getLive_specials(); //直播列表内专家
                    futureSpecials = bean.getFuture_specials(); //未来专家
                    aiLive = bean.getAi_live();
                    // Without a usable live link, the icon state is reset so that, if a later
                    // refresh brings a link, the scroll logic starts again from position 0.
                    if (aiLive != null && aiLive.getLive_link() != null && !aiLive.getLive_link().equals("")) {
                        liveLinkAvailable = true;
                    } else {
                        liveLinkAvailable = false;
                        iconVisible = false;
                        firstVisiblePosition = 0;
                    }
                }
                // Example: top finishes first, so topLoaded is true but listLoaded is false and
                // nothing happens; when the replay list ends, both are true and the adapter is
                // updated once.
                if (topLoaded && listLoaded) {
                    updateAdapterData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An error still counts as finished, so the other request's data can be shown and
                // the refresh indicator stops.
                topLoaded = true;
                if (topLoaded && listLoaded) {
                    updateAdapterData();
                }
            }
        };
        observableTop.subscribeWith(subscriberTop);
        addDisposable(subscriberTop);

        //直播回放列表
        Flowable observable = presenter
                .getLiveReplayList(page)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<>());
        ActivityObserver repleyObserver = new ActivityObserver<List<LivingBean>>(activity) {
            @Override
            public void onNext(List<LivingBean> list) {
                livingList = list;
                // page was set to 1 before this request, so a non-empty first page moves it to 2
                // for onLoadMore.
                listLoaded = true;
                livingList = list;
                if (list != null && list.size() > 0) {
                    page++;
                }
                if (topLoaded && listLoaded) {
                    updateAdapterData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listLoaded = true;
                if (topLoaded && listLoaded) {
                    updateAdapterData();
                }
            }
        };
        observable.subscribeWith(repleyObserver);
        addDisposable(repleyObserver);
    }

    @Override
    public void stopRefresh() {
        super.stopRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the login screen opened by a subscribe tap: the user id is reloaded and
        // another replay page is requested.
        if (requestCode == 104) {
            refreshLiveTypeId();
            onLoadMore();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        //恢复视频播放
        if (adapter != null && adapterPaused) {
            // Resumes only when playback was stopped through togglePlayback; onStop pauses the
            // adapter directly without setting adapterPaused.
            adapter.togglePlayback(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        //停止视频播放
        if (adapter != null) {
            // Playback is paused every time the fragment stops.
            adapter.togglePlayback(true);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // pageSize holds the column value from the arguments and is what the player manager
        // receives.
        PlayerManager.getInstance().releaseSource(pageSize);
    }


    @Override
    public void initArguments(Bundle arguments) {
        pageSize = getArguments().getInt("content_column");
        // Example: column 3 gives the cache key "3+fragment".
        cacheKey = getArguments().getInt("content_column") + "+fragment";
        requestUrl = getArguments().getString("title");
        currentPage = -1;
    }

    @Override
    public boolean shouldAutoRefresh() {
        return false;
    }

    @Override
    public void initFragment() {
        super.initFragment();
        // Both animators move the same icon along X for 500 ms: show goes from the offset to 0,
        // and hide goes from 0 to the offset.
        translationDistance = DensityUtil.dp2px(activity, 80.0F);
        ObjectAnimator animator1 = new ObjectAnimator();
        showAnimator = ObjectAnimator.ofFloat(mXqIcon, "translationX", translationDistance, 0);
        showAnimator.setDuration(500);
        ObjectAnimator animator2 = new ObjectAnimator();
        hideAnimator = ObjectAnimator.ofFloat(mXqIcon, "translationX", 0, translationDistance);
        hideAnimator.setDuration(500);
        mRecylerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (liveLinkAvailable) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int nowPosition = layoutManager.findFirstVisibleItemPosition();
                        // Only moves into or out of position 0 act, so scrolling between deeper
                        // rows just updates the tracked position. Example: 0 to 2 shows the icon,
                        // 2 to 5 does nothing, and 5 to 0 hides it.
                        if (firstVisiblePosition != nowPosition) { //滚动过程只执行一次
                            if (firstVisiblePosition == 0 || nowPosition == 0) { //只有当与头部发生位移时才执行，目的只出现在直播重播和头部之间的位移
                                if (firstVisiblePosition == 0) {
                                    if (!iconVisible) {
                                        iconVisible = true;
                                        mXqIcon.setVisibility(View.VISIBLE);
                                        // On the first show the icon has not slid away yet, so
                                        // making it visible is enough; after a hide it must be
                                        // animated back.
                                        if (iconHidePending) {
                                            showAnimator.start();
                                        }
                                    } else {
                                        showAnimator.start();
                                    }
                                } else {
                                    // Back at the top, the icon slides off and is marked as
                                    // needing the show animation.
                                    hideAnimator.start();
                                    iconHidePending = true;
                                }
                            }
                            firstVisiblePosition = nowPosition;
                        }
                    }
                } else {
                    // With no live link, the icon is hidden and marked as not shown, so it is made
                    // visible again on the next show.
                    mXqIcon.setVisibility(View.GONE);
                    iconVisible = false;
                }
            }
        });
        mXqIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mRecylerView) {
                    // Tapping the icon scrolls the list back to the header row.
                    mRecylerView.smoothScrollToPosition(0);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.recyleview_refresh_layout_tv;
    }

    public class ShareListener implements PlatformActionListener {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            if (quickHandleDialog != null) {
                quickHandleDialog.dismiss();
            }
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            if (quickHandleDialog != null) {
                quickHandleDialog.dismiss();
            }
        }

        @Override
        public void onCancel(Platform platform, int i) {
            if (quickHandleDialog != null) {
                quickHandleDialog.dismiss();
            }
        }
    }
}
