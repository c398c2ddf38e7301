/*
 * Exposes the settings layout's close button and list, which the subclass fills from its mapped
 * slots.
 */
package com.selritro.singletv.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final RecyclerView settingsRecyclerView;

  /**
   * The views are stored once; _localFieldCount is passed through to the base binding, zero here.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, RecyclerView settingsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.settingsRecyclerView = settingsRecyclerView;
  }
}
