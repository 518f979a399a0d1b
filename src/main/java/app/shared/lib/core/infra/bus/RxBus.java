package app.shared.lib.core.infra.bus;

import common.core.app.base.event.RxBusListener;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/** The app's event bus: what is posted reaches the subscribers of its class. */
public final class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private RxBus() {
    }

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> type) {
        return bus.ofType(type);
    }

    public <T> Flowable<T> toFlowable(Class<T> type) {
        return toObservable(type).toFlowable(BackpressureStrategy.BUFFER);
    }

    /** The listener hears the int events (ids of the screen that posted them) until the returned subscription is disposed. */
    public Disposable register(final RxBusListener listener) {
        return toObservable(Integer.class).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer fromId) {
                listener.onEvent(fromId);
            }
        });
    }
}
