/*
 * Supplies the navigation actions leaving the home screen: one to the settings screen with no
 * arguments and one to the player activity carrying a required streaming_link string. The player
 * action keeps its argument in a raw HashMap, rejects a null link both in the factory path and in
 * the setter, and copies it into a Bundle only when getArguments is called. equals and hashCode
 * compare the link and the action id.
 */
package com.selritro.singletv.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.selritro.singletv.R;

import java.util.HashMap;

public class HomeFragmentDirections {
  /**
   * The private constructor means the class only exposes its static factory methods.
   */
  private HomeFragmentDirections() {
  }

  /**
   * @return A new action to the player activity for argument `streaming_link`
   */
  @NonNull
  public static ActionHomeFragmentToPlayerActivity actionHomeFragmentToPlayerActivity(
      @NonNull String streamingLink) {
    return new ActionHomeFragmentToPlayerActivity(streamingLink);
  }

  public static NavDirections actionHomeFragmentToSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_settingsFragment);
  }

  public static class ActionHomeFragmentToPlayerActivity implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor always puts streaming_link, so the key is
     * present from construction on.
     */
    private final HashMap arguments = new HashMap();

    private ActionHomeFragmentToPlayerActivity(@NonNull String streamingLink) {
      if (streamingLink == null) {
        throw new IllegalArgumentException("Argument \"streaming_link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("streaming_link", streamingLink);
    }

    @NonNull
    public ActionHomeFragmentToPlayerActivity setStreamingLink(@NonNull String streamingLink) {
      if (streamingLink == null) {
        throw new IllegalArgumentException("Argument \"streaming_link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("streaming_link", streamingLink);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built per call, so callers can modify it without affecting this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("streaming_link")) {
        String streamingLink = (String) arguments.get("streaming_link");
        __result.putString("streaming_link", streamingLink);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_playerActivity;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStreamingLink() {
      return (String) arguments.get("streaming_link");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeFragmentToPlayerActivity that = (ActionHomeFragmentToPlayerActivity) object;
      // Key presence is compared first, so an action lacking the link never equals one holding it.
      if (arguments.containsKey("streaming_link") != that.arguments.containsKey("streaming_link")) {
        return false;
      }
      if (getStreamingLink() != null ? !getStreamingLink().equals(that.getStreamingLink()) : that.getStreamingLink() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The hash uses a 31 multiplier and a null link contributes 0, so with a null link the
      // result is 31 * 31 + actionId, that is 961 + actionId.
      result = 31 * result + (getStreamingLink() != null ? getStreamingLink().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToPlayerActivity(actionId=" + getActionId() + "){"
          + "streamingLink=" + getStreamingLink()
          + "}";
    }
  }
}
