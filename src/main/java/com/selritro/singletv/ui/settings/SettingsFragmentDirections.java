/*
 * Holds the navigation action from the settings screen to the feedback screen. It returns a
 * NavDirections with no arguments, and the private constructor leaves only the static call.
 */
package com.selritro.singletv.ui.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.selritro.singletv.R;

public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToFeedbackFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_feedbackFragment);
  }
}
