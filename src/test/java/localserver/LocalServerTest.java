/*
 * End-to-end tests of LocalServer over real HTTP, using the JDK HttpClient and Gson. A new
 * LocalServer is started before each test and stopped after it. call parses a reply as a JSON
 * object, and send returns the raw body for replies that are bare text. The tests cover password
 * sign-in and its token, adding a stock to a named group, following and unfollowing a fund, the
 * fund and manager filters, column paging and brand sorting. Within one test, later calls depend
 * on state left by earlier ones, such as the token from login.
 */
package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LocalServerTest {

    private LocalServer server;
    private final HttpClient http = HttpClient.newHttpClient();

    @Before
    public void start() throws Exception {
        // Port 0 is passed; send reads the port actually used through server.port().
        server = LocalServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Gson's getAsJsonObject throws when the body is not a JSON object, so replies such as
     * isFollow's bare "true" go through send instead.
     */
    private JsonObject call(String method, String path, String type, String body) throws Exception {
        return JsonParser.parseString(send(method, path, type, body)).getAsJsonObject();
    }

    private String send(String method, String path, String type, String body) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + path));
        // The Content-Type header is added only when a type is given; GET calls pass null.
        if (type != null) b.header("Content-Type", type);
        // A null body sends none, as in the fund follow POSTs that carry their arguments in the
        // path and query.
        b.method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body();
    }

    private JsonObject login(String password) throws Exception {
        // The phone number is fixed and only the password varies, sent as a form-encoded body.
        return call("POST", "/login/pwd_login", "application/x-www-form-urlencoded", "tel=13800000001&password=" + password);
    }

    @Test
    public void signInChecksThePasswordAndAStockAddedToAGroupIsReadBack() throws Exception {
        JsonObject wrong = login("nope");
        assertEquals(0, wrong.get("status_code").getAsInt());
        // A wrong password gives status_code 0 and a JSON null data, not a missing field.
        assertTrue(wrong.get("data").isJsonNull());

        JsonObject ok = login("pass1234");
        assertEquals(1, ok.get("status_code").getAsInt());
        String token = ok.getAsJsonObject("data").get("access_token").getAsString();
        assertFalse(token.isEmpty());
        assertEquals("小明", ok.getAsJsonObject("data").getAsJsonObject("user_info").get("nickname").getAsString());
        // The user record comes back without its password field.
        assertFalse(ok.getAsJsonObject("data").getAsJsonObject("user_info").has("password"));

        // The token travels in the JSON body as app_token here, while the GET below sends it in
        // the query.
        call("POST", "/app-user/stock/user/group/names/codes", "application/json",
                "{\"groupNames\":[\"科技\"],\"stockCodes\":[\"688981\"],\"app_token\":\"" + token + "\"}");
        JsonObject groups = call("GET", "/app-user/stock/user/group/data?hasRealtimeData=1&app_token=" + token, null, null);
        // get(1) expects the new 科技 group at index 1 of stockGroupInfos; the code 688981 is read
        // back with the .SH suffix added.
        JsonObject tech = groups.getAsJsonObject("data").getAsJsonArray("stockGroupInfos").get(1).getAsJsonObject();
        assertEquals("科技", tech.get("name").getAsString());
        assertEquals("688981.SH", tech.getAsJsonArray("stocks").get(0).getAsJsonObject().get("codeWithSuffix").getAsString());
    }

    @Test
    public void aFundFollowIsReadBackAndAnUnknownFundIsRefused() throws Exception {
        String token = login("pass1234").getAsJsonObject("data").get("access_token").getAsString();
        // Here the token is a path segment, ahead of the fund code.
        String isFollow = "/nbd-fund/fund/user/fundCode/isFollow/" + token + "/110011";
        assertEquals("false", send("GET", isFollow, null, null));
        assertEquals(1, call("POST", "/nbd-fund/fund/user/fundCode/110011?app_token=" + token, null, null).get("status_code").getAsInt());
        assertEquals("true", send("GET", isFollow, null, null));
        call("POST", "/nbd-fund/fund/user/fundCode/remove/110011?app_token=" + token, null, null);
        assertEquals("false", send("GET", isFollow, null, null));
        // A fund code the server does not know, 999999, is refused with status_code 0.
        assertEquals(0, call("POST", "/nbd-fund/fund/user/fundCode/999999?app_token=" + token, null, null).get("status_code").getAsInt());
    }

    @Test
    public void theFundFilterFindsFundsByTheTypeLabelItSends() throws Exception {
        // Each pair is the fundType label sent and the short names expected, in order.
        for (String[] t : new String[][]{{"混合", "[易成长混合, 蓝筹精选混合]"}, {"ETF", "[沪深300ETF]"}}) {
            java.util.List<String> names = new java.util.ArrayList<>();
            call("POST", "/nbd-fund/filter/fund/list", "application/json", "{\"fundType\":\"" + t[0] + "\",\"pageParam\":{\"pageIndex\":1,\"pageSize\":15}}")
                    .getAsJsonArray("data").forEach(f -> names.add(f.getAsJsonObject().get("secShortNameCn").getAsString()));
            assertEquals(t[1], names.toString());
        }
    }

    @Test
    public void aManagerFilterConditionNarrowsTheManagers() throws Exception {
        // An empty condition returns all three managers; a serviceFundNum range with min 2 and max
        // 3 leaves only 张伟.
        for (String[] t : new String[][]{{"{}", "[张伟, 李娜, 王强]"}, {"{\"serviceFundNum\":[{\"max\":\"3\",\"min\":\"2\"}]}", "[张伟]"}}) {
            java.util.List<String> names = new java.util.ArrayList<>();
            call("POST", "/nbd-fund/filter/manager/list", "application/json", t[0])
                    .getAsJsonArray("data").forEach(m -> names.add(m.getAsJsonObject().get("managerName").getAsString()));
            assertEquals(t[1], names.toString());
        }
    }

    // ---- news ----

    private String ids(String path) throws Exception {
        StringBuilder out = new StringBuilder();
        // Joins each article_id with a trailing space, then trim drops the last one, e.g. "116
        // 117".
        for (var a : call("GET", path, null, null).getAsJsonArray("data")) out.append(a.getAsJsonObject().get("article_id").getAsInt()).append(' ');
        return out.toString().trim();
    }

    @Test
    public void aColumnPagesNewestFirstAfterTheLastRowsPos() throws Exception {
        // 理财 holds more rows than a page (10, as the column page asks): more after the last row's pos brings the rest
        String list = "/article_lists/column_article_lists.json?column_id=4";
        assertEquals("102 104 107 109 110 111 112 113 114 115", ids(list));
        // Asking with max_pos=84 returns only the two rows left after the first page of ten.
        assertEquals("116 117", ids(list + "&max_pos=84"));
    }

    @Test
    public void aBrandListComesBackInTheOrderAsked() throws Exception {
        // The sort value alone reverses the order of the same two brands.
        for (String[] t : new String[][]{{"tillNowRatio", "[比亚迪, 贵州茅台]"}, {"inDay", "[贵州茅台, 比亚迪]"}}) {
            java.util.List<String> names = new java.util.ArrayList<>();
            call("GET", "/Pinpai/getByType?type=xiaofei&page=0&sort=" + t[0], null, null)
                    .getAsJsonArray("list").forEach(s -> names.add(s.getAsJsonObject().get("name").getAsString()));
            assertEquals(t[1], names.toString());
        }
    }
}
