package c.h.a.a.k.e;

import cn.com.talbetec.base.network.AppException;
import cn.com.talbetec.base.network.BaseResponse;
import cn.com.talbetec.base.network.Error;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;
import org.reactivestreams.Publisher;

/**
 * Unwraps the server's envelope: its data when the server reports success, else an AppException
 * with the server's code and message (a success without data: Error.UNKNOWN). Usable in map() and
 * in compose().
 */
public class ResponseTransformer<T> implements Function<BaseResponse<T>, T>,
        FlowableTransformer<BaseResponse<T>, T>, ObservableTransformer<BaseResponse<T>, T> {

    @Override
    public T apply(BaseResponse<T> response) throws Exception {
        if (!response.isSucces()) {
            throw new AppException(response.getResponseCode(), response.getResponseMsg(), "");
        }
        T data = response.getResponseData();
        if (data == null) {
            throw new AppException(Error.UNKNOWN, null);
        }
        return data;
    }

    @Override
    public Publisher<T> apply(Flowable<BaseResponse<T>> upstream) {
        return upstream.map(this);
    }

    @Override
    public ObservableSource<T> apply(Observable<BaseResponse<T>> upstream) {
        return upstream.map(this);
    }
}
