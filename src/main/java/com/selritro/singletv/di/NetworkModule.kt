/*
 * Provides one HomeApi for the whole app. It asks the singleton RemoteDataSource to build an
 * implementation of the HomeApi interface, and RepositoryModule hands that implementation to both
 * repositories.
 */
package com.selritro.singletv.di

import android.content.Context
import com.selritro.singletv.data.network.HomeApi
import com.selritro.singletv.data.network.RemoteDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Singleton
    @Provides
    fun provideHomeApi(
        remoteDataSource: RemoteDataSource,
        @ApplicationContext context: Context
    ): HomeApi = remoteDataSource.buildApi(HomeApi::class.java)
}
