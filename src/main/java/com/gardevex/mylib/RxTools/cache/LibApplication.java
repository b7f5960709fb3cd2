package com.gardevex.mylib.RxTools.cache;

import io.realm.RealmConfiguration;

/**
 * Holds the shared Realm configuration ("zlf.realm") that the application builds at start and the
 * modules open their cached data with.
 */
public class LibApplication {
    public static RealmConfiguration realmConfiguration;
}
