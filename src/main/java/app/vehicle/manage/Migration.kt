/*
 * Realm migration whose migrate callback makes no schema changes for any pair of versions.
 */
package app.vehicle.manage

import io.realm.DynamicRealm
import io.realm.RealmMigration

class Migration : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
    }
}
