package com.ch999.product.data;

/**
 * The search page's hot words and the account's search history, as the server answers them.
 */
public class SearchHostoryEntity {
}
