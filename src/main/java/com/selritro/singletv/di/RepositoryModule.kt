/*
 * Supplies HomeRepository and FeedbackRepository as singletons of the app-wide component. Both
 * wrap the same HomeApi from NetworkModule, so each injection point gets the one shared instance
 * of each.
 */
package com.selritro.singletv.di

import com.selritro.singletv.data.network.HomeApi
import com.selritro.singletv.data.repositories.FeedbackRepository
import com.selritro.singletv.data.repositories.HomeRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Singleton
    @Provides
    fun provideHomeRepository(homeApi: HomeApi): HomeRepository = HomeRepository(homeApi)

    @Singleton
    @Provides
    fun provideFeedbackRepository(homeApi: HomeApi): FeedbackRepository =
        FeedbackRepository(homeApi)
}
