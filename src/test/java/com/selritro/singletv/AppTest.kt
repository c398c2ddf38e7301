/*
 * Shared base for the app's Robolectric tests. Before each test a MockWebServer starts on the host
 * and port of the base_url string, so the app reaches it unchanged. A dispatcher records every
 * request and answers by path from the responses map, with 404 for unknown paths. Because that
 * lookup happens per request, a test may replace entries before calling launch. The top-level
 * helpers launch MainActivity, pump the main looper until a condition holds, and find, read and
 * click views by their visible text.
 */
package com.selritro.singletv

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.URI

/**
 * Starts the app from MainActivity against a backend served on the base_url setting, with data that
 * each test may change before launching.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: Application get() = RuntimeEnvironment.getApplication()
    val server = MockWebServer()
    /**
     * The server's threads write this list and the test thread reads it, so every access is
     * synchronized on the list itself.
     */
    val requests = mutableListOf<RecordedRequest>()
    /**
     * lateinit because the streaming link embeds server.url, which is known only once startServer
     * has started the server.
     */
    lateinit var responses: MutableMap<String, MockResponse>

    fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                synchronized(requests) { requests.add(request) }
                // RecordedRequest.path includes any query string, so a key must match the full
                // path exactly.
                return responses[request.path] ?: MockResponse().setResponseCode(404)
            }
        }
        val baseUrl = URI(app.getString(R.string.base_url))
        // Binding to the configured host and port rather than a random port lets the app's own
        // base URL reach this server. If the port is already taken, setup throws.
        server.start(InetAddress.getByName(baseUrl.host), baseUrl.port)
        // Nothing is mapped for the stream link's /live.mp4 path, so requests for it get 404.
        // HomeTest only checks that the player asked for it.
        responses = mutableMapOf(
            "/tv_details" to json("""{"name":"Test TV","description":"All day test","streaming_link":"${server.url("/live.mp4")}","privacy_policy":"https://example.org/privacy"}"""),
            "/social_links" to json("""{"facebook":"tvpage","instagram":"tvgram","twitter":"tvtweet","whatsapp":"15550123"}"""),
            "/ads" to json("""{"interstitial_ad_is_enable":false,"banner_ad_is_enable":false,"interstitial_ad_id":"i-1","banner_ad_id":"b-1"}"""),
            "/feedback" to MockResponse().setBody("Thanks for writing"),
        )
    }

    @After
    fun stopServer() = server.shutdown()

    /**
     * filter returns a new list, so callers get a snapshot and can read it while more requests
     * arrive.
     */
    fun requested(path: String) = synchronized(requests) { requests.filter { it.path == path } }

    // Registers an installed app whose activity views the given URI schemes.
    fun installApp(packageName: String, vararg schemes: String) {
        // The activity class name is derived from the package. Only the component's presence and
        // its filter matter for resolving intents.
        val component = ComponentName(packageName, "$packageName.Main")
        val packageManager = shadowOf(app.packageManager)
        packageManager.addActivityIfNotPresent(component)
        // An app registered without schemes is present but has no filter that answers VIEW
        // intents.
        if (schemes.isNotEmpty()) {
            packageManager.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                schemes.forEach { addDataScheme(it) }
            })
        }
    }

    /**
     * Takes the oldest started intent not yet consumed, so successive calls walk through them in
     * order and return null once none remain.
     */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity
}

// Starts the app as the launcher does and returns its screen.
fun launch(): View = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView

fun waitFor(condition: () -> Boolean) {
    // Ten-second limit, so a condition that never holds fails with "timed out" instead of hanging.
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // The sleep gives network and background threads time to finish, and idling then runs
        // whatever they posted to the main thread.
        Thread.sleep(10)
        idle()
    }
}

/**
 * Runs every task queued on the main looper up to the current time, such as UI updates posted by
 * background work.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Depth-first with the parent before its children, so the order follows the layout. For example, a
 * group holding two text views yields group, first, second.
 */
fun views(root: View): List<View> =
    listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

// The texts of the visible views
fun texts(root: View): List<String> =
    views(root).filter { it.isShown && it is TextView && it.text.isNotEmpty() }.map { (it as TextView).text.toString() }

// Clicks the nearest clickable view around the visible text.
fun clickText(root: View, text: String) {
    // Takes the first visible TextView whose text equals the argument exactly. If there is none,
    // first throws NoSuchElementException.
    var view: View = views(root).first { it.isShown && it is TextView && it.text == text }
    // Climbs through the parents until one has a click listener, for example from a label to its
    // clickable row. Past the root, the parent is not a View and the cast fails.
    while (!view.hasOnClickListeners()) view = view.parent as View
    view.performClick()
    // Idles so the navigation or work posted by the click has run before the caller looks at the
    // screen again.
    idle()
}
