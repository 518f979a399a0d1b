/*
 * Stand-in for the LeCloud video SDK's UIVodVideoView (vendor SDK, not served; a video player is a
 * device here): a black surface that takes the data source and lifecycle calls but plays nothing,
 * so the video size stays 0 and no player event is sent.
 */
package com.lecloud.skin.videoview.vod;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.lecloud.sdk.surfaceview.ISurfaceView;
import com.lecloud.sdk.surfaceview.impl.BaseSurfaceView;
import com.lecloud.sdk.videoview.IMediaDataVideoView;
import com.lecloud.sdk.videoview.VideoViewListener;

public class UIVodVideoView extends FrameLayout implements IMediaDataVideoView {

    private final BaseSurfaceView surfaceView;
    private VideoViewListener listener;
    private Bundle dataSource;

    public UIVodVideoView(Context context, boolean fullControls) {
        super(context);
        setBackgroundColor(Color.BLACK);
        surfaceView = new BaseSurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ISurfaceView getSurfaceView() {
        return surfaceView;
    }

    @Override
    public void setVideoViewListener(VideoViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void setDataSource(Bundle bundle) {
        dataSource = bundle;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        listener = null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        requestLayout();
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }
}
