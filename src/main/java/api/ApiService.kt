package api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/** Downloads a book's EPUB or cover by its absolute URL. */
interface ApiService {
    @Streaming
    @GET
    fun downloadFile(@Url url: String): Call<ResponseBody>
}
