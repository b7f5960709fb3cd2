package com.ch999.topic.model.iterface;

/**
 * Receives a location lookup's result (the area or city found) or its error text.
 */
public interface TopicLocatInterface {
    void succs(Object result);

    void fail(String errorStr);

    /** Asked to locate again after a failed lookup. */
    void onLocationRetry();
}
