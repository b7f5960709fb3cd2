package com.ch999.topic.model;

/**
 * The stores found for a point (stores/search/v1). Its fields are not read by the app: the answer is handed on whole.
 */
public class StoreSearchData {
}
