/*
 * Sends a feedback form to the backend and turns the outcome into a Resource.
 */
package com.selritro.singletv.data.repositories

import com.selritro.singletv.data.network.HomeApi
import com.selritro.singletv.data.network.Resource
import com.selritro.singletv.data.responses.Feedback
import okhttp3.ResponseBody

class FeedbackRepository(private val api: HomeApi) : BaseRepository() {

    /**
     * Failures come back as Resource.Failure instead of being thrown.
     */
    suspend fun sendFeedback(feedback: Feedback): Resource<ResponseBody> =
        safeApiCall { api.sendFeedback(feedback.email, feedback.subject, feedback.message) }
}
