/*
 * Plays one video full screen, using the file id from the "ali_video_id" extra, and closes when
 * the player's exit callback fires or back is pressed. initViews registers the exit listener
 * before starting playback. Lifecycle callbacks forward pause and resume to the player and to the
 * analytics agent, and release the player when the page finishes or is destroyed.
 */
package cn.com.talbetec.nbdmobile.edu.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import butterknife.BindView;

import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;
import c.h.a.a.p.ActivityUtils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.BaseVerfyActivity;
import cn.com.talbetec.nbdmobile.tcvideo.SuperPlayerView;

import com.gyf.barlibrary.ImmersionBar;

public class EduFullVideoActivity extends BaseVerfyActivity {

    private static final int VOD_APP_ID = 1252627319;

    @BindView(R.id.videoContainer)
    public SuperPlayerView mTxVodPlayerView;

    /**
     * Null when the extra is absent, in which case initData starts no playback.
     */
    private String aliVideoId;

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void readExtras(Bundle extras) {
        aliVideoId = extras.getString("ali_video_id", null);
    }

    @Override
    public void setupWidgets() {

    }

    @Override
    public void initViews() {
        ActivityUtils.setup(this);
        // The listener is set before initData, so an exit from a player that starts at once still
        // reaches onBack.
        setupPlayerListener();
        initData();
    }

    /**
     * 播放器退出回调：停止并释放播放器后关闭页面
     */
    private void setupPlayerListener() {
        mTxVodPlayerView.setFuncDegeleteListener(new SuperPlayerView.FuncDegeleteListener() {
            @Override
            public void onBack(boolean fullScreen) {
                // Stops and releases the player before finish, so playback ends at once rather
                // than when the page is torn down.
                if (mTxVodPlayerView != null) {
                    mTxVodPlayerView.stopPlay();
                    mTxVodPlayerView.release();
                }

                finish();
            }

            @Override
            public void onSelect(int position) {

            }

        });
    }

    private void initData() {
        if (aliVideoId != null) {
            SuperPlayerModel playModel = new SuperPlayerModel();
            // The model pairs the fixed app id with the extra as its file id, and both reach
            // playWithModel together.
            playModel.appId = VOD_APP_ID;
            SuperPlayerVideoId videoModel = new SuperPlayerVideoId();
            videoModel.fileId = aliVideoId;
            playModel.videoId = videoModel;

            mTxVodPlayerView.playWithModel(playModel);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).init();
    }

    /**
     * 返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; after finish the key still goes on to super, and any
        // other key goes straight there.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mTxVodPlayerView != null) {
                mTxVodPlayerView.stopPlay();
                mTxVodPlayerView.release();
            }
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStop() {
        // A page only left keeps its paused player for onResume. release also runs in onDestroy, and
        // it has already run once after back or the player's exit. It has to tolerate repeated calls.
        super.onStop();

        if (mTxVodPlayerView != null && isFinishing()) {
            mTxVodPlayerView.release(); //释放播放器
        }
    }

    /**
     * 暂停
     */
    @Override
    public void onPause() {
        super.onPause();

        if (mTxVodPlayerView != null) {
            mTxVodPlayerView.onPause();
        }

        // The analytics agent is paused after the player, and resumed after it in onResume.
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mTxVodPlayerView != null) {
            mTxVodPlayerView.onResume();
        }

        com.umeng.analytics.MobclickAgent.onResume(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mTxVodPlayerView != null) {
            mTxVodPlayerView.release(); //释放播放器
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.edu_full_play_activity;
    }
}
