/*
 * Serves one fixed article-detail JSON for id 101 from a JDK HttpServer on a local port. Before
 * each test it points nbd.server at that server and initialises BaseComponent with the
 * application. The test opens the push article screen with an extra naming id 101 and waits while
 * prev_button stays enabled. It then taps favorite, and checks both the toast text and that the
 * database reports article 101 as a favorite. The server is created and stopped for each test.
 */
package cn.com.talbetec.nbdmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.api.BaseComponent;
import cn.com.talbetec.nbdmobile.database.DatabaseManager;
import cn.com.talbetec.nbdmobile.model.Article;
import cn.jpush.android.api.JPushInterface;

/**
 * The article screen opened from a push: the pushed article is fetched by its number and can be
 * added to the favorites.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailForJpushActivityTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which is read back through getAddress()
        // below. A backlog of 0 asks for the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/articles/article_detail.json", exchange -> {
            byte[] bytes = ("{\"status_code\":1,\"data\":[{\"article_id\":101,\"title\":\"央行开展逆回购操作\","
                    + "\"url\":\"http://127.0.0.1/articles/101.html\",\"content\":\"<html><body>正文</body></html>\"}]}")
                    .getBytes(StandardCharsets.UTF_8);
            // The body's length is sent up front, so the response has a fixed length.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("nbd.server", "http://127.0.0.1:" + server.getAddress().getPort());
        // Initialised only after the property already holds this server's address.
        BaseComponent.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        System.clearProperty("nbd.server");
        server.stop(0);
    }

    @Test
    public void aPushedArticleCanBeAddedToTheFavorites() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ArticleDetailForJpushActivity.class);
        intent.putExtra(JPushInterface.EXTRA_EXTRA, "{\"id\":\"101\"}");
        ArticleDetailForJpushActivity activity = Robolectric.buildActivity(ArticleDetailForJpushActivity.class, intent).setup().get();
        // At most 60 rounds of 50 ms sleep plus 50 ms of looper time, about 3 seconds. The loop
        // ends early once prev_button turns disabled, and otherwise carries on to the assertions.
        for (int i = 0; i < 60 && activity.findViewById(R.id.prev_button).isEnabled(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        activity.findViewById(R.id.favorite_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.add_favorite), ShadowToast.getTextOfLatestToast());
        // Only serverId is set, so checkFavorite is given just the article's number.
        Article pushed = new Article();
        pushed.serverId = 101;
        assertTrue(DatabaseManager.getInstance(app).checkFavorite(pushed));
    }
}
