// Stand-in for the Tencent LiteAV SuperPlayer demo module's SuperPlayerModel
// (com.tencent.liteav.demo.superplayer), never published: what to play, a VOD file id (with its
// app id) or a stream URL.
package com.tencent.liteav.demo.superplayer;

import java.util.List;

public class SuperPlayerModel {

    public int appId;
    public String url;
    public String title;
    public SuperPlayerVideoId videoId;
    public List<SuperPlayerURL> multiURLs;

    /** One stream of a multi-bitrate source. */
    public static class SuperPlayerURL {
    }
}
