/*
 * Builds small JSON request bodies and returns them encrypted with SecurityAES.encryptAES. Every
 * method follows the same path: add each field only if it passes a guard (ids above 0, type codes
 * above -1, timestamps above 0, strings non-null), then serialize, then encrypt. Any exception is
 * printed and swallowed. After an exception getAesString returns an empty string, while every
 * other method returns null.
 */
package cn.com.talbetec.nbdmobile.utility;

import cn.com.talbetec.common.aes.SecurityAES;

import java.util.List;

import org.json.JSONObject;

/**
 * 加密 JSON 工具
 *
 */
public class AesJsonUtil {

    /**
     * Keys and values are paired by index. A null list or a size mismatch returns null before any
     * JSON is built. A null value skips its key: keys ["a","b"] with values ["1", null] encrypt
     * {"a":"1"}. A repeated key keeps the later value.
     */
    public static String getAesString(List<String> aKeys, List<String> aValues) {
        if (aKeys == null || aValues == null || aKeys.size() != aValues.size()) {
            // 表示参数不全
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        String retStr = "";
        String jsonStr;
        try {
            for (int i = 0; i < aKeys.size(); i++) {
                if (aValues.get(i) != null) {
                    jsonObject.put(aKeys.get(i), aValues.get(i));
                }
            }
            jsonStr = jsonObject.toString();
            // Encryption sits inside the try, so its failures also reach the catch and leave
            // retStr as "".
            retStr = SecurityAES.encryptAES(jsonStr);
        } catch (Exception e) {
            System.out.println("-----error-->");
            e.printStackTrace();
        }
        return retStr;
    }

    /* 评论的加密字符串     topic_type   topic_id  user_id timestamp body  */
    public static String getSignatureString(int topicType, int topicID, long userID, long timestamp, String body) {
        JSONObject jsonObject = new JSONObject();
        String retStr = null;
        String jsonStr;
        try {
            // A type of 0 is included because the test is above -1. A topic id, user id or
            // timestamp of 0 is left out.
            if (topicType > -1) {
                jsonObject.put("topic_type", topicType);
            }
            if (topicID > 0) {
                jsonObject.put("topic_id", topicID);
            }
            if (userID > 0) {
                jsonObject.put("user_id", userID);
            }
            if (timestamp > 0) {
                jsonObject.put("timestamp", timestamp);
            }
            if (body != null) {
                jsonObject.put("body", body);
            }

            jsonStr = jsonObject.toString();
            retStr = SecurityAES.encryptAES(jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retStr;
    }

    /* 点赞的加密上传         support_type  support_id  timestamp */
    public static String getSupportSignString(int supportType, int commentId, long timestamp) {
        JSONObject jsonObject = new JSONObject();
        String retStr = null;
        String jsonStr;
        try {
            if (supportType > -1) {
                jsonObject.put("support_type", supportType);
            }
            if (commentId > 0) {
                // commentId is sent under the key support_id.
                jsonObject.put("support_id", commentId);
            }
            if (timestamp > 0) {
                jsonObject.put("timestamp", timestamp);
            }

            jsonStr = jsonObject.toString();
            retStr = SecurityAES.encryptAES(jsonStr);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return retStr;
    }

    //         uuid  timestamp
    public static String getGatherTopicStr(String uuid, long timestamp) {
        JSONObject jsonObject = new JSONObject();
        String retStr = null;
        String jsonStr;
        try {
            // With a null uuid and a timestamp of 0, the encrypted text is built from {}.
            if (uuid != null) {
                jsonObject.put("uuid", uuid);
            }
            if (timestamp > 0) {
                jsonObject.put("timestamp", timestamp);
            }

            jsonStr = jsonObject.toString();
            retStr = SecurityAES.encryptAES(jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retStr;
    }

    /* 评论的加密上传         body  parent_id  timestamp */
    public static String getCommentSecertStr(String body, int parentId, long timestamp) {
        JSONObject jsonObject = new JSONObject();
        String retStr = null;
        String jsonStr;
        try {
            if (body != null) {
                jsonObject.put("body", body);
            }
            if (parentId > 0) {
                jsonObject.put("parent_id", parentId);
            }
            if (timestamp > 0) {
                jsonObject.put("timestamp", timestamp);
            }

            jsonStr = jsonObject.toString();
            //  加密字符串
            retStr = SecurityAES.encryptAES(jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retStr;
    }

    /**
     * 每个请求加密参数都不同
     *
     * @param ID       问题ID / 点赞ID / 回答ID
     * @param time
     * @param body     回答 / 评论 / 问题内容
     * @param currtype  点赞类型
     * @param temptype  请求类型
     * @return
     */
    public static String getAmSecretStr(int ID, long time, String body,
                                        int currtype,
                                        int temptype) {
        JSONObject jsonObject = new JSONObject();
        String retStr = null;
        String jsonStr;
        try {
            // temptype picks the field names: 0 gives question_id and answer, 1 gives support_id
            // and support_type, 2 gives answer_id and review, and 3 gives question only. Any other
            // value adds no case fields. For temptype 1, ID 5, currtype 0 and time 100, the
            // encrypted text is built from support_id 5, support_type 0 and timestamp 100.
            switch (temptype) {
                case 0://添加回答（"question_id":"问题id","answer":"回答内容","timestamp":"时间戳"）
                    if (ID > 0) {  // 问题ID
                        jsonObject.put("question_id", ID);
                    }
                    if (body != null) {// 回答内容
                        jsonObject.put("answer", body);
                    }
                    break;
                case 1://添加点赞（"support_type":"点赞类型","support_id":"点赞id",  "timestamp":"时间戳"）
                    if (ID > 0) {//点赞ID
                        jsonObject.put("support_id", ID);
                    }
                    if (currtype > -1) { //点赞类型
                        jsonObject.put("support_type", currtype);
                    }
                    break;
                case 2://添回答评论（" answer_id":"回答id","review":"评论内容","timestamp":"时间戳"）
                    if (ID > 0) {//回答ID

                        jsonObject.put("answer_id", ID);
                    }
                    if (body != null) { //评论内容

                        jsonObject.put("review", body);
                    }
                    break;
                // Case 3 ignores ID and uses only body.
                case 3://添加问题（"question":"问题内容","timestamp":"时间戳"）
                    if (body != null) { //问题内容

                        jsonObject.put("question", body);
                    }
                    break;
            }

            // The timestamp is added for every temptype, including values that match no case. So
            // an unknown temptype with time above 0 still yields an object holding only timestamp.
            if (time > 0) {
                jsonObject.put("timestamp", time);
            }

            jsonStr = jsonObject.toString();
            //  加密字符串
            retStr = SecurityAES.encryptAES(jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retStr;
    }

    /* 关联账号的加密字符串    erminal_os  uuid  user_id  timestamp */
    public static String getLinkScrect(String uuid, long userId, long timestamp) {
        JSONObject jsonObject = new JSONObject();
        String retStr = null;
        String jsonStr;
        try {
            // Written unconditionally under the key "erminal_os" as spelled, so this object is
            // never empty.
            jsonObject.put("erminal_os", "android");

            if (uuid != null) {
                jsonObject.put("uuid", uuid);
            }
            if (userId > 0) {
                jsonObject.put("user_id", userId);
            }
            if (timestamp > 0) {
                jsonObject.put("timestamp", timestamp);
            }

            jsonStr = jsonObject.toString();
            //  加密字符串
            retStr = SecurityAES.encryptAES(jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retStr;
    }


}
