package com.ch999.util;

/**
 * The base module's set of Realm classes, handed to the Realm configuration at start-up. The base
 * classes that the first commit holds keep nothing in Realm, so the set is empty.
 */
public class BaseRealmModule {
}
