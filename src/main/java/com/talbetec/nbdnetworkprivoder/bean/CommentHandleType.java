package com.talbetec.nbdnetworkprivoder.bean;

/**
 * 评论的操作方式
 *
 */
public enum CommentHandleType {

    //举报 点赞 评论
    REPORT,SUPPORT,UN_SUPPORT,REPLY,CHILD_REPLY;
}
