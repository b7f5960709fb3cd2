package com.gardevex.mylib.RxTools.cache;

/**
 * The base library's set of Realm classes, handed to the Realm configuration at start-up. The
 * library's classes that the first commit holds keep nothing in Realm, so the set is empty.
 */
public class LibRealmModule {
}
