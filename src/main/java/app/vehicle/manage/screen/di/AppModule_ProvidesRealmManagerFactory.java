/*
 * Supplies RealmManager objects from AppModule's providesRealmManager. Because that method takes
 * no arguments, a single factory object serves every caller.
 */
package app.vehicle.manage.screen.di;

import app.vehicle.manage.managers.RealmManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvidesRealmManagerFactory implements Factory<RealmManager> {
  @Override
  public RealmManager get() {
    return providesRealmManager();
  }

  public static AppModule_ProvidesRealmManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealmManager providesRealmManager() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesRealmManager());
  }

  // The holder class is initialized on the first call to create. The factory object is therefore
  // built lazily and exactly once, through JVM class initialization.
  private static final class InstanceHolder {
    private static final AppModule_ProvidesRealmManagerFactory INSTANCE = new AppModule_ProvidesRealmManagerFactory();
  }
}
