/*
 * Stand-in for io.realm.annotations.PrimaryKey of the Realm Java library (the native Realm cannot
 * load on a desktop JVM). Kept at run time: the in-memory store finds the key by reflection.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The field whose value identifies a stored object: insertOrUpdate replaces the object with the same key. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
