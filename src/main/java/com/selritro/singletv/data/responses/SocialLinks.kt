/*
 * The four social link strings read from the backend's social_links answer.
 */
package com.selritro.singletv.data.responses

data class SocialLinks(
    val facebook: String,
    val instagram: String,
    val twitter: String,
    val whatsapp: String
)
