/*
 * Holds the player view and progress bar of the player layout, set once by the subclass
 * constructor from the slots it maps.
 */
package com.selritro.singletv.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivityPlayerBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * _localFieldCount is the number of observed objects; the implementation passes zero.
   */
  protected ActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playerView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.progressBar = progressBar;
  }
}
