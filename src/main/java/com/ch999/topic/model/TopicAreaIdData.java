package com.ch999.topic.model;

/**
 * The business area of a point (area/areaId/v1). Its fields are not read by the app: the answer is handed on whole.
 */
public class TopicAreaIdData {
}
