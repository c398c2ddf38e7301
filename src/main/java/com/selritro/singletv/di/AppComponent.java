package com.selritro.singletv.di;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.selritro.singletv.data.network.HomeApi;
import com.selritro.singletv.data.network.RemoteDataSource;
import com.selritro.singletv.data.repositories.FeedbackRepository;
import com.selritro.singletv.data.repositories.HomeRepository;
import com.selritro.singletv.ui.feedback.FeedbackViewModel;
import com.selritro.singletv.ui.feedback.FeedbackViewModel_Factory;
import com.selritro.singletv.ui.home.HomeViewModel;
import com.selritro.singletv.ui.home.HomeViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The application-wide component, written in the form that Dagger generates: it joins the module
 * factories, each singleton provided once, and makes the @HiltViewModel view models of the entry
 * point fragments.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppComponent {
  private final Map<Class<?>, Provider<? extends ViewModel>> viewModelProviders = new HashMap<>();

  public AppComponent(Context applicationContext) {
    Provider<Context> contextProvider = InstanceFactory.create(applicationContext);
    Provider<RemoteDataSource> remoteDataSourceProvider =
        DoubleCheck.provider(AppModule_ProvideRemoteDataSourceFactory.create(contextProvider));
    Provider<HomeApi> homeApiProvider = DoubleCheck.provider(
        NetworkModule_ProvideHomeApiFactory.create(remoteDataSourceProvider, contextProvider));
    Provider<HomeRepository> homeRepositoryProvider =
        DoubleCheck.provider(RepositoryModule_ProvideHomeRepositoryFactory.create(homeApiProvider));
    Provider<FeedbackRepository> feedbackRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_ProvideFeedbackRepositoryFactory.create(homeApiProvider));
    viewModelProviders.put(HomeViewModel.class, HomeViewModel_Factory.create(homeRepositoryProvider));
    viewModelProviders.put(FeedbackViewModel.class,
        FeedbackViewModel_Factory.create(feedbackRepositoryProvider));
  }

  // The default factory of the fragments that Hilt_ classes front; each create builds a new view
  // model through its generated factory.
  public ViewModelProvider.Factory viewModelFactory() {
    return new ViewModelProvider.Factory() {
      @NonNull
      @Override
      public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) viewModelProviders.get(modelClass).get();
      }
    };
  }
}
