// Stand-in for the Tencent LiteAV SuperPlayer demo module's SuperPlayerView
// (com.tencent.liteav.demo.superplayer), never published; the player engine (LiteAV, native)
// does not run here. A plain black view that keeps its play state (nothing is decoded);
// a tap asks for full screen (1) or to leave it (2), as the view's full-screen button does.
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SuperPlayerView extends FrameLayout {

    /** Told 1 when the user asks for full screen and 2 when the user leaves it. */
    public interface OnFullWatcher {
        void onScreenChange(int status);
    }

    private OnFullWatcher fullWatcher;
    private SuperPlayerDef.PlayerState playerState = SuperPlayerDef.PlayerState.INIT;
    private boolean fullScreen;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setOnClickListener(v -> onScreenChange(fullScreen ? 2 : 1));
    }

    private void onScreenChange(int status) {
        if (fullWatcher != null) {
            fullWatcher.onScreenChange(status);
        }
    }

    public void setFullWatcher(OnFullWatcher watcher) {
        this.fullWatcher = watcher;
    }

    public void playWithModel(SuperPlayerModel model) {
        playerState = SuperPlayerDef.PlayerState.PLAYING;
    }

    public SuperPlayerDef.PlayerState getPlayerState() {
        return playerState;
    }

    public void dealScreenChange(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void onPause() {
        if (playerState == SuperPlayerDef.PlayerState.PLAYING) {
            playerState = SuperPlayerDef.PlayerState.PAUSE;
        }
    }

    public void onStop() {
        onPause();
    }

    public void onResume() {
        if (playerState == SuperPlayerDef.PlayerState.PAUSE) {
            playerState = SuperPlayerDef.PlayerState.PLAYING;
        }
    }

    public void resetPlayer() {
        playerState = SuperPlayerDef.PlayerState.INIT;
    }

    public void release() {
        resetPlayer();
    }
}
