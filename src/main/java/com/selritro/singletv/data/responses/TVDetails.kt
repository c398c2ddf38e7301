/*
 * The tv_details answer; the home binding shows its name and description.
 */
package com.selritro.singletv.data.responses

data class TVDetails(
    val name: String,
    val description: String,
    val streaming_link: String,
    val privacy_policy: String
)
