package c.h.a.a.k.e;

import cn.com.talbetec.base.network.BaseResponse;
import io.reactivex.functions.Function;

/** For requests whose answer carries no data: true when the server reports success. */
public class BooleanResultMapper implements Function<BaseResponse<?>, Boolean> {

    @Override
    public Boolean apply(BaseResponse<?> response) {
        return response.isSucces();
    }
}
