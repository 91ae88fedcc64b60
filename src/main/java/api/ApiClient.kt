package api

import retrofit2.Retrofit
import s.RetrofitClient

/** The catalogue server's client, for its file downloads. */
object ApiClient {
    @JvmStatic
    fun getClient(): Retrofit = RetrofitClient.getInstance()
}
