/*
 * Gives the product module one shared helper for Realm reads and writes. Each method opens its own
 * Realm from LibApplication.realmConfiguration. The write methods run their changes inside one
 * executeTransaction and close that Realm afterwards, while findAll hands back live results and
 * leaves its Realm open.
 */
package com.ch999.product.data;

import com.gardevex.mylib.RxTools.cache.LibApplication;

import java.util.List;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * The product module's reads and writes of its Realm classes, in the app's shared Realm.
 */
public class ProductRealmOperation {
    private static ProductRealmOperation instance;

    /**
     * Lazily creates the single instance; synchronized so two threads calling at once still share
     * one object.
     */
    public static synchronized ProductRealmOperation getInstance() {
        if (instance == null) {
            instance = new ProductRealmOperation();
        }
        return instance;
    }

    private Realm realm() {
        return Realm.getInstance(LibApplication.realmConfiguration);
    }

    /**
     * Sorts all objects of the class by fieldName in sortOrder; the results read from the Realm
     * opened here, which is not closed, so they stay valid.
     */
    public <E> RealmResults<E> findAll(Class<E> clazz, String fieldName, Sort sortOrder) {
        return realm().where(clazz).findAll().sort(fieldName, sortOrder);
    }

    public void save(RealmObject object) {
        Realm realm = realm();
        realm.executeTransaction(r -> r.copyToRealm(object));
        realm.close();
    }

    /**
     * Copies every object in one transaction, so an exception in any copy cancels the whole batch.
     */
    public void insertAll(List<? extends RealmObject> objects) {
        Realm realm = realm();
        realm.executeTransaction(r -> {
            for (RealmObject object : objects) {
                r.copyToRealm(object);
            }
        });
        realm.close();
    }

    /** Removes every kept search of this word. */
    public void deleteSearchHistoryFromTable(String key) {
        Realm realm = realm();
        realm.executeTransaction(r -> {
            // equalTo matches searchKey case-sensitively, so a word differing only in case is
            // kept.
            for (ProductSearchHistoryEntity entity : r.where(ProductSearchHistoryEntity.class).equalTo("searchKey", key).findAll()) {
                entity.deleteFromRealm();
            }
        });
        realm.close();
    }

    /** Removes every object of the class. */
    public <E extends RealmObject> void clearTable(Class<E> clazz) {
        Realm realm = realm();
        realm.executeTransaction(r -> {
            for (E object : r.where(clazz).findAll()) {
                object.deleteFromRealm();
            }
        });
        realm.close();
    }
}
