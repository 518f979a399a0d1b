/*
 * Wraps a Retrofit service of absolute endpoints in RxJava streams and keeps the signed-in user,
 * the settings and list caches on the device. Each request method turns a Service call into a
 * Flowable or Observable that clones and runs the call on subscription, failing with an
 * IOException on a non-success status or an empty body. Device state lives in two private
 * preference files, and each getter reads it afresh. Column article pages pass through
 * cacheArticles, which fills an in-memory map per column and mirrors it in preferences, so
 * getCachedArticles and hasNextPage reflect what getColumnArticles last received.
 */
package app.news.client.core.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import c.h.a.a.k.e.ResponseTransformer;
import cn.com.talbetec.common.model.ApiResponse;
import cn.com.talbetec.common.network.LocalServerInterceptor;
import cn.com.talbetec.nbdmobile.model.bean.AiSubscribeBean;
import cn.com.talbetec.nbdmobile.model.bean.AliPayOrderInfo;
import cn.com.talbetec.nbdmobile.model.bean.AmChatBean;
import cn.com.talbetec.nbdmobile.model.bean.AmColumnConfig;
import cn.com.talbetec.nbdmobile.model.bean.AmColumnNetRespon;
import cn.com.talbetec.nbdmobile.model.bean.AmFollowBean;
import cn.com.talbetec.nbdmobile.model.bean.AmGuestAnswerBean;
import cn.com.talbetec.nbdmobile.model.bean.AmHeadBean;
import cn.com.talbetec.nbdmobile.model.bean.AmHomeAnswer;
import cn.com.talbetec.nbdmobile.model.bean.AmHomeQuestion;
import cn.com.talbetec.nbdmobile.model.bean.AmHotAnswerBean;
import cn.com.talbetec.nbdmobile.model.bean.AmReviewBean;
import cn.com.talbetec.nbdmobile.model.bean.AmUserJoin;
import cn.com.talbetec.nbdmobile.model.bean.AmUserMessage;
import cn.com.talbetec.nbdmobile.model.bean.AppColumnNetRespon;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.ArticleReviews;
import cn.com.talbetec.nbdmobile.model.bean.Bulletin;
import cn.com.talbetec.nbdmobile.model.bean.ClockData;
import cn.com.talbetec.nbdmobile.model.bean.ColumnBean;
import cn.com.talbetec.nbdmobile.model.bean.EduUserInfo;
import cn.com.talbetec.nbdmobile.model.bean.FeatureDetail;
import cn.com.talbetec.nbdmobile.model.bean.FeatureInfo;
import cn.com.talbetec.nbdmobile.model.bean.HotpointBean;
import cn.com.talbetec.nbdmobile.model.bean.IntervieweeBean;
import cn.com.talbetec.nbdmobile.model.bean.InviteBean;
import cn.com.talbetec.nbdmobile.model.bean.LivingBean;
import cn.com.talbetec.nbdmobile.model.bean.MainNewsColumn;
import cn.com.talbetec.nbdmobile.model.bean.MyMessageBean;
import cn.com.talbetec.nbdmobile.model.bean.NewspaperDailyBean;
import cn.com.talbetec.nbdmobile.model.bean.NewspaperMonthBean;
import cn.com.talbetec.nbdmobile.model.bean.NotificaBean;
import cn.com.talbetec.nbdmobile.model.bean.PointDaily;
import cn.com.talbetec.nbdmobile.model.bean.PointRule;
import cn.com.talbetec.nbdmobile.model.bean.ProviceInfo;
import cn.com.talbetec.nbdmobile.model.bean.PureReview;
import cn.com.talbetec.nbdmobile.model.bean.RegisterCode;
import cn.com.talbetec.nbdmobile.model.bean.RegisterResult;
import cn.com.talbetec.nbdmobile.model.bean.ReviewCounts;
import cn.com.talbetec.nbdmobile.model.bean.ReviewDetail;
import cn.com.talbetec.nbdmobile.model.bean.ServerTime;
import cn.com.talbetec.nbdmobile.model.bean.SingleComment;
import cn.com.talbetec.nbdmobile.model.bean.StockFollowBean;
import cn.com.talbetec.nbdmobile.model.bean.StockPriceBean;
import cn.com.talbetec.nbdmobile.model.bean.StockSimpleBean;
import cn.com.talbetec.nbdmobile.model.bean.StockUdNetBean;
import cn.com.talbetec.nbdmobile.model.bean.SupportBean;
import cn.com.talbetec.nbdmobile.model.bean.UserCradBean;
import cn.com.talbetec.nbdmobile.model.bean.UserInfo;
import cn.com.talbetec.nbdmobile.model.bean.UserQrInfoBean;
import cn.com.talbetec.nbdmobile.model.bean.VersionInfo;
import cn.com.talbetec.nbdmobile.model.bean.VideoColumnConfig;
import cn.com.talbetec.nbdmobile.model.bean.VideoColumnNetRespon;
import cn.com.talbetec.nbdmobile.model.bean.WeightBean;
import cn.com.talbetec.nbdmobile.model.bean.WxPayOrderInfo;
import cn.com.talbetec.nbdmobile.model.bean.edu.CityInfo;
import cn.com.talbetec.nbdmobile.model.bean.edu.CollegeBean;
import cn.com.talbetec.nbdmobile.model.bean.edu.CollegeDetail;
import cn.com.talbetec.nbdmobile.model.bean.edu.CollegeMajorBean;
import cn.com.talbetec.nbdmobile.model.bean.edu.CollegeQuestionBean;
import cn.com.talbetec.nbdmobile.model.bean.edu.CollegeStudent;
import cn.com.talbetec.nbdmobile.model.bean.edu.EduContactBean;
import cn.com.talbetec.nbdmobile.model.bean.edu.EduEnterCover;
import cn.com.talbetec.nbdmobile.model.bean.edu.EduPpt;
import cn.com.talbetec.nbdmobile.model.bean.edu.EduVideo;
import cn.com.talbetec.nbdmobile.model.bean.edu.EduVideoBroadcast;
import cn.com.talbetec.nbdmobile.model.bean.edu.LivingTopBean;
import cn.com.talbetec.nbdmobile.model.bean.edu.MainHotBeans;
import cn.com.talbetec.nbdmobile.model.bean.edu.MajorDesc;
import cn.com.talbetec.nbdmobile.model.bean.edu.MajorItem;
import cn.com.talbetec.nbdmobile.model.bean.edu.Majors;
import cn.com.talbetec.nbdmobile.model.bean.edu.ProvinceScore;
import cn.com.talbetec.nbdmobile.model.bean.edu.SchoolOption;
import cn.com.talbetec.nbdmobile.model.bean.edu.SearchBean;
import cn.com.talbetec.nbdmobile.model.bean.edu.StudentOptionOuter;
import cn.com.talbetec.nbdmobile.model.bean.edu.SubjectOption;
import cn.com.talbetec.nbdmobile.model.bean.edu.SubjectScroe;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The older screens' one data facade: the servers' requests (each answering in the ApiResponse
 * envelope, as Rx streams that run the request when subscribed) and the state the app keeps on
 * the device: the signed-in user in the "AppConfig" preferences (as UserConfigUtile keeps it),
 * the reading settings in "NativeSetting", columns and messages in LitePal, and the last article
 * lists of each column for showing before the network answers.
 */
public class AnswerApi {

    private static final String BASE_URL = "https://apiv2.finnews.example/";

    /**
     * The application context, so the facade does not hold on to the screen that created it.
     */
    private final Context context;
    private final Service service;
    /**
     * The user file holds login data, device ids, the kept article lists and the per-article
     * flags.
     */
    private final SharedPreferences config;
    /**
     * The settings file holds reading, push and guide settings, the column md5s and some JSON
     * lists.
     */
    private final SharedPreferences settings;
    private final Gson gson = new Gson();
    /**
     * For each column id, its kept article list in memory. It is loaded lazily from preferences
     * and only touched inside this object's synchronized methods.
     */
    private final Map<Integer, List<ArticleInfo>> articleCache = new HashMap<>();
    /**
     * Written by cacheArticles on the thread that ran the request and read by hasNextPage on the
     * caller's thread; volatile makes the write visible across those threads.
     */
    private volatile boolean lastPageFull;

    /**
     * Both files are opened in private mode. Android shares one SharedPreferences instance per
     * name within the process, so other code using the same names sees the same data.
     */
    AnswerApi(Context context, Service service) {
        this.context = context.getApplicationContext();
        this.service = service;
        this.config = this.context.getSharedPreferences("AppConfig", Context.MODE_PRIVATE);
        this.settings = this.context.getSharedPreferences("NativeSetting", Context.MODE_PRIVATE);
    }

    /** The facade on the app's servers (which a setting may point at the local server). */
    public static AnswerApi create(Context context) {
        // The LocalServerInterceptor is added to every request. The 10 s connect and read timeouts
        // make a stalled server surface as an IOException from execute.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new LocalServerInterceptor())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
        // Gson converts each JSON body into the ApiResponse type named by the Service method's
        // return type.
        Service service = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Service.class);
        return new AnswerApi(context, service);
    }

    /**
     * Runs the call on the current thread. A non-2xx status or an empty body becomes an
     * IOException naming the status and address, for example "HTTP 404" followed by the URL. So a
     * stream gets either a body or an error, never null.
     */
    private static <T> T execute(Call<T> call) throws IOException {
        Response<T> response = call.execute();
        if (!response.isSuccessful() || response.body() == null) {
            throw new IOException("HTTP " + response.code() + " " + call.request().url());
        }
        return response.body();
    }

    /**
     * Defers the request until subscription, so each subscriber runs its own request and a retry
     * issues a fresh one.
     */
    private static <T> Flowable<T> flowable(final Call<T> call) {
        return Flowable.fromCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                // A Retrofit Call can be executed only once, so each run clones it; without the
                // clone a second subscription or a retry would throw.
                return execute(call.clone());
            }
        });
    }

    /**
     * Does the same as flowable, for callers that want an Observable; the request runs on
     * whichever scheduler the subscriber chooses.
     */
    private static <T> Observable<T> observable(final Call<T> call) {
        return Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                return execute(call.clone());
            }
        });
    }

    // ---- the signed-in user and the device ----

    public String getAccessToken() {
        // Returns an empty string, not null, when no token is stored; isLoggedIn relies on that.
        return config.getString("accessToken", "");
    }

    /** The signed-in user's phone number, null when none is stored. */
    public String getPhoneNum() {
        return config.getString("phoneNum", null);
    }

    /**
     * Parses the JSON that saveUserInfo(UserInfo) stored. Each call parses again, so callers get a
     * fresh object they may change without touching the stored one.
     */
    public UserInfo getUserInfo() {
        String json = config.getString("userInfo", null);
        return json == null ? null : gson.fromJson(json, UserInfo.class);
    }

    /** The signed-in user's id, 0 or less when nobody is signed in. */
    public int getUserId() {
        // The id comes from the stored user JSON, not from the separately written id key.
        UserInfo user = getUserInfo();
        return user == null ? -1 : (int) user.getUser_id();
    }

    public boolean isLoggedIn() {
        // Requires both the stored user and a non-empty token; a user JSON without a token counts
        // as signed out.
        return getUserInfo() != null && !getAccessToken().isEmpty();
    }

    /** 1 when a user is signed in, else 0. */
    public int getLoginState() {
        return isLoggedIn() ? 1 : 0;
    }

    public String getUserName() {
        UserInfo user = getUserInfo();
        // Returns an empty string when no user is stored.
        return user == null ? "" : user.getNickname();
    }

    public String getRealName() {
        // Returns an empty string when not stored; logout removes it.
        return config.getString("realName", "");
    }

    public int getAccountType() {
        return config.getInt("accountType", 0);
    }

    /**
     * Stays zero until a points answer or saveUserInfo(int) stores a value; logout removes it.
     */
    public int getCredits() {
        return config.getInt("credits", 0);
    }

    public void saveUserInfo(UserInfo user) {
        // A null user leaves the stored data as it was.
        if (user == null) {
            return;
        }
        // Besides the whole JSON, the token, id and phone are stored under their own keys so the
        // getters can read them without parsing. All four are written in one apply, so they change
        // together.
        config.edit().putString("userInfo", gson.toJson(user))
                .putString("accessToken", user.getAccess_token())
                .putLong("uesrId", user.getUser_id())
                .putString("phoneNum", user.getPhone_no())
                .apply();
    }

    /** The user's points after a sign-in or an exchange. */
    public void saveUserInfo(PointDaily points) {
        // A null answer keeps the stored points.
        if (points != null) {
            config.edit().putInt("credits", points.getTotal_credits()).apply();
        }
    }

    public void saveUserInfo(int credits) {
        config.edit().putInt("credits", credits).apply();
    }

    /** The user's notices, kept to show before the network answers. */
    public void saveUserInfo(List<?> messages) {
        // Replaces any earlier list stored under the same key.
        config.edit().putString("messages", gson.toJson(messages)).apply();
    }

    /** An article the user read, for the reading history. */
    public void saveUserInfo(ArticleInfo article) {
        // Keeps the history newest first. An entry equal to the article is removed and the article
        // is put at index 0, so reading it again moves it to the front instead of adding a second
        // copy.
        List<ArticleInfo> history = readList("readHistory", ArticleInfo.class);
        history.remove(article);
        history.add(0, article);
        config.edit().putString("readHistory", gson.toJson(history)).apply();
    }

    /** Forgets the signed-in user. */
    public void logout() {
        // Only the account keys named here are removed. The account type, the uuid, the device
        // keys, the education profile, the QR info, the kept lists and the per-article flags stay.
        config.edit().remove("userInfo").remove("accessToken").remove("uesrId").remove("phoneNum")
                .remove("realName").remove("credits").apply();
    }

    /** The stored user is read afresh on every call, so there is nothing to reload. */
    public void reloadUserInfo() {
    }

    public EduUserInfo getEduUserInfo() {
        // Returns null until saveEduUserInfo stores a profile.
        String json = config.getString("eduUserInfo", null);
        return json == null ? null : gson.fromJson(json, EduUserInfo.class);
    }

    public void saveEduUserInfo(EduUserInfo info) {
        // Stores the whole profile as JSON, replacing the previous one; logout leaves it in place.
        config.edit().putString("eduUserInfo", gson.toJson(info)).apply();
    }

    public UserQrInfoBean getUserQrInfo() {
        String json = config.getString("userQrInfo", null);
        return json == null ? null : gson.fromJson(json, UserQrInfoBean.class);
    }

    public void saveUserQrInfo(UserQrInfoBean info) {
        config.edit().putString("userQrInfo", gson.toJson(info)).apply();
    }

    public String getUuid() {
        String uuid = config.getString("uuid", null);
        if (uuid == null) {
            // A random UUID with its dashes dropped and in upper case, 32 hex characters. It is
            // stored on first use, so later calls return the same id until the app data is
            // cleared.
            uuid = java.util.UUID.randomUUID().toString().replace("-", "").toUpperCase();
            config.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    public String getTerminal() {
        // A constant, whatever the device.
        return "android";
    }

    public String getDeviceId() {
        // Returns an empty string until saveDeviceId stores one, whereas the model and OS version
        // getters return null.
        return config.getString("deviceId", "");
    }

    public void saveDeviceId(String deviceId) {
        config.edit().putString("deviceId", deviceId).apply();
    }

    public String getDeviceModel() {
        return config.getString("deviceModel", null);
    }

    public void saveDeviceModel(String model) {
        config.edit().putString("deviceModel", model).apply();
    }

    public String getOsVersion() {
        return config.getString("osVersion", null);
    }

    public void saveOsVersion(String version) {
        config.edit().putString("osVersion", version).apply();
    }

    public void saveSdkVersion(String version) {
        config.edit().putString("sdkVersion", version).apply();
    }

    public void saveInviteCode(String code) {
        config.edit().putString("inviteCode", code).apply();
    }

    /** Adds the token and time to a request's JSON parameters before they are encrypted. */
    public String signParams(String params) {
        // The token comes from getAccessToken, and the timestamp is milliseconds divided by 1000,
        // so 1,234,567 ms gives 1234. Existing keys with the same names are overwritten.
        try {
            JSONObject json = new JSONObject(params);
            json.put("access_token", getAccessToken());
            json.put("timestamp", System.currentTimeMillis() / 1000);
            return json.toString();
        } catch (JSONException e) {
            // Text that is not a JSON object is returned unchanged, without the token or the time.
            return params;
        }
    }

    public void showToast(String message, boolean longTime) {
        // Uses the application context, so it does not depend on any screen still being open.
        Toast.makeText(context, message, longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    // ---- settings ----

    public boolean isNightMode() {
        // The stored flag is true for day style and defaults to true, so a fresh install is in day
        // mode; night mode is its negation.
        return !settings.getBoolean("theme", true);
    }

    public int getFontSizeLevel() {
        // Defaults to level 1 when never saved; the level's range is not checked here.
        return settings.getInt("fontSizeLevel", 1);
    }

    public void saveFontSizeLevel(int level) {
        settings.edit().putInt("fontSizeLevel", level).apply();
    }

    /** 1 day style, 0 night style, for the share panel. */
    public int getThemeStyle() {
        return isNightMode() ? 0 : 1;
    }

    /** The push setting: 0 and 3 off, 1 and 2 on (1 when never set). */
    public int getPushMode() {
        return settings.getInt("push_state", 1);
    }

    /**
     * Stores the mode exactly as given.
     */
    public void setPushMode(int mode) {
        settings.edit().putInt("push_state", mode).apply();
    }

    /** Whether the user once refused the permission asked for under this code. */
    public boolean isPermissionRefused(int code) {
        // One flag per request code, under "permissionRefused" followed by the code, for example
        // "permissionRefused3". Nothing in this class clears it.
        return settings.getBoolean("permissionRefused" + code, false);
    }

    public void setPermissionRefused(int code) {
        settings.edit().putBoolean("permissionRefused" + code, true).apply();
    }

    public String getIgnoredVersion() {
        // Returns an empty string while no version has been skipped.
        return settings.getString("ignoredVersion", "");
    }

    public void setIgnoredVersion(String version) {
        settings.edit().putString("ignoredVersion", version).apply();
    }

    public void onGuideOpened() {
        // Counts the openings: it reads the stored count (0 if none), adds one and writes the
        // result back.
        settings.edit().putInt("guideOpened", settings.getInt("guideOpened", 0) + 1).apply();
    }

    public void onGuideFinished() {
        // A one-way flag; nothing in this class sets it back.
        settings.edit().putBoolean("guideFinished", true).apply();
    }

    public boolean isFeatureEnabled() {
        // This flag and the two after it default to true when never stored; this class only reads
        // them.
        return settings.getBoolean("featureEnabled", true);
    }

    public boolean isShowBanner() {
        return settings.getBoolean("showBanner", true);
    }

    public boolean isShowColumnTitles() {
        return settings.getBoolean("showColumnTitles", true);
    }

    public String getSearchHistory() {
        // The history is one JSON string that callers build and parse; an empty string means none.
        return settings.getString("searchHistory", "");
    }

    public void saveSearchHistory(String historyJson) {
        settings.edit().putString("searchHistory", historyJson).apply();
    }

    public String getXqUrl() {
        // After saveRobotUrl this returns the same value as getRobotUrl, because that method
        // writes both keys.
        return settings.getString("xqUrl", "");
    }

    public String getRobotUrl() {
        return settings.getString("robotUrl", "");
    }

    public void saveRobotUrl(String url) {
        // Writes one URL under both keys in a single apply, so the two getters agree.
        settings.edit().putString("robotUrl", url).putString("xqUrl", url).apply();
    }

    public String getCollegeCoverUrl() {
        return settings.getString("collegeCoverUrl", "");
    }

    public void saveCollegeCoverUrl(String url) {
        settings.edit().putString("collegeCoverUrl", url).apply();
    }

    public int getStockId() {
        // Returns 0 when no stock id is stored; this class has no setter for it.
        return settings.getInt("stockId", 0);
    }

    // ---- columns, kept in LitePal, with the md5 the server gave with them ----

    public String getColumnMd5() {
        // Returns null when never saved. The value is kept under a key of its own, apart from the
        // md5 that getColumnsMd5 returns.
        return settings.getString("columnMd5", null);
    }

    public void saveColumnMd5(String md5) {
        settings.edit().putString("columnMd5", md5).apply();
    }

    public String getColumnsMd5() {
        // getCachedMd5 and saveMd5 use this same key.
        return settings.getString("amColumnMd5", null);
    }

    public String getCachedMd5() {
        return getColumnsMd5();
    }

    public void saveMd5(String md5) {
        settings.edit().putString("amColumnMd5", md5).apply();
    }

    public String getVideoColumnsMd5() {
        // Returns null while no video column md5 has been saved.
        return settings.getString("videoColumnMd5", null);
    }

    public void saveVideoColumnsMd5(String md5) {
        settings.edit().putString("videoColumnMd5", md5).apply();
    }

    public List<MainNewsColumn> getLocalColumns() {
        // LitePal gives saved rows positive ids, so the "id > 0" condition selects every stored
        // column.
        return LitePal.where("id > ?", "0").find(MainNewsColumn.class);
    }

    public void saveColumns(List<MainNewsColumn> columns) {
        // Does the same as saveUserColumns; callers may use either name.
        saveUserColumns(columns);
    }

    public void saveUserColumns(List<MainNewsColumn> columns) {
        // A null list keeps the stored columns, while an empty list clears them.
        if (columns == null) {
            return;
        }
        // Deletes every stored row first and then saves the given ones, so afterwards the table
        // holds exactly the new list.
        for (MainNewsColumn column : LitePal.where("id > ?", "0").find(MainNewsColumn.class)) {
            column.delete();
        }
        for (MainNewsColumn column : columns) {
            column.save();
        }
    }

    public List<AmColumnConfig> getSavedColumns() {
        // Goes through readList, which finds the key in the settings file where saveAmColumns
        // writes it, unless the user file holds the same key.
        return readList("amUserColumns", AmColumnConfig.class);
    }

    public void saveAmColumns(List<AmColumnConfig> columns) {
        // Stored as JSON in the settings file, unlike the column lists kept in LitePal.
        settings.edit().putString("amUserColumns", gson.toJson(columns)).apply();
    }

    public List<VideoColumnConfig> getCachedVideoColumns() {
        // Returns every stored video column row, as getLocalColumns does for news columns.
        return LitePal.where("id > ?", "0").find(VideoColumnConfig.class);
    }

    public void saveVideoColumns(List<VideoColumnConfig> columns) {
        if (columns == null) {
            return;
        }
        // Replaces all rows the same way as saveUserColumns: delete everything, then save the new
        // list; a null list leaves the table alone.
        for (VideoColumnConfig column : LitePal.where("id > ?", "0").find(VideoColumnConfig.class)) {
            column.delete();
        }
        for (VideoColumnConfig column : columns) {
            column.save();
        }
    }

    public List<AmUserMessage> getLocalMessages() {
        // Returns every stored message row; nothing in this class writes them.
        return LitePal.where("id > ?", "0").find(AmUserMessage.class);
    }

    public void clearUnreadMessages() {
        // Sets the unread count to zero; this class does not read that key.
        config.edit().putInt("unreadMessages", 0).apply();
    }

    // ---- articles kept from the last answers ----

    /** A column's articles from the last answer, from offset on (count at most). */
    public synchronized List<ArticleInfo> getCachedArticles(int columnId, int offset, int count) {
        // Loaded from preferences once per column and served from memory after that, so later
        // writes to the same key by other code are not seen here while the process lives.
        List<ArticleInfo> all = articleCache.get(columnId);
        if (all == null) {
            all = readList("articles" + columnId, ArticleInfo.class);
            articleCache.put(columnId, all);
        }
        // Clamps the start. With 25 kept, offset 20 and count 10 return items 20 to 24, while
        // offset 30 returns an empty list.
        int from = Math.min(offset, all.size());
        // A copy, so callers may change it without touching the cache.
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + count)));
    }

    private synchronized void cacheArticles(int columnId, int maxPos, List<ArticleInfo> articles) {
        if (articles == null) {
            return;
        }
        // maxPos 0 marks a first page and starts a fresh list; any other maxPos appends to a copy
        // of the kept list. Example: with 20 kept, a next page of 20 gives 40, while a new first
        // page of 20 gives 20.
        List<ArticleInfo> all = maxPos == 0 ? new ArrayList<ArticleInfo>() : getCachedArticles(columnId, 0, Integer.MAX_VALUE);
        all.addAll(articles);
        articleCache.put(columnId, all);
        // The whole list is written back after each page, so the saved JSON grows with every page
        // loaded.
        config.edit().putString("articles" + columnId, gson.toJson(all)).apply();
        // An empty page means the end; a page of any non-zero size counts as possibly followed by
        // more.
        lastPageFull = !articles.isEmpty();
    }

    /** An article of the kept lists, or null. */
    public ArticleInfo getCachedArticle(long articleId) {
        // Searches the user file's keys that begin with "articles", plus the reading history, and
        // the first list holding the id wins. Each list is parsed from JSON on every call instead
        // of being taken from the memory cache.
        for (String key : config.getAll().keySet()) {
            if (key.startsWith("articles") || key.equals("readHistory")) {
                for (ArticleInfo article : readList(key, ArticleInfo.class)) {
                    if (article.getArticle_id() == articleId) {
                        return article;
                    }
                }
            }
        }
        return null;
    }

    public ArticleInfo getArticleInfo(long articleId) {
        return getCachedArticle(articleId);
    }

    public List<ArticleInfo> getLocalCollections(int offset, int count) {
        // Reads the "collections" key and pages it like getCachedArticles, without keeping it in
        // memory.
        List<ArticleInfo> all = readList("collections", ArticleInfo.class);
        int from = Math.min(offset, all.size());
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + count)));
    }

    /** Whether the last list answer had articles (so a next page may follow). */
    public boolean hasNextPage() {
        // Stays false until a getColumnArticles answer arrives.
        return lastPageFull;
    }

    public synchronized boolean hasCache() {
        // Becomes true once any column's list sits in memory, even an empty one, because
        // getCachedArticles puts whatever it loads into the map.
        return !articleCache.isEmpty();
    }

    /** Records that what is kept under the key was loaded now. */
    public void saveRefreshTime(String key) {
        // Stamps the key with the current time in milliseconds, under "savedAt" followed by the
        // key.
        config.edit().putLong("savedAt" + key, System.currentTimeMillis()).apply();
    }

    /** Whether what was kept under the key is older than a day. */
    public boolean isExpired(String key) {
        long savedAt = config.getLong("savedAt" + key, 0);
        // A key that was never stamped reads as 0, so it always counts as expired. Example: a
        // stamp from 25 hours ago gives true, one from 23 hours ago gives false.
        return System.currentTimeMillis() - savedAt > TimeUnit.DAYS.toMillis(1);
    }

    public void setCollected(long articleId, boolean collected) {
        // One boolean per article, stored under "collected" followed by its id.
        config.edit().putBoolean("collected" + articleId, collected).apply();
    }

    public void saveCollectedIds(List<Long> ids) {
        // Marks each id as collected; ids not in the list keep whatever flag they had.
        for (Long id : ids) {
            setCollected(id, true);
        }
    }

    public void markRead(long articleId, int read) {
        // Stores the given value per article; this class does not read it back.
        config.edit().putInt("read" + articleId, read).apply();
    }

    /** A read is reported once a day for an article, or always when forced. */
    public boolean shouldReportRead(long articleId, long now, boolean force) {
        // A missing stamp reads as 0. Example: a report 25 hours before now gives true and stamps
        // now, while one 23 hours before gives false and keeps the old stamp. force stamps and
        // returns true either way.
        long last = config.getLong("reported" + articleId, 0);
        if (force || now - last > TimeUnit.DAYS.toMillis(1)) {
            config.edit().putLong("reported" + articleId, now).apply();
            return true;
        }
        return false;
    }

    private <T> List<T> readList(String key, Class<T> type) {
        // The user file wins when it holds the key. Otherwise the settings file is read, and a key
        // found in neither gives an empty list.
        String json = config.contains(key) ? config.getString(key, null) : settings.getString(key, null);
        if (json == null) {
            return new ArrayList<>();
        }
        // Gson must be given the element type at run time; parsed against a raw List, the elements
        // would come back as maps instead of the given class.
        Type listType = TypeToken.getParameterized(List.class, type).getType();
        List<T> list = gson.fromJson(json, listType);
        // A stored JSON null parses to null, which becomes an empty list so callers can add to it.
        return list == null ? new ArrayList<T>() : list;
    }

    // ---- the servers' requests ----

    public Flowable<ApiResponse<List<StockSimpleBean>>> addStockAttention(int userId, String data) {
        // Each request method below wraps one Service call with flowable or observable. Nothing
        // runs until a subscriber arrives, and the result is the server's ApiResponse envelope as
        // Gson parsed it.
        return flowable(service.addStockAttention(userId, data));
    }

    public Flowable<ApiResponse<List<StockSimpleBean>>> removeStockAttention(int userId, String data) {
        return flowable(service.removeStockAttention(userId, data));
    }

    public Flowable<ApiResponse<List<StockSimpleBean>>> saveStockGroup(int userId, String data) {
        return flowable(service.saveStockGroup(userId, data));
    }

    public Flowable<ApiResponse<List<StockSimpleBean>>> searchStock(int userId, String keyword) {
        return flowable(service.searchStock(userId, keyword));
    }

    /**
     * Shares its name with the stock search above but differs in its parameters; it calls a
     * different endpoint and returns a different element type.
     */
    public Flowable<ApiResponse<List<AiSubscribeBean>>> searchStock(String keyword) {
        return flowable(service.searchStock(keyword));
    }

    public Flowable<ApiResponse<List<AiSubscribeBean>>> getAiSubscribeList(String accessToken) {
        return flowable(service.getAiSubscribeList(accessToken));
    }

    /**
     * subscribe is sent in the form exactly as given; what its values mean is up to the server.
     */
    public Flowable<ApiResponse<List<String>>> subscribeStock(int subscribe, String accessToken, int stockId) {
        return flowable(service.subscribeStock(subscribe, accessToken, stockId));
    }

    public Flowable<ApiResponse<List<StockPriceBean>>> getUserStocks(int userId) {
        return flowable(service.getUserStocks(userId));
    }

    public Flowable<ApiResponse<List<StockPriceBean>>> getStockPrices() {
        return flowable(service.getStockPrices());
    }

    public Flowable<ApiResponse<StockUdNetBean>> getStockUdNet() {
        return flowable(service.getStockUdNet());
    }

    public Flowable<ApiResponse<StockFollowBean>> getStockFollow(int stockId, String accessToken) {
        return flowable(service.getStockFollow(stockId, accessToken));
    }

    /**
     * Along with the readable fields, these posts pass the caller's data string and timestamp
     * through unchanged.
     */
    public Flowable<ApiResponse<Object>> answerQuestion(int questionId, String answer, String accessToken, String data, long timestamp) {
        return flowable(service.answerQuestion(questionId, answer, accessToken, data, timestamp));
    }

    public Flowable<ApiResponse<Object>> askQuestion(int guestId, String question, String description, String accessToken, String data, long timestamp) {
        return flowable(service.askQuestion(guestId, question, description, accessToken, data, timestamp));
    }

    public Flowable<ApiResponse<Object>> sendComment(int answerId, String review, String accessToken, String data, long timestamp) {
        return flowable(service.sendComment(answerId, review, accessToken, data, timestamp));
    }

    public Flowable<ApiResponse<Object>> support(int supportId, String accessToken, int supportType, String data, long timestamp) {
        return flowable(service.support(supportId, accessToken, supportType, data, timestamp));
    }

    public Flowable<ApiResponse<Object>> followQuestion(int questionId, String accessToken, String action) {
        return flowable(service.followQuestion(questionId, accessToken, action));
    }

    public Flowable<ApiResponse<Object>> followGuest(int guestId, String accessToken, String action) {
        return flowable(service.followGuest(guestId, accessToken, action));
    }

    /**
     * tail, maxPos and count go to the server as query parameters exactly as given.
     */
    public Flowable<ApiResponse<List<AmHotAnswerBean>>> fetchAnswers(String tail, String accessToken, int maxPos, int count) {
        return flowable(service.fetchAnswers(tail, accessToken, maxPos, count));
    }

    public Flowable<ApiResponse<AmColumnNetRespon>> fetchColumns() {
        return flowable(service.fetchColumns());
    }

    public Flowable<ApiResponse<List<AmHomeQuestion>>> fetchQuestions(String accessToken, int maxPos, int columnId) {
        return flowable(service.fetchQuestions(accessToken, maxPos, columnId));
    }

    public Flowable<ApiResponse<AmChatBean>> getAnswerDetail(int answerId, String accessToken) {
        return flowable(service.getAnswerDetail(answerId, accessToken));
    }

    public Flowable<ApiResponse<List<AmHomeAnswer>>> getAnswerList(int questionId, String accessToken, int maxPos) {
        return flowable(service.getAnswerList(questionId, accessToken, maxPos));
    }

    public Flowable<ApiResponse<AmHomeQuestion>> getQuestionDetail(int questionId, String accessToken) {
        return flowable(service.getQuestionDetail(questionId, accessToken));
    }

    public Flowable<ApiResponse<List<AmReviewBean>>> loadReviews(int answerId, String accessToken, int maxPos) {
        return flowable(service.loadReviews(answerId, accessToken, maxPos));
    }

    public Flowable<ApiResponse<List<AmGuestAnswerBean>>> getGuestAnswers(int guestId, String accessToken, int maxPos) {
        return flowable(service.getGuestAnswers(guestId, accessToken, maxPos));
    }

    public Flowable<ApiResponse<AmHotAnswerBean>> getGuestInfo(int guestId, String accessToken) {
        return flowable(service.getGuestInfo(guestId, accessToken));
    }

    public Flowable<ApiResponse<AmHeadBean>> getAmHead(String accessToken) {
        return flowable(service.getAmHead(accessToken));
    }

    public Flowable<ApiResponse<List<AmFollowBean>>> getFollowList(String accessToken) {
        return flowable(service.getFollowList(accessToken));
    }

    public Flowable<ApiResponse<List<AmUserJoin>>> getJoinList(String accessToken) {
        return flowable(service.getJoinList(accessToken));
    }

    public Flowable<ApiResponse<List<AmUserMessage>>> getMessageList(String accessToken) {
        return flowable(service.getMessageList(accessToken));
    }

    /**
     * bind is sent in the form as the text "true" or "false".
     */
    public Flowable<ApiResponse<UserInfo>> bindThirdAccount(String token, String openId, String accessToken, boolean bind, int provider) {
        return flowable(service.bindThirdAccount(token, openId, accessToken, bind, provider));
    }

    public Flowable<ApiResponse<Object>> cancelAccount(String accessToken) {
        return flowable(service.cancelAccount(accessToken));
    }

    public Flowable<ApiResponse<RegisterCode>> getSmsCode(String phone, String template) {
        return flowable(service.getSmsCode(phone, template));
    }

    public Flowable<RegisterResult> register(String phone, String password, String code, String nickName, String inviteCode, MultipartBody.Part avatar) {
        // The password and code go as multipart text parts, the phone, nickname and invite code as
        // query parameters, and the avatar as its own part. ResponseTransformer then maps the
        // envelope, so subscribers receive a RegisterResult.
        return flowable(service.register(phone, text(password), text(code), nickName, inviteCode, avatar)).map(new ResponseTransformer<RegisterResult>());
    }

    /** A text part of a multipart body; none for null. */
    private static RequestBody text(String value) {
        // Each part is labelled text/plain, so the server receives the string as it is.
        return value == null ? null : RequestBody.create(MediaType.parse("text/plain"), value);
    }

    public Flowable<ApiResponse<UserInfo>> getUserInfo(String accessToken) {
        return flowable(service.getUserInfo(accessToken));
    }

    /**
     * Calls the same endpoint as the one-argument version, with a type query parameter added.
     */
    public Flowable<ApiResponse<UserInfo>> getUserInfo(int type, String accessToken) {
        return flowable(service.getUserInfo(type, accessToken));
    }

    public Flowable<ApiResponse<UserInfo>> markMessagesRead(int type, String accessToken) {
        return flowable(service.markMessagesRead(type, accessToken));
    }

    public Flowable<ApiResponse<List<MyMessageBean>>> getMessages(int type, int page) {
        return flowable(service.getMessages(type, page));
    }

    /**
     * This call and getNotificationCount hit the same endpoint; one is a Flowable, the other an
     * Observable.
     */
    public Flowable<ApiResponse<NotificaBean>> getNotificationInfo() {
        return flowable(service.getNotificationInfo());
    }

    public Observable<ApiResponse<NotificaBean>> getNotificationCount() {
        return observable(service.getNotificationCount());
    }

    public Flowable<ApiResponse<List<SingleComment>>> getMyComments(int page, int count) {
        return flowable(service.getMyComments(page, count));
    }

    /**
     * getMyComments, this method and getSelfComments all hit the same reviews endpoint with
     * different query parameters.
     */
    public Observable<ApiResponse<List<SingleComment>>> getCommentsPage(int page, int count) {
        return observable(service.getCommentsPage(page, count));
    }

    public Observable<ApiResponse<List<SingleComment>>> getSelfComments(int page, String accessToken) {
        return observable(service.getSelfComments(page, accessToken));
    }

    /**
     * collect is sent as "true" or "false" in the status field.
     */
    public Flowable<ApiResponse<UserInfo>> collectArticle(String articleId, boolean collect, String type, String accessToken) {
        return flowable(service.collectArticle(articleId, collect, type, accessToken));
    }

    public Flowable<ApiResponse<List<ArticleInfo>>> getCollections(int maxId, String accessToken) {
        return flowable(service.getCollections(maxId, accessToken));
    }

    public Flowable<ApiResponse<List<ArticleInfo>>> getReadingHistory(int maxId, String accessToken) {
        return flowable(service.getReadingHistory(maxId, accessToken));
    }

    public Flowable<ApiResponse<UserInfo>> markArticleRead(String articleId, String accessToken, String type) {
        return flowable(service.markArticleRead(articleId, accessToken, type));
    }

    /**
     * Unlike the article calls around it, this one sends no token.
     */
    public Flowable<ApiResponse<String>> reportRead(int articleId, int columnId, int type) {
        return flowable(service.reportRead(articleId, columnId, type));
    }

    public Flowable<ApiResponse<PointDaily>> exchangeGoods(String data) {
        return flowable(service.exchangeGoods(data));
    }

    public Flowable<ApiResponse<PointDaily>> getDailyPoints(String accessToken) {
        return flowable(service.getDailyPoints(accessToken));
    }

    public Flowable<ApiResponse<PointRule>> getPointRules(String accessToken) {
        return flowable(service.getPointRules(accessToken));
    }

    /**
     * Returns the PointDaily type that saveUserInfo(PointDaily) takes; storing it is left to the
     * caller.
     */
    public Flowable<ApiResponse<PointDaily>> signIn(String data, String accessToken) {
        return flowable(service.signIn(data, accessToken));
    }

    public Flowable<ApiResponse<InviteBean>> requestInviteCode() {
        return flowable(service.requestInviteCode());
    }

    public Flowable<ApiResponse<AliPayOrderInfo>> getAliPayOrder(String data) {
        return flowable(service.getAliPayOrder(data));
    }

    public Flowable<ApiResponse<WxPayOrderInfo>> getWxPayOrder(String data) {
        return flowable(service.getWxPayOrder(data));
    }

    public Flowable<ApiResponse<List<UserCradBean>>> getCards() {
        return flowable(service.getCards());
    }

    public Flowable<ApiResponse<List<UserCradBean>>> deleteCard(String imageId) {
        return flowable(service.deleteCard(imageId));
    }

    /**
     * The token goes in the query string, while the image goes as a multipart part.
     */
    public Flowable<ApiResponse<List<UserCradBean>>> uploadCard(String accessToken, MultipartBody.Part image) {
        return flowable(service.uploadCard(accessToken, image));
    }

    public Flowable<ApiResponse<UserQrInfoBean>> updateUserQrInfo(String name, String phone, String email, String company) {
        return flowable(service.updateUserQrInfo(name, phone, email, company));
    }

    public Flowable<ApiResponse<Object>> uploadDeviceInfo(String data) {
        return flowable(service.uploadDeviceInfo(data));
    }

    public Flowable<ApiResponse<ServerTime>> getServerTime() {
        return flowable(service.getServerTime());
    }

    public Flowable<ApiResponse<VersionInfo>> getVersionInfo() {
        return flowable(service.getVersionInfo());
    }

    public Flowable<ApiResponse<AppColumnNetRespon>> getAppColumns() {
        return flowable(service.getAppColumns());
    }

    public Flowable<ApiResponse<VideoColumnNetRespon>> fetchVideoColumns() {
        return flowable(service.fetchVideoColumns());
    }

    /**
     * The caller supplies the address; Retrofit resolves a relative one against the base URL.
     */
    public Flowable<ApiResponse<List<ColumnBean>>> getColumnList(String url, String accessToken) {
        return flowable(service.getColumnList(url, accessToken));
    }

    public Flowable<ApiResponse<ColumnBean>> getColumnDetail(int columnId, String accessToken) {
        return flowable(service.getColumnDetail(columnId, accessToken));
    }

    public Flowable<ApiResponse<Object>> followColumn(int columnId, String accessToken, String action) {
        return flowable(service.followColumn(columnId, accessToken, action));
    }

    /** A column's articles after maxPos (0: the first page); the answer is kept for getCachedArticles. */
    public Flowable<ApiResponse<List<ArticleInfo>>> getColumnArticles(final int columnId, final int maxPos, int count) {
        // Runs the same request as the other methods, plus caching. doOnNext runs on the request's
        // thread before any subscriber sees the answer, so the kept list and hasNextPage are
        // current by the time onNext arrives.
        return flowable(service.getColumnArticles(columnId, maxPos, count))
                .doOnNext(new io.reactivex.functions.Consumer<ApiResponse<List<ArticleInfo>>>() {
                    @Override
                    public void accept(ApiResponse<List<ArticleInfo>> response) {
                        // Only answers that the envelope marks as successful are kept; any other
                        // answer leaves the kept list and hasNextPage as they were.
                        if (response.isSucces()) {
                            cacheArticles(columnId, maxPos, response.getData());
                        }
                    }
                });
    }

    /**
     * Calls the same endpoint as getColumnArticles with extra parameters, but its answers are not
     * kept.
     */
    public Flowable<ApiResponse<List<ArticleInfo>>> loadNewsList(int columnId, int maxPos, int count, long time, String token, int page) {
        return flowable(service.loadNewsList(columnId, maxPos, count, time, token, page));
    }

    /**
     * Both values go as strings, so the caller controls their exact text; Retrofit leaves out a
     * null one.
     */
    public Flowable<ApiResponse<List<ArticleInfo>>> queryArticles(String maxPos, String columnId) {
        return flowable(service.queryArticles(maxPos, columnId));
    }

    public Flowable<ApiResponse<List<ArticleInfo>>> getFollowArticles(int page, int count, int maxPos) {
        return flowable(service.getFollowArticles(page, count, maxPos));
    }

    public Flowable<ApiResponse<List<ArticleInfo>>> getJournalistArticles(int journalistId, int maxPos) {
        return flowable(service.getJournalistArticles(journalistId, maxPos));
    }

    public Flowable<ApiResponse<List<IntervieweeBean>>> getJournalistInfo(int journalistId) {
        return flowable(service.getJournalistInfo(journalistId));
    }

    public Flowable<ApiResponse<List<IntervieweeBean>>> getJournalistList() {
        return flowable(service.getJournalistList());
    }

    public Flowable<ApiResponse<List<IntervieweeBean>>> getChannelJournalists(int channelId) {
        return flowable(service.getChannelJournalists(channelId));
    }

    public Flowable<ApiResponse<Object>> followJournalist(int journalistId, String accessToken, String action) {
        return flowable(service.followJournalist(journalistId, accessToken, action));
    }

    public Flowable<ApiResponse<List<ArticleInfo>>> getArticleDetail(int articleId, long updatedAt) {
        return flowable(service.getArticleDetail(articleId, updatedAt));
    }

    public Flowable<ApiResponse<List<ArticleInfo>>> getArticles(int articleId, String accessToken) {
        return flowable(service.getArticles(articleId, accessToken));
    }

    public Flowable<ApiResponse<ArticleReviews>> getReviews(int articleId, String type, int objectId, int page, String accessToken) {
        return flowable(service.getReviews(articleId, type, objectId, page, accessToken));
    }

    public Flowable<ApiResponse<List<PureReview>>> getReviews(int articleId) {
        return flowable(service.getReviews(articleId));
    }

    public Flowable<ApiResponse<ReviewCounts>> getReviewCounts(int type, int articleId) {
        // The facade takes the type first, but the service takes the article first; the arguments
        // are passed in the service's order.
        return flowable(service.getReviewCounts(articleId, type));
    }

    public Flowable<ApiResponse<ReviewDetail>> getReviewDetail(int reviewId, int articleId, int page, String accessToken) {
        return flowable(service.getReviewDetail(reviewId, articleId, page, accessToken));
    }

    /**
     * isArticle is sent as "true" or "false", and replyId is sent whatever its value.
     */
    public Flowable<ApiResponse<UserInfo>> postReview(int articleId, boolean isArticle, String accessToken, int type, String data, int replyId) {
        return flowable(service.postReview(articleId, isArticle, accessToken, type, data, replyId));
    }

    public Flowable<ApiResponse<SupportBean>> supportArticle(String accessToken, String data, long timestamp) {
        return flowable(service.supportArticle(accessToken, data, timestamp));
    }

    public Flowable<ApiResponse<List<Bulletin>>> getBulletins(int type, int page) {
        return flowable(service.getBulletins(type, page));
    }

    public Flowable<ApiResponse<List<ClockData>>> getClockList(int pos) {
        return flowable(service.getClockList(pos));
    }

    public Flowable<ApiResponse<List<FeatureInfo>>> getFeatureList(int maxPos) {
        return flowable(service.getFeatureList(maxPos));
    }

    public Flowable<FeatureDetail> getFeatureDetail(int featureId) {
        // This method, getFeatureRelated and getWeightData map through ResponseTransformer, so
        // subscribers get the payload type rather than the envelope.
        return flowable(service.getFeatureDetail(featureId)).map(new ResponseTransformer<FeatureDetail>());
    }

    public Flowable<String> getFeatureRelated(int featureId, int maxPos, int type) {
        return flowable(service.getFeatureRelated(featureId, maxPos, type)).map(new ResponseTransformer<String>());
    }

    public Flowable<ApiResponse<List<HotpointBean>>> getHotpointList(int maxPos) {
        return flowable(service.getHotpointList(maxPos));
    }

    public Flowable<ApiResponse<List<LivingBean>>> getLiveReplayList(int page) {
        return flowable(service.getLiveReplayList(page));
    }

    public Flowable<ApiResponse<LivingTopBean>> getLiveTop() {
        return flowable(service.getLiveTop());
    }

    public Flowable<ApiResponse<Object>> subscribeLive(int liveId, int userId, int type) {
        return flowable(service.subscribeLive(liveId, userId, type));
    }

    /**
     * Date, type and page are strings passed through unchanged.
     */
    public Flowable<ApiResponse<List<NewspaperDailyBean>>> getNewspaperDaily(String date, String type, String page, int count) {
        return flowable(service.getNewspaperDaily(date, type, page, count));
    }

    public Flowable<ApiResponse<List<NewspaperMonthBean>>> getPaperMonthList(String month, String type, String date, int count) {
        return flowable(service.getPaperMonthList(month, type, date, count));
    }

    public Flowable<WeightBean> getWeightData(String timestamp, String count) {
        return flowable(service.getWeightData(timestamp, count)).map(new ResponseTransformer<WeightBean>());
    }

    public Flowable<ApiResponse<EduEnterCover>> getEduEnterCover() {
        return flowable(service.getEduEnterCover());
    }

    public Flowable<ApiResponse<MainHotBeans>> getEduMainHot() {
        return flowable(service.getEduMainHot());
    }

    public Flowable<ApiResponse<EduUserInfo>> fetchEduUserInfo() {
        return flowable(service.fetchEduUserInfo());
    }

    /**
     * Sends all profile fields in one form post. The answer is not stored here; saving it with
     * saveEduUserInfo is the caller's step.
     */
    public Flowable<ApiResponse<EduUserInfo>> updateEduUserInfo(String name, String subject, int score, int provinceId, int phase, String userId, String enrolmentCategory, String batchCategory) {
        return flowable(service.updateEduUserInfo(name, subject, score, provinceId, phase, userId, enrolmentCategory, batchCategory));
    }

    public Flowable<ApiResponse<EduContactBean>> getEduContact() {
        return flowable(service.getEduContact());
    }

    public Flowable<ApiResponse<StudentOptionOuter>> getStudentOptions() {
        return flowable(service.getStudentOptions());
    }

    public Flowable<ApiResponse<SchoolOption>> getSchoolOptions() {
        return flowable(service.getSchoolOptions());
    }

    public Flowable<ApiResponse<SubjectOption>> getSubjectOptions(String provinceId, boolean science) {
        return flowable(service.getSubjectOptions(provinceId, science));
    }

    public Flowable<ApiResponse<SubjectOption>> getProvinceOptions(String provinceId, boolean science) {
        return flowable(service.getProvinceOptions(provinceId, science));
    }

    public Flowable<ApiResponse<List<ProvinceScore>>> getProvinceScores(String provinceId, String year, String subject, String batch) {
        return flowable(service.getProvinceScores(provinceId, year, subject, batch));
    }

    public Flowable<ApiResponse<List<SubjectScroe>>> getSubjectScores(String provinceId, String year, String majorId, String subject, String collegeId, String batch) {
        return flowable(service.getSubjectScores(provinceId, year, majorId, subject, collegeId, batch));
    }

    public Flowable<ApiResponse<List<ProviceInfo>>> getProvinceList() {
        return flowable(service.getProvinceList());
    }

    public Flowable<ApiResponse<List<CityInfo>>> getProvinceCities(String provinceId) {
        return flowable(service.getProvinceCities(provinceId));
    }

    /**
     * Two overloads hit the same endpoint: this one filters by major id with an int category, the
     * next one by province with a string category.
     */
    public Flowable<ApiResponse<List<CollegeBean>>> getCollegeList(int page, int type, int category, String batch, int majorId) {
        return flowable(service.getCollegeList(page, type, category, batch, majorId));
    }

    public Flowable<ApiResponse<List<CollegeBean>>> getCollegeList(int page, int type, String category, String batch, String provinceId) {
        return flowable(service.getCollegeList(page, type, category, batch, provinceId));
    }

    public Flowable<ApiResponse<List<CollegeBean>>> getRecommendCollegeList(int page, int type, String category, String batch, String provinceId) {
        return flowable(service.getRecommendCollegeList(page, type, category, batch, provinceId));
    }

    public Flowable<ApiResponse<List<CollegeBean>>> searchColleges(int page, String keyword, String type, String category, String batch, String provinceId) {
        return flowable(service.searchColleges(page, keyword, type, category, batch, provinceId));
    }

    public Flowable<ApiResponse<SearchBean>> search(String type, String keyword) {
        return flowable(service.search(type, keyword));
    }

    public Flowable<ApiResponse<CollegeDetail>> getCollegeDetail(int collegeId) {
        return flowable(service.getCollegeDetail(collegeId));
    }

    public Flowable<ApiResponse<CollegeMajorBean>> getCollegeMajors(int collegeId) {
        return flowable(service.getCollegeMajors(collegeId));
    }

    public Flowable<ApiResponse<List<CollegeQuestionBean>>> getCollegeQuestions(String collegeId) {
        return flowable(service.getCollegeQuestions(collegeId));
    }

    public Flowable<ApiResponse<List<CollegeStudent>>> getCollegeStudents(String collegeId) {
        return flowable(service.getCollegeStudents(collegeId));
    }

    public Flowable<ApiResponse<MajorDesc>> getMajorDesc(int majorId) {
        return flowable(service.getMajorDesc(majorId));
    }

    public Flowable<ApiResponse<List<Majors>>> getMajorList() {
        return flowable(service.getMajorList());
    }

    public Flowable<ApiResponse<List<CityInfo>>> getFollowedCities() {
        return flowable(service.getFollowedCities());
    }

    public Flowable<ApiResponse<List<CollegeBean>>> getFollowedColleges() {
        return flowable(service.getFollowedColleges());
    }

    public Flowable<ApiResponse<List<MajorItem>>> getFollowedMajors() {
        return flowable(service.getFollowedMajors());
    }

    /**
     * follow and unfollow take the same fields and differ only in their endpoint.
     */
    public Flowable<ApiResponse<Object>> follow(int id, String accessToken, int type) {
        return flowable(service.follow(id, accessToken, type));
    }

    public Flowable<ApiResponse<Object>> unfollow(int id, String accessToken, int type) {
        return flowable(service.unfollow(id, accessToken, type));
    }

    public Flowable<ApiResponse<EduVideoBroadcast>> getLiveBroadcasts(String category) {
        return flowable(service.getLiveBroadcasts(category));
    }

    public Flowable<ApiResponse<List<EduVideo>>> getLiveVideos(String category) {
        return flowable(service.getLiveVideos(category));
    }

    /**
     * The live id goes as a string query parameter.
     */
    public Flowable<ApiResponse<List<EduPpt>>> getPptPage(String liveId) {
        return flowable(service.getPptPage(liveId));
    }

    /** The endpoints of the app's servers (hosts are the code's; a setting sends them to the local server). */
    interface Service {

        @FormUrlEncoded
        @POST("https://api.newsapp.example/stocks/follow")
        Call<ApiResponse<List<StockSimpleBean>>> addStockAttention(@Field("user_id") int userId, @Field("data") String data);

        @FormUrlEncoded
        @POST("https://api.newsapp.example/stocks/unfollow")
        Call<ApiResponse<List<StockSimpleBean>>> removeStockAttention(@Field("user_id") int userId, @Field("data") String data);

        @FormUrlEncoded
        @POST("https://api.newsapp.example/stocks/save_group")
        Call<ApiResponse<List<StockSimpleBean>>> saveStockGroup(@Field("user_id") int userId, @Field("data") String data);

        /**
         * GET methods put every argument in the query string; a null String argument leaves its
         * parameter out.
         */
        @GET("https://api.newsapp.example/stocks/search")
        Call<ApiResponse<List<StockSimpleBean>>> searchStock(@Query("user_id") int userId, @Query("keyword") String keyword);

        @GET("https://api.newsapp.example/ai_stocks/search")
        Call<ApiResponse<List<AiSubscribeBean>>> searchStock(@Query("keyword") String keyword);

        @GET("https://api.newsapp.example/ai_stocks/subscribe_list")
        Call<ApiResponse<List<AiSubscribeBean>>> getAiSubscribeList(@Query("app_token") String accessToken);

        @FormUrlEncoded
        @POST("https://api.newsapp.example/ai_stocks/subscribe")
        Call<ApiResponse<List<String>>> subscribeStock(@Field("subscribe") int subscribe, @Field("app_token") String accessToken, @Field("stock_id") int stockId);

        @GET("https://api.newsapp.example/stocks/user_stocks")
        Call<ApiResponse<List<StockPriceBean>>> getUserStocks(@Query("user_id") int userId);

        @GET("https://api.newsapp.example/stocks/index_prices")
        Call<ApiResponse<List<StockPriceBean>>> getStockPrices();

        @GET("https://api.newsapp.example/stocks/up_down")
        Call<ApiResponse<StockUdNetBean>> getStockUdNet();

        @GET("https://api.newsapp.example/stocks/follow_state")
        Call<ApiResponse<StockFollowBean>> getStockFollow(@Query("stock_id") int stockId, @Query("app_token") String accessToken);

        @FormUrlEncoded
        @POST("https://api.newsapp.example/ask_me/answers")
        Call<ApiResponse<Object>> answerQuestion(@Field("question_id") int questionId, @Field("answer") String answer, @Field("app_token") String accessToken, @Field("data") String data, @Field("timestamp") long timestamp);

        @FormUrlEncoded
        @POST("https://api.newsapp.example/ask_me/questions")
        Call<ApiResponse<Object>> askQuestion(@Field("guest_id") int guestId, @Field("question") String question, @Field("description") String description, @Field("app_token") String accessToken, @Field("data") String data, @Field("timestamp") long timestamp);

        @FormUrlEncoded
        @POST("https://api.newsapp.example/ask_me/answer_reviews")
        Call<ApiResponse<Object>> sendComment(@Field("answer_id") int answerId, @Field("review") String review, @Field("app_token") String accessToken, @Field("data") String data, @Field("timestamp") long timestamp);

        @FormUrlEncoded
        @POST("https://api.newsapp.example/ask_me/supports")
        Call<ApiResponse<Object>> support(@Field("support_id") int supportId, @Field("app_token") String accessToken, @Field("support_type") int supportType, @Field("data") String data, @Field("timestamp") long timestamp);

        @FormUrlEncoded
        @POST("https://api.newsapp.example/ask_me/follow_question")
        Call<ApiResponse<Object>> followQuestion(@Field("question_id") int questionId, @Field("app_token") String accessToken, @Field("action") String action);

        @FormUrlEncoded
        @POST("https://api.newsapp.example/ask_me/follow_guest")
        Call<ApiResponse<Object>> followGuest(@Field("guest_id") int guestId, @Field("app_token") String accessToken, @Field("action") String action);

        /**
         * tail, app_token, max_pos and count all go as query parameters.
         */
        @GET("https://api.newsapp.example/ask_me/hot_answers")
        Call<ApiResponse<List<AmHotAnswerBean>>> fetchAnswers(@Query("tail") String tail, @Query("app_token") String accessToken, @Query("max_pos") int maxPos, @Query("count") int count);

        @GET("https://api.newsapp.example/ask_me/columns")
        Call<ApiResponse<AmColumnNetRespon>> fetchColumns();

        @GET("https://api.newsapp.example/ask_me/questions")
        Call<ApiResponse<List<AmHomeQuestion>>> fetchQuestions(@Query("app_token") String accessToken, @Query("max_pos") int maxPos, @Query("column_id") int columnId);

        @GET("https://api.newsapp.example/ask_me/answer_detail")
        Call<ApiResponse<AmChatBean>> getAnswerDetail(@Query("answer_id") int answerId, @Query("app_token") String accessToken);

        @GET("https://api.newsapp.example/ask_me/answers")
        Call<ApiResponse<List<AmHomeAnswer>>> getAnswerList(@Query("question_id") int questionId, @Query("app_token") String accessToken, @Query("max_pos") int maxPos);

        @GET("https://api.newsapp.example/ask_me/question_detail")
        Call<ApiResponse<AmHomeQuestion>> getQuestionDetail(@Query("question_id") int questionId, @Query("app_token") String accessToken);

        @GET("https://api.newsapp.example/ask_me/answer_reviews")
        Call<ApiResponse<List<AmReviewBean>>> loadReviews(@Query("answer_id") int answerId, @Query("app_token") String accessToken, @Query("max_pos") int maxPos);

        @GET("https://api.newsapp.example/ask_me/guest_answers")
        Call<ApiResponse<List<AmGuestAnswerBean>>> getGuestAnswers(@Query("guest_id") int guestId, @Query("app_token") String accessToken, @Query("max_pos") int maxPos);

        @GET("https://api.newsapp.example/ask_me/guest_info")
        Call<ApiResponse<AmHotAnswerBean>> getGuestInfo(@Query("guest_id") int guestId, @Query("app_token") String accessToken);

        @GET("https://api.newsapp.example/ask_me/head")
        Call<ApiResponse<AmHeadBean>> getAmHead(@Query("app_token") String accessToken);

        @GET("https://api.newsapp.example/ask_me/user_follows")
        Call<ApiResponse<List<AmFollowBean>>> getFollowList(@Query("app_token") String accessToken);

        @GET("https://api.newsapp.example/ask_me/user_joins")
        Call<ApiResponse<List<AmUserJoin>>> getJoinList(@Query("app_token") String accessToken);

        @GET("https://api.newsapp.example/ask_me/user_messages")
        Call<ApiResponse<List<AmUserMessage>>> getMessageList(@Query("app_token") String accessToken);

        @FormUrlEncoded
        @POST("https://api.newsapp.example/login/bind_thirdpart_account")
        Call<ApiResponse<UserInfo>> bindThirdAccount(@Field("token") String token, @Field("openid") String openId, @Field("app_token") String accessToken, @Field("bind") boolean bind, @Field("provider") int provider);

        @FormUrlEncoded
        @POST("https://api.newsapp.example/login/cancel_account")
        Call<ApiResponse<Object>> cancelAccount(@Field("app_token") String accessToken);

        @FormUrlEncoded
        @POST("https://api.newsapp.example/sms/fetch_sms_code")
        Call<ApiResponse<RegisterCode>> getSmsCode(@Field("tel") String phone, @Field("sms_tmp") String template);

        /**
         * A multipart post that still sends the phone, nickname and invite code in the query
         * string; only the password, code and avatar go in the body.
         */
        @Multipart
        @POST("https://api.newsapp.example/login/user_register")
        Call<ApiResponse<RegisterResult>> register(@Query("tel") String phone, @Part("password") RequestBody password, @Part("code") RequestBody code, @Query("nickname") String nickName, @Query("invite_code") String inviteCode, @Part MultipartBody.Part avatar);

        /**
         * This declaration and the next share one path, without and with the type parameter.
         */
        @GET("https://api.newsapp.example/users/user_info.json")
        Call<ApiResponse<UserInfo>> getUserInfo(@Query("app_token") String accessToken);

        @GET("https://api.newsapp.example/users/user_info.json")
        Call<ApiResponse<UserInfo>> getUserInfo(@Query("type") int type, @Query("app_token") String accessToken);

        @FormUrlEncoded
        @POST("https://api.newsapp.example/user_messages/read")
        Call<ApiResponse<UserInfo>> markMessagesRead(@Field("type") int type, @Field("app_token") String accessToken);

        @GET("https://api.newsapp.example/user_messages/user_message_lists.json")
        Call<ApiResponse<List<MyMessageBean>>> getMessages(@Query("type") int type, @Query("current_page") int page);

        /**
         * The same path under two method names; the facade reads one as a Flowable and the other
         * as an Observable.
         */
        @GET("https://api.newsapp.example/user_messages/notification_counts")
        Call<ApiResponse<NotificaBean>> getNotificationInfo();

        @GET("https://api.newsapp.example/user_messages/notification_counts")
        Call<ApiResponse<NotificaBean>> getNotificationCount();

        /**
         * Three declarations of the same path: two page by count, and the third sends the token
         * instead.
         */
        @GET("https://api.newsapp.example/reviews/user_reviews")
        Call<ApiResponse<List<SingleComment>>> getMyComments(@Query("current_page") int page, @Query("count") int count);

        @GET("https://api.newsapp.example/reviews/user_reviews")
        Call<ApiResponse<List<SingleComment>>> getCommentsPage(@Query("current_page") int page, @Query("count") int count);

        @GET("https://api.newsapp.example/reviews/user_reviews")
        Call<ApiResponse<List<SingleComment>>> getSelfComments(@Query("current_page") int page, @Query("app_token") String accessToken);

        @FormUrlEncoded
        @POST("https://apiv2.finnews.example/user_articles/user_article_favorite")
        Call<ApiResponse<UserInfo>> collectArticle(@Field("article_id") String articleId, @Field("status") boolean collect, @Field("type") String type, @Field("app_token") String accessToken);

        @GET("https://apiv2.finnews.example/user_articles/user_article_favorite_lists.json")
        Call<ApiResponse<List<ArticleInfo>>> getCollections(@Query("max_pos") int maxId, @Query("app_token") String accessToken);

        @GET("https://apiv2.finnews.example/user_articles/user_article_read_lists.json")
        Call<ApiResponse<List<ArticleInfo>>> getReadingHistory(@Query("max_pos") int maxId, @Query("app_token") String accessToken);

        @FormUrlEncoded
        @POST("https://apiv2.finnews.example/user_articles/user_article_read")
        Call<ApiResponse<UserInfo>> markArticleRead(@Field("article_id") String articleId, @Field("app_token") String accessToken, @Field("type") String type);

        @FormUrlEncoded
        @POST("https://apiv2.finnews.example/user_events.json")
        Call<ApiResponse<String>> reportRead(@Field("article_id") int articleId, @Field("column_id") int columnId, @Field("type") int type);

        @FormUrlEncoded
        @POST("https://api.newsapp.example/points/exchange")
        Call<ApiResponse<PointDaily>> exchangeGoods(@Field("data") String data);

        /**
         * This call and signIn use a host that differs from the rest of the points endpoints.
         */
        @GET("https://zt.newsapp.example/app-php-h5/Points/getBasicInfo")
        Call<ApiResponse<PointDaily>> getDailyPoints(@Query("app_token") String accessToken);

        @GET("https://api.newsapp.example/points/rules")
        Call<ApiResponse<PointRule>> getPointRules(@Query("app_token") String accessToken);

        @FormUrlEncoded
        @POST("https://zt.newsapp.example/app-php-h5/Points/signInForApp")
        Call<ApiResponse<PointDaily>> signIn(@Field("data") String data, @Field("app_token") String accessToken);

        @GET("https://api.newsapp.example/users/invite_code")
        Call<ApiResponse<InviteBean>> requestInviteCode();

        @FormUrlEncoded
        @POST("https://api.newsapp.example/pay/alipay_order")
        Call<ApiResponse<AliPayOrderInfo>> getAliPayOrder(@Field("data") String data);

        @FormUrlEncoded
        @POST("https://api.newsapp.example/pay/wxpay_order")
        Call<ApiResponse<WxPayOrderInfo>> getWxPayOrder(@Field("data") String data);

        @GET("https://api.newsapp.example/users/cards")
        Call<ApiResponse<List<UserCradBean>>> getCards();

        @FormUrlEncoded
        @POST("https://api.newsapp.example/users/cards/delete")
        Call<ApiResponse<List<UserCradBean>>> deleteCard(@Field("image_id") String imageId);

        /**
         * A multipart upload with the token in the query string.
         */
        @Multipart
        @POST("https://api.newsapp.example/users/cards")
        Call<ApiResponse<List<UserCradBean>>> uploadCard(@Query("app_token") String accessToken, @Part MultipartBody.Part image);

        @FormUrlEncoded
        @POST("https://api.newsapp.example/users/card_info")
        Call<ApiResponse<UserQrInfoBean>> updateUserQrInfo(@Field("name") String name, @Field("phone") String phone, @Field("email") String email, @Field("company") String company);

        @FormUrlEncoded
        @POST("https://api.newsapp.example/users/device_info")
        Call<ApiResponse<Object>> uploadDeviceInfo(@Field("data") String data);

        @GET("https://api.newsapp.example/config/server_time")
        Call<ApiResponse<ServerTime>> getServerTime();

        @GET("https://api.newsapp.example/config/version")
        Call<ApiResponse<VersionInfo>> getVersionInfo();

        @GET("https://apiv2.finnews.example/config/columns_config.json")
        Call<ApiResponse<AppColumnNetRespon>> getAppColumns();

        @GET("https://apiv2.finnews.example/config/video_columns_config.json")
        Call<ApiResponse<VideoColumnNetRespon>> fetchVideoColumns();

        @GET
        Call<ApiResponse<List<ColumnBean>>> getColumnList(@Url String url, @Query("app_token") String accessToken);

        @GET("https://apiv2.finnews.example/columns/column_detail.json")
        Call<ApiResponse<ColumnBean>> getColumnDetail(@Query("column_id") int columnId, @Query("app_token") String accessToken);

        @FormUrlEncoded
        @POST("https://apiv2.finnews.example/columns/follow")
        Call<ApiResponse<Object>> followColumn(@Field("column_id") int columnId, @Field("app_token") String accessToken, @Field("action") String action);

        /**
         * This declaration and the next share one path; the second adds timestamp, token and page.
         */
        @GET("https://apiv2.finnews.example/article_lists/column_article_lists.json")
        Call<ApiResponse<List<ArticleInfo>>> getColumnArticles(@Query("column_id") int columnId, @Query("max_pos") int maxPos, @Query("count") int count);

        @GET("https://apiv2.finnews.example/article_lists/column_article_lists.json")
        Call<ApiResponse<List<ArticleInfo>>> loadNewsList(@Query("column_id") int columnId, @Query("max_pos") int maxPos, @Query("count") int count, @Query("timestamp") long time, @Query("token") String token, @Query("page") int page);

        @GET("https://apiv2.finnews.example/article_lists/rolling_news_articles.json")
        Call<ApiResponse<List<ArticleInfo>>> queryArticles(@Query("max_pos") String maxPos, @Query("column_id") String columnId);

        @GET("https://apiv2.finnews.example/article_lists/follow_articles.json")
        Call<ApiResponse<List<ArticleInfo>>> getFollowArticles(@Query("current_page") int page, @Query("count") int count, @Query("max_pos") int maxPos);

        @GET("https://apiv2.finnews.example/article_lists/journalist_articles.json")
        Call<ApiResponse<List<ArticleInfo>>> getJournalistArticles(@Query("journalist_id") int journalistId, @Query("max_pos") int maxPos);

        @GET("https://apiv2.finnews.example/journalists/journalist_info.json")
        Call<ApiResponse<List<IntervieweeBean>>> getJournalistInfo(@Query("journalist_id") int journalistId);

        @GET("https://apiv2.finnews.example/journalists/journalist_lists.json")
        Call<ApiResponse<List<IntervieweeBean>>> getJournalistList();

        @GET("https://apiv2.finnews.example/journalists/channel_journalists.json")
        Call<ApiResponse<List<IntervieweeBean>>> getChannelJournalists(@Query("channel_id") int channelId);

        @FormUrlEncoded
        @POST("https://apiv2.finnews.example/journalists/follow")
        Call<ApiResponse<Object>> followJournalist(@Field("journalist_id") int journalistId, @Field("app_token") String accessToken, @Field("action") String action);

        @GET("https://apiv2.finnews.example/articles/article_detail.json")
        Call<ApiResponse<List<ArticleInfo>>> getArticleDetail(@Query("article_id") int articleId, @Query("updated_at") long updatedAt);

        @GET("https://apiv2.finnews.example/article_lists/get_related_video.json")
        Call<ApiResponse<List<ArticleInfo>>> getArticles(@Query("article_id") int articleId, @Query("app_token") String accessToken);

        @GET("https://apiv2.finnews.example/reviews/article_reviews.json")
        Call<ApiResponse<ArticleReviews>> getReviews(@Query("article_id") int articleId, @Query("type") String type, @Query("object_id") int objectId, @Query("current_page") int page, @Query("app_token") String accessToken);

        /**
         * Shares its Java name with the article reviews call above, but hits another path and
         * takes only the article id.
         */
        @GET("https://apiv2.finnews.example/reviews/flash_reviews.json")
        Call<ApiResponse<List<PureReview>>> getReviews(@Query("article_id") int articleId);

        /**
         * Declared with the article first and the type second; the facade's getReviewCounts
         * reorders its own arguments to match.
         */
        @GET("https://apiv2.finnews.example/reviews/review_counts.json")
        Call<ApiResponse<ReviewCounts>> getReviewCounts(@Query("article_id") int articleId, @Query("type") int type);

        @GET("https://apiv2.finnews.example/reviews/review_detail.json")
        Call<ApiResponse<ReviewDetail>> getReviewDetail(@Query("review_id") int reviewId, @Query("article_id") int articleId, @Query("current_page") int page, @Query("app_token") String accessToken);

        /**
         * Six form fields, with reply_id included whatever its value.
         */
        @FormUrlEncoded
        @POST("https://apiv2.finnews.example/reviews")
        Call<ApiResponse<UserInfo>> postReview(@Field("article_id") int articleId, @Field("is_article") boolean isArticle, @Field("app_token") String accessToken, @Field("type") int type, @Field("data") String data, @Field("reply_id") int replyId);

        @FormUrlEncoded
        @POST("https://apiv2.finnews.example/articles/support")
        Call<ApiResponse<SupportBean>> supportArticle(@Field("app_token") String accessToken, @Field("data") String data, @Field("timestamp") long timestamp);

        @GET("https://api.newsapp.example/bulletins")
        Call<ApiResponse<List<Bulletin>>> getBulletins(@Query("type") int type, @Query("current_page") int page);

        @GET("https://apiv2.finnews.example/news_full_play/full_play.json")
        Call<ApiResponse<List<ClockData>>> getClockList(@Query("pos") int pos);

        @GET("https://apiv2.finnews.example/app_features/app_feature_lists.json")
        Call<ApiResponse<List<FeatureInfo>>> getFeatureList(@Query("max_pos") int maxPos);

        @GET("https://apiv2.finnews.example/app_features/app_feature_detail.json")
        Call<ApiResponse<FeatureDetail>> getFeatureDetail(@Query("feature_id") int featureId);

        @GET("https://apiv2.finnews.example/app_features/app_feature_related.json")
        Call<ApiResponse<String>> getFeatureRelated(@Query("feature_id") int featureId, @Query("max_pos") int maxPos, @Query("type") int type);

        @GET("https://apiv2.finnews.example/article_lists/hot_points.json")
        Call<ApiResponse<List<HotpointBean>>> getHotpointList(@Query("max_pos") int maxPos);

        @GET("https://apiv2.finnews.example/special_lives/special_live_finished_list.json")
        Call<ApiResponse<List<LivingBean>>> getLiveReplayList(@Query("page") int page);

        @GET("https://apiv2.finnews.example/special_lives/special_live_head_list.json")
        Call<ApiResponse<LivingTopBean>> getLiveTop();

        @FormUrlEncoded
        @POST("https://apiv2.finnews.example/special_lives/subscribe")
        Call<ApiResponse<Object>> subscribeLive(@Field("live_id") int liveId, @Field("user_id") int userId, @Field("type") int type);

        @GET("https://apiv2.finnews.example/newspapers/newspaper_daily.json")
        Call<ApiResponse<List<NewspaperDailyBean>>> getNewspaperDaily(@Query("date") String date, @Query("type") String type, @Query("page") String page, @Query("count") int count);

        @GET("https://apiv2.finnews.example/newspapers/newspaper_month.json")
        Call<ApiResponse<List<NewspaperMonthBean>>> getPaperMonthList(@Query("month") String month, @Query("type") String type, @Query("date") String date, @Query("count") int count);

        /**
         * Timestamp and count go as strings.
         */
        @GET("https://apiv2.finnews.example/stocks/weight.json")
        Call<ApiResponse<WeightBean>> getWeightData(@Query("timestamp") String timestamp, @Query("count") String count);

        @GET("https://api.newsapp.example/edu/enter_cover")
        Call<ApiResponse<EduEnterCover>> getEduEnterCover();

        @GET("https://api.newsapp.example/edu/main_hot")
        Call<ApiResponse<MainHotBeans>> getEduMainHot();

        @GET("https://api.newsapp.example/edu/user_info")
        Call<ApiResponse<EduUserInfo>> fetchEduUserInfo();

        /**
         * Eight form fields; int fields are sent as their decimal text.
         */
        @FormUrlEncoded
        @POST("https://api.newsapp.example/edu/user_info")
        Call<ApiResponse<EduUserInfo>> updateEduUserInfo(@Field("name") String name, @Field("subject") String subject, @Field("score") int score, @Field("province_id") int provinceId, @Field("phase") int phase, @Field("user_id") String userId, @Field("enrolment_category") String enrolmentCategory, @Field("batch_category") String batchCategory);

        @GET("https://api.newsapp.example/edu/contact")
        Call<ApiResponse<EduContactBean>> getEduContact();

        @GET("https://api.newsapp.example/edu/student_options")
        Call<ApiResponse<StudentOptionOuter>> getStudentOptions();

        @GET("https://api.newsapp.example/edu/school_options")
        Call<ApiResponse<SchoolOption>> getSchoolOptions();

        @GET("https://api.newsapp.example/edu/subject_options")
        Call<ApiResponse<SubjectOption>> getSubjectOptions(@Query("province_id") String provinceId, @Query("science") boolean science);

        @GET("https://api.newsapp.example/edu/province_options")
        Call<ApiResponse<SubjectOption>> getProvinceOptions(@Query("province_id") String provinceId, @Query("science") boolean science);

        @GET("https://api.newsapp.example/edu/province_scores")
        Call<ApiResponse<List<ProvinceScore>>> getProvinceScores(@Query("province_id") String provinceId, @Query("year") String year, @Query("subject") String subject, @Query("batch") String batch);

        @GET("https://api.newsapp.example/edu/subject_scores")
        Call<ApiResponse<List<SubjectScroe>>> getSubjectScores(@Query("province_id") String provinceId, @Query("year") String year, @Query("major_id") String majorId, @Query("subject") String subject, @Query("college_id") String collegeId, @Query("batch") String batch);

        @GET("https://api.newsapp.example/edu/provinces")
        Call<ApiResponse<List<ProviceInfo>>> getProvinceList();

        @GET("https://api.newsapp.example/edu/province_cities")
        Call<ApiResponse<List<CityInfo>>> getProvinceCities(@Query("province_id") String provinceId);

        /**
         * This declaration and the next share one path: one filters by major id, the other by
         * province.
         */
        @GET("https://api.newsapp.example/edu/colleges")
        Call<ApiResponse<List<CollegeBean>>> getCollegeList(@Query("current_page") int page, @Query("type") int type, @Query("enrolment_category") int category, @Query("batch_category") String batch, @Query("major_id") int majorId);

        @GET("https://api.newsapp.example/edu/colleges")
        Call<ApiResponse<List<CollegeBean>>> getCollegeList(@Query("current_page") int page, @Query("type") int type, @Query("enrolment_category") String category, @Query("batch_category") String batch, @Query("province_id") String provinceId);

        @GET("https://api.newsapp.example/edu/recommend_colleges")
        Call<ApiResponse<List<CollegeBean>>> getRecommendCollegeList(@Query("current_page") int page, @Query("type") int type, @Query("enrolment_category") String category, @Query("batch_category") String batch, @Query("province_id") String provinceId);

        @GET("https://api.newsapp.example/edu/search_colleges")
        Call<ApiResponse<List<CollegeBean>>> searchColleges(@Query("current_page") int page, @Query("keyword") String keyword, @Query("type") String type, @Query("enrolment_category") String category, @Query("batch_category") String batch, @Query("province_id") String provinceId);

        @GET("https://api.newsapp.example/edu/search")
        Call<ApiResponse<SearchBean>> search(@Query("type") String type, @Query("keyword") String keyword);

        @GET("https://api.newsapp.example/edu/college_detail")
        Call<ApiResponse<CollegeDetail>> getCollegeDetail(@Query("college_id") int collegeId);

        @GET("https://api.newsapp.example/edu/college_majors")
        Call<ApiResponse<CollegeMajorBean>> getCollegeMajors(@Query("college_id") int collegeId);

        @GET("https://api.newsapp.example/edu/college_questions")
        Call<ApiResponse<List<CollegeQuestionBean>>> getCollegeQuestions(@Query("college_id") String collegeId);

        @GET("https://api.newsapp.example/edu/college_students")
        Call<ApiResponse<List<CollegeStudent>>> getCollegeStudents(@Query("college_id") String collegeId);

        @GET("https://api.newsapp.example/edu/major_desc")
        Call<ApiResponse<MajorDesc>> getMajorDesc(@Query("major_id") int majorId);

        @GET("https://api.newsapp.example/edu/majors")
        Call<ApiResponse<List<Majors>>> getMajorList();

        @GET("https://api.newsapp.example/edu/followed_cities")
        Call<ApiResponse<List<CityInfo>>> getFollowedCities();

        @GET("https://api.newsapp.example/edu/followed_colleges")
        Call<ApiResponse<List<CollegeBean>>> getFollowedColleges();

        @GET("https://api.newsapp.example/edu/followed_majors")
        Call<ApiResponse<List<MajorItem>>> getFollowedMajors();

        /**
         * follow and unfollow share their fields; the server decides what type selects.
         */
        @FormUrlEncoded
        @POST("https://api.newsapp.example/edu/follow")
        Call<ApiResponse<Object>> follow(@Field("id") int id, @Field("app_token") String accessToken, @Field("type") int type);

        @FormUrlEncoded
        @POST("https://api.newsapp.example/edu/unfollow")
        Call<ApiResponse<Object>> unfollow(@Field("id") int id, @Field("app_token") String accessToken, @Field("type") int type);

        @GET("https://api.newsapp.example/edu/live_broadcasts")
        Call<ApiResponse<EduVideoBroadcast>> getLiveBroadcasts(@Query("category") String category);

        @GET("https://api.newsapp.example/edu/live_videos")
        Call<ApiResponse<List<EduVideo>>> getLiveVideos(@Query("category") String category);

        /**
         * The live id is a string and is sent as given.
         */
        @GET("https://api.newsapp.example/edu/ppt_pages")
        Call<ApiResponse<List<EduPpt>>> getPptPage(@Query("live_id") String liveId);
    }
}
