// Stand-in for the Tencent LiteAV SuperPlayer demo module's SingleSuperPlayerView
// (com.tencent.liteav.demo.superplayer), never published: the full-page player placed in a
// layout; it plays like the SuperPlayerView stand-in.
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.util.AttributeSet;

public class SingleSuperPlayerView extends SuperPlayerView {

    public SingleSuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
