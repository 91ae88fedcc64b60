package s

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit client of the book catalogue server. The base URL is a setting: the system property
 * "catalogue.server.url" (or baseUrl set in code), pointing at this machine by default. Callbacks
 * run on the main thread, as Retrofit does on a device.
 */
object RetrofitClient {
    @Volatile
    var baseUrl: String = System.getProperty("catalogue.server.url") ?: "http://localhost:8081/"

    private var retrofit: Retrofit? = null
    private var retrofitUrl: String? = null

    @JvmStatic
    @Synchronized
    fun getInstance(): Retrofit {
        if (retrofit == null || retrofitUrl != baseUrl) {
            retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .build()
            retrofitUrl = baseUrl
        }
        return retrofit!!
    }
}
