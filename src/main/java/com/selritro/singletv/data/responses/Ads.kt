/*
 * Ad settings as the backend sends them; Gson matches the snake_case names to JSON keys.
 */
package com.selritro.singletv.data.responses

data class Ads(
    val interstitial_ad_is_enable: Boolean,
    val banner_ad_is_enable: Boolean,
    val interstitial_ad_id: String,
    val banner_ad_id: String
)
