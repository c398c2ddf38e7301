/*
 * Declares the five views and the Setting item for the binding of the individual_setting_menu
 * layout, with static factories that either inflate the layout or wrap a view that is already
 * inflated. The inflate overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which call ViewDataBinding.inflateInternal with this layout id. bind
 * does the same through ViewDataBinding.bind. setItem is left to the subclass, which stores the
 * setting in mItem and schedules the refresh of the views.
 */
package com.selritro.singletv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selritro.singletv.R;
import com.selritro.singletv.data.responses.Setting;

@SuppressWarnings("unchecked")
public abstract class IndividualSettingMenuBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SwitchCompat settingSwitch;

  @NonNull
  public final TextView titleText;

  /**
   * The Setting last given to setItem. It is null until then and is returned as is by getItem.
   */
  @Bindable
  protected Setting mItem;

  /**
   * All views arrive already found and cast by the subclass, which passes a local field count of
   * 0.
   */
  protected IndividualSettingMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView iconImage, LinearLayout linearLayout,
      SwitchCompat settingSwitch, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.linearLayout = linearLayout;
    this.settingSwitch = settingSwitch;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable Setting item);

  @Nullable
  public Setting getItem() {
    return mItem;
  }

  @NonNull
  public static IndividualSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, root is used only for layout
    // parameters.
    return ViewDataBinding.<IndividualSettingMenuBinding>inflateInternal(inflater, R.layout.individual_setting_menu, root, attachToRoot, component);
  }

  @NonNull
  public static IndividualSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no parent layout parameters.
    return ViewDataBinding.<IndividualSettingMenuBinding>inflateInternal(inflater, R.layout.individual_setting_menu, null, false, component);
  }

  public static IndividualSettingMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndividualSettingMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IndividualSettingMenuBinding)bind(component, view, R.layout.individual_setting_menu);
  }
}
