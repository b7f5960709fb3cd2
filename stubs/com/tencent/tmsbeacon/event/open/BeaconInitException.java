// Stands in for the beacon SDK's start failure.
package com.tencent.tmsbeacon.event.open;

public class BeaconInitException extends Exception {
}
