// Stand-in for the Tencent LiteAV SuperPlayer demo module's SuperPlayerDef
// (com.tencent.liteav.demo.superplayer), a source module that was never published.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerDef {

    public enum PlayerState {
        INIT, PLAYING, PAUSE
    }
}
