/*
 * Keeps two EduVideo lists, broadcasts and pre_play, side by side. They are separate list objects,
 * null until set, and nothing here moves items between them.
 */
package cn.com.talbetec.nbdmobile.model.bean.edu;

import java.util.List;

public class EduVideoBroadcast {
    private List<EduVideo> broadcasts;
    private List<EduVideo> pre_play;

    public List<EduVideo> getBroadcasts() {
        return broadcasts;
    }

    public void setBroadcasts(List<EduVideo> broadcasts) {
        this.broadcasts = broadcasts;
    }

    public List<EduVideo> getPre_play() {
        return pre_play;
    }

    public void setPre_play(List<EduVideo> pre_play) {
        this.pre_play = pre_play;
    }
}
