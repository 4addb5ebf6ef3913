/*
 * Sets up process-wide services once. attachBaseContext installs MultiDex before onCreate runs;
 * onCreate then initialises the crash reporter, vector compat, Realm, the session manager and
 * SoLoader. Realm.init must come before RealmConfiguration.Builder, so the default configuration
 * is built after it.
 */
package app.vehicle.manage

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import app.vehicle.manage.managers.SessionManager
import com.facebook.soloader.SoLoader
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.HiltAndroidApp
import io.realm.Realm
import io.realm.RealmConfiguration

@HiltAndroidApp(Application::class)
class MyApplication : Hilt_MyApplication() {
    var sessionManager: SessionManager? = null
    override fun onCreate() {
        super.onCreate()
        FirebaseCrashlytics.getInstance()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        Realm.init(this)
        sessionManager = SessionManager.getInstance(this)
        sessionManager?.showSubscriptionDialog(true)
        sessionManager?.isShowAd = true
        // Schema version 0 with deleteRealmIfMigrationNeeded: when the stored schema no longer
        // matches the models, default.realm is cleared and recreated rather than a migration error
        // being thrown.
        val config = RealmConfiguration.Builder().name("default.realm")
            .migration(Migration())
            .schemaVersion(0)
            .deleteRealmIfMigrationNeeded()
            .build()
        Realm.setDefaultConfiguration(config)
        SoLoader.init(this, false)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }
}
