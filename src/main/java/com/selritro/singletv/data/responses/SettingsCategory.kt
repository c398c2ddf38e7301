/*
 * A titled group of setting rows shown together.
 */
package com.selritro.singletv.data.responses

data class SettingsCategory(
    val title: String,
    val items: List<Setting>
)
