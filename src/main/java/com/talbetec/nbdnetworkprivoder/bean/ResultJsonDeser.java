/*
 * Gson deserializer for the common response envelope. For a JSON object it reads status_code and
 * msg, and only when the code is 200 does it deserialize the data field into the envelope's
 * generic type argument.
 */
package com.talbetec.nbdnetworkprivoder.bean;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 用于确定 外层数据统一规则 以规范外层数据代码
 *
 */
public class ResultJsonDeser implements JsonDeserializer<NetBaseResponse> {

    public ResultJsonDeser() {
        super();
    }

    @Override
    public NetBaseResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        NetBaseResponse baseResponse = new NetBaseResponse();

        // A JSON value that is not an object yields an empty NetBaseResponse rather than an error.
        if (json.isJsonObject()) {
            JsonObject jsonObject = json.getAsJsonObject();
            int code = jsonObject.get("status_code").getAsInt();
            baseResponse.setStatus_code(code);
            baseResponse.setMsg(jsonObject.get("msg").getAsString());

            if (code == 200) {
                //获取泛型参数的具体类型
                Type itemType = ((ParameterizedType) typeOfT).getActualTypeArguments()[0];

                Log.e("Network>>",itemType.toString()+itemType);

                //这里设定了外层的最后要实现的实体类 首先去查找该类中的"data" 是否存在 再在其中去查找其他的 属性
                baseResponse.setData(context.deserialize(jsonObject.get("data"), itemType));
            }
        }
        return baseResponse;
    }
}
