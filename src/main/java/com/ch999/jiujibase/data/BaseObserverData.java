package com.ch999.jiujibase.data;

/**
 * One result handed from a request to its observer: the data on success, or the message of the
 * failure; with the request's extra answer, the caller's id and whether the data came from the
 * cache.
 */
public class BaseObserverData<T> {
    private final boolean succ;
    private T data;
    private String msg;
    private String extra;
    private int id;
    private boolean cache;

    private BaseObserverData(boolean succ, T data, String msg) {
        this.succ = succ;
        this.data = data;
        this.msg = msg;
    }

    public static <T> BaseObserverData<T> obtainSuccData(T data) {
        return new BaseObserverData<>(true, data, null);
    }

    /** Success data that came from the cache (isCache true) or from the network. */
    public static <T> BaseObserverData<T> obtainSuccData(T data, boolean isCache) {
        BaseObserverData<T> result = new BaseObserverData<>(true, data, null);
        result.cache = isCache;
        return result;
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

    /** Shows the failure's message as an error toast. */
    public void toastErrorMsg(android.content.Context context) {
        com.ch999.commonUI.ToastUtils2.showErrorToast(context, msg);
    }

    /** The failure's message. */
    public String getErrorMsg() {
        return msg;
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

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isCache() {
        return cache;
    }
}
