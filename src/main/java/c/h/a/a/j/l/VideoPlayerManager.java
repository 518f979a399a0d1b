package c.h.a.a.j.l;

import android.view.ViewGroup;

import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The one video player of the lists: plays an item's video in its row, one at a time, and tells
 * the pages (each by its page id) when an item starts, pauses or stops and when the player asks
 * for full screen.
 */
public final class VideoPlayerManager {

    public static final int STATE_STOPPED = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_ENDED = 4;

    /** Events of the shared player; each page keeps to its own page id. */
    public interface PlayerListener {
        void onFullScreen(boolean fullScreen, int pageId, int itemId);

        default void onItemStateChanged(int pageId, int itemId, int state) {
        }

        default void onProgressChanged(int pageId, int position, int duration) {
        }
    }

    private static final VideoPlayerManager INSTANCE = new VideoPlayerManager();

    private final List<PlayerListener> listeners = new ArrayList<>();
    private SuperPlayerView player;
    private ViewGroup container;
    private int pageId = -1;
    private int playingPosition = -1;

    private VideoPlayerManager() {
    }

    public static VideoPlayerManager getInstance() {
        return INSTANCE;
    }

    public void addListener(PlayerListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    /** Plays the video (a VOD file id) of item position of page pageId in the given row view. */
    public void play(int pageId, int position, String videoId, ViewGroup container) {
        stop();
        if (player == null) {
            player = new SuperPlayerView(container.getContext().getApplicationContext());
            player.setFullWatcher(new SuperPlayerView.OnFullWatcher() {
                @Override
                public void onScreenChange(int status) {
                    for (PlayerListener l : new ArrayList<>(listeners)) {
                        l.onFullScreen(status == 1, VideoPlayerManager.this.pageId, playingPosition);
                    }
                }
            });
        }
        this.pageId = pageId;
        this.playingPosition = position;
        this.container = container;
        if (player.getParent() instanceof ViewGroup) {
            ((ViewGroup) player.getParent()).removeView(player);
        }
        container.addView(player, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        SuperPlayerModel model = new SuperPlayerModel();
        model.videoId = new SuperPlayerVideoId();
        model.videoId.fileId = videoId;
        player.playWithModel(model);
        notifyState(STATE_PLAYING);
    }

    public int getPlayingPosition() {
        return playingPosition;
    }

    public void pause() {
        if (player != null && playingPosition >= 0) {
            player.onPause();
            notifyState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (player != null && playingPosition >= 0) {
            player.onResume();
            notifyState(STATE_PLAYING);
        }
    }

    /** Moves the playing video into another view (the full-screen page); its row gets it back on leaving. */
    public void attachTo(ViewGroup fullScreenContainer) {
        if (player == null || playingPosition < 0) {
            return;
        }
        if (player.getParent() instanceof ViewGroup) {
            ((ViewGroup) player.getParent()).removeView(player);
        }
        fullScreenContainer.addView(player, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Back on the full-screen page: the video returns to its row, and the pages hear full screen end. */
    public void handleBack() {
        setFullScreen(false);
        if (player != null && container != null) {
            if (player.getParent() instanceof ViewGroup) {
                ((ViewGroup) player.getParent()).removeView(player);
            }
            container.addView(player, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        for (PlayerListener l : new ArrayList<>(listeners)) {
            l.onFullScreen(false, pageId, playingPosition);
        }
    }

    /** Stops the playing item and takes the player out of its row. */
    public void stop() {
        if (player == null || playingPosition < 0) {
            return;
        }
        player.resetPlayer();
        if (player.getParent() instanceof ViewGroup) {
            ((ViewGroup) player.getParent()).removeView(player);
        }
        notifyState(STATE_STOPPED);
        container = null;
        playingPosition = -1;
    }

    /** A row view going away: stops the player if it plays there. */
    public void release(ViewGroup rowContainer) {
        if (rowContainer != null && rowContainer == container) {
            stop();
        }
    }

    /** A page going away: stops the player if it plays an item of that page. */
    public void release(int pageId) {
        if (pageId == this.pageId) {
            stop();
        }
    }

    public void setFullScreen(boolean fullScreen) {
        if (player != null) {
            player.dealScreenChange(fullScreen);
        }
    }

    private void notifyState(int state) {
        for (PlayerListener l : new ArrayList<>(listeners)) {
            l.onItemStateChanged(pageId, playingPosition, state);
        }
    }
}
