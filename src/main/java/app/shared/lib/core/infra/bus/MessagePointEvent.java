package app.shared.lib.core.infra.bus;

/** The unread-messages mark: how many, and whether to show it. */
public class MessagePointEvent {

    private final int count;
    private final boolean show;

    public MessagePointEvent(int count, boolean show) {
        this.count = count;
        this.show = show;
    }

    public int getCount() {
        return count;
    }

    public boolean isShow() {
        return show;
    }
}
