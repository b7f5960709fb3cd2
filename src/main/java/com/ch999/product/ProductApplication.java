package com.ch999.product;

import com.ch999.baseres.BaseAppliction;
import com.gardevex.mylib.RxTools.cache.LibApplication;

import io.realm.RealmConfiguration;

public class ProductApplication extends BaseAppliction {
    @Override
    public void onCreate() {
        super.onCreate();
        // Must run after super.onCreate so the shared configuration is set before anything opens
        // the database.
        LibApplication.realmConfiguration = new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .allowQueriesOnUiThread(true)
                .allowWritesOnUiThread(true)
                .name("zlf.realm")
                .build();
    }
}
