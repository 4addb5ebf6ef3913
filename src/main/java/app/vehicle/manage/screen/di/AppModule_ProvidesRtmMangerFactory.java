/*
 * Supplies RtmManager objects by reading a Context and a NotificationManager from two providers
 * and passing both to AppModule's providesRtmManger. The static providesRtmManger can be used
 * without a factory and throws a NullPointerException if the module returns null.
 */
package app.vehicle.manage.screen.di;

import android.app.NotificationManager;
import android.content.Context;

import app.vehicle.manage.utils.RtmManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvidesRtmMangerFactory implements Factory<RtmManager> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public AppModule_ProvidesRtmMangerFactory(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public RtmManager get() {
    // On each call the Context is requested before the NotificationManager. Neither result is
    // kept, so every get repeats both lookups.
    return providesRtmManger(contextProvider.get(), notificationManagerProvider.get());
  }

  public static AppModule_ProvidesRtmMangerFactory create(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new AppModule_ProvidesRtmMangerFactory(contextProvider, notificationManagerProvider);
  }

  public static RtmManager providesRtmManger(Context context,
      NotificationManager notificationManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesRtmManger(context, notificationManager));
  }
}
