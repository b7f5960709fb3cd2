// Stands in for Realm's RealmObject: a model object that the in-memory Realm stand-in keeps; it can remove itself.
package io.realm;

public abstract class RealmObject {
    transient Realm realm;

    /** Removes this object from the Realm that holds it. */
    public final void deleteFromRealm() {
        if (realm == null) throw new IllegalStateException("This object is not held by a Realm");
        realm.remove(this);
    }

    public final boolean isValid() {
        return realm != null;
    }
}
