/*
 * Supplies a new SessionManager bound to the given SpecialEventActivity each time it is invoked.
 */
package app.vehicle.manage.activity

import app.vehicle.manage.managers.SessionManager

internal class SessionManagerInitializer(private val activity: SpecialEventActivity): () -> SessionManager {
    override fun invoke(): SessionManager {
        return SessionManager(activity)
    }
}
