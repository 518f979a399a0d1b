/*
 * Gives a transformer for compose() on either a Flowable or an Observable. It subscribes upstream
 * on the io scheduler and delivers items, errors and completion on the Android main thread.
 */
package c.h.a.a.p;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.reactivestreams.Publisher;

/** Work on the io threads, results on the main thread: for Flowable and Observable compose(). */
public final class RxSchedulers {

    private RxSchedulers() {
    }

    public static <T> IoMain<T> applySchedulers() {
        // Returns a new instance on each call; it holds no state.
        return new IoMain<>();
    }

    public static final class IoMain<T> implements FlowableTransformer<T, T>, ObservableTransformer<T, T> {

        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            // subscribeOn puts the upstream work on io threads, and observeOn then hands every
            // downstream signal to the main thread.
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }
}
