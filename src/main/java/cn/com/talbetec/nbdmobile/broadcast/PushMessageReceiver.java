/*
 * Routes JPush callbacks for this app. The main work happens when a user opens a notification: its
 * extras string is parsed as JSON, the type field picks a detail screen or web view, and ids or a
 * link from the same JSON are packed into that screen's intent extras. Alias, tag, tag-check and
 * mobile-number results go to the shared PushOperationHandler singleton before the base receiver
 * sees them. The other callbacks only build log text or do nothing.
 */
package cn.com.talbetec.nbdmobile.broadcast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.shared.base.core.push.PushOperationHandler;

import cn.com.talbetec.nbdmobile.activity.ArticleDetailActivity;
import cn.com.talbetec.nbdmobile.activity.AskmeDetailActivity;
import cn.com.talbetec.nbdmobile.activity.FeatureDetailActivity;
import cn.com.talbetec.nbdmobile.activity.ImagesGalleryActivity;
import cn.com.talbetec.nbdmobile.activity.WebviewForLinkActivity;
import cn.com.talbetec.nbdmobile.activity.WebviewForLiveActivity;
import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JPush自定义消息处理类
 */

public class PushMessageReceiver extends JPushMessageReceiver {

    /**
     * 接收服务器推送的自定义消息，customMessage
     * */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        String log = "[onMessage] " + customMessage;
        handleCustomMessage(context, customMessage);
    }

    /**
     * 接收服务器推送的通知，notificationMessage
     * */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        String log = "[onNotifyMessageArrived] " + message;
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        String openedLog = "[onNotifyMessageOpened] " + message;

        try {
            //jpush的推送消息的extra为一个json格式的字符串
            String jpushData = message.notificationExtras;
            String contentLog = "[MyReceiver] 推送的内容==>" + jpushData;

            // From here on, any JSON failure throws JSONException, which the catch at the end
            // swallows so that no screen opens. This includes parsing this string and a missing or
            // mistyped key read with getInt, getLong or getString.
            JSONObject extrasObject = new JSONObject(jpushData);

        Intent intent;
        // A payload without a type key counts as type 0, the article page keyed by object_id. For
        // example, {"object_id":123,"article_id":4} opens ArticleDetailActivity with url 123 and
        // column 4.
        int jumpType = 0;
        if (extrasObject.has("type")) {
            // getInt also accepts a numeric string such as "2", but a non-numeric type throws and
            // ends handling.
            jumpType = extrasObject.getInt("type");
        }

        //如果有特殊需求，可以增加case选项
        switch (jumpType) {
            //1-直链 跳转到link的链接，
            case 1:
                //获取到link链接，然后跳转Intent
                String linkUrl = extrasObject.getString("link");
                // Only a non-empty link opens the web view; an empty one means opening the
                // notification has no visible effect.
                if (linkUrl != null && !linkUrl.equals("")) {
                    intent = new Intent(context, WebviewForLinkActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("link", linkUrl);
                    bundle.putString("title", "推送");
                    // The Jpush flag and share fields travel inside the urlbundle Bundle rather
                    // than as top-level extras, so the receiving screen must read them from that
                    // bundle.
                    bundle.putBoolean("Jpush", true);
                    bundle.putString("share_img","");
                    bundle.putString("share_title","推送");
                    bundle.putString("share_digest","示例资讯客户端推送内容");
                    intent.putExtra("urlbundle", bundle);
                    // NEW_TASK is required because a receiver's context is not an Activity.
                    // Together with CLEAR_TASK it also clears any existing task, so backing out of
                    // the pushed page does not return to screens that were open before.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                }
                break;
            // 2-专题详情页
            case 2:
                // Trace: {"type":2,"object_id":15} opens FeatureDetailActivity with featureId 15.
                // The flag goes under the key isJupsh, which the feature screen must read with
                // that exact spelling.
                int featureId = extrasObject.getInt("object_id");
                intent = new Intent(context, FeatureDetailActivity.class);
                intent.putExtra("featureId", featureId);
                intent.putExtra("isJupsh", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                break;
            // 3-图集详情页
            case 3:
                int galleryId = extrasObject.getInt("object_id");
                // Both object_id and article_id are required here; if either is absent, getInt or
                // getLong throws and the gallery does not open.
                long articleId = extrasObject.getLong("article_id");

                intent = new Intent(context, ImagesGalleryActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("articleId", articleId);
                bundle.putInt("galleryId", galleryId);
                intent.putExtra("urlbundle", bundle);
                // Unlike the link, feature and article cases, this case and the two
                // AskmeDetailActivity cases add only NEW_TASK. The existing task is kept and the
                // new screen goes on top of it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            //5-推送人物详情页
            case 5:
                // Cases 5 and 6 open the same AskmeDetailActivity and differ only in title and
                // fragmentType, 7 here and 8 below.
                int personId = extrasObject.getInt("object_id");
                intent = new Intent(context, AskmeDetailActivity.class);
                intent.putExtra("title", "人物");
                intent.putExtra("Jpush", true);
                intent.putExtra("fragmentType", 7);
                intent.putExtra("id", personId);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            //6-推送问我详情页
            case 6:
                int objectId = extrasObject.getInt("object_id");
                intent = new Intent(context, AskmeDetailActivity.class);
                intent.putExtra("title", "问我");
                intent.putExtra("Jpush", true);
                intent.putExtra("fragmentType", 8);
                intent.putExtra("id", objectId);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            //7-直播链接
            case 7:
                // Same flow as type 1 but opens the live web view; an empty link opens nothing.
                String img_link = extrasObject.getString("link");
                if (img_link != null && !img_link.equals("")) {
                    intent = new Intent(context, WebviewForLiveActivity.class);
                    Bundle liveBundle = new Bundle();
                    liveBundle.putString("link", img_link);
                    liveBundle.putString("title", "推送");
                    liveBundle.putBoolean("Jpush", true);
                    liveBundle.putString("share_img","");
                    liveBundle.putString("share_title","推送");
                    liveBundle.putString("share_digest","示例资讯客户端推送内容");
                    intent.putExtra("urlbundle", liveBundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                }
                break;
            // 0-文章详情页，object_id为文章ID
            case 0:
                intent = new Intent(context, ArticleDetailActivity.class);
                // Here object_id is the article id and goes into url, while article_id goes into
                // column. The default branch instead puts article_id into url.
                long objectId_0 = extrasObject.getLong("object_id");
                int id = extrasObject.getInt("article_id");
                Bundle bundle_0 = new Bundle();
                bundle_0.putLong("url", objectId_0);
                bundle_0.putString("title", "推送");
                bundle_0.putBoolean("comment", false);
                bundle_0.putBoolean("Jpush", true);
                bundle_0.putBoolean("justId", true);
                bundle_0.putLong("column", id);
                intent.putExtra("urlbundle", bundle_0);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                break;
            // 其他类型按article_id打开文章详情页
            default:
                // Every type not listed above, such as 4 or 9, lands here. It needs article_id
                // rather than object_id, stores it under url, and fixes column at 777L.
                intent = new Intent(context, ArticleDetailActivity.class);
                long pushArticleId = extrasObject.getLong("article_id");
                Bundle defaultBundle = new Bundle();
                defaultBundle.putLong("url", pushArticleId);
                defaultBundle.putString("title", "推送");
                defaultBundle.putBoolean("comment", false);
                defaultBundle.putBoolean("Jpush", true);
                defaultBundle.putLong("column", 777L);
                defaultBundle.putBoolean("justId", true);
                intent.putExtra("urlbundle", defaultBundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                break;
        }
        } catch (JSONException e) {
            // The error is only printed; otherwise the notification open is ignored.
            e.printStackTrace();
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        String log = "[onNotifyMessageDismiss] " + message;
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        String log = "[onRegister] " + registrationId;
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        String log = "[onConnected] " + isConnected;
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        String log = "[onCommandResult] " + cmdMessage;
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // The handler sees the result before the base class does, in the same order for all four
        // operation-result callbacks.
        PushOperationHandler.getInstance().handleAliasResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        PushOperationHandler.getInstance().handleMobileNumberResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        PushOperationHandler.getInstance().handleTagResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        PushOperationHandler.getInstance().handleCheckTagResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    /**
     * 自定义消息内容处理
     */
    public final void handleCustomMessage(Context context, CustomMessage message) {

    }

    /**
     * 通知栏按钮点击回调，根据 extra 字段区分动作
     */
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        // Reads the extra that identifies which notification action button was pressed; a missing
        // value returns at once.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
        } else if (nActionExtra.equals("my_extra2")) {

        } else if (nActionExtra.equals("my_extra3")) {

        } else {

        }
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isCheckOp, int type) {
        // As the log text labels them, isCheckOp says whether notifications are on and type is the
        // source of the check.
        super.onNotificationSettingsCheck(context, isCheckOp, type);
        String log = "[onNotificationSettingsCheck] isOn:" + isCheckOp + ",source:" + type;
    }
}
