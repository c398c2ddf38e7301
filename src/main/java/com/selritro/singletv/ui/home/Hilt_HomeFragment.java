package com.selritro.singletv.ui.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.selritro.singletv.SingleTVApplication;

/**
 * The base that Hilt generates for the @AndroidEntryPoint HomeFragment: its view models come from
 * the application's component.
 */
public abstract class Hilt_HomeFragment extends Fragment {
  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ((SingleTVApplication) requireActivity().getApplication()).getComponent().viewModelFactory();
  }
}
