/*
 * Dagger factory that supplies a HomeRepository: get() takes a HomeApi from the injected provider
 * and hands it to RepositoryModule's provideHomeRepository. The module is called again on every
 * request.
 */
package com.selritro.singletv.di;

import com.selritro.singletv.data.network.HomeApi;
import com.selritro.singletv.data.repositories.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  private final Provider<HomeApi> homeApiProvider;

  public RepositoryModule_ProvideHomeRepositoryFactory(Provider<HomeApi> homeApiProvider) {
    this.homeApiProvider = homeApiProvider;
  }

  @Override
  public HomeRepository get() {
    return provideHomeRepository(homeApiProvider.get());
  }

  public static RepositoryModule_ProvideHomeRepositoryFactory create(
      Provider<HomeApi> homeApiProvider) {
    return new RepositoryModule_ProvideHomeRepositoryFactory(homeApiProvider);
  }

  public static HomeRepository provideHomeRepository(HomeApi homeApi) {
    // checkNotNullFromProvides turns a null result from the module into an exception instead of a
    // null dependency.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideHomeRepository(homeApi));
  }
}
