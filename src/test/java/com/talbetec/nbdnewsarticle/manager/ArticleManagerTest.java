/*
 * Tests that ArticleManager sends each request as a GET to the expected path and hands the parsed
 * reply to its callback. The static ArticleManager.host is pointed at a local HttpServer, which
 * records each request's method and path in seen. It answers with a status_code 200 envelope whose
 * data is a one-element list for paths ending in _list and an empty object otherwise. Each test
 * calls the manager with an anonymous callback that fills an AtomicReference, waits through await,
 * then checks the callback result and the whole request log. start must run before any request,
 * and stop puts the old host back.
 */
package com.talbetec.nbdnewsarticle.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.talbetec.nbdnewsarticle.bean.ArticleConfig;
import com.talbetec.nbdnewsarticle.managercallback.AmHomeQuestionCallback;
import com.talbetec.nbdnewsarticle.managercallback.PointDataCallback;
import com.talbetec.nbdnewsarticle.managercallback.TopicListCallback;
import com.talbetec.nbdnetworkprivoder.bean.RequestType;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import cn.com.talbetec.nbdmobile.model.bean.AmHomeQuestion;
import cn.com.talbetec.nbdmobile.model.bean.GuestAndTopic;
import cn.com.talbetec.nbdmobile.model.bean.PointDaily;
import cn.com.talbetec.nbdmobile.model.bean.PointRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older version's article requests: each query asks the server for what its caller reads. */
@RunWith(RobolectricTestRunner.class)
public class ArticleManagerTest {

    private HttpServer server;
    private String oldHost;
    /**
     * The server's handler thread adds to this list while the test thread reads it, so a
     * concurrent list is used; its toString gives the logged form, e.g. "[GET
     * /article/point_daily]".
     */
    private final List<String> seen = new CopyOnWriteArrayList<String>();

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress when the host is
        // built below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // a list for a *_list address, one object otherwise
        server.createContext("/article", ex -> {
            String path = ex.getRequestURI().getPath();
            seen.add(ex.getRequestMethod() + " " + path);
            // Worked example: /article/topic_list ends in _list and gets
            // {"status_code":200,"data":[{}]}, which parses to a list of one item;
            // /article/point_daily gets {"status_code":200,"data":{}}.
            byte[] b = ("{\"status_code\":200,\"data\":" + (path.endsWith("_list") ? "[{}]" : "{}") + "}").getBytes(StandardCharsets.UTF_8);
            // The length is the byte count of the UTF-8 body; closing the stream in the try block
            // ends the exchange.
            ex.sendResponseHeaders(200, b.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(b);
            }
        });
        server.start();
        // host is a static field shared by every test, so it is saved here and restored in stop.
        oldHost = ArticleManager.host;
        ArticleManager.host = "http://127.0.0.1:" + server.getAddress().getPort() + "/article";
    }

    @After
    public void stop() {
        ArticleManager.host = oldHost;
        server.stop(0);
    }

    /**
     * Polls up to 250 times at 20 ms, about 5 seconds, and idles the Robolectric main looper each
     * round so callbacks posted to the main thread run. On timeout it returns null, so the
     * caller's assertNotNull or size() fails.
     */
    private static <T> T await(AtomicReference<T> got) throws InterruptedException {
        for (int i = 0; i < 250 && got.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return got.get();
    }

    private static ArticleConfig config() {
        ArticleConfig c = new ArticleConfig();
        // Only the access token is set; a test that needs a request type sets it on the returned
        // config.
        c.setAccessToken("t1");
        return c;
    }

    @Test
    public void theDailyPointsAreQueriedNotAdded() throws Exception {
        final AtomicReference<PointDaily> got = new AtomicReference<PointDaily>();
        ArticleManager.getInstence().requestPointDaily(config(), new PointDataCallback() {
            @Override
            public void onPointRuleCallback(PointRule rule) {
            }

            @Override
            public void onPointDailyCallback(PointDaily daily) {
                got.set(daily);
            }
        });
        assertNotNull(await(got));
        // Exactly one GET must have been logged; an extra call or another method would change the
        // string.
        assertEquals("[GET /article/point_daily]", seen.toString());
    }

    @Test
    public void aTopicListWithNoTypeAsksForTheListAndShowsIt() throws Exception {
        final AtomicReference<List<GuestAndTopic>> got = new AtomicReference<List<GuestAndTopic>>();
        ArticleManager.getInstence().getTopicList(config(), new TopicListCallback() {
            @Override
            public void onTopicListCallback(List<GuestAndTopic> contentList) {
                got.set(contentList);
            }

            @Override
            public void onTopicDetailCallback(GuestAndTopic topic) {
            }
        });
        // The size of 1 comes from the [{}] data the server returns for a _list path.
        assertEquals(1, await(got).size());
        assertEquals("[GET /article/topic_list]", seen.toString());
    }

    @Test
    public void theFollowedQuestionsAreFetchedWithoutFollowing() throws Exception {
        ArticleConfig c = config();
        c.setType(RequestType.SELF_TOPIC_FOLLOW); // as AskmeSelfFollowFragment sets it
        final AtomicReference<List<AmHomeQuestion>> got = new AtomicReference<List<AmHomeQuestion>>();
        ArticleManager.getInstence().getAmFollowList(c, true, new AmHomeQuestionCallback() {
            @Override
            public void onAmHomeContentCallback(List<AmHomeQuestion> questions) {
                got.set(questions);
            }

            @Override
            public void onAmQuestionDetailCallback(AmHomeQuestion question) {
            }
        });
        assertEquals(1, await(got).size());
        // With the self-follow type and true passed, the only request must still be the GET to
        // am_follow_list.
        assertEquals("[GET /article/am_follow_list]", seen.toString());
    }
}
