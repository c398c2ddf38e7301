package com.selritro.singletv.data.network

import okhttp3.ResponseBody

/**
 * The state of one backend request. Not sealed, so a `when` statement may leave out a branch, as
 * FeedbackFragment's does for Loading.
 */
abstract class Resource<out T> {
    data class Success<out T>(val value: T) : Resource<T>()

    // isNetworkError is true when no answer came; otherwise errorCode is the HTTP status.
    data class Failure(
        val isNetworkError: Boolean,
        val errorCode: Int?,
        val errorBody: ResponseBody?
    ) : Resource<Nothing>()

    object Loading : Resource<Nothing>()
}
