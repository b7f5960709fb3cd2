// Stands in for the beacon SDK's event kinds.
package com.tencent.tmsbeacon.event.open;

public enum EventType { NORMAL, REALTIME }
