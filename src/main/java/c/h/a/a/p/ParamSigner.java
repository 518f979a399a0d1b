package c.h.a.a.p;

import cn.com.talbetec.common.aes.SecurityAES;
import cn.com.talbetec.nbdmobile.utility.AesJsonUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;

/**
 * The encrypted "data" parameters of the writing requests: the request's fields as JSON, AES
 * encrypted (SecurityAES). The question/answer and support forms are those of AesJsonUtil.
 */
public final class ParamSigner {

    private ParamSigner() {
    }

    /** Ask-me requests: temptype 0 answer, 1 support, 2 answer review, 3 question. */
    public static String sign(long id, long time, String body, int currtype, int temptype) {
        return AesJsonUtil.getAmSecretStr((int) id, time, body, currtype, temptype);
    }

    /** A comment, a reply to a comment (parentId) or to a reply (replyId); ids of 0 or less are left out. */
    public static String signComment(String body, long parentId, long replyId, long timestamp) {
        JSONObject json = new JSONObject();
        try {
            if (body != null) {
                json.put("body", body);
            }
            if (parentId > 0) {
                json.put("parent_id", parentId);
            }
            if (replyId > 0) {
                json.put("reply_id", replyId);
            }
            json.put("timestamp", timestamp);
        } catch (JSONException e) {
            return null;
        }
        return encrypt(json.toString());
    }

    /** A like of an article. */
    public static String signSupport(long articleId, long timestamp) {
        return AesJsonUtil.getSupportSignString(-1, (int) articleId, timestamp);
    }

    /** The user's token for an H5 page or a request made for the user. */
    public static String signToken(String accessToken, long timestamp) {
        return signToken(accessToken, -1, timestamp);
    }

    public static String signToken(String accessToken, long userId, long timestamp) {
        JSONObject json = new JSONObject();
        try {
            json.put("access_token", accessToken);
            if (userId > 0) {
                json.put("user_id", userId);
            }
            json.put("timestamp", timestamp);
        } catch (JSONException e) {
            return null;
        }
        return encrypt(json.toString());
    }

    /** An exchange of points for goods. */
    public static String signExchange(int action, int cost, long userId, String params, long timestamp) {
        JSONObject json = new JSONObject();
        try {
            json.put("action", action);
            json.put("cost", cost);
            json.put("user_id", userId);
            if (params != null) {
                json.put("params", params);
            }
            json.put("timestamp", timestamp);
        } catch (JSONException e) {
            return null;
        }
        return encrypt(json.toString());
    }

    /** A stock to follow or unfollow. */
    public static String sign(String stockCode) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", stockCode);
        } catch (JSONException e) {
            return null;
        }
        return encrypt(json.toString());
    }

    /** The stocks of a group, in order. */
    public static String sign(List<String> stockCodes) {
        JSONObject json = new JSONObject();
        try {
            json.put("codes", new JSONArray(stockCodes));
        } catch (JSONException e) {
            return null;
        }
        return encrypt(json.toString());
    }

    private static String encrypt(String text) {
        try {
            return SecurityAES.encryptAES(text);
        } catch (IOException e) {
            throw new IllegalStateException("encryption failed", e);
        }
    }
}
