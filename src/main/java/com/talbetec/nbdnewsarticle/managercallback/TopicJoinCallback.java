package com.talbetec.nbdnewsarticle.managercallback;

import java.util.List;

/** The topics (or questions) a user joined; T is the item type the caller reads. */
public interface TopicJoinCallback<T> {
    void topicJoinsCallback(List<T> list, String msg);
}
