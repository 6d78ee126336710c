package com.pribevo.lang9.model

import com.pribevo.other.model.TestDataShell
import retrofit2.http.GET
import retrofit2.http.Query

/** The lang9 edition's backend calls. */
interface Lang9Api {
    /** The teachers' comments on the user's recordings, newest first; page counts from 1. */
    @GET("lang9/comments")
    suspend fun getComments(
        @Query("userId") userId: String,
        @Query("size") size: Int,
        @Query("page") page: Int
    ): TestDataShell<Lang9CommentPage>
}
