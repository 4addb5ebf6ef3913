/*
 * Receives the generated token; empty when it could not be made.
 */
package app.vehicle.manage.interfaces;

public interface JWTTokenDelegate {
    void tokenGenerated(String token);
}
