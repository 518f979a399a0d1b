package c.h.a.a.p;

/** The targets of the share panel and the answers of the confirm dialogs. */
public final class ShareChannel {

    public static final int WEIXIN = 1;
    public static final int WEIXIN_CIRCLE = 2;
    public static final int SINA = 3;
    public static final int QQ = 4;
    public static final int QZONE = 5;
    public static final int COPY = 6;
    public static final int STORE = 7;
    public static final int OK = 8;
    public static final int CANCLE = 9;
    public static final int CLOSE = 10;

    private ShareChannel() {
    }
}
