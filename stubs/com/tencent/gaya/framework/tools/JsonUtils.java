// Stands in for the gaya SDK's JSON helper: writes a model's @Json fields into an org.json object.
package com.tencent.gaya.framework.tools;

import com.tencent.gaya.foundation.api.comps.models.JsonModel;
import com.tencent.gaya.framework.annotation.Json;

import org.json.JSONObject;

import java.lang.reflect.Field;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static JSONObject modelToJson(JsonModel model) {
        JSONObject json = new JSONObject();
        for (Class<?> c = model == null ? null : model.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Json key = field.getAnnotation(Json.class);
                if (key == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    json.put(key.name(), field.get(model));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return json;
    }
}
