/*
 * Holds the signed-in user's point state and reports point-earning actions to the server. After
 * setUserId and setAccessToken, addPointByAction maps an action to a numeric credit type,
 * AES-encrypts a small JSON body and sends it through ArticleManager. The response then updates
 * the stored total. Sign status, sign days and the total can also be set and read directly by
 * other code.
 */
package cn.com.talbetec.nbdmobile.manager;

import cn.com.talbetec.common.aes.SecurityAES;

import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import com.talbetec.nbdnewsarticle.bean.ArticleConfig;
import cn.com.talbetec.nbdmobile.model.bean.PointDaily;
import cn.com.talbetec.nbdmobile.model.bean.PointRule;
import com.talbetec.nbdnewsarticle.manager.ArticleManager;
import com.talbetec.nbdnewsarticle.managercallback.PointDataCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PointsAssistantManager {


    private static volatile PointsAssistantManager instance;

    /**
     * Double-checked locking on the volatile field creates a single instance even when several
     * threads call this first.
     */
    public static PointsAssistantManager getInstance() {
        if (instance == null) {
            synchronized (PointsAssistantManager.class) {
                if (instance == null) {
                    instance = new PointsAssistantManager();
                }
            }
        }
        return instance;
    }

    public enum PointsType {
        LOGIN, SIGN, COMMENT, SHARE, ADV
    }

    private PointsAssistantManager() {

    }

    public void addPointByAction(final PointsType type) {
        // Nothing is sent until setUserId has stored an id above 0. With the default of -1 the
        // request is skipped.
        if(mUserId>0){
            ArticleConfig config = new ArticleConfig();
            config.setType(RequestType.POINT_ADD);

            // Each action maps to a code from 1 to 5 in enum order, so COMMENT sends 3.
            int creditType = 0;
            switch (type) {
                case LOGIN:
                    creditType = 1;
                    break;
                case SIGN:
                    creditType = 2;
                    break;
                case COMMENT:
                    creditType = 3;
                    break;
                case SHARE:
                    creditType = 4;
                    break;
                case ADV:
                    creditType = 5;
                    break;
                default:
                    break;
            }

            //创建一个json对象
            JSONObject pointsJsonObj = new JSONObject();
            String pointsJsonStr = "";
            // For user 42 commenting, the body encrypted here is {"user_id":42,"credit_type":3}.
            // If building or encrypting the body throws, the custom string stays empty and the
            // request is still sent.
            try {
                pointsJsonObj.put("user_id", mUserId);
                pointsJsonObj.put("credit_type", creditType);
                //json对象转字符串
                String stringFrom = pointsJsonObj.toString();
                //AES加密json字符串
                pointsJsonStr = SecurityAES.encryptAES(stringFrom);

                System.out.println("AES deal----[" + stringFrom + "][" + "----]" + pointsJsonStr);
            } catch (Exception e) {
                System.out.println("-----error-->");
                e.printStackTrace();
            }
            config.setCustomString(pointsJsonStr);
        config.setAccessToken(mAccessToken);
            // Only the daily callback is used, and a non-null result replaces the stored total.
            // The rule callback does nothing.
            ArticleManager.getInstence().requestPointAdd(config, new PointDataCallback() {
                @Override
                public void onPointRuleCallback(PointRule rule) {

                }

                @Override
                public void onPointDailyCallback(PointDaily daily) {
                    if(daily!=null){
                        mTotalPoints = daily.getTotal_credits();
                    }
                }
            });
        }

    }

    /**
     * A value of -1 means no user is set.
     */
    private long mUserId = -1;
    private String mAccessToken = "";

    /**
     * This stays -1 until setTotalPoints or a point response supplies a total.
     */
    private int mTotalPoints = -1;
    private boolean isTodaySign = false;
    private List<Integer> signDays = new ArrayList<>();

    public void setUserId(long userId) {
        this.mUserId = userId;
    }

    public void setAccessToken(String accessToken) {
        this.mAccessToken = accessToken;
    }

    public int getTotalPoints() {
        return mTotalPoints;
    }

    public void setTotalPoints(int mTotalPoints) {
        this.mTotalPoints = mTotalPoints;
    }

    public boolean isTodaySign() {
        return isTodaySign;
    }

    public void setTodaySign(boolean todaySign) {
        isTodaySign = todaySign;
    }

    /**
     * Returns the stored list itself, so a caller's changes alter this state. setSignDays likewise
     * keeps the reference it is given.
     */
    public List<Integer> getSignDays() {
        return signDays;
    }

    public void setSignDays(List<Integer> signDays) {
        this.signDays = signDays;
    }
}
