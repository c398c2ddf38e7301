/*
 * Dagger factory that yields a RemoteDataSource by passing a Context from its provider to
 * AppModule's provideRemoteDataSource. The factory holds no instance itself, so each get()
 * resolves the context again and calls the module again.
 */
package com.selritro.singletv.di;

import android.content.Context;

import com.selritro.singletv.data.network.RemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideRemoteDataSourceFactory implements Factory<RemoteDataSource> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideRemoteDataSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteDataSource get() {
    return provideRemoteDataSource(contextProvider.get());
  }

  public static AppModule_ProvideRemoteDataSourceFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideRemoteDataSourceFactory(contextProvider);
  }

  public static RemoteDataSource provideRemoteDataSource(Context context) {
    // checkNotNullFromProvides throws instead of handing a null result from the module to the
    // graph.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRemoteDataSource(context));
  }
}
