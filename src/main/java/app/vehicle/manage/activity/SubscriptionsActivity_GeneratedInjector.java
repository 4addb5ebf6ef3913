/*
 * Declares the hook that injects dependencies into SubscriptionsActivity.
 */
package app.vehicle.manage.activity;

public interface SubscriptionsActivity_GeneratedInjector {
  void injectSubscriptionsActivity(SubscriptionsActivity subscriptionsActivity);
}
