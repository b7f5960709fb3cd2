package com.ch999.topic.model;

/**
 * One entry of the all-cities answer. The city picker hands the list on as it came and reads no
 * field of it.
 */
public class TopicCityData {
}
