package com.ch999.imjiuji.realm;

/**
 * The chat module's set of Realm classes (the cached users, staff, products, orders and files of
 * com.ch999.imjiuji.realm.object), handed to the Realm configuration at start-up.
 */
public class IMJIUJIRealmModule {
}
