/*
 * Receives one sub-comment bean, or null, together with the server's message.
 */
package com.talbetec.nbdnewsarticle.managercallback;

import cn.com.talbetec.nbdmobile.model.bean.TopicSubComment;

public interface TopicSubCommentCallback {
    void onSubCommentCallback(TopicSubComment subComment, String msg);
}
