/*
 * Application startup that runs the base startup, then sets the shared Realm configuration.
 */
package com.ch999.product;

import com.ch999.jiujibase.PririlixBaseApplication;
import com.gardevex.mylib.RxTools.cache.LibApplication;

import io.realm.RealmConfiguration;

public class ProductApplication extends PririlixBaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // Stored data is deleted instead of migrated when the schema changes, and main-thread
        // queries and writes are allowed.
        LibApplication.realmConfiguration = new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .allowQueriesOnUiThread(true)
                .allowWritesOnUiThread(true)
                .name("zlf.realm")
                .build();
    }
}
