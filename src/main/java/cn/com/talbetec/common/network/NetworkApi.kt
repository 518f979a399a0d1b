package cn.com.talbetec.common.network

import cn.com.talbetec.common.app.ext.Constant
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit services of all modules. Every request carries the common parameters (the
 * signed-in user's app_token and the device's uuid, where the call did not name them) and goes
 * through LocalServerInterceptor, which can point the app's hosts at the local server.
 */
class NetworkApi {

    companion object {
        val INSTANCE: NetworkApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }
    }

    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                val url = request.url.newBuilder()
                Constant.userToken?.takeIf { request.url.queryParameter("app_token") == null }
                    ?.let { url.addQueryParameter("app_token", it) }
                Constant.devUUID?.takeIf { request.url.queryParameter("uuid") == null }
                    ?.let { url.addQueryParameter("uuid", it) }
                chain.proceed(request.newBuilder().url(url.build()).build())
            }
            .addInterceptor(LocalServerInterceptor())
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()
            .create(serviceClass)
    }
}
