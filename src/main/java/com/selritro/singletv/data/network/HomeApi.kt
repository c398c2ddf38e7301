/*
 * Declares the backend calls as Retrofit suspend functions: three GET reads parsed into data
 * classes and one form POST of feedback.
 */
package com.selritro.singletv.data.network

import com.selritro.singletv.data.responses.Ads
import com.selritro.singletv.data.responses.SocialLinks
import com.selritro.singletv.data.responses.TVDetails
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface HomeApi {
    @GET("tv_details")
    suspend fun getTVDetails(): TVDetails

    @GET("social_links")
    suspend fun getSocialLinks(): SocialLinks

    @GET("ads")
    suspend fun getAds(): Ads

    /**
     * Sends the three values as form fields; the answer body is returned raw and unparsed.
     */
    @FormUrlEncoded
    @POST("feedback")
    suspend fun sendFeedback(
        @Field("email") email: String,
        @Field("subject") subject: String,
        @Field("message") message: String
    ): ResponseBody
}
