package com.talritra.remote

import com.talritra.model.Book
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

/** The catalogue server: one page of books; a page past the end is an empty list. */
interface Api {
    @GET("books")
    fun getBooks(@Query("page") page: Int, @Query("size") size: Int): Single<List<Book>>
}
