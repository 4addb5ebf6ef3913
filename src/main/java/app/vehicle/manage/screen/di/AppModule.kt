/*
 * Tells Hilt how to build the app-wide singletons the screens inject: the application context, the
 * session and Realm managers, the connection interceptor, three repositories and the RTM manager.
 */
package app.vehicle.manage.screen.di

import android.app.NotificationManager
import android.content.Context

import app.vehicle.manage.managers.RealmManager
import app.vehicle.manage.managers.SessionManager
import app.vehicle.manage.places_search.PlacesSearchRepository
import app.vehicle.manage.screen.repository.AgoraRepository
import app.vehicle.manage.screen.repository.AuthRepository
import app.vehicle.manage.screen.utils.NetworkConnectionInterceptor
import app.vehicle.manage.utils.RtmManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * App-wide objects for the Hilt screens. The repositories share one connection interceptor.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Rebinds the application context as a plain Context, so the providers below can ask for
     * Context without a qualifier and never receive an activity.
     */
    @Provides
    @Singleton
    fun providesContext(@ApplicationContext context: Context): Context = context

    @Provides
    @Singleton
    fun provideSessionManagerManager(context: Context): SessionManager = SessionManager.getInstance(context)

    /**
     * RealmManager.getInstance takes no context, so this provider has no dependencies.
     */
    @Provides
    @Singleton
    fun providesRealmManager(): RealmManager = RealmManager.getInstance()

    @Provides
    @Singleton
    fun providesNetworkInterceptor(context: Context): NetworkConnectionInterceptor =
        NetworkConnectionInterceptor(context)

    @Provides
    @Singleton
    fun providesAuthRepository(networkConnectionInterceptor: NetworkConnectionInterceptor): AuthRepository =
        AuthRepository(networkConnectionInterceptor)

    @Provides
    @Singleton
    fun providesAgoraRepository(networkConnectionInterceptor: NetworkConnectionInterceptor): AgoraRepository =
        AgoraRepository(networkConnectionInterceptor)

    @Provides
    @Singleton
    fun providesPlacesSearchRepository(networkConnectionInterceptor: NetworkConnectionInterceptor): PlacesSearchRepository =
        PlacesSearchRepository(networkConnectionInterceptor)

    /**
     * Hilt needs a NotificationManager binding for this provider, and this module declares none.
     */
    @Provides
    @Singleton
    fun providesRtmManger(context: Context, notificationManager: NotificationManager): RtmManager =
        RtmManager(context, notificationManager)
}
