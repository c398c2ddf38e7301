/*
 * Turns the root view of an inflated data binding layout into the generated binding for that
 * layout, choosing the class by layout id. The framework's merged mapper holds this mapper, and
 * each binding class then finds its own views under the root.
 */
package com.selritro.singletv;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selritro.singletv.databinding.ActivityPlayerBindingImpl;
import com.selritro.singletv.databinding.FragmentFeedbackBindingImpl;
import com.selritro.singletv.databinding.FragmentHomeBindingImpl;
import com.selritro.singletv.databinding.FragmentSettingsBindingImpl;
import com.selritro.singletv.databinding.IndividualSettingCategoryBindingImpl;
import com.selritro.singletv.databinding.IndividualSettingMenuBindingImpl;

/**
 * Makes the binding of each data binding layout from its inflated root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Each case passes the component and root to the constructor, which maps the layout's views
    // into slots and schedules the first binding.
    switch (layoutId) {
      case R.layout.activity_player:
        return new ActivityPlayerBindingImpl(component, view);
      case R.layout.fragment_feedback:
        return new FragmentFeedbackBindingImpl(component, view);
      case R.layout.fragment_home:
        return new FragmentHomeBindingImpl(component, view);
      case R.layout.fragment_settings:
        return new FragmentSettingsBindingImpl(component, view);
      case R.layout.individual_setting_category:
        return new IndividualSettingCategoryBindingImpl(component, view);
      case R.layout.individual_setting_menu:
        return new IndividualSettingMenuBindingImpl(component, view);
    }
    // Null tells the caller that this mapper makes no binding for that layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
