/*
 * Builds RtmManager instances for dependency injection from a Context and a NotificationManager.
 * get pulls both from their providers on every call, so how long an instance lives is up to
 * whatever wraps this factory.
 */
package app.vehicle.manage.utils;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RtmManager_Factory implements Factory<RtmManager> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public RtmManager_Factory(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public RtmManager get() {
    return newInstance(contextProvider.get(), notificationManagerProvider.get());
  }

  public static RtmManager_Factory create(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new RtmManager_Factory(contextProvider, notificationManagerProvider);
  }

  /**
   * Calls the constructor directly for code that already holds both dependencies; get resolves the
   * providers and then delegates here.
   */
  public static RtmManager newInstance(Context context,
      NotificationManager notificationManager) {
    return new RtmManager(context, notificationManager);
  }
}
