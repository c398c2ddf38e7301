/*
 * Dagger factory that turns a HomeApi, fetched from its provider on each get(), into a
 * FeedbackRepository through RepositoryModule's provideFeedbackRepository. Nothing is cached in
 * this class; each get() calls the module again.
 */
package com.selritro.singletv.di;

import com.selritro.singletv.data.network.HomeApi;
import com.selritro.singletv.data.repositories.FeedbackRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideFeedbackRepositoryFactory implements Factory<FeedbackRepository> {
  private final Provider<HomeApi> homeApiProvider;

  public RepositoryModule_ProvideFeedbackRepositoryFactory(Provider<HomeApi> homeApiProvider) {
    this.homeApiProvider = homeApiProvider;
  }

  @Override
  public FeedbackRepository get() {
    return provideFeedbackRepository(homeApiProvider.get());
  }

  public static RepositoryModule_ProvideFeedbackRepositoryFactory create(
      Provider<HomeApi> homeApiProvider) {
    return new RepositoryModule_ProvideFeedbackRepositoryFactory(homeApiProvider);
  }

  public static FeedbackRepository provideFeedbackRepository(HomeApi homeApi) {
    // Throws through checkNotNullFromProvides if the module returns null, rather than returning
    // the null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFeedbackRepository(homeApi));
  }
}
