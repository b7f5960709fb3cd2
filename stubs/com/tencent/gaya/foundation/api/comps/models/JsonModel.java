// Stands in for the gaya SDK's JSON model base: its @Json fields are what JsonUtils writes.
package com.tencent.gaya.foundation.api.comps.models;

public abstract class JsonModel {
}
