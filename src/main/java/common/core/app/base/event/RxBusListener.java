package common.core.app.base.event;

/** Hears an int event of the bus: the id of the screen that posted it. */
public interface RxBusListener {
    void onEvent(int fromId);
}
