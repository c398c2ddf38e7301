/*
 * Drives the settings screen opened from the home menu. It checks the list of entries and Close,
 * and the notification switch saved in preferences and passed to OneSignal. It also checks the
 * privacy, rate and share entries by the intent each one starts.
 */
package com.selritro.singletv

import android.content.Intent
import androidx.appcompat.widget.SwitchCompat
import com.onesignal.OneSignal
import com.selritro.singletv.utils.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SettingsTest : AppTest() {

    /**
     * First waits for the home details so the Menu button is there, then for the last entry so the
     * menu has drawn.
     */
    private fun openSettings() = launch().also {
        waitFor { texts(it).contains("Test TV") }
        clickText(it, "Menu")
        waitFor { texts(it).contains("Share app") }
    }

    @Test
    fun menuListsBothCategoriesAndCloseReturns() {
        val screen = openSettings()
        // The exact visible texts in layout order, including the Notification and About headers.
        assertEquals(listOf("Close", "Notification", "Allow notifications", "About", "Feedback",
            "Privacy policy", "Rate us", "Share app"), texts(screen))
        clickText(screen, "Close")
        waitFor { texts(screen).contains("Watch Now") }
    }

    @Test
    fun notificationSwitchIsSavedShownAgainAndToldToOneSignal() {
        val screen = openSettings()
        val switch = views(screen).filterIsInstance<SwitchCompat>().single { it.isShown }
        // The switch is off before any choice has been saved.
        assertFalse(switch.isChecked)
        switch.performClick()
        assertTrue(PrefManager<Boolean>(app).get("notification_switch", false))
        assertFalse(OneSignal.isPushDisabled())

        clickText(screen, "Close")
        waitFor { texts(screen).contains("Menu") }
        clickText(screen, "Menu")
        waitFor { texts(screen).contains("Share app") }
        // After reopening, a new switch instance reads the saved value.
        val shownAgain = views(screen).filterIsInstance<SwitchCompat>().single { it.isShown }
        assertTrue(shownAgain.isChecked)
        shownAgain.performClick()
        assertFalse(PrefManager<Boolean>(app).get("notification_switch", true))
        assertTrue(OneSignal.isPushDisabled())
    }

    @Test
    fun privacyPolicyOpensTheSavedLink() {
        clickText(openSettings(), "Privacy policy")
        // This link came from the privacy_policy field of the details reply, stored while home
        // loaded.
        assertEquals("https://example.org/privacy", nextStarted()!!.dataString)
    }

    @Test
    fun rateUsOpensTheStoreOrWithoutItTheWebPage() {
        // Unresolvable intents now fail, so the installed apps decide which link Rate us opens.
        shadowOf(app).checkActivities(true)
        installApp("com.browser", "https")
        val screen = openSettings()
        clickText(screen, "Rate us")
        // With only a browser installed, Rate us falls back to the store's web page.
        assertEquals("https://play.google.com/store/apps/details?id=com.selritro.singletv", nextStarted()!!.dataString)
        // Once an app handles the market scheme, the same entry opens the market link instead.
        installApp("com.store", "market")
        clickText(screen, "Rate us")
        assertEquals("market://details?id=com.selritro.singletv", nextStarted()!!.dataString)
    }

    @Test
    fun shareOpensAChooserWithTheText() {
        clickText(openSettings(), "Share app")
        val chooser = nextStarted()!!
        // A chooser wraps the SEND intent so the user picks which app shares the text.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Download our app and watch Live TV channels https://play.google.com/store/apps/details?id=com.selritro.singletv",
            share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
