/*
 * Declares the hook that injects dependencies into SpecialEventActivity.
 */
package app.vehicle.manage.activity;

public interface SpecialEventActivity_GeneratedInjector {
  void injectSpecialEventActivity(SpecialEventActivity specialEventActivity);
}
