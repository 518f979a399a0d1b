/*
 * Receives topics as a list from the list request, or one topic from the detail request.
 */
package com.talbetec.nbdnewsarticle.managercallback;

import cn.com.talbetec.nbdmobile.model.bean.GuestAndTopic;
import java.util.List;

public interface TopicListCallback {
    void onTopicListCallback(List<GuestAndTopic> contentList);

    void onTopicDetailCallback(GuestAndTopic topic);
}
