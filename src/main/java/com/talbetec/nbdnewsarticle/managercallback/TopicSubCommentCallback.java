package com.talbetec.nbdnewsarticle.managercallback;

import com.talbetec.nbdnewsarticle.bean.TopicSubComment;

public interface TopicSubCommentCallback {
    void onSubCommentCallback(TopicSubComment subComment, String msg);
}
