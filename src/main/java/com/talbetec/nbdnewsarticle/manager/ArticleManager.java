/*
 * Sends article, topic, question-and-answer and user requests to one HTTP server and turns each
 * answer into the bean types the callbacks expect. Every public request method goes through
 * request. That method either reads the kept map, when the config asks for a local read, or sends
 * a GET or POST built from params. On a 200 status the data element is stored under key, and one,
 * list or string then converts it for the callback. The kept map, the event list and the
 * collected-id set all belong to the single instance from getInstence; the map and the list are
 * locked because OkHttp answers arrive on background threads.
 */
package com.talbetec.nbdnewsarticle.manager;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import cn.com.talbetec.nbdmobile.model.bean.AmChatBean;
import cn.com.talbetec.nbdmobile.model.bean.AmGuestAnswerBean;
import cn.com.talbetec.nbdmobile.model.bean.AmHeadBean;
import cn.com.talbetec.nbdmobile.model.bean.AmHomeAnswer;
import cn.com.talbetec.nbdmobile.model.bean.AmHomeQuestion;
import cn.com.talbetec.nbdmobile.model.bean.AmHotAnswerBean;
import cn.com.talbetec.nbdmobile.model.bean.AmReviewBean;
import com.talbetec.nbdnewsarticle.bean.ArticleConfig;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.Bulletin;
import cn.com.talbetec.nbdmobile.model.bean.FeatureInfo;
import cn.com.talbetec.nbdmobile.model.bean.GuestAndTopic;
import cn.com.talbetec.nbdmobile.model.bean.NewspaperDailyBean;
import com.talbetec.nbdnewsarticle.bean.OpenAdvBean;
import cn.com.talbetec.nbdmobile.model.bean.PointDaily;
import cn.com.talbetec.nbdmobile.model.bean.PointRule;
import com.talbetec.nbdnewsarticle.bean.StatisticEvent;
import cn.com.talbetec.nbdmobile.model.bean.TalkGuest;
import cn.com.talbetec.nbdmobile.model.bean.TopicComment;
import cn.com.talbetec.nbdmobile.model.bean.TopicSubComment;
import cn.com.talbetec.nbdmobile.model.bean.UserInfo;
import com.talbetec.nbdnewsarticle.managercallback.AmGuestAnswersCallback;
import com.talbetec.nbdnewsarticle.managercallback.AmHomeAnswerCallback;
import com.talbetec.nbdnewsarticle.managercallback.AmHomeQuestionCallback;
import com.talbetec.nbdnewsarticle.managercallback.AmHotAnswerListCallback;
import com.talbetec.nbdnewsarticle.managercallback.AmSubAnswerCallback;
import com.talbetec.nbdnewsarticle.managercallback.ArticleInfoCallback;
import com.talbetec.nbdnewsarticle.managercallback.AskmeHomeHeadCallback;
import com.talbetec.nbdnewsarticle.managercallback.BulletinsCallback;
import com.talbetec.nbdnewsarticle.managercallback.FeatureInfoCallback;
import com.talbetec.nbdnewsarticle.managercallback.GuestFollowCallback;
import com.talbetec.nbdnewsarticle.managercallback.NewspaperDailyCallback;
import com.talbetec.nbdnewsarticle.managercallback.OpenAdvCallback;
import com.talbetec.nbdnewsarticle.managercallback.PointDataCallback;
import com.talbetec.nbdnewsarticle.managercallback.StringInfoCallback;
import com.talbetec.nbdnewsarticle.managercallback.TopicCommentCallback;
import com.talbetec.nbdnewsarticle.managercallback.TopicJoinCallback;
import com.talbetec.nbdnewsarticle.managercallback.TopicListCallback;
import com.talbetec.nbdnewsarticle.managercallback.TopicMessageCallback;
import com.talbetec.nbdnewsarticle.managercallback.TopicSubCommentCallback;
import com.talbetec.nbdnewsarticle.managercallback.UserInfoCallback;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads the older version's articles, topics, questions and user data. Each request goes to
 * {@link #host}/&lt;request type&gt; with the config's values as parameters; the server answers
 * {status_code, msg, data}. The data of each answer is kept, and a config with localArticle set
 * is answered from what was kept, without the network. Callbacks run on the main thread.
 */
public class ArticleManager {

    /** Address of the article server; a setting points it at this machine. */
    public static String host = System.getProperty("nbd.articleHost", "http://127.0.0.1:8080/article");

    /**
     * Request types sent as a POST form. Any type not listed here goes out as a GET with the same
     * parameters in the query string, so a new write request has to be added here to be sent as a
     * form.
     */
    private static final Set<RequestType> POSTS = new HashSet<RequestType>(java.util.Arrays.asList(
            RequestType.COLLECTION, RequestType.COLLECT_USER_INFO, RequestType.GATHER_EVENT_ACTION, RequestType.POINT_ADD,
            RequestType.COMMENT, RequestType.COMMIT_QUESTION, RequestType.TOPIC_FOLLOW, RequestType.TOPIC_COMMENT,
            RequestType.TOPIC_SUPPORT, RequestType.AM_FOLLOW, RequestType.AM_SUPPORT, RequestType.AM_POST_QUESTION,
            RequestType.AM_QUESTION_REPLY, RequestType.AM_ANSWER_REVIEW));

    /**
     * Created lazily by getInstence; every state field below lives on this one object.
     */
    private static ArticleManager instance;

    /**
     * One client is reused for all calls, so they share its connection pool.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();
    /**
     * Posts each callback to the main thread, whichever thread the answer came from.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Last successful data per key, held in memory only. It is written from OkHttp's threads and
     * read from callers, so every access locks on the map itself.
     */
    private final Map<String, JsonElement> kept = new HashMap<String, JsonElement>();
    /**
     * Statistic events waiting to be reported, guarded by locking on the list.
     */
    private final List<StatisticEvent> events = new ArrayList<StatisticEvent>();
    /**
     * Ids of articles known as collected. setNetCollectionsToLacal replaces them, and
     * setArticleCollection adds or removes one after a successful answer.
     */
    private final Set<Long> collections = new HashSet<Long>();

    /**
     * Lazy singleton. The method lock keeps two threads from creating two instances, which would
     * split the kept data between them.
     */
    public static synchronized ArticleManager getInstence() {
        if (instance == null) {
            instance = new ArticleManager();
        }
        return instance;
    }

    /** What a request hands on: the data (null on failure) and the server's message. */
    private interface Answer {
        /**
         * Runs on the main thread. data is null on failure or when nothing was kept, and JsonNull
         * when a 200 answer had no data field.
         */
        void on(JsonElement data, String msg);
    }

    /**
     * Builds the cache key from the type and the ids that pick the content. For column 12, topic 3
     * and article and comment ids of 0, the key is the type's text followed by /12/3/0/0/ and the
     * paper date. Token, page, max_id and user fields are not part of the key, so two pages of one
     * column share one entry and the later answer replaces the earlier one.
     */
    private static String key(RequestType type, ArticleConfig c) {
        return type + "/" + c.getColumnId() + "/" + c.getTopicId() + "/" + c.getArticleId() + "/" + c.getCommentId() + "/" + c.getPaperDate();
    }

    /**
     * Builds the request parameters in a fixed order, since LinkedHashMap keeps insertion order,
     * and leaves out unset values through put. Boolean options are sent as 1 only when true and
     * omitted otherwise. The custom string is sent as content.
     */
    private static Map<String, String> params(ArticleConfig c) {
        Map<String, String> p = new LinkedHashMap<String, String>();
        put(p, "access_token", c.getAccessToken());
        put(p, "column_id", c.getColumnId());
        put(p, "topic_id", c.getTopicId());
        put(p, "article_id", c.getArticleId());
        put(p, "comment_id", c.getCommentId());
        put(p, "comment_type", c.getCommentType());
        put(p, "handle_type", c.getHandleType());
        put(p, "content", c.getCustomString());
        if (c.isCustomFlag()) p.put("flag", "1");
        put(p, "page", c.getPageCount());
        put(p, "max_id", c.getMaxId());
        put(p, "timestamp", c.getTimestamp());
        put(p, "signature", c.getSignature());
        if (c.isCollection()) p.put("collection", "1");
        if (c.isHead()) p.put("head", "1");
        put(p, "user_id", c.getUserId());
        put(p, "sex", c.getUserSex());
        put(p, "work", c.getUserWork());
        put(p, "phone_md5", c.getPhoneMd5());
        put(p, "phone_os", c.getPhoneOs());
        put(p, "phone_model", c.getPhoneModel());
        put(p, "date", c.getPaperDate());
        return p;
    }

    /**
     * Adds a parameter only when it is set. Null, empty text and any value whose text is 0 or -1
     * are left out, so an id of 0 sends nothing, and a text value of "0" is left out as well.
     */
    private static void put(Map<String, String> p, String name, Object value) {
        if (value != null && !"".equals(value) && !"0".equals(value.toString()) && !"-1".equals(value.toString())) {
            p.put(name, value.toString());
        }
    }

    /**
     * Runs one request and hands its data to answer on the main thread. When localArticle is set,
     * it answers from kept without a network call and gives null if nothing was kept under the
     * key. Otherwise it sends the request asynchronously and returns at once.
     */
    private void request(final RequestType type, final ArticleConfig config, final Answer answer) {
        final String key = key(type, config);
        if (config.isLocalArticle()) {
            final JsonElement data;
            synchronized (kept) {
                data = kept.get(key);
            }
            main.post(new Runnable() {
                @Override
                public void run() {
                    answer.on(data, null);
                }
            });
            // Returning here keeps a local read from also reaching the network.
            return;
        }
        // The endpoint path is the enum name in lower case; for example, TOPIC_LIST goes to
        // host/topic_list.
        String base = host + "/" + type.name().toLowerCase();
        Map<String, String> p = params(config);
        Request.Builder rb = new Request.Builder();
        if (POSTS.contains(type)) {
            FormBody.Builder fb = new FormBody.Builder();
            // A POST carries the same parameters as a GET would, but in a form body, in the order
            // params built them.
            for (Map.Entry<String, String> e : p.entrySet()) fb.add(e.getKey(), e.getValue());
            rb.url(base).post(fb.build());
        } else {
            HttpUrl.Builder ub = HttpUrl.parse(base).newBuilder();
            // addQueryParameter encodes each name and value, so content with spaces or non-ASCII
            // text is sent intact.
            for (Map.Entry<String, String> e : p.entrySet()) ub.addQueryParameter(e.getKey(), e.getValue());
            rb.url(ub.build());
        }
        client.newCall(rb.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // No response arrived, so the callback gets null data with a fixed network-error
                // message.
                deliver(null, "网络异常，请稍后再试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body once and consumes it, so the body is not read
                // again below.
                String body = response.body() == null ? "" : response.body().string();
                JsonElement data = null;
                String msg = null;
                try {
                    // Any parse problem throws a RuntimeException that is caught below and
                    // replaced by a fixed format-error message. Such problems include a body that
                    // is not JSON, a root that is not an object, or a status_code that is not a
                    // number.
                    JsonObject root = new JsonParser().parse(body).getAsJsonObject();
                    msg = root.has("msg") && !root.get("msg").isJsonNull() ? root.get("msg").getAsString() : null;
                    // Only status_code 200 counts as success and updates kept. Any other code
                    // leaves data null and the earlier kept entry untouched, and the server's msg
                    // is passed on.
                    if (root.has("status_code") && root.get("status_code").getAsInt() == 200) {
                        // A 200 answer with no data field is stored as JsonNull, so a later local
                        // read under this key also finds a success with no content.
                        data = root.has("data") ? root.get("data") : JsonNull.INSTANCE;
                        synchronized (kept) {
                            kept.put(key, data);
                        }
                    }
                } catch (RuntimeException e) {
                    msg = "数据格式错误";
                }
                deliver(data, msg);
            }

            // Both the success and the failure paths hand their result to the main thread through
            // this method.
            private void deliver(final JsonElement data, final String msg) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        answer.on(data, msg);
                    }
                });
            }
        });
    }

    /**
     * Converts data to one bean; null and JsonNull both give null.
     */
    private <T> T one(JsonElement data, Class<T> cls) {
        return data == null || data.isJsonNull() ? null : gson.fromJson(data, cls);
    }

    /**
     * Converts a JSON array to a list of the item type. Anything else, including an object or
     * JsonNull, gives null rather than an empty list.
     */
    private <T> List<T> list(JsonElement data, Type item) {
        if (data == null || !data.isJsonArray()) return null;
        return gson.fromJson(data, TypeToken.getParameterized(List.class, item).getType());
    }

    /** The item type a generic callback was made for, e.g. AmUserJoin for new TopicJoinCallback&lt;AmUserJoin&gt;(). */
    private static Type itemType(Object callback) {
        // Looks only at the interfaces the callback's own class declares. This works for an
        // anonymous class such as new TopicMessageCallback<X>() {}. A lambda, or a class that
        // inherits the interface from a superclass, has no type argument here and falls back to
        // Object, for which Gson builds its own maps and lists.
        for (Type t : callback.getClass().getGenericInterfaces()) {
            if (t instanceof ParameterizedType) return ((ParameterizedType) t).getActualTypeArguments()[0];
        }
        return Object.class;
    }

    private void string(RequestType type, ArticleConfig config, final StringInfoCallback callback) {
        request(type, config, new Answer() {
            @Override
            public void on(JsonElement data, String msg) {
                // On success the callback gets a primitive's value, so a JSON string arrives
                // without quotes, or else the JSON text of the element, together with true. On
                // failure it gets the message, which may be null, together with false. A 200
                // answer without data therefore gives the text null and true.
                callback.onStringDataCallback(data != null ? (data.isJsonPrimitive() ? data.getAsString() : data.toString()) : msg, data != null);
            }
        });
    }

    // articles

    public void getArticleInfoByColumnId(final ArticleConfig config, final ArticleInfoCallback callback) {
        // Uses the config's type when one is set and the column request otherwise. The type
        // actually sent is passed to the callback, so one callback can tell these article requests
        // apart.
        final RequestType type = config.getType() == null ? RequestType.COLUMN_DATA : config.getType();
        request(type, config, new Answer() {
            @Override
            public void on(JsonElement data, String msg) {
                callback.onArticleInfoCallback(ArticleManager.this.<ArticleInfo>list(data, ArticleInfo.class), type);
            }
        });
    }

    public void getRandomVideo(ArticleConfig config, ArticleInfoCallback callback) {
        // The type stays set on the caller's config. The collection and reading-history methods
        // below do the same, so reusing such a config later repeats that request type.
        config.setType(RequestType.RANDOM_VIDEO);
        getArticleInfoByColumnId(config, callback);
    }

    public void getArticleCollection(ArticleConfig config, ArticleInfoCallback callback) {
        config.setType(RequestType.GET_COLLECTION);
        getArticleInfoByColumnId(config, callback);
    }

    public void getReadingArticle(ArticleConfig config, ArticleInfoCallback callback) {
        config.setType(RequestType.GET_READING_HISTROY);
        getArticleInfoByColumnId(config, callback);
    }

    public void getFeatureList(ArticleConfig config, final FeatureInfoCallback callback) {
        request(RequestType.FEATURE, config, new Answer() {
            @Override
            public void on(JsonElement data, String msg) {
                callback.onArticleInfoCallback(ArticleManager.this.<FeatureInfo>list(data, FeatureInfo.class), RequestType.FEATURE);
            }
        });
    }

    public void clearFeatureData(List<FeatureInfo> list) {
        // Drops every kept feature answer, whatever its ids, and then empties the caller's list; a
        // null list is allowed.
        forget(RequestType.FEATURE);
        if (list != null) list.clear();
    }

    public void getBulletinsList(ArticleConfig config, final BulletinsCallback callback) {
        request(RequestType.BULLETINS, config, new Answer() {
            @Override
            public void on(JsonElement data, String msg) {
                callback.onBulletinsCallback(ArticleManager.this.<Bulletin>list(data, Bulletin.class), msg);
            }
        });
    }

    public void clearBulletinData(List<Bulletin> list) {
        forget(RequestType.BULLETINS);
        if (list != null) list.clear();
    }

    private void forget(RequestType type) {
        synchronized (kept) {
            // The iterator's remove allows entries to be deleted while the keys are being walked.
            for (java.util.Iterator<String> it = kept.keySet().iterator(); it.hasNext(); ) {
                // Matching on the type's text plus a slash keeps a type from also removing keys of
                // a longer type name that begins with the same text.
                if (it.next().startsWith(type + "/")) it.remove();
            }
        }
    }

    public void getDailyNewspaper(ArticleConfig config, final NewspaperDailyCallback callback) {
        request(RequestType.NEWSPAPER_DAILY, config, new Answer() {
            @Override
            public void on(JsonElement data, String msg) {
                callback.onDailyNewsCallback(ArticleManager.this.<NewspaperDailyBean>list(data, NewspaperDailyBean.class));
            }
        });
    }

    public void getStartAdv(final ArticleConfig config, final OpenAdvCallback callback) {
        // Reads the entry kept for the ad key before the request, so the answer can be compared
        // with what it is about to replace.
        final String key = key(RequestType.OPEN_ADV, config);
        final JsonElement before;
        synchronized (kept) {
            before = kept.get(key);
        }
        request(RequestType.OPEN_ADV, config, new Answer() {
            @Override
            public void on(JsonElement data, String msg) {
                // The result is true only for a successful network answer that differs from what
                // was kept. A first load with nothing kept gives true, a repeat of the same JSON
                // gives false, and a local read or a failure gives false.
                boolean changed = !config.isLocalArticle() && data != null && !data.equals(before);
                callback.onStartAdvInfoCallback(changed, ArticleManager.this.<OpenAdvBean>list(data, OpenAdvBean.class));
            }
        });
    }

    /** Keeps the ads with their new counts, so the next local read gives them back. */
    public void updateAdvProbability(List<OpenAdvBean> advs) {
        synchronized (kept) {
            // Stores the ads under the key built from a new ArticleConfig's values. A later local
            // getStartAdv finds them only when its config produces that same key.
            kept.put(key(RequestType.OPEN_ADV, new ArticleConfig()), gson.toJsonTree(advs));
        }
    }

    // user

    public void setArticleCollection(final ArticleConfig config, final UserInfoCallback callback) {
        request(RequestType.COLLECTION, config, new Answer() {
            @Override
            public void on(JsonElement data, String msg) {
                // The local set changes only after a successful answer, and isCollection chooses
                // between add and remove.
                if (data != null) {
                    if (config.isCollection()) collections.add(config.getArticleId());
                    else collections.remove(config.getArticleId());
                }
                callback.onUserinfoCallback(one(data, UserInfo.class), msg);
            }
        });
    }

    /** The ids of the articles the server holds as collected by the user. */
    public void setNetCollectionsToLacal(List<Long> ids) {
        // Replaces the whole set; a null list leaves it empty.
        collections.clear();
        if (ids != null) collections.addAll(ids);
    }

    /**
     * Sends the same COMMENT request as commitComment, but reads the data as a UserInfo and shares
     * the same kept entry.
     */
    public void newComment(ArticleConfig config, final UserInfoCallback callback) {
        request(RequestType.COMMENT, config, new Answer() {
            @Override
            public void on(JsonElement data, String msg) {
                callback.onUserinfoCallback(one(data, UserInfo.class), msg);
            }
        });
    }

    public void commitComment(ArticleConfig config, StringInfoCallback callback) {
        string(RequestType.COMMENT, config, callback);
    }

    public void getCommentCount(ArticleConfig config, StringInfoCallback callback) {
        string(RequestType.COMMENT_COUNT, config, callback);
    }

    public void commitQuestion(ArticleConfig config, StringInfoCallback callback) {
        string(RequestType.COMMIT_QUESTION, config, callback);
    }

    public void CollectionUserInfo(ArticleConfig config, StringInfoCallback callback) {
        string(RequestType.COLLECT_USER_INFO, config, callback);
    }

    public void gatherEventAction(ArticleConfig config, StringInfoCallback callback) {
        string(RequestType.GATHER_EVENT_ACTION, config, callback);
    }

    public void requestPointDaily(ArticleConfig config, final PointDataCallback callback) {
        request(RequestType.POINT_DAILY, config, new Answer() {
            @Override
            public void on(JsonElement data, String msg) {
                // The point callbacks get null on failure; the server's message is not passed to
                // them.
                callback.onPointDailyCallback(one(data, PointDaily.class));
            }
        });
    }

    public void requestPointAdd(ArticleConfig config, final PointDataCallback callback) {
        request(RequestType.POINT_ADD, config, new Answer() {
            @Override
            public void on(JsonElement data, String msg) {
                callback.onPointRuleCallback(one(data, PointRule.class));
            }
        });
    }

    // statistics kept until reported

    public void storeEvent(StatisticEvent event) {
        synchronized (events) {
            // Events stay in memory until deletEvents removes them; nothing in this class sends
            // them anywhere.
            events.add(event);
        }
    }

    public List<StatisticEvent> getLocalEvent() {
        synchronized (events) {
            // Returns a copy, so the caller can iterate over it while other threads keep storing
            // events.
            return new ArrayList<StatisticEvent>(events);
        }
    }

    public void deletEvents(List<StatisticEvent> reported) {
        synchronized (events) {
            // Removes by equals, so events stored after getLocalEvent took its copy stay for the
            // next report.
            events.removeAll(reported);
        }
    }

    // topics

    public void getTopicList(ArticleConfig config, final TopicListCallback callback) {
        // A type set on the config overrides the topic list request, but the callback is not told
        // which type was sent.
        request(config.getType() == null ? RequestType.TOPIC_LIST : config.getType(), config, new Answer() {
            @Override
            public void on(JsonElement data, String msg) {
                callback.onTopicListCallback(ArticleManager.this.<GuestAndTopic>list(data, GuestAndTopic.class));
            }
        });
    }

    public void getTopicDetail(ArticleConfig config, final TopicListCallback callback) {
        request(RequestType.TOPIC_DETAIL, config, new Answer() {
            @Override
            public void on(JsonElement data, String msg) {
                callback.onTopicDetailCallback(one(data, GuestAndTopic.class));
            }
        });
    }

    public void getTopicMessage(ArticleConfig config, final TopicMessageCallback callback) {
        request(RequestType.TOPIC_MESSAGE, config, new Answer() {
            @Override
            @SuppressWarnings("unchecked")
            public void on(JsonElement data, String msg) {
                // The list is built with the callback's declared type argument, so the items
                // arrive as the caller's T.
                callback.onTopicMessageCallback(list(data, itemType(callback)));
            }
        });
    }

    public void getTopicUserJoin(ArticleConfig config, final TopicJoinCallback callback) {
        request(RequestType.SELF_TOPIC_JOIN, config, new Answer() {
            @Override
            @SuppressWarnings("unchecked")
            public void on(JsonElement data, String msg) {
                callback.topicJoinsCallback(list(data, itemType(callback)), msg);
            }
        });
    }

    public void getTopicUserFollow(ArticleConfig config, boolean fromNet, final GuestFollowCallback callback) {
        // fromNet false turns on a local read, which gives back only what an earlier network call
        // kept. The setting stays on the caller's config afterwards, as it also does in
        // getAmFollowList.
        config.setLocalArticle(!fromNet);
        request(RequestType.SELF_TOPIC_FOLLOW, config, new Answer() {
            @Override
            public void on(JsonElement data, String msg) {
                callback.onGuestFollowCallback(ArticleManager.this.<TalkGuest>list(data, TalkGuest.class));
            }
        });
    }

    public void followTopic(ArticleConfig config, StringInfoCallback callback) {
        string(RequestType.TOPIC_FOLLOW, config, callback);
    }

    public void supportTopic(ArticleConfig config, StringInfoCallback callback) {
        string(RequestType.TOPIC_SUPPORT, config, callback);
    }

    public void getTopicComments(ArticleConfig config, final TopicCommentCallback callback) {
        // Only an explicit GUEST_GET_COMMENT type is honoured. Any other type, or none, sends
        // TOPIC_GET_COMMENT.
        RequestType type = config.getType() == RequestType.GUEST_GET_COMMENT ? RequestType.GUEST_GET_COMMENT : RequestType.TOPIC_GET_COMMENT;
        request(type, config, new Answer() {
            @Override
            public void on(JsonElement data, String msg) {
                callback.onTopicCommentsCallback(ArticleManager.this.<TopicComment>list(data, TopicComment.class), msg);
            }
        });
    }

    public void getTopicSubComments(ArticleConfig config, final TopicSubCommentCallback callback) {
        // Follows the same rule as getTopicComments: only GUEST_COMMENT_DETAIL is honoured, and
        // any other type sends the topic sub-comment request.
        RequestType type = config.getType() == RequestType.GUEST_COMMENT_DETAIL ? RequestType.GUEST_COMMENT_DETAIL : RequestType.GET_TOPIC_SUB_COMMENT;
        request(type, config, new Answer() {
            @Override
            public void on(JsonElement data, String msg) {
                callback.onSubCommentCallback(one(data, TopicSubComment.class), msg);
            }
        });
    }

    // questions and answers

    public void getAskmeHomeHeadData(ArticleConfig config, final AskmeHomeHeadCallback callback) {
        request(RequestType.ASKME_HOME_HEAD, config, new Answer() {
            @Override
            public void on(JsonElement data, String msg) {
                callback.onAskmeHomeHeadCallback(one(data, AmHeadBean.class));
            }
        });
    }

    /**
     * Shared by the home list and the follow list, which differ only in their request type and in
     * the follow list's local read.
     */
    private void questions(RequestType type, ArticleConfig config, final AmHomeQuestionCallback callback) {
        request(type, config, new Answer() {
            @Override
            public void on(JsonElement data, String msg) {
                callback.onAmHomeContentCallback(ArticleManager.this.<AmHomeQuestion>list(data, AmHomeQuestion.class));
            }
        });
    }

    public void getAskmeHomeData(ArticleConfig config, AmHomeQuestionCallback callback) {
        questions(RequestType.ASKME_HOME_LIST, config, callback);
    }

    public void getAmFollowList(ArticleConfig config, boolean fromNet, AmHomeQuestionCallback callback) {
        config.setLocalArticle(!fromNet);
        questions(RequestType.AM_FOLLOW_LIST, config, callback);
    }

    public void getAmQuestionDetailHead(ArticleConfig config, final AmHomeQuestionCallback callback) {
        request(RequestType.AM_QUESTION_DETAIL_HEAD, config, new Answer() {
            @Override
            public void on(JsonElement data, String msg) {
                // Uses the question callback's detail method, not its list method.
                callback.onAmQuestionDetailCallback(one(data, AmHomeQuestion.class));
            }
        });
    }

    public void getAmQuestionDetailList(ArticleConfig config, final AmHomeAnswerCallback callback) {
        request(RequestType.AM_QUESTION_DETAIL_LIST, config, new Answer() {
            @Override
            public void on(JsonElement data, String msg) {
                callback.onAmAnswerListCallback(ArticleManager.this.<AmHomeAnswer>list(data, AmHomeAnswer.class));
            }
        });
    }

    public void getAskmeAnswerList(ArticleConfig config, final AmHotAnswerListCallback callback) {
        request(RequestType.ASKME_HOT_ANSWER_LIST, config, new Answer() {
            @Override
            public void on(JsonElement data, String msg) {
                callback.onHotAnswerListCallback(ArticleManager.this.<AmHotAnswerBean>list(data, AmHotAnswerBean.class));
            }
        });
    }

    public void getAmDynamicHead(ArticleConfig config, final AmHotAnswerListCallback callback) {
        request(RequestType.AM_ANSWER_DYNAMIC_HEAD, config, new Answer() {
            @Override
            public void on(JsonElement data, String msg) {
                // The dynamic head and the hot answer list use the same bean type but call
                // different methods of the callback.
                callback.onDynamicHeadCallback(one(data, AmHotAnswerBean.class));
            }
        });
    }

    public void getAmDynamicList(ArticleConfig config, final AmGuestAnswersCallback callback) {
        request(RequestType.AM_ANSWER_DYNAMIC_LIST, config, new Answer() {
            @Override
            public void on(JsonElement data, String msg) {
                callback.onGuestAnswersCallback(ArticleManager.this.<AmGuestAnswerBean>list(data, AmGuestAnswerBean.class));
            }
        });
    }

    public void getAmAnswerDetailHead(ArticleConfig config, final AmSubAnswerCallback callback) {
        request(RequestType.AM_ANSWER_DETAIL_HEAD, config, new Answer() {
            @Override
            public void on(JsonElement data, String msg) {
                callback.onChatHeadCallback(one(data, AmChatBean.class));
            }
        });
    }

    public void getAmAnswerDetailList(ArticleConfig config, final AmSubAnswerCallback callback) {
        request(RequestType.AM_ANSWER_DETAIL_LIST, config, new Answer() {
            @Override
            public void on(JsonElement data, String msg) {
                callback.onSubReviewsCallback(ArticleManager.this.<AmReviewBean>list(data, AmReviewBean.class));
            }
        });
    }

    public void amSupportHandle(ArticleConfig config, StringInfoCallback callback) {
        // This method and the question-and-answer writes below are all POST types whose result
        // comes back as text through string.
        string(RequestType.AM_SUPPORT, config, callback);
    }

    public void amQuestionFollow(ArticleConfig config, StringInfoCallback callback) {
        string(RequestType.AM_FOLLOW, config, callback);
    }

    public void amPostQuestion(ArticleConfig config, StringInfoCallback callback) {
        string(RequestType.AM_POST_QUESTION, config, callback);
    }

    public void amQuestionReply(ArticleConfig config, StringInfoCallback callback) {
        string(RequestType.AM_QUESTION_REPLY, config, callback);
    }

    public void amAnswerReview(ArticleConfig config, StringInfoCallback callback) {
        string(RequestType.AM_ANSWER_REVIEW, config, callback);
    }
}
