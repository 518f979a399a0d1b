package c.h.a.a.k.e;

import cn.com.talbetec.base.network.AppException;
import cn.com.talbetec.base.network.Error;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.functions.Function;
import org.reactivestreams.Publisher;

/** Passes unwrapped data on; an answer without data becomes an error for the observer. */
public class ErrorTransformer<T> implements Function<T, T>, FlowableTransformer<T, T> {

    @Override
    public T apply(T data) throws Exception {
        if (data == null) {
            throw new AppException(Error.UNKNOWN, null);
        }
        return data;
    }

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        return upstream.map(this);
    }
}
