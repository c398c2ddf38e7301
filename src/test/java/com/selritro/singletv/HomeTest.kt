/*
 * Checks the home screen against the dispatcher's default replies. Channel details are shown and
 * the privacy link is stored in preferences. Each failed request is toasted. Watch Now hands the
 * stream link to the player, whose pause and resume behavior is also checked. The social buttons
 * prefer an installed app's link over the web page. The /ads reply switches on the banner and an
 * interstitial that appears every ADS_LOAD_COUNT presses.
 */
package com.selritro.singletv

import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.selritro.singletv.ui.player.PlayerActivity
import com.selritro.singletv.utils.AdsUtil
import com.selritro.singletv.utils.PrefManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class HomeTest : AppTest() {

    private fun View.button(id: Int) = findViewById<Button>(id)

    @Test
    fun homeShowsTheChannelDetailsAndSavesThePrivacyLink() {
        val home = launch()
        // Watch Now becoming enabled serves as the signal that the details have arrived.
        waitFor { home.button(R.id.btnWatchNow).isEnabled }
        assertTrue(texts(home).containsAll(listOf("Test TV", "All day test")))
        assertEquals("https://example.org/privacy", PrefManager<String>(app).get("privacy_policy_link", ""))
        // The three requests are details, social links and ads. Once all three are in, the
        // progress bar is expected to be gone.
        waitFor { requests.size == 3 }
        assertEquals(View.GONE, home.findViewById<View>(R.id.progressBar).visibility)
    }

    @Test
    fun aFailedLoadShowsTheError() {
        responses["/tv_details"] = MockResponse().setResponseCode(500)
        // One request fails with an HTTP status and another with a dropped connection, which gives
        // one toast of each kind from handleApiError.
        responses["/social_links"] = MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
        val home = launch()
        waitFor { ShadowToast.shownToastCount() == 2 }
        assertTrue(ShadowToast.showedToast("The server answered with error 500"))
        assertTrue(ShadowToast.showedToast("No connection to the server"))
        // Without details, Watch Now stays disabled.
        assertFalse(home.button(R.id.btnWatchNow).isEnabled)
    }

    @Test
    fun watchNowPlaysTheStreamLink() {
        val home = launch()
        waitFor { home.button(R.id.btnWatchNow).isEnabled }
        home.button(R.id.btnWatchNow).performClick()
        // The intent names PlayerActivity and carries the link under streaming_link.
        val intent = nextStarted()!!
        assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
        val link = server.url("/live.mp4").toString()
        assertEquals(link, intent.getStringExtra("streaming_link"))

        // Starts the player screen from that same intent, as the system would.
        val controller = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
        val player = controller.get().findViewById<PlayerView>(R.id.playerView).player!!
        assertEquals(link, player.currentMediaItem!!.playbackProperties!!.uri.toString())
        // The progress bar is visible right after setup, before any media has arrived.
        assertEquals(View.VISIBLE, controller.get().findViewById<View>(R.id.progressBar).visibility)
        // The player really requests the link. The 404 it gets is enough for this check.
        waitFor { requested("/live.mp4").isNotEmpty() }
        controller.pause()
        assertFalse(player.playWhenReady)
        // Coming back builds a new player and releases the old one, whose playback thread ends.
        controller.resume()
        assertNotSame(player, controller.get().findViewById<PlayerView>(R.id.playerView).player)
        waitFor { !(player as ExoPlayer).playbackLooper.thread.isAlive }
        // Takes the activity through the rest of its lifecycle before the test ends.
        controller.pause().stop().destroy()
    }

    @Test
    fun socialButtonsOpenTheAppOrTheWebPage() {
        // From here on, startActivity fails for any intent that no registered app resolves, so the
        // installed apps decide which links can open.
        shadowOf(app).checkActivities(true)
        // At first only a browser is installed, so every button must fall back to its web link.
        installApp("com.browser", "http", "https")
        val home = launch()
        waitFor { home.button(R.id.btnFacebook).isEnabled }
        val buttons = listOf(R.id.btnFacebook, R.id.btnInstagram, R.id.btnTwitter, R.id.btnWhatsApp)
        // Clicks the four buttons in order and collects each started intent's URI. It is a lambda
        // so the same clicks can be repeated after more apps are installed.
        val opened = { buttons.map { home.button(it).performClick(); nextStarted()!!.data.toString() } }
        assertEquals(listOf("https://m.facebook.com/tvpage", "http://instagram.com/tvgram",
            "https://twitter.com/#!/tvtweet", "https://api.whatsapp.com/send?phone=15550123"), opened())

        installApp("com.facebook.katana", "fb")
        installApp("com.instagram.android", "http")
        installApp("com.twitter.android", "twitter")
        // With each service's app installed, the first three buttons switch to app links while the
        // last keeps its web link.
        installApp("com.whatsapp")
        assertEquals(listOf("fb://page/tvpage", "http://instagram.com/_u/tvgram",
            "twitter://user?screen_name=tvtweet", "https://api.whatsapp.com/send?phone=15550123"), opened())
    }

    @Test
    fun enabledAdsShowTheBannerAndEveryNthWatchNowTheInterstitial() {
        // Turns both ad types on, with unit ids i-1 and b-1.
        responses["/ads"] = json("""{"interstitial_ad_is_enable":true,"banner_ad_is_enable":true,"interstitial_ad_id":"i-1","banner_ad_id":"b-1"}""")
        val home = launch()
        val adLayout: LinearLayout = home.findViewById(R.id.adLayout)
        // Once the ad settings arrive, the banner is the layout's only child.
        waitFor { adLayout.childCount == 1 && home.button(R.id.btnWatchNow).isEnabled }
        // A loaded BannerView shows "Ad " followed by its unit id.
        assertEquals(listOf("Ad b-1"), texts(adLayout))

        // With the constant at 4, the first three presses open the player and no dialog appears.
        repeat(AdsUtil.ADS_LOAD_COUNT - 1) {
            home.button(R.id.btnWatchNow).performClick()
            assertEquals(PlayerActivity::class.java.name, nextStarted()!!.component!!.className)
        }
        assertNull(ShadowDialog.getLatestDialog())
        // The fourth press shows the interstitial dialog instead of starting the player.
        home.button(R.id.btnWatchNow).performClick()
        idle()
        assertNull(nextStarted())
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(listOf("Ad i-1"), texts(dialog.window!!.decorView))
    }
}
