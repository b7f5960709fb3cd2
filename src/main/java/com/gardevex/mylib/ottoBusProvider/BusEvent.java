package com.gardevex.mylib.ottoBusProvider;

/**
 * An event on {@link BusProvider}: an action code, an object and a text. The code is also read
 * and written as code, type, what and id; the object as data and value; the text as message.
 */
public class BusEvent {
    private int action;
    private Object object;
    private String content;

    public BusEvent() {
    }

    public BusEvent(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getCode() {
        return action;
    }

    public void setCode(int code) {
        this.action = code;
    }

    public int getType() {
        return action;
    }

    public void setType(int type) {
        this.action = type;
    }

    public int getWhat() {
        return action;
    }

    public void setWhat(int what) {
        this.action = what;
    }

    public int getId() {
        return action;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getData() {
        return object;
    }

    public void setData(Object data) {
        this.object = data;
    }

    public Object getValue() {
        return object;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMessage() {
        return content;
    }

    public void setMessage(String message) {
        this.content = message;
    }
}
