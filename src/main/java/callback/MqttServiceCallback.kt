package callback

/**
 * Told by the MQTT service when its connection to the broker is made and when it is lost.
 */
interface MqttServiceCallback {
    fun onConnected()

    fun onConnectionLost(cause: Throwable?)
}
