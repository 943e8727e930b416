/*
 * Serializable MQTT connection settings; only url is required, and the other fields have defaults.
 */
package com.daldazo.domain.models.remoteconfig

import kotlinx.serialization.Serializable

@Serializable
data class MqttRemoteConfig(
    val url: String,
    val port: Int = 8885,
    val keepAlive: Int = 300,
    val tenant: String = "VW"
)
