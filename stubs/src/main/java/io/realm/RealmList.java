/*
 * Stand-in for io.realm.RealmList of the Realm Java library (the native Realm cannot load on a
 * desktop JVM). A plain ordered list: unmanaged as the app creates it, or the list field of a
 * stored object, which the store fills with stored objects when the owner is saved.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;

public class RealmList<E> extends AbstractList<E> {
    private final ArrayList<E> items = new ArrayList<>();

    public RealmList() {
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int location, E object) {
        return items.set(location, object);
    }

    @Override
    public void add(int location, E object) {
        items.add(location, object);
    }

    @Override
    public E remove(int location) {
        return items.remove(location);
    }
}
