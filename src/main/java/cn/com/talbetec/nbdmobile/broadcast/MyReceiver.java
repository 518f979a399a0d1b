/*
 * Routes push broadcasts from the JPush SDK by action string, and on a notification tap turns the
 * JSON extra into an Activity launch. onReceive logs every broadcast's extras through
 * extrasToString, then takes exactly one branch: it logs registration, message, notification,
 * rich-push and connection events, and hands custom messages to a no-op handler. Only the
 * notification-opened branch starts a screen. Its numeric "type" picks the target Activity and the
 * keys that go into the launch Intent.
 */
package cn.com.talbetec.nbdmobile.broadcast;

import cn.com.talbetec.nbdmobile.activity.ArticleDetailActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.com.talbetec.nbdmobile.activity.AskmeDetailActivity;
import cn.com.talbetec.nbdmobile.activity.FeatureDetailActivity;
import cn.com.talbetec.nbdmobile.activity.ImagesGalleryActivity;
import cn.com.talbetec.nbdmobile.activity.WebviewForLinkActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields to keep between broadcasts, so each call works only from the Intent and Context it
 * is given.
 */
public class MyReceiver extends BroadcastReceiver {

    private static final String TAG = "JPushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Builds the extras dump before any branch runs, so even unhandled actions have their
        // payload logged.
        Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + extrasToString(bundle));

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            handleCustomMessage(context,bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            // getInt gives 0 when the ID key is absent, so a logged 0 can mean a missing ID.
            int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
            String extra = bundle.getString("cn.jpush.android.EXTRA");
            Log.d(TAG,"[MyReceiver] 推送的内容==>"+extra);
            try {
                // A null or malformed extra throws JSONException here and lands in the catch
                // below, so no screen opens.
                JSONObject jsonObject =new JSONObject(extra);
                // An absent "type" is treated as 0, which sends the payload to the article branch.
                int type = jsonObject.has("type") ? jsonObject.getInt("type") : 0;
                switch (type) {
                    case 0:
                        Intent i = new Intent(context, ArticleDetailActivity.class);
                        // Here object_id is stored under "url" and article_id under "column". With
                        // {"object_id":42,"article_id":7}, the screen gets url=42 and column=7.
                        long articleId = jsonObject.getLong("object_id");
                        int columnId = jsonObject.getInt("article_id");
                        Bundle articleBundle = new Bundle();
                        articleBundle.putLong("url", articleId);
                        articleBundle.putString("title", "推送");
                        articleBundle.putBoolean("comment", false);
                        articleBundle.putBoolean("Jpush", true);
                        articleBundle.putLong("column", columnId);
                        i.putExtra("urlbundle", articleBundle);
                        // The receiver's Context is not an Activity, so NEW_TASK is needed for
                        // startActivity. CLEAR_TASK also removes whatever stack the app already
                        // had.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(i);
                        break;

                    case 1:
                        String nextActivity = jsonObject.getString("link");
                        // An empty link falls through to break, so the tap opens nothing.
                        // getString throws if "link" is absent, which ends up in the catch.
                        if (nextActivity != null && !nextActivity.equals("")) {
                            Intent linkIntent = new Intent(context, WebviewForLinkActivity.class);
                            Bundle link = new Bundle();
                            link.putString("link", nextActivity);
                            link.putString("title", "推送");
                            link.putBoolean("Jpush", true);
                            link.putString("share_img", "");
                            link.putString("share_title", "推送");
                            link.putString("share_digest", "示例资讯客户端推送内容");
                            linkIntent.putExtra("urlbundle", link);
                            linkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(linkIntent);
                        }
                        break;

                    case 2://专题
                        // The topic id goes as a top-level int extra under "featureId", not inside
                        // a "urlbundle" Bundle like the article and link branches.
                        int featureId = jsonObject.getInt("object_id");
                        Intent intentTopic = new Intent(context,FeatureDetailActivity.class);
                        intentTopic.putExtra("featureId",featureId);
                        intentTopic.putExtra("isJupsh",true);
                        intentTopic.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intentTopic);
                        break;

                    case 3://组图
                        int galleryId =jsonObject.getInt("object_id");
                        long galleryArticleId = jsonObject.getLong("article_id");
                        Intent galleryIntent = new Intent(context, ImagesGalleryActivity.class);
                        Bundle galleryBundle =new Bundle();
                        galleryBundle.putLong("articleId",galleryArticleId);
                        galleryBundle.putInt("galleryId",galleryId);
                        galleryIntent.putExtra("urlbundle",galleryBundle);
                        // Uses NEW_TASK only, so unlike types 0, 1, 2 and the default, the gallery
                        // opens on top of any existing task.
                        galleryIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(galleryIntent);
                        break;

                    case 5://人物
                        int celebrityId =jsonObject.getInt("object_id");
                        Intent celebrityIntent =new Intent(context,AskmeDetailActivity.class);
                        celebrityIntent.putExtra("title","人物");
                        celebrityIntent.putExtra("Jpush",true);
                        // Types 5 and 6 both open AskmeDetailActivity and differ only in title and
                        // fragmentType (7 here, 8 for type 6). The id is passed as an int extra.
                        celebrityIntent.putExtra("fragmentType",7);
                        celebrityIntent.putExtra("id",celebrityId);
                        celebrityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(celebrityIntent);
                        break;

                    case 6://问我详情
                        int askMeId =jsonObject.getInt("object_id");
                        Intent askMeIntent =new Intent(context,AskmeDetailActivity.class);
                        askMeIntent.putExtra("title","问我");
                        askMeIntent.putExtra("Jpush",true);
                        // Same launch shape as type 5, with fragmentType 8 and a different title.
                        askMeIntent.putExtra("fragmentType",8);
                        askMeIntent.putExtra("id",askMeId);
                        askMeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(askMeIntent);
                        break;

                    // Catches type 4 and any value not listed above. These open the article screen
                    // keyed by "article_id" alone.
                    default:
                        Intent fallbackIntent = new Intent(context, ArticleDetailActivity.class);
                        long fallbackArticleId = jsonObject.getLong("article_id");
                        Bundle fallbackBundle = new Bundle();
                        fallbackBundle.putLong("url", fallbackArticleId);
                        fallbackBundle.putString("title", "推送");
                        fallbackBundle.putBoolean("comment", false);
                        fallbackBundle.putBoolean("Jpush", true);
                        // The column is a fixed 777 instead of a value from the payload, so every
                        // fallback article opens with the same column.
                        fallbackBundle.putLong("column", 777);
                        fallbackIntent.putExtra("urlbundle", fallbackBundle);
                        fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(fallbackIntent);
                        break;
                }
            } catch (JSONException e) {
                // Any missing key or wrong-typed value in a branch also lands here. An Activity
                // launched before the exception would stay open, but each branch starts its
                // Activity only as its last step.
                Log.d(TAG, "[MyReceiver] 点击的文章号===》JSON ERROR");
                e.printStackTrace();
            }

        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

        } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // Read straight from the Intent with a default of false, so a missing flag is logged
            // as disconnected.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
        } else {
            // Actions not listed above are only logged, so adding a new SDK action needs a new
            // branch.
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 自定义消息目前不做处理
    private void handleCustomMessage(Context context, Bundle bundle) {
    }

    // 打印所有的 intent extra 数据
    private static String extrasToString(Bundle bundle) {
        // Each extra becomes its own "\nkey:..., value:..." line, so the dump begins with a
        // newline and is empty when there are no extras.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // The notification ID and the connection flag are read with their own getters. A plain
            // getString on a non-String value gives null, so the dump would show "null" for them.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            }else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if(key.equals("cn.jpush.android.EXTRA")){

                // This branch and the final else both use getString, so the EXTRA check changes
                // nothing in the output.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }else{
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }
}
