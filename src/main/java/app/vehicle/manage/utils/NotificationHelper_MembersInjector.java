/*
 * Injects an RtmManager into an existing NotificationHelper by writing its rtmManager field.
 * injectMembers takes a fresh value from the provider on every call.
 */
package app.vehicle.manage.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationHelper_MembersInjector implements MembersInjector<NotificationHelper> {
  private final Provider<RtmManager> rtmManagerProvider;

  public NotificationHelper_MembersInjector(Provider<RtmManager> rtmManagerProvider) {
    this.rtmManagerProvider = rtmManagerProvider;
  }

  public static MembersInjector<NotificationHelper> create(
      Provider<RtmManager> rtmManagerProvider) {
    return new NotificationHelper_MembersInjector(rtmManagerProvider);
  }

  @Override
  public void injectMembers(NotificationHelper instance) {
    injectRtmManager(instance, rtmManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be reachable from this package; callers that
   * already hold an RtmManager can skip the provider.
   */
  public static void injectRtmManager(NotificationHelper instance, RtmManager rtmManager) {
    instance.rtmManager = rtmManager;
  }
}
