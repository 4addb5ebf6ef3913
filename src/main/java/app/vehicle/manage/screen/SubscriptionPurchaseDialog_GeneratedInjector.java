/*
 * Declares the injection entry point that fills in a SubscriptionPurchaseDialog's dependencies.
 */
package app.vehicle.manage.screen;

public interface SubscriptionPurchaseDialog_GeneratedInjector {
  void injectSubscriptionPurchaseDialog(SubscriptionPurchaseDialog subscriptionPurchaseDialog);
}
