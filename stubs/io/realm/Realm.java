// Stands in for Realm: the engine has no JVM build here, so this keeps each Realm's objects in memory, with transactions, queries and deletes.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps each named store in process memory only, so nothing survives a restart, unlike Realm,
 * which persists it to a file.
 */
public final class Realm {
    private static final Map<String, Map<Class<?>, List<Object>>> stores = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final Map<Class<?>, List<Object>> store;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        synchronized (stores) {
            Map<Class<?>, List<Object>> s = stores.get(configuration.getRealmFileName());
            if (s == null) {
                s = new HashMap<>();
                stores.put(configuration.getRealmFileName(), s);
            }
            store = s;
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static void init(Context context) {
        RealmConfiguration.baseDirectory = context.getFilesDir();
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) throw new IllegalStateException("Call Realm.init(Context) first");
        return new Realm(defaultConfiguration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration);
    }

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    /** Runs the transaction; the in-memory store applies each change as it is made. */
    public void executeTransaction(Transaction transaction) {
        // An exception from the transaction leaves its earlier changes in place, whereas Realm
        // cancels the transaction.
        checkOpen();
        synchronized (store) {
            transaction.execute(this);
        }
    }

    /**
     * Stores and returns the very object passed in, with no write transaction needed; Realm
     * instead requires one and returns a managed copy.
     */
    public <E> E copyToRealm(E object) {
        checkOpen();
        synchronized (store) {
            List<Object> objects = table(object.getClass());
            for (Object held : objects) {
                if (held == object) return object;
            }
            objects.add(object);
            if (object instanceof RealmObject) ((RealmObject) object).realm = this;
            return object;
        }
    }

    public void deleteAll() {
        checkOpen();
        synchronized (store) {
            for (List<Object> objects : store.values()) {
                for (Object held : objects) {
                    if (held instanceof RealmObject) ((RealmObject) held).realm = null;
                }
            }
            store.clear();
        }
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        synchronized (store) {
            List<E> copy = new ArrayList<>();
            for (Object held : table(clazz)) copy.add(clazz.cast(held));
            return new RealmQuery<>(copy);
        }
    }

    void remove(Object object) {
        synchronized (store) {
            List<Object> objects = table(object.getClass());
            for (int i = 0; i < objects.size(); i++) {
                if (objects.get(i) == object) {
                    objects.remove(i);
                    break;
                }
            }
            if (object instanceof RealmObject) ((RealmObject) object).realm = null;
        }
    }

    private List<Object> table(Class<?> clazz) {
        List<Object> objects = store.get(clazz);
        if (objects == null) {
            objects = new ArrayList<>();
            store.put(clazz, objects);
        }
        return objects;
    }

    private void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed");
    }
}
