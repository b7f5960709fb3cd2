/*
 * Represents a video message whose raw JSON nests the media fields under "video" next to a
 * top-level "uuid". The same values are also kept in public fields and msg_uuid.
 */
package com.torvinor.bauhinia.db.message;

import com.google.gson.JsonObject;

import java.util.UUID;

public class Video extends MessageContent {
    public String url;
    public String thumbnail;
    public int width;
    public int height;
    public int duration;

    @Override
    public MessageType getType() {
        return MessageType.MESSAGE_VIDEO;
    }

    public static Video newVideo(String url, String thumbnail, int width, int height, int duration, String uuid) {
        Video v = new Video();
        // raw takes the shape {"video":{url,thumbnail,width,height,duration},"uuid":...} and is
        // built by hand rather than by serializing the object.
        JsonObject json = new JsonObject();
        JsonObject obj = new JsonObject();
        obj.addProperty("url", url);
        obj.addProperty("thumbnail", thumbnail);
        obj.addProperty("width", width);
        obj.addProperty("height", height);
        obj.addProperty("duration", duration);
        json.add("video", obj);
        json.addProperty("uuid", uuid);
        v.raw = json.toString();
        v.url = url;
        v.thumbnail = thumbnail;
        v.width = width;
        v.height = height;
        v.duration = duration;
        v.msg_uuid = uuid;
        return v;
    }

    /**
     * Generates a random UUID string that is used for both msg_uuid and the JSON.
     */
    public static Video newVideo(String url, String thumbnail, int width, int height, int duration) {
        return newVideo(url, thumbnail, width, height, duration, UUID.randomUUID().toString());
    }
}
