package com.ch999.topic.model.iterface;

/**
 * The store (topic) module's set of Realm classes (CityData, the recently picked cities), handed
 * to the Realm configuration at start-up.
 */
public class Topicmodule {
}
