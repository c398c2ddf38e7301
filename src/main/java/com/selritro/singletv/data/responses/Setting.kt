/*
 * One row of the settings list; is_enabled starts false unless given.
 */
package com.selritro.singletv.data.responses

import com.selritro.singletv.ui.settings.SettingsType

data class Setting(
    val icon: Int,
    val title: String,
    val description: String,
    val type: SettingsType,
    val is_enabled: Boolean = false
)
