/*
 * Checks the nbd.server system property as LocalServerInterceptor applies it. With the property
 * set, each host the app's services name is redirected to the local server; without it, requests
 * leave unchanged. Other tests drive view models through the server: an unknown article id, then
 * adding and removing a favourite after signing in. namedHosts finds the hosts by reflection over
 * the Retrofit interfaces' HTTP annotations, plus listed base URLs. Each test turns the setting on
 * itself through settingOn, and stop clears both the setting and the user token so nothing carries
 * into the next test.
 */
package cn.com.talbetec.common.network

import android.os.Looper
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.fund.net.FundApi
import cn.com.talbetec.fund.net.NewFundService
import cn.com.talbetec.news.viewmodel.UserCenterArticleViewModel
import cn.com.talbetec.stock.net.StockApi
import cn.com.talbetec.user.viewmodel.LoginViewModel
import cn.com.talbetec.webview.ArticleDetailViewModel
import cn.com.talbetec.webview.data.WebApiService
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The setting nbd.server: the app's hosts, an unknown id and a write read back through the app's requests. */
@RunWith(RobolectricTestRunner::class)
class LocalServerSettingTest {

    private lateinit var server: LocalServer

    @Before
    fun start() {
        // Only the server is started here; the property stays unset until settingOn, so the first
        // test can watch requests without it.
        server = LocalServer.start(0)
    }

    @After
    fun stop() {
        System.clearProperty("nbd.server")
        // Set by the favourite tests after signing in; reset so the next test starts signed out.
        Constant.userToken = null
        server.stop()
    }

    private fun settingOn() = System.setProperty("nbd.server", "http://127.0.0.1:${server.port()}")

    /** The request runs on IO and its answer comes back through the main looper. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Stops early once done() holds; on timeout it returns quietly and the caller's next
        // assertion reports the failure.
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** One URL per host the services name: their absolute endpoints and the base URLs they are built on. */
    private fun namedHosts(): List<HttpUrl> {
        val services = listOf(ApiService::class.java, FundApi::class.java, NewFundService::class.java,
            StockApi::class.java, WebApiService::class.java)
        // Reads the String value or path member of each retrofit2.http annotation by reflection.
        // Members of other types, such as the String[] of Headers, are dropped. Only absolute URLs
        // that start with http are kept, not relative paths.
        val urls = services.flatMap { it.methods.asList() }.flatMap { it.annotations.asList() }
            .filter { it.annotationClass.java.`package`?.name == "retrofit2.http" }
            .mapNotNull { a ->
                a.annotationClass.java.methods.firstOrNull { it.name == "value" || it.name == "path" }
                    ?.takeIf { it.returnType == String::class.java }?.invoke(a) as String?
            }
            .filter { it.startsWith("http") } +
                listOf(ApiService.SERVER_URL, FundApi.SERVER_URL, "https://api-gateway.example/", "https://app-gateway.news.example/")
        // Placeholders are replaced so the URL parses, e.g. a path /news/{id}/list becomes
        // /news/0/list; one URL is kept per scheme, host and port.
        return urls.map { it.replace(Regex("\\{[^}]*\\}"), "0").toHttpUrl() }.distinctBy { "${it.scheme}://${it.host}:${it.port}" }
    }

    @Test
    fun everyHostGoesToTheServerWithTheSettingAndStaysItsOwnWithout() {
        val hosts = namedHosts()
        // Requires over 20 origins, including the fixed private-address host, so an empty or
        // partial reflection result cannot pass.
        assertTrue(hosts.toString(), hosts.any { it.host == "172.19.30.24" } && hosts.size > 20)

        // without the setting the request leaves for the code's own host (caught here before it goes out)
        val sent = mutableListOf<HttpUrl>()
        // LocalServerInterceptor runs first; the second interceptor takes the network's place,
        // recording the URL it receives and answering 204 without sending anything.
        val offline = OkHttpClient.Builder().addInterceptor(LocalServerInterceptor()).addInterceptor { chain ->
            sent += chain.request().url
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204).message("")
                .body("".toResponseBody()).build()
        }.build()
        hosts.forEach { offline.newCall(Request.Builder().url(it).build()).execute().close() }
        // Without the setting, each URL arrives unchanged and in order.
        assertEquals(hosts, sent)

        settingOn()
        // This client has no recording interceptor, so the rewritten requests really reach the
        // local server.
        val client = OkHttpClient.Builder().addInterceptor(LocalServerInterceptor()).build()
        hosts.forEach { url ->
            client.newCall(Request.Builder().url(url).build()).execute().use {
                // it.request is the request the response answers, the one after rewriting, so its
                // host and port must be the server's.
                assertEquals(url.toString(), "127.0.0.1:${server.port()}", "${it.request.url.host}:${it.request.url.port}")
            }
        }
        // the endpoint on the fixed private address is answered by the server through the app's own client
        assertTrue(runBlocking { apiService.getStockBarList() }.isSucces())
    }

    @Test
    fun anUnknownArticleIsAnErrorInTheArticleViewModel() {
        settingOn()
        val article = ArticleDetailViewModel()
        article.getArticleInfo(999999)
        // Waits until the LiveData holds neither null nor Loading.
        waitFor { article.articleInfo.value.let { it != null && it !is ResultState.Loading } }
        val error = (article.articleInfo.value as ResultState.Error).error
        // The server's answer for an unknown id comes out as errCode 0, with the id in the
        // message.
        assertEquals(0, error.errCode)
        assertTrue(error.errorMsg, error.errorMsg.contains("999999"))
    }

    @Test
    fun aFavouriteIsReadBackInTheUsersFavouritesAndCanBeTakenBack() {
        settingOn()
        val login = LoginViewModel()
        login.phoneNum.set("13800000001")
        login.password.set("pass1234")
        login.loginReq()
        waitFor { login.userInfo.value is ResultState.Success }
        // what the login screen does with the answer
        Constant.userToken = (login.userInfo.value as ResultState.Success).data.access_token

        val article = ArticleDetailViewModel()
        val favourites = UserCenterArticleViewModel()
        fun favouriteIds(): List<Int> {
            val before = favourites.listData.value
            favourites.getListData(true, 1, 0, "")
            // Compares by identity, so only a newly set value ends the wait even if it holds the
            // same ids; the call asks for page 1 afresh.
            waitFor { favourites.listData.value !== before }
            return favourites.listData.value!!.listData.map { it.article_id }
        }

        // 1 asks to add the article and -1 to remove it, as the two calls here use them.
        article.collectionArticle(102, 1)
        waitFor { article.isCollect.value == true }
        assertEquals(listOf(102), favouriteIds())

        article.collectionArticle(102, -1)
        waitFor { article.isCollect.value == false }
        assertEquals(emptyList<Int>(), favouriteIds())
    }

    @Test
    fun twoTapsOnFavouriteBeforeTheAnswerLeaveTheArticleShownAsCollected() {
        settingOn()
        val login = LoginViewModel()
        login.phoneNum.set("13800000001")
        login.password.set("pass1234")
        login.loginReq()
        waitFor { login.userInfo.value is ResultState.Success }
        Constant.userToken = (login.userInfo.value as ResultState.Success).data.access_token

        val article = ArticleDetailViewModel()
        var answers = 0
        // observeForever needs no lifecycle owner and counts each value set on isCollect.
        article.isCollect.observeForever { answers++ }
        // both taps read "not collected", so both ask to add (1)
        article.collectionArticle(102, 1)
        article.collectionArticle(102, 1)
        // Two answers must arrive, and the second must not flip the shown state back to not
        // collected.
        waitFor { answers == 2 }
        assertEquals(2, answers)
        assertEquals(true, article.isCollect.value)
    }
}
