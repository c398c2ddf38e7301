/*
 * Declares the views and the settings-category item for the binding of the
 * individual_setting_category layout, plus static entry points that either inflate that layout or
 * attach to a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id. Both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component just supply DataBindingUtil's default
 * component. The concrete subclass supplies setItem, which stores the category in mItem and
 * schedules the view update.
 */
package com.selritro.singletv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selritro.singletv.R;
import com.selritro.singletv.data.responses.SettingsCategory;

@SuppressWarnings("unchecked")
public abstract class IndividualSettingCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryText;

  @NonNull
  public final RecyclerView childRecyclerView;

  /**
   * Holds the category last passed to setItem. It stays null until setItem is called, and getItem
   * returns it as is.
   */
  @Bindable
  protected SettingsCategory mItem;

  /**
   * Receives views the subclass has already found and cast. The local field count is the number of
   * observable fields this binding watches.
   */
  protected IndividualSettingCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView categoryText, RecyclerView childRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryText = categoryText;
    this.childRecyclerView = childRecyclerView;
  }

  public abstract void setItem(@Nullable SettingsCategory item);

  @Nullable
  public SettingsCategory getItem() {
    return mItem;
  }

  @NonNull
  public static IndividualSettingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualSettingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<IndividualSettingCategoryBinding>inflateInternal(inflater, R.layout.individual_setting_category, root, attachToRoot, component);
  }

  @NonNull
  public static IndividualSettingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualSettingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<IndividualSettingCategoryBinding>inflateInternal(inflater, R.layout.individual_setting_category, null, false, component);
  }

  public static IndividualSettingCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndividualSettingCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IndividualSettingCategoryBinding)bind(component, view, R.layout.individual_setting_category);
  }
}
