package com.ch999.topic.model;

/**
 * A city found near a point (area/searchCity/v1). Its fields are not read by the app: the answer is handed on whole.
 */
public class SearchCityBean {
}
