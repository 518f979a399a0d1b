package com.talbetec.nbdnewsarticle.managercallback;

import java.util.List;

/** A user's messages; T is the item type the caller reads. */
public interface TopicMessageCallback<T> {
    void onTopicMessageCallback(List<T> messages);
}
