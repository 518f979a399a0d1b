/*
 * Hosts the shared video player full-screen. initViews moves the player held by the singleton
 * VideoPlayerManager into mainLayout, turns on full-screen mode and resumes playback. A
 * PlayerListener registered with that manager finishes the page when full-screen mode is turned
 * off. When the video ends, the same listener shows the replay icon over the cover, and tapping
 * either view resumes playback and hides both. The exiting flag is set before the page closes, so
 * onStop leaves the player running; any other stop pauses it, onResume resumes it, and onDestroy
 * removes the listener.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import c.h.a.a.j.l.VideoPlayerManager;

import cn.com.talbetec.nbdmobile.R;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

/**
 * 全屏播放页面
 */

public class FullScreenActivity extends BaseActivity {

    /**
     * The player is attached to this container. Playback fills it once initViews has run.
     */
    @BindView(R.id.fullscreen_layout)
    public ConstraintLayout mainLayout;
    @BindView(R.id.video_play_icon)
    public ImageView playIcon;
    @BindView(R.id.video_cover)
    public TextView coverLayout;

    // set once the page is closing, so onStop leaves the player alone
    public boolean exiting = false;
    /**
     * Kept in a field so the instance added in initViews is the same one that onDestroy removes.
     */
    public VideoPlayerManager.PlayerListener playerListener;

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initViews() {
        // Order matters here: first move the player into this layout, then switch it to
        // full-screen mode, and only then continue playback.
        VideoPlayerManager.getInstance().attachTo(mainLayout);
        VideoPlayerManager.getInstance().setFullScreen(true);
        VideoPlayerManager.getInstance().resume();
        // The replay icon and the cover share one action: continue playback and hide both overlay
        // views.
        playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoPlayerManager.getInstance().resume();
                playIcon.setVisibility(View.GONE);
                coverLayout.setVisibility(View.GONE);
            }
        });
        playerListener = new VideoPlayerManager.PlayerListener() {
            @Override
            public void onFullScreen(boolean fullScreen, int pageId, int itemId) {
                // Only a switch out of full screen closes the page. exiting is set before finish()
                // so that the onStop that follows does not pause the player.
                if(!fullScreen){
                    exiting = true;
                    finish();
                }
            }

            @Override
            public void onItemStateChanged(int pageId, int itemId, int state) {
                // the video ended: show the replay button over the cover
                if(state == VideoPlayerManager.STATE_ENDED){
                    // The icon's background is swapped to the replay drawable. It is not reset
                    // when playback resumes.
                    playIcon.setBackgroundResource(R.drawable.svg_video_replay_icon);
                    playIcon.setVisibility(View.VISIBLE);
                    coverLayout.setVisibility(View.VISIBLE);
                }
            }
        };
        coverLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoPlayerManager.getInstance().resume();
                playIcon.setVisibility(View.GONE);
                coverLayout.setVisibility(View.GONE);
            }
        });
        // Registered last, after every view and handler it touches has been set up.
        VideoPlayerManager.getInstance().addListener(playerListener);
    }

    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.full_screen_activity;
    }

    @Override
    public void setupWidgets() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered so the manager no longer holds this listener, which refers to this page's
        // views.
        VideoPlayerManager.getInstance().removeListener(playerListener);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // exiting is marked before handleBack runs. The key event is still passed to super, so the
        // default back handling also runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exiting = true;
            VideoPlayerManager.getInstance().handleBack();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Playback resumes on every return to the foreground, including the first, so a pause from
        // an earlier onStop is undone.
        VideoPlayerManager.getInstance().resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // A stop while leaving keeps playback going. Any other stop, for example going to the
        // background, pauses it.
        if(!exiting){
            VideoPlayerManager.getInstance().pause();
        }
    }

    @Override
    public void initStatusBar(){
        ImmersionBar statusBarBuilder = ImmersionBar.with(this);
        //透明状态栏
        statusBarBuilder.statusBarColor(R.color.transparent);
        // Nothing is applied until init() is called on the builder.
        statusBarBuilder.init();
    }
}
