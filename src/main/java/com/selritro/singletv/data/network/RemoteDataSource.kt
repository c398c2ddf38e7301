/*
 * Turns an API interface into a Retrofit client against one base URL.
 */
package com.selritro.singletv.data.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit APIs of the backend at baseUrl.
 */
class RemoteDataSource(private val baseUrl: String) {

    /**
     * Each call builds a fresh client and Retrofit instance; Gson maps the JSON answers, and
     * Retrofit rejects a baseUrl that does not end in a slash.
     */
    fun <Api> buildApi(api: Class<Api>): Api {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient.Builder().build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(api)
    }
}
