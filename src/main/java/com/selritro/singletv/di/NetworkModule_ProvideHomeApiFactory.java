/*
 * Dagger factory that builds a HomeApi from a RemoteDataSource and a Context and passes both to
 * NetworkModule's provideHomeApi. get() takes each of them from its own provider on every call.
 * The static create and provideHomeApi methods let callers build the factory, or call the module
 * directly without constructing it.
 */
package com.selritro.singletv.di;

import android.content.Context;

import com.selritro.singletv.data.network.HomeApi;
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
public final class NetworkModule_ProvideHomeApiFactory implements Factory<HomeApi> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideHomeApiFactory(Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<Context> contextProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeApi get() {
    // The providers are resolved in parameter order, the remote data source first.
    return provideHomeApi(remoteDataSourceProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideHomeApiFactory create(
      Provider<RemoteDataSource> remoteDataSourceProvider, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideHomeApiFactory(remoteDataSourceProvider, contextProvider);
  }

  public static HomeApi provideHomeApi(RemoteDataSource remoteDataSource, Context context) {
    // A null from the module makes checkNotNullFromProvides throw, so this method never returns
    // null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHomeApi(remoteDataSource, context));
  }
}
