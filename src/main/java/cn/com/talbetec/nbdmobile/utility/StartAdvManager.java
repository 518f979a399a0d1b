/*
 * Picks the opening advertisement to show at the next launch and stores its details in the
 * "NativeSetting" preferences. requestAdvData asks ArticleManager for a network fetch, and when
 * that reports a database change, each ad's probability is turned into a count of remaining
 * showings. getRandomAdv then reads the local list, and randomNextAdv draws one ad weighted by
 * those counts and lowers that ad's count by one. When every count reaches zero, the counts are
 * rebuilt from the probabilities. init must run before requestAdvData, since the editor and the
 * context for image preloading both come from it.
 */
package cn.com.talbetec.nbdmobile.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.bumptech.glide.Glide;
import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import com.talbetec.nbdnewsarticle.bean.ArticleConfig;
import com.talbetec.nbdnewsarticle.bean.OpenAdvBean;
import com.talbetec.nbdnewsarticle.manager.ArticleManager;
import com.talbetec.nbdnewsarticle.managercallback.OpenAdvCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class StartAdvManager {

    private Context context;
    private static StartAdvManager instance;
    private SharedPreferences nativeSp;
    private SharedPreferences.Editor mEditor;

    private StartAdvManager() {
    }

    /**
     * Lazily creates the instance, which has no context until init is called.
     */
    public static StartAdvManager getInstence() {
        if (instance == null) {
            instance = new StartAdvManager();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        nativeSp = context.getSharedPreferences("NativeSetting", Context.MODE_PRIVATE);
        mEditor = nativeSp.edit();
    }

    public void requestAdvData() {
        ArticleConfig config = new ArticleConfig();
        config.setType(RequestType.OPEN_ADV);
        config.setLocalArticle(false);
        ArticleManager.getInstence().getStartAdv(config, new OpenAdvCallback() {
            @Override
            public void onStartAdvInfoCallback(Boolean isDbChange, List<OpenAdvBean> openAdvs) {
                // Counts are rebuilt only when the fetch changed stored data; otherwise the
                // remaining counts carry over between launches.
                if (isDbChange && openAdvs != null) {   // 重新拉过网络数据了 这里需要重新计算本地概率
                    initLocalProbability(openAdvs);
                }
                // Runs even when nothing changed, so each request draws a fresh ad for the next
                // launch.
                getRandomAdv();
            }
        });
    }

    private void getRandomAdv() {
        ArticleConfig config = new ArticleConfig();
        config.setType(RequestType.OPEN_ADV);
        // This second fetch reads local storage, which by now holds any counts written by
        // initLocalProbability.
        config.setLocalArticle(true);
        ArticleManager.getInstence().getStartAdv(config, new OpenAdvCallback() {
            @Override
            public void onStartAdvInfoCallback(Boolean isDbChange, List<OpenAdvBean> openAdvs) {
                // A null list leaves the previous choice in place; only an empty list clears it.
                if (openAdvs != null) {
                    if (openAdvs.size() > 0) {
                        randomNextAdv(openAdvs);
                    } else {  // 本地没有广告 清空下一次启动页
                        mEditor.putString("startMd5", "");
                        mEditor.putString("startUrl", "");
                        mEditor.putString("startLink", "");
                        mEditor.putString("startTittle", "");
                        // A 0 here and empty strings above mark that no ad is chosen.
                        mEditor.putInt("startLogs", 0);
                        mEditor.commit();
                    }
                }
            }
        });
    }

    /**
     * Rounds each probability to tens, e.g. 35 becomes 4 and 34 becomes 3, then divides every
     * count by 2, 3 or 5 when all counts are divisible by that factor. For 20, 40, 60 the counts
     * 2, 4, 6 share only 2, so they become 1, 2, 3. Each factor divides at most once, so 4 and 8
     * become 2 and 4. A count of 0 is divisible by all three and never blocks a factor, and an
     * empty list produces no updates.
     */
    private void initLocalProbability(List<OpenAdvBean> openAdvs) {
        int discussLenth = openAdvs.size();
        boolean[] discuss2_All = new boolean[discussLenth];
        boolean[] discuss3_All = new boolean[discussLenth];
        boolean[] discuss5_All = new boolean[discussLenth];
        for (int i = 0; i < openAdvs.size(); i ++) {
            int discussNum = openAdvs.get(i).getProbability();
            int laterNum = discussNum % 10;   // 保留位
            if (laterNum >=5) {  // 四舍五入
                discussNum = discussNum /10 + 1;
            } else {
                discussNum = discussNum /10;
            }
            // to_load is overwritten here and again in the last loop, which also copies the
            // reduced value into initProbability.
            openAdvs.get(i).setTo_load(discussNum);
            if (discussNum % 5 == 0) {   // 整除判断
                discuss5_All[i] = true;
            }
            if (discussNum % 3 == 0) {   // 整除判断
                discuss3_All[i] = true;
            }
            if (discussNum % 2 == 0) {   // 整除判断
                discuss2_All[i] = true;
            }
        }
        boolean discuss2_Ok = true;
        boolean discuss3_Ok = true;
        boolean discuss5_Ok = true;
        for (int i = 0; i < discussLenth; i ++) {
            if (discuss2_Ok) {
                if (!discuss2_All[i]) {
                    discuss2_Ok = false;
                }
            }
            if (discuss3_Ok) {
                if (!discuss3_All[i]) {
                    discuss3_Ok = false;
                }
            }
            if (discuss5_Ok) {
                if (!discuss5_All[i]) {
                    discuss5_Ok = false;
                }
            }
        }

        int fixNum = 1;
        if (discuss2_Ok) {
            fixNum = fixNum * 2;
        }
        if (discuss3_Ok) {
            fixNum = fixNum * 3;
        }
        if (discuss5_Ok) {
            fixNum = fixNum * 5;
        }

        for (int i = 0; i < discussLenth; i ++) {
            openAdvs.get(i).setTo_load(openAdvs.get(i).getTo_load()/fixNum);
            openAdvs.get(i).setInitProbability(openAdvs.get(i).getTo_load());
        }
        //　将新的数据存入数据库
        ArticleManager.getInstence().updateAdvProbability(openAdvs);
    }

    /**
     * Builds a candidate list holding each ad's index once per remaining showing, so counts 2 and
     * 1 give [0, 0, 1] and the first ad wins with chance 2/3. Counts of zero or below add nothing.
     */
    private void randomNextAdv(List<OpenAdvBean> openAdvs) {
        List<Integer> advPostions = new ArrayList<>();
        for (int i = 0; i < openAdvs.size(); i ++) {  // 轮询所有本地数据
            int toLoad = openAdvs.get(i).getTo_load();  // 减为0 则为不可展示的数据
            int vaule = i;
            for (int j = 0; j < toLoad; j ++) {
                advPostions.add(vaule);  // 按剩余次数放入候选列表
            }
        }
        if (advPostions != null) {
            if (advPostions.size() > 0) {
                Random random = new Random();
                int randomPostion = random.nextInt(advPostions.size());
                int adPostion = advPostions.get(randomPostion);

                OpenAdvBean title = openAdvs.get(adPostion);
                mEditor.putString("startMd5", title.getMd5());
                mEditor.putString("startUrl", title.getUrl());
                mEditor.putString("startLink", title.getLink());
                mEditor.putString("startTittle", title.getTitle());
                // commit writes synchronously, so the choice is saved before the image preload
                // starts.
                mEditor.putInt("startLogs", title.getShow_logs());
                mEditor.commit();
                Glide.with(context).load(title.getUrl()).preload();
                // Only the drawn ad is written back, with its count lowered by one.
                title.setTo_load(title.getTo_load() - 1);   // 本地概率减1
                List<OpenAdvBean> titleData = new ArrayList<>();
                titleData.add(title);
                ArticleManager.getInstence().updateAdvProbability(titleData);   // 刷新一下数据库
            } else {  // 这里是表里所有概率都是0了 所以只能是重新载入数据啦
                if (openAdvs != null) {
                    initLocalProbability(openAdvs);
                    boolean hasLoad = false;
                    for (OpenAdvBean adv : openAdvs) {
                        if (adv.getTo_load() > 0) {
                            hasLoad = true;
                            break;
                        }
                    }
                    if (hasLoad) {  // 重新载入后仍全为0时不再重试
                        randomNextAdv(openAdvs);
                    }
                }
            }
        }
    }

}
