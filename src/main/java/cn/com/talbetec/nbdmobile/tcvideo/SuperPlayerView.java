package cn.com.talbetec.nbdmobile.tcvideo;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.liteav.demo.superplayer.SuperPlayerModel;

/**
 * The older screens' player view: the SuperPlayer view with the play calls, screen-mode and
 * back callbacks those screens use.
 */
public class SuperPlayerView extends com.tencent.liteav.demo.superplayer.SuperPlayerView {

    /** Back pressed on the player, and a choice from its list. */
    public interface FuncDegeleteListener {
        void onBack(boolean fullScreen);

        void onSelect(int position);
    }

    /** Full screen asked for or left; play state, 1 once playing. */
    public interface PlayerListener {
        void onScreenModeChanged(boolean isFullScreen);

        void onPlayStateChanged(int state);
    }

    private FuncDegeleteListener funcListener;
    private PlayerListener playerListener;
    private boolean fullScreen;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFullWatcher(status -> {
            if (playerListener != null) {
                playerListener.onScreenModeChanged(status == 1);
            }
        });
    }

    public void setFuncDegeleteListener(FuncDegeleteListener listener) {
        funcListener = listener;
    }

    public void setFuncDegeleteListener(PlayerListener listener) {
        playerListener = listener;
    }

    public void play(SuperPlayerModel model) {
        playWithModel(model);
    }

    @Override
    public void playWithModel(SuperPlayerModel model) {
        super.playWithModel(model);
        if (playerListener != null) {
            playerListener.onPlayStateChanged(1);
        }
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        dealScreenChange(fullScreen);
    }

    public void pause() {
        onPause();
    }

    public void resume() {
        onResume();
    }

    public void stop() {
        resetPlayer();
    }

    public void stopPlay() {
        resetPlayer();
    }
}
