/*
 * Shows a feature's article list in a RecyclerView and lets the user open, share, play audio for
 * or watch the items in it. readExtras takes the feature id either from a push payload or from
 * plain intent extras, then initData fetches the detail and builds the adapter once it arrives.
 * initListeners registers callbacks with the shared voice player, video player and theme manager,
 * and the back button, back key and onDestroy remove them again. Audio of voice type 9108 shows a
 * bottom bar and marks the playing article, while video stops when its row scrolls away and pauses
 * or resumes with the activity.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.manager.OnThemeChangeListener;
import cn.com.talbetec.nbdmobile.manager.ThemeChangeManager;
import c.h.a.a.j.l.VideoPlayerManager;
import c.h.a.a.j.h.PlayListener;
import c.h.a.a.j.h.PlayerManager;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import cn.com.talbetec.nbdmobile.utility.ArticleJumpUtil;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ShareHelper;
import c.h.a.a.s.LoadingDialog2;
import c.h.a.a.s.ShareDialog;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.adapter.BaseNewsRecyleviewAdapter;
import cn.com.talbetec.nbdmobile.adapter.RecyleviewFeatureDetailAdapter;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.FeatureDetail;
import cn.jpush.android.api.JPushInterface;

import io.reactivex.Flowable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 专题详情
 */
public class FeatureDetailActivity extends BaseActivity {

    @BindView(R.id.mMainLayout)
    public RelativeLayout mMainLayout;
    @BindView(R.id.mBackBtn)
    public RelativeLayout mBackBtn;
    @BindView(R.id.mShareBtn)
    public ImageView mShareBtn;
    @BindView(R.id.mRecyleView)
    public RecyclerView mRecyleView;
    @BindView(R.id.mVoicePlayLayout)
    public RelativeLayout mVoicePlayLayout;
    @BindView(R.id.mVoiceTitle)
    public TextView mVoiceTitle;
    @BindView(R.id.mVoiceClose)
    public RelativeLayout mVoiceClose;
    @BindView(R.id.mScorllTopBtn)
    public RelativeLayout mScorllTopBtn;

    /**
     * Holds -1 when no usable id was found, either from a missing "featureId" extra or a failed
     * push parse; initData then skips the request.
     */
    public int featureId;

    /**
     * Decides where back navigation goes: when true, MainActivity is started before this screen
     * finishes, so a launch from a notification doesn't leave the user with an empty back stack.
     */
    public boolean fromJpush;

    //专题详情
    public FeatureDetail feature;

    /**
     * Created on the first share tap and reused afterwards, with its content refreshed from the
     * current feature on each later tap.
     */
    public ShareDialog shareDialog;

    /**
     * Stays null until the detail response arrives, which is why voice, video and play-state
     * callbacks all check it before use.
     */
    public RecyleviewFeatureDetailAdapter adapter;
    public LinearLayoutManager layoutManager;
    public LoadingDialog2 loadingDialog;

    public OnThemeChangeListener themeListener;
    /**
     * Kept in fields so the same instances can later be removed from the singleton managers; a
     * fresh anonymous instance could not be unregistered.
     */
    public VideoPlayerManager.PlayerListener playerListener;

    public PlayListener voiceListener;

    /**
     * 加载 相关专题
     */
    public final void loadRelated() {
        // Requests related features for the current featureId with the fixed arguments -1 and 2;
        // the observer is passed to addDisposable in the same way as the detail request.
        Flowable<String> relatedObservable = apiService.getFeatureRelated(featureId, -1, 2);
        ActivityObserver<String> relatedObserver = new ActivityObserver<String>(activity) {
            @Override
            public void onNext(String s) {

            }

            @Override
            public void onError(Throwable e) {
            }
        };
        relatedObservable.compose(RxSchedulers.applySchedulers())
                .subscribeWith(relatedObserver);
        addDisposable(relatedObserver);
    }

    /**
     * Parses a push payload. featureId comes from "object_id" inside the nested "n_extras" object,
     * and optInt gives 0 when that key is absent. If either parse throws, featureId is set to -1
     * and the toast runs, and fromJpush keeps its earlier value.
     */
    public final void handlePushMessage(String msgContent) {
        try {
            JSONObject jsonObject = new JSONObject(msgContent);
            //获取消息ID
            String msgId = jsonObject.optString("msg_id");
            //获取平台
            byte platformType = (byte) jsonObject.optInt("rom_type");
            //获取标题
            String title = jsonObject.optString("n_title");
            //获取正文
            String content = jsonObject.optString("n_content");
            //获取额外字段
            String extraString = jsonObject.optString("n_extras");
            // When "n_extras" is absent, optString returns "" and this constructor throws
            // JSONException, so the catch block sets featureId to -1 and initData later loads
            // nothing.
            JSONObject extraObject = new JSONObject(extraString);
            //从extra中获取专题id
            featureId = extraObject.optInt("object_id");
            // Set only after both parses succeed, so a failed parse never marks the screen as
            // opened from a push.
            fromJpush = true;
            StringBuilder sb = new StringBuilder();
            sb.append("msgId:").append(String.valueOf(msgId)).append("\n")
                    .append("title:").append(String.valueOf(title)).append("\n")
                    .append("content:").append(String.valueOf(content)).append("\n")
                    .append("extras:").append(String.valueOf(extraString)).append("\n")
                    .append("platform:").append(getPlatformName(platformType));
            //上报消息点击事件
            JPushInterface.reportNotificationOpened(this, msgId, platformType);
        } catch (JSONException e) {
            e.printStackTrace();
            featureId = -1;
            Toast.makeText(this, "详情加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 设置Adapter
     */
    public final void setupRecyclerAdapter() {
        // The adapter is created only on the first call, with the feature, night mode and login
        // state at that moment; later calls only reattach the same instance.
        if (adapter == null) {
            adapter = new RecyleviewFeatureDetailAdapter(this,feature, isNightMode, isLoggedIn);
            adapter.setBaseNewsClickListener(new BaseNewsRecyleviewAdapter.OnNewsClickListener() {
                @Override
                public void onItemClick(int clickPosition, ArticleInfo info, int whichView) {
                    // Despite its name, clickPosition selects the action: 0 opens the article and
                    // stops any voice playback, 1 shares it, and 2 plays its audio inside the
                    // adapter's full article list.
                    switch (clickPosition) {
                        case 0:
                            ArticleJumpUtil.openArticle(FeatureDetailActivity.this, info, "资讯", false);
                            PlayerManager.getInstance().stop();
                            break;
                        case 1:
                            //分享
                            ShareHelper.shareArticle(FeatureDetailActivity.this, info, null);
                            break;
                        case 2:
                            //声音
                            playArticle(info, adapter.getArticles());
                            break;
                    }
                }
            });
            //滚动到指定位置
            adapter.setItemClickListener(new RecyleviewFeatureDetailAdapter.FeatureItemClickListener() {
                @Override
                public void onItemClick2(int position, int lastposition) {

                    // scrollToPosition only requests a layout, so the children read below still
                    // show the range that was on screen before the jump.
                    layoutManager.scrollToPosition(position);

                    if(mRecyleView==null){
                        return;
                    }

                    if(mRecyleView.getChildCount()>0){
                        // Layout position of the last child on screen. For example, with rows 0 to
                        // 5 visible and a jump to 12, 12 > 5 shows the scroll-to-top button
                        // without waiting for a scroll event.
                        int postion2=mRecyleView.getChildLayoutPosition(mRecyleView.getChildAt(mRecyleView.getChildCount()-1));
                        if(position>postion2){
                            if(mScorllTopBtn!=null){
                                mScorllTopBtn.setVisibility(View.VISIBLE);
                            }
                        }
                    }


                }
            });
        }
        mRecyleView.setAdapter(adapter);
    }

    /**
     * 播放文章语音
     *
     * @param info
     */
    public void playArticle(ArticleInfo info, List<ArticleInfo> list) {
        // Does nothing unless both the article and the list are present. Voice type 9108 is the
        // value that voiceListener and updatePlayState filter on, so only playback started here
        // updates this screen.
        if (info != null && list != null) {
            PlayerManager.getInstance().play(list, info, 9108, true);
        }
    }

    /**
     * 初始化各种监听
     */
    public final void initListeners() {

        voiceListener = new PlayListener() {
            @Override
            public void onPlay(String title, int voiceType, long articleId) {
                // Playback of other voice types is ignored, which leaves the bar and the row
                // markers alone.
                if (voiceType == 9108) {
                    String banners = "续播" + title;
                    mVoicePlayLayout.setVisibility(View.VISIBLE);
                    mVoiceTitle.setText(title);
                    updatePlayState(voiceType, articleId);
                }
            }

            @Override
            public void onStop(int voiceType) {
                if (voiceType == 9108 && mVoicePlayLayout != null) {
                    mVoicePlayLayout.setVisibility(View.GONE);
                    // Passing -1 makes updatePlayState clear the playing marker on every row.
                    updatePlayState(-1, -1);
                }
            }
        };
        // PlayerManager is a shared singleton, so this listener outlives the activity unless it is
        // removed.
        PlayerManager.getInstance().registerListener(voiceListener);
        //关闭
        mVoiceClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerManager.getInstance().stop();
            }
        });
        themeListener = new OnThemeChangeListener() {
        };
        //返回
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The shared PlayerManager keeps this listener until it is removed. The back
                // button, the back key and onDestroy remove it.
                PlayerManager.getInstance().removeListener(voiceListener);
                // Stops video through VideoPlayerManager; voice playback is not stopped here, only
                // its listener is removed.
                stopPlayback();
                //根据是否从jupsh跳转进来做判断
                if (fromJpush) {
                    Intent intent = new Intent(FeatureDetailActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        });
        //分享
        mShareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until the detail has loaded, because the share fields come from the
                // feature.
                if (feature != null) {
                    //判断share是否存在
                    if (shareDialog == null) {
                        shareDialog = new ShareDialog(FeatureDetailActivity.this,
                                R.style.headdialog,feature.getShare_url(),feature.getShare_image(),feature.getShare_title(),feature.getShare_digest());

                    } else {
                        shareDialog.updateShareInfo(feature.getShare_url(),feature.getShare_image(),feature.getShare_title(),feature.getShare_digest());
                    }
                    shareDialog.showDialog();
                }
            }
        });
        //滚动到顶部
        mScorllTopBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mRecyleView!=null){
                    mRecyleView.smoothScrollToPosition(0);
                }
            }
        });
        // setOnScrollListener keeps a single listener separate from those added with
        // addOnScrollListener, so the video-stopping listener from setupWidgets still runs
        // alongside this one.
        mRecyleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //第一个可见的item index
                int firstPosition = manager.findFirstVisibleItemPosition();
                if (mScorllTopBtn != null) {
                    if (firstPosition > 0) {
                        mScorllTopBtn.setVisibility(View.VISIBLE);
                    } else {
                        mScorllTopBtn.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        /*
         * 监听视频的全屏事件
         */
        playerListener = new VideoPlayerManager.PlayerListener() {

            @Override
            public void onFullScreen(boolean isFullScreen, int categoryId, int parentPosition) {
                // Only events for category 4132 open the full-screen screen; the player is flagged
                // as full screen before the activity starts, with request code 4134.
                if (isFullScreen && categoryId == 4132) {
                    VideoPlayerManager.getInstance().setFullScreen(true);
                    Intent intent = new Intent(activity, FullScreenActivity.class);
                    startActivityForResult(intent, 4134);
                }
            }

            @Override
            public void onItemStateChanged(int categoryId, int parentPosition, int currentPosition) {
                if (categoryId == 4132) {
                    // Forwards the playing and parent positions so the adapter can redraw its
                    // video rows.
                    if (adapter != null) adapter.updateVideoState(currentPosition, parentPosition);
                }
            }
        };
        VideoPlayerManager.getInstance().addListener(playerListener);
        ThemeChangeManager.getInstance().registerThemeChangeListener(themeListener);
    }

    /**
     * 更新播放状态
     *
     * @param voiceType
     * @param articleId
     */
    public void updatePlayState(int voiceType, long articleId) {
        if (adapter != null) {
            // Any voice type other than 9108 clears the marker; notifyDataSetChanged then redraws
            // every row, because the previously marked row isn't tracked.
            if (voiceType == 9108) {
                adapter.setPlayingArticleId(articleId);
            } else {
                adapter.setPlayingArticleId(-1);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 停止播放
     */
    public void stopPlayback() {
        VideoPlayerManager.getInstance().stop();
    }

    /**
     * Needs loadingDialog from setupWidgets, so setupWidgets must run before initViews. The dialog
     * is dismissed on both success and error, and success stores the feature before the adapter is
     * built, because the adapter is built from that field.
     */
    public final void initData() {
        if (featureId != -1) {
            loadingDialog.showLoading();
            Flowable<FeatureDetail> featureObservable = apiService.getFeatureDetail(featureId);
            ActivityObserver<FeatureDetail> featureObserver = new ActivityObserver<FeatureDetail>(activity) {
                @Override
                public void onNext(FeatureDetail s) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    feature = s;
                    setupRecyclerAdapter();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            };
            featureObservable.compose(RxSchedulers.applySchedulers())
                    .subscribeWith(featureObserver);
            addDisposable(featureObserver);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Releases the adapter's current video only for results with request code 8888; other
        // codes change nothing.
        if (requestCode == 8888) {
            if (null != adapter) {
                adapter.releaseCurrentVideo();
            }
        }
    }

    @Override
    public void onDestroy() {
        // All three managers are singletons that would otherwise keep references to this activity
        // after it is destroyed.
        ThemeChangeManager.getInstance().unregisterThemeChangeListener(themeListener);
        if (playerListener != null) VideoPlayerManager.getInstance().removeListener(playerListener);
        if (voiceListener != null) PlayerManager.getInstance().removeListener(voiceListener);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the back button: the voice listener is removed, video is stopped, and
        // MainActivity is opened first for push launches before the call still reaches the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            PlayerManager.getInstance().removeListener(voiceListener);
            stopPlayback();
            //根据是否跳转自jpush界面选择
            if (fromJpush) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onResume(this);
        // Video is paused in onStop and resumed here, so a player left in the background picks up
        // again when the screen returns.
        VideoPlayerManager.getInstance().resume();

    }

    @Override
    public void onStop() {
        super.onStop();
        VideoPlayerManager.getInstance().pause();
    }

    @Override
    public void initViews() {
        // Starts the detail request, then wires the listeners, then requests related features. The
        // listeners don't depend on the response because the adapter and feature are null-checked
        // when the response arrives.
        initData();
        initListeners();
        loadRelated();
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void readExtras(Bundle savedInstanceState) {
        String msg = null;
        //通过Scheme拉起时从data中获取消息内容
        if (getIntent().getData() != null) {
            msg = getIntent().getData().toString();
        }

        if (TextUtils.isEmpty(msg) && getIntent().getExtras() != null) {
            //通过Extra方式获取消息内容，key为"JMessageExtra",value为消息内容
            msg = getIntent().getExtras().getString("JMessageExtra");
        }
        //若msg不为空，则是从jpush里面的notification跳转过来的
        if (!TextUtils.isEmpty(msg)) {
            String content = "msg content is " + msg;
            handlePushMessage(msg);
        } else {
            Intent intent = getIntent();
            // Defaults to -1 and false when the extras are missing, so a bare launch loads nothing
            // and back simply finishes.
            featureId = intent.getIntExtra("featureId", -1);
            fromJpush = intent.getBooleanExtra("isJupsh", false);
        }
    }

    @Override
    public void setupWidgets() {
        // Also stored in a field because the adapter's jump callback and the scroll listener below
        // use it directly.
        layoutManager = new LinearLayoutManager(this);
        mRecyleView.setLayoutManager(layoutManager);
        //滑出屏幕停止播放
        mRecyleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int position = VideoPlayerManager.getInstance().getPlayingPosition();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                //第一个和最后一个相等时不处理
                if (firstVisibleItemPosition == lastVisibleItemPosition) {
                    return;
                }
                //第一个可见的position-1
                int previousPosition = firstVisibleItemPosition - 1;
                //最后一个可见的position+1
                int nextPosition = lastVisibleItemPosition + 1;
                //正在播放的位置刚滑出屏幕时停止播放
                if (position == previousPosition) {
                    // Only the two positions next to the visible range trigger a stop. For
                    // example, with rows 3 to 7 visible, a video playing at 2 or at 8 is stopped,
                    // while one at 5 keeps playing.
                    VideoPlayerManager.getInstance().stop();
                }
                if (position == nextPosition) {
                    VideoPlayerManager.getInstance().stop();
                }
            }
        });
        loadingDialog = new LoadingDialog2(this, R.style.loading_dialog, "加载中...");
    }

    /**
     * 根据rom_type获取推送平台名称
     */
    public final String getPlatformName(byte tagId) {
        String platformName = "jpush";
        // rom_type 1 and 2 map to named platforms; every other value, including 0 from a missing
        // key, keeps the default name.
        switch (tagId) {
            case 1:
                platformName = "xiaomi";
                break;
            case 2:
                platformName = "huawei";
                break;
            default:
                break;
        }
        return platformName;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_feature;
    }
}
