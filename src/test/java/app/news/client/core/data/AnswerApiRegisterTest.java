/*
 * Checks that AnswerApi.register sends the password and code inside the multipart body and keeps
 * them out of the URL. An OkHttp interceptor captures the outgoing request and answers it itself,
 * so nothing reaches the network. A Retrofit service built on that client is handed to AnswerApi,
 * and the captured request's URL and body are then examined.
 */
package app.news.client.core.data;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older version's sign-up request as it leaves the app. */
@RunWith(RobolectricTestRunner.class)
public class AnswerApiRegisterTest {

    @Test
    public void registerSendsThePasswordAndCodeInTheBodyNotTheUrl() throws Exception {
        // Holds the request the interceptor saw, so the assertions can read it after the call.
        final AtomicReference<Request> sent = new AtomicReference<Request>();
        // The interceptor does not call chain.proceed, so it both records the request and answers
        // it, with a 200 and a status_code body that Gson can parse.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            sent.set(chain.request());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"status_code\":1}")).build();
        }).build();
        AnswerApi.Service service = new Retrofit.Builder().baseUrl("https://apiv2.finnews.example/").client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(AnswerApi.Service.class);

        new AnswerApi(RuntimeEnvironment.getApplication(), service).register("13800000009", "pass1234", "5678", "小红", "",
                MultipartBody.Part.createFormData("avater", "a.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1}))).test();

        Buffer body = new Buffer();
        sent.get().body().writeTo(body);
        String form = body.readUtf8();
        assertFalse(sent.get().url().toString(), sent.get().url().toString().contains("pass1234") || sent.get().url().toString().contains("5678"));
        // In multipart form data a part's value follows the blank line (CRLF CRLF) after its
        // headers and ends with CRLF, so these matches show each value is a whole part's content.
        assertTrue(form, form.contains("\r\n\r\npass1234\r\n") && form.contains("\r\n\r\n5678\r\n"));
    }
}
