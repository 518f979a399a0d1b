package com.talbetec.nbdnewsarticle.managercallback;

import com.talbetec.nbdnewsarticle.bean.TopicComment;
import java.util.List;

public interface TopicCommentCallback {
    void onTopicCommentsCallback(List<TopicComment> comments, String msg);
}
