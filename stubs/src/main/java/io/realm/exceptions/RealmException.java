/*
 * Stand-in for io.realm.exceptions.RealmException of the Realm Java library (the native Realm
 * cannot load on a desktop JVM).
 */
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
