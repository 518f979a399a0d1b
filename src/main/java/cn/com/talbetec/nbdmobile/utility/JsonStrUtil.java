/*
 * Wraps one key-value pair, or a whole string map, in a JSONObject and returns its text. A
 * JSONException is printed and yields null.
 */
package cn.com.talbetec.nbdmobile.utility;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON字符串拼装工具类
 *
 */
public class JsonStrUtil {
    /**
     * 创建JSON子字符串
     * @param key JSON Key
     * @param value JSON Value
     * @return
     */
    public static String createJsonStr(String key,String value){
        String retStr = null;
        JSONObject  jsonObject = new JSONObject();
        try {
            jsonObject.put(key,value);
            retStr = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return retStr;
    }

    /**
     * Stores the value as a JSON number, so key "id" with 42 gives {"id":42} rather than a quoted
     * string.
     */
    public static String createLongJsonStr(String key, long value){

        String retStr = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(key, value);
            retStr = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return retStr;
    }

    /**
     * 创建JSON数组字符串
     * @param kvs
     * @return
     */
    public static String createJsonArrayStr(HashMap<String,String> kvs){
        String retStr = null;
        JSONObject  jsonObject = new JSONObject();
        // A null or empty map returns null rather than "{}". The result is a JSON object, for
        // example {"a":"1"} for a one-entry map, with keys in the map's iteration order.
        if(kvs == null ||kvs.isEmpty() || kvs.size() <= 0){
            return retStr;
        }
        try {
            Iterator<String> it = kvs.keySet().iterator();
            while(it.hasNext()){
                String key = it.next();
                jsonObject.put(key,kvs.get(key));  //  传递至JSONObject对象中,数据来源是MAP
            }
            retStr = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return retStr;
    }


}
