/*
 * Holds the arguments the player activity receives, a single required streaming_link string.
 * fromBundle reads and validates an incoming Bundle, toBundle writes it back, and the nested
 * Builder either copies an existing map or starts from a link before build() wraps the map in a
 * new instance. fromBundle, the String Builder constructor and setStreamingLink all reject a null
 * link with IllegalArgumentException.
 */
package com.selritro.singletv.ui.player;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PlayerActivityArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private PlayerActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private PlayerActivityArgs(@NonNull HashMap argumentsMap) {
    // Copies the map entries, so later Builder changes do not alter an already built instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PlayerActivityArgs fromBundle(@NonNull Bundle bundle) {
    PlayerActivityArgs __result = new PlayerActivityArgs();
    // Sets the class loader before reading, so the Bundle can unmarshal values using this app's
    // classes.
    bundle.setClassLoader(PlayerActivityArgs.class.getClassLoader());
    // A missing key and a key mapped to null both throw, so a successful result always holds a
    // non-null link.
    if (bundle.containsKey("streaming_link")) {
      String streamingLink;
      streamingLink = bundle.getString("streaming_link");
      if (streamingLink == null) {
        throw new IllegalArgumentException("Argument \"streaming_link\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("streaming_link", streamingLink);
    } else {
      throw new IllegalArgumentException("Required argument \"streaming_link\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getStreamingLink() {
    return (String) arguments.get("streaming_link");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Mirrors fromBundle: the link goes back under the same streaming_link key, so
    // fromBundle(args.toBundle()) reproduces an equal instance.
    if (arguments.containsKey("streaming_link")) {
      String streamingLink = (String) arguments.get("streaming_link");
      __result.putString("streaming_link", streamingLink);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PlayerActivityArgs that = (PlayerActivityArgs) object;
    if (arguments.containsKey("streaming_link") != that.arguments.containsKey("streaming_link")) {
      return false;
    }
    if (getStreamingLink() != null ? !getStreamingLink().equals(that.getStreamingLink()) : that.getStreamingLink() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the link contributes: a null link hashes to 31, and any other link to 31 +
    // link.hashCode().
    result = 31 * result + (getStreamingLink() != null ? getStreamingLink().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PlayerActivityArgs{"
        + "streamingLink=" + getStreamingLink()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PlayerActivityArgs original) {
      // Starts from a copy of an existing instance's map, so edits do not touch the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String streamingLink) {
      if (streamingLink == null) {
        throw new IllegalArgumentException("Argument \"streaming_link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("streaming_link", streamingLink);
    }

    @NonNull
    public PlayerActivityArgs build() {
      // The constructor copies the map, so the Builder stays usable after build() and later
      // setters do not change instances already returned.
      PlayerActivityArgs result = new PlayerActivityArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setStreamingLink(@NonNull String streamingLink) {
      if (streamingLink == null) {
        throw new IllegalArgumentException("Argument \"streaming_link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("streaming_link", streamingLink);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStreamingLink() {
      return (String) arguments.get("streaming_link");
    }
  }
}
