/*
 * Hilt module in the app-wide singleton scope that builds one RemoteDataSource from the base_url
 * string resource. NetworkModule then turns that data source into the HomeApi.
 */
package com.selritro.singletv.di

import android.content.Context
import com.selritro.singletv.R
import com.selritro.singletv.data.network.RemoteDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    // The backend's address is the base_url setting.
    @Singleton
    @Provides
    fun provideRemoteDataSource(@ApplicationContext context: Context): RemoteDataSource =
        RemoteDataSource(context.getString(R.string.base_url))
}
