/*
 * Covers the feedback form, reached from home through the menu. A valid send posts the three
 * fields as a URL-encoded form, toasts the server's text reply and returns to the menu. Recreating
 * the activity mid-send must not send twice. Invalid fields show their errors only on losing focus
 * and keep submit disabled. An HTTP error is toasted and the form stays open.
 */
package com.selritro.singletv

import android.view.View
import android.widget.EditText
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class FeedbackTest : AppTest() {

    /**
     * Takes an existing screen so a test that holds its own ActivityController can reuse the same
     * path. Each wait covers the asynchronous load or navigation before the next click.
     */
    private fun openFeedback(screen: View = launch()) = screen.also {
        waitFor { texts(it).contains("Test TV") }
        clickText(it, "Menu")
        waitFor { texts(it).contains("Feedback") }
        clickText(it, "Feedback")
        // The form counts as open once its submit button is in the view tree.
        waitFor { it.findViewById<View>(R.id.btnSubmit) != null }
    }

    private fun View.field(id: Int) = findViewById<EditText>(id)

    private fun View.fill(email: String, subject: String, message: String) {
        field(R.id.etEmail).setText(email)
        field(R.id.etSubject).setText(subject)
        field(R.id.etMessage).setText(message)
        // Idles so any work posted in reaction to the text changes has run before the assertions.
        idle()
    }

    @Test
    fun aValidFeedbackIsSentTheReplyToastedAndTheScreenCloses() {
        val screen = openFeedback()
        screen.fill("viewer@example.org", "Picture", "The stream stutters")
        assertTrue(screen.findViewById<View>(R.id.btnSubmit).isEnabled)
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Thanks for writing", ShadowToast.getTextOfLatestToast())
        // The fields are sent in the order email, subject, message, with the @ encoded as %40 and
        // spaces as %20.
        assertEquals("email=viewer%40example.org&subject=Picture&message=The%20stream%20stutters",
            requested("/feedback").single().body.readUtf8())
        // Leaving the form shows as the submit button gone and the menu's last entry visible
        // again.
        waitFor { screen.findViewById<View>(R.id.btnSubmit) == null && texts(screen).contains("Share app") }
    }

    @Test
    fun aSubmitIsSentOnceWhenTheScreenIsRecreatedBeforeTheReply() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = openFeedback(controller.get().window.decorView)
        screen.fill("viewer@example.org", "Picture", "The stream stutters")
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        // Rebuilds the activity while the request may still be in flight.
        controller.recreate()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        // A second send would have started at the recreate; give it time to reach the server.
        Thread.sleep(300)
        assertEquals(1, requested("/feedback").size)
    }

    @Test
    fun aWrongFieldShowsItsErrorWhenItLosesFocusAndNothingIsSent() {
        val screen = openFeedback()
        // The email has no dot after the @, the subject is empty and the message is valid.
        screen.fill("viewer@example", "", "Hello")
        val email = screen.field(R.id.etEmail)
        // No error appears while text is only being set. It appears after the field loses focus.
        assertNull(email.error)
        email.requestFocus()
        // Moving focus from email to subject is what triggers the email check.
        screen.field(R.id.etSubject).requestFocus()
        waitFor { email.error != null }
        assertEquals("Invalid format", email.error.toString())
        screen.field(R.id.etMessage).requestFocus()
        waitFor { screen.field(R.id.etSubject).error != null }
        assertEquals("This field is required", screen.field(R.id.etSubject).error.toString())

        // While any field is invalid, submit stays disabled and clicking it sends nothing.
        assertFalse(screen.findViewById<View>(R.id.btnSubmit).isEnabled)
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        idle()
        assertTrue(requested("/feedback").isEmpty())
    }

    @Test
    fun aFailedSendShowsTheError() {
        // Set before launching, which works because the dispatcher reads the map on each request.
        responses["/feedback"] = MockResponse().setResponseCode(503)
        val screen = openFeedback()
        screen.fill("viewer@example.org", "Picture", "The stream stutters")
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        // handleApiError puts the 503 into the error_server text, and the form stays open for
        // another try.
        assertEquals("The server answered with error 503", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.findViewById<View>(R.id.btnSubmit) != null)
    }
}
