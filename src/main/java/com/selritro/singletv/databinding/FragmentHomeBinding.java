/*
 * Holds the home screen's buttons, ad container and progress bar, plus the TV details item whose
 * name and description the subclass binds.
 */
package com.selritro.singletv.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selritro.singletv.data.responses.TVDetails;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final Button btnFacebook;

  @NonNull
  public final Button btnInstagram;

  @NonNull
  public final Button btnMenu;

  @NonNull
  public final Button btnTwitter;

  @NonNull
  public final Button btnWatchNow;

  @NonNull
  public final Button btnWhatsApp;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * TVDetails is immutable, so new details arrive only as a new item through setItem.
   */
  @Bindable
  protected TVDetails mItem;

  /**
   * Eight views come from id lookups in the subclass; the two text views bound to the item are
   * kept private there instead.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout, Button btnFacebook, Button btnInstagram, Button btnMenu,
      Button btnTwitter, Button btnWatchNow, Button btnWhatsApp, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnMenu = btnMenu;
    this.btnTwitter = btnTwitter;
    this.btnWatchNow = btnWatchNow;
    this.btnWhatsApp = btnWhatsApp;
    this.progressBar = progressBar;
  }

  /**
   * The implementation stores the item and schedules a rebind that shows its name and description.
   */
  public abstract void setItem(@Nullable TVDetails item);

  /**
   * Returns the last item given to setItem, or null before any.
   */
  @Nullable
  public TVDetails getItem() {
    return mItem;
  }
}
