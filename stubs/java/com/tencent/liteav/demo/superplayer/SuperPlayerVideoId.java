// Stand-in for the Tencent LiteAV SuperPlayer demo module's SuperPlayerVideoId
// (com.tencent.liteav.demo.superplayer), never published: a VOD file id.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerVideoId {

    public String fileId;
}
