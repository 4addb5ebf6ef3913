/*
 * Lets a component inject dependencies into a MyApplication instance.
 */
package app.vehicle.manage;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
