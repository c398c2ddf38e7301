/*
 * Creates the dependency graph and starts the OneSignal SDK with the app id string resource.
 */
package com.selritro.singletv

import android.app.Application
import com.onesignal.OneSignal
import com.selritro.singletv.di.AppComponent
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class SingleTVApplication : Application() {
    /**
     * Assigned in onCreate, before any activity starts; reading it earlier throws.
     */
    lateinit var component: AppComponent
        private set

    override fun onCreate() {
        super.onCreate()
        component = AppComponent(this)
        OneSignal.initWithContext(this)
        OneSignal.setAppId(getString(R.string.onesignal_app_id))
    }
}
