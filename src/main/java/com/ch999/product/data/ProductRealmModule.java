package com.ch999.product.data;

/**
 * The product module's set of Realm classes, handed to the Realm configuration at start-up. The
 * product classes that the first commit holds keep nothing in Realm, so the set is empty.
 */
public class ProductRealmModule {
}
