/*
 * Top-level UI helpers for the screens. handleApiError reports a failed request through a long
 * toast, picking the message by whether the request got no answer at all or an error code.
 */
package com.selritro.singletv.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.selritro.singletv.R
import com.selritro.singletv.data.network.Resource

fun toast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

fun View.enable(enabled: Boolean) {
    isEnabled = enabled
    // A disabled view is drawn at half opacity so it also looks inactive.
    alpha = if (enabled) 1f else 0.5f
}

fun View.visible(isVisible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun handleApiError(activity: Activity, failure: Resource.Failure) {
    if (failure.isNetworkError) {
        toast(activity, activity.getString(R.string.error_network))
    } else {
        // The error code fills the message's placeholder, for example 503 in the text FeedbackTest
        // expects.
        toast(activity, activity.getString(R.string.error_server, failure.errorCode))
    }
}

// Opens the page in the browser.
fun loadWebView(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
