/*
 * Location message body, kept both as parsed fields and as the raw JSON that is stored and sent.
 */
package com.torvinor.bauhinia.db.message;

import com.google.gson.JsonObject;

/** A shared place: its coordinates and the address that was looked up for it. */
public class Location extends MessageContent {
    public float latitude;
    public float longitude;
    public String address;

    @Override
    public MessageType getType() {
        return MessageType.MESSAGE_LOCATION;
    }

    /**
     * Nests the three values under a "location" key, as {"location":{...}}, and also sets them on
     * the fields, so raw and fields agree from the start.
     */
    public static Location newLocation(float latitude, float longitude, String address) {
        Location location = new Location();
        JsonObject obj = new JsonObject();
        obj.addProperty("latitude", latitude);
        obj.addProperty("longitude", longitude);
        obj.addProperty("address", address);
        JsonObject json = new JsonObject();
        json.add("location", obj);
        location.raw = json.toString();
        location.latitude = latitude;
        location.longitude = longitude;
        location.address = address;
        return location;
    }
}
