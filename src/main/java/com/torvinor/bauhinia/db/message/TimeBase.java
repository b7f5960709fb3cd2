package com.torvinor.bauhinia.db.message;

/** The time line between messages far apart in time; description is the time shown. */
public class TimeBase extends Notification {
    public long timestamp;

    public TimeBase() {
    }

    public TimeBase(long timestamp, String description) {
        this.timestamp = timestamp;
        this.description = description;
    }
}
