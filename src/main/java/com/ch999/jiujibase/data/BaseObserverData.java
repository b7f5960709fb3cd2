package com.ch999.jiujibase.data;

/**
 * One result handed from a request to its observer: the data on success, or the message of the
 * failure.
 */
public class BaseObserverData<T> {
    private final boolean succ;
    private final T data;
    private final String msg;

    private BaseObserverData(boolean succ, T data, String msg) {
        this.succ = succ;
        this.data = data;
        this.msg = msg;
    }

    public static <T> BaseObserverData<T> obtainSuccData(T data) {
        return new BaseObserverData<>(true, data, null);
    }

    public static <T> BaseObserverData<T> obtainSuccMsg(String msg) {
        return new BaseObserverData<>(true, null, msg);
    }

    public static <T> BaseObserverData<T> obtainFailData(String msg) {
        return new BaseObserverData<>(false, null, msg);
    }

    public static <T> BaseObserverData<T> obtainFailData(Throwable e) {
        return new BaseObserverData<>(false, null, e == null ? null : e.getMessage());
    }

    public boolean isSucc() {
        return succ;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
