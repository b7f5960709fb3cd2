package config

import java.io.Serializable

/**
 * The MQTT broker that the service connects to, as "tcp://host:port", and the account it signs in
 * with; without a host it is the broker on this machine.
 */
class MqttConfig(
    val host: String?,
    val userName: String?,
    val password: String?
) : Serializable
