package c.h.a.a.p;

/** The targets of the share panel and the answers of the confirm dialogs. */
public enum ShareChannel {
    WEIXIN, WEIXIN_CIRCLE, SINA, QQ, QZONE, COPY, STORE, OK, CANCLE, CLOSE
}
