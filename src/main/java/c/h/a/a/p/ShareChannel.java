package c.h.a.a.p;

/** The items of the share panel (share targets, text sizes, page actions) and the answers of the confirm dialogs. */
public enum ShareChannel {
    WEIXIN, WEIXIN_CIRCLE, SINA, QQ, QZONE, COPY, STORE, TEXT_SMALL, TEXT_MID, TEXT_BIG, TEXT_LARGE, REFRESH,
    NATIVE, OK, CANCLE, CLOSE
}
