/*
 * Two lists of TalkGuest, big_boss and topic, sharing one element type. Either list stays null
 * until it is set, and each getter returns the stored list itself.
 */
package com.talbetec.nbdnewsarticle.bean;

import java.util.List;

public class TopicFollowBean {// 访谈跟随

    private List<TalkGuest> big_boss;
    private List<TalkGuest> topic;

    public List<TalkGuest> getBig_boss() {
        return big_boss;
    }

    public void setBig_boss(List<TalkGuest> big_boss) {
        this.big_boss = big_boss;
    }

    public List<TalkGuest> getTopic() {
        return topic;
    }

    public void setTopic(List<TalkGuest> topic) {
        this.topic = topic;
    }
}
