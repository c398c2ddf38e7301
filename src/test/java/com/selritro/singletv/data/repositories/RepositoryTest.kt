/*
 * Checks how the repositories map HomeApi replies to Resource. A parsed body becomes Success. An
 * HTTP error becomes a Failure with isNetworkError false, the code and the body. An unreachable
 * server becomes a Failure with isNetworkError true and no code or body. The API is built on the
 * MockWebServer's root URL, with one queued response per call.
 */
package com.selritro.singletv.data.repositories

import com.selritro.singletv.data.network.HomeApi
import com.selritro.singletv.data.network.RemoteDataSource
import com.selritro.singletv.data.network.Resource
import com.selritro.singletv.data.responses.Feedback
import com.selritro.singletv.data.responses.SocialLinks
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class RepositoryTest {
    private val server = MockWebServer()
    private val api = RemoteDataSource(server.url("/").toString()).buildApi(HomeApi::class.java)

    @After
    fun stop() = server.shutdown()

    @Test
    fun aReplyIsSuccessAnHttpErrorAndNoAnswerAreFailures() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"facebook":"f","instagram":"i","twitter":"t","whatsapp":"w"}"""))
        assertEquals(Resource.Success(SocialLinks("f", "i", "t", "w")), HomeRepository(api).getSocialLinks())
        assertEquals("/social_links", server.takeRequest().path)

        server.enqueue(MockResponse().setResponseCode(404).setBody("gone"))
        // The queued 404 answers whichever request comes next, here the feedback POST.
        val failure = FeedbackRepository(api).sendFeedback(Feedback("a@b.cd", "s", "m")) as Resource.Failure
        assertEquals(false to 404, failure.isNetworkError to failure.errorCode)
        assertEquals("gone", failure.errorBody!!.string())

        // Shutting the server down first makes the next call fail to connect.
        server.shutdown()
        assertEquals(Resource.Failure(true, null, null), HomeRepository(api).getAds())
    }
}
