/*
 * The five kinds of settings entry, from notifications to sharing the app.
 */
package com.selritro.singletv.ui.settings

enum class SettingsType {
    NOTIFICATION, FEEDBACK, PRIVACY_POLICY, RATE, SHARE
}
