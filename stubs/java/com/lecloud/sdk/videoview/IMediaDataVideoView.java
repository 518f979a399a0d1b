/*
 * Stand-in for the LeCloud video SDK's IMediaDataVideoView: a player view fed a data bundle.
 */
package com.lecloud.sdk.videoview;

import android.content.res.Configuration;
import android.os.Bundle;

public interface IMediaDataVideoView {
    void setVideoViewListener(VideoViewListener listener);

    void setDataSource(Bundle bundle);

    void onStart();

    void onResume();

    void onPause();

    void onDestroy();

    void onConfigurationChanged(Configuration newConfig);

    int getVideoWidth();

    int getVideoHeight();
}
