package com.ch999.product.data;

/**
 * The product module's set of Realm classes, handed to the Realm configuration at start-up: the
 * search history (ProductSearchHistoryEntity).
 */
public class ProductRealmModule {
}
