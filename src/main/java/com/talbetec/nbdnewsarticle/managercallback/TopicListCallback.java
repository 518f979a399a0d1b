package com.talbetec.nbdnewsarticle.managercallback;

import com.talbetec.nbdnewsarticle.bean.GuestAndTopic;
import java.util.List;

public interface TopicListCallback {
    void onTopicListCallback(List<GuestAndTopic> contentList);

    void onTopicDetailCallback(GuestAndTopic topic);
}
