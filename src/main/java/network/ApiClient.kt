package network

import com.galnedex.db.common.data.ContentRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit client of the content server. The base URL is a setting: the system property
 * "content.server.url" (or baseUrl set in code), pointing at this machine by default.
 */
object ApiClient {
    interface ContentService {
        @GET("contents")
        fun getContents(): Call<List<ContentRequest>>

        @Streaming
        @GET
        fun downloadFile(@Url url: String): Call<ResponseBody>
    }

    @Volatile
    var baseUrl: String = System.getProperty("content.server.url") ?: "http://127.0.0.1:8080/"

    private var service: ContentService? = null
    private var serviceUrl: String? = null

    @Synchronized
    fun getService(): ContentService {
        if (service == null || serviceUrl != baseUrl) {
            service = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ContentService::class.java)
            serviceUrl = baseUrl
        }
        return service!!
    }
}
