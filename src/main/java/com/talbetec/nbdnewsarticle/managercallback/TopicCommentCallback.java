/*
 * Receives topic or guest comments as a list, together with the server's message.
 */
package com.talbetec.nbdnewsarticle.managercallback;

import cn.com.talbetec.nbdmobile.model.bean.TopicComment;
import java.util.List;

public interface TopicCommentCallback {
    void onTopicCommentsCallback(List<TopicComment> comments, String msg);
}
