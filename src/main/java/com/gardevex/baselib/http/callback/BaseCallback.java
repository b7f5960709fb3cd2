package com.gardevex.baselib.http.callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;

/**
 * Callback of a request of {@link com.gardevex.baselib.http.HttpClient}. The client hands the
 * body to {@link #validateReponse}, which returns "error_msg_validate_onSuccess" (or null) for a
 * good answer after setting the payload with {@link #setValidateData}, the marker
 * "error_msg_validate_onTruncated" when the answer was handled already, or else the error text.
 * Then {@link #onSucc} gets the payload parsed into T, or {@link #onError} gets the error.
 */
public abstract class BaseCallback<T> {
    public static final String VALIDATE_SUCCESS = "error_msg_validate_onSuccess";
    public static final String VALIDATE_TRUNCATED = "error_msg_validate_onTruncated";

    private String extraData;
    private String extraMsg;
    private String validateData;
    private int requestCode;

    public abstract String validateReponse(String response, int id) throws Exception;

    public abstract void onSucc(T response, String extraData, String extraMsg, int id);

    public abstract void onError(Call call, Exception e, int id);

    /** Parses the validated payload into the callback's data type. */
    @SuppressWarnings("unchecked")
    public T parseResponse(String data) {
        return (T) new HttpCallback().transform(data, getDataType());
    }

    /** The type argument that the callback's class gives, or String when none is given. */
    public Type getDataType() {
        Class<?> c = getClass();
        while (c != null && c != Object.class) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) sup).getActualTypeArguments()[0];
                if (arg instanceof Class || arg instanceof ParameterizedType) {
                    return arg;
                }
            }
            c = c.getSuperclass();
        }
        return String.class;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public String getExtraMsg() {
        return extraMsg;
    }

    public void setExtraMsg(String extraMsg) {
        this.extraMsg = extraMsg;
    }

    public String getValidateData() {
        return validateData;
    }

    public void setValidateData(String validateData) {
        this.validateData = validateData;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
