/*
 * Fetches the TV details, social links and ad settings, each wrapped by safeApiCall into a Success
 * or Failure Resource.
 */
package com.selritro.singletv.data.repositories

import com.selritro.singletv.data.network.HomeApi

class HomeRepository(private val api: HomeApi) : BaseRepository() {

    suspend fun getTVDetails() = safeApiCall { api.getTVDetails() }

    suspend fun getSocialLinks() = safeApiCall { api.getSocialLinks() }

    suspend fun getAds() = safeApiCall { api.getAds() }
}
