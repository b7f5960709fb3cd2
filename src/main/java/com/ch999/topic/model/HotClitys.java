package com.ch999.topic.model;

/**
 * A hot city of the city picker: its id and name.
 */
public class HotClitys {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
