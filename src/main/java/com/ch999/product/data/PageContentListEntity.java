package com.ch999.product.data;

/**
 * The contents of the home page's search module.
 */
public class PageContentListEntity {
}
