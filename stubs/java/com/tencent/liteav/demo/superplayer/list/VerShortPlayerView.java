// Stand-in for the Tencent LiteAV SuperPlayer demo module's VerShortPlayerView
// (com.tencent.liteav.demo.superplayer.list), never published: the short-video player of the
// vertical video lists. It plays like the SuperPlayerView stand-in and tells its delegate when
// playing starts; with nothing decoded, a video never ends on its own. Bullet comments are not
// drawn.
package com.tencent.liteav.demo.superplayer.list;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public class VerShortPlayerView extends SuperPlayerView {

    public interface funDelegte {
        void onScreenChange(int mode);

        void startPlay();

        void endPlay();
    }

    private funDelegte delegate;

    public VerShortPlayerView(Context context) {
        super(context);
    }

    public void setFullWatcher(funDelegte delegate) {
        this.delegate = delegate;
        setFullWatcher(delegate::onScreenChange);
    }

    public void play(String url) {
        SuperPlayerModel model = new SuperPlayerModel();
        model.url = url;
        playWithModel(model);
    }

    @Override
    public void playWithModel(SuperPlayerModel model) {
        super.playWithModel(model);
        final funDelegte target = delegate;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(target::startPlay);
        }
    }

    public void sendDanmu(String content, boolean withBorder, int color) {
    }
}
