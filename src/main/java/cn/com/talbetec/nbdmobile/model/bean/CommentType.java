/*
 * Eleven constants: three parent head-and-normal pairs (value, hot, new) and five child kinds.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public enum CommentType {
    PARENT_HEAD_VALUE,
    PARENT_NORAML_VALUE,

    PARENT_HEAD_HOT,
    PARENT_NORAML_HOT,

    PARENT_HEAD_NEW,
    PARENT_NORAML_NEW,

    CHILD_HEAD,
    CHILD_BODY,
    CHILD_TAIL,
    CHILD_SINGLE,
    CHILD_VALUE
}
