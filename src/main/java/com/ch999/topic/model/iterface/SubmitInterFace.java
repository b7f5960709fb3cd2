package com.ch999.topic.model.iterface;

/**
 * Receives a city request's result (hot cities, all cities, or a submit's answer) or its error
 * text.
 */
public interface SubmitInterFace {
    void isSucc(Object result);

    void isFail(String errorStr);
}
