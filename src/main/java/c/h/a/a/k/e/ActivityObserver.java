/*
 * Base observer for a screen's request that fits both RxJava Flowable and Observable sources. It
 * asks a Flowable for every item, keeps at most one upstream handle of each kind, and cancels both
 * when the screen disposes it. Subclasses supply onNext, and an error that carries a message is
 * shown as a short toast.
 */
package c.h.a.a.k.e;

import android.content.Context;
import android.widget.Toast;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import java.util.concurrent.atomic.AtomicReference;
import org.reactivestreams.Subscription;

/**
 * Receives one request's result for a screen: subscribes to a Flowable or an Observable, is
 * disposed with the screen, and shows a failed request's message.
 */
public abstract class ActivityObserver<T> implements FlowableSubscriber<T>, Observer<T>, Disposable {

    protected final Context context;
    private final AtomicReference<Subscription> subscription = new AtomicReference<>();
    private final AtomicReference<Disposable> disposable = new AtomicReference<>();
    private volatile boolean disposed;

    public ActivityObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onSubscribe(Subscription s) {
        // setOnce keeps only the first Subscription and cancels any later one, so unbounded demand
        // is requested once.
        if (SubscriptionHelper.setOnce(subscription, s)) {
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // A second Disposable is disposed at once, and so is the first if dispose() already ran
        // before it arrived.
        if (!disposable.compareAndSet(null, d)) {
            d.dispose();
        } else if (disposed) {
            d.dispose();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (context != null && e != null && e.getMessage() != null) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void dispose() {
        // The flag is set before cancelling, so an upstream handed in afterwards is disposed on
        // arrival.
        disposed = true;
        SubscriptionHelper.cancel(subscription);
        Disposable d = disposable.getAndSet(null);
        if (d != null) {
            d.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
