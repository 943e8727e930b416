/*
 * Holds MQTT connection settings; userName defaults to "IDK" when omitted.
 */
package com.daldazo.mqtt.domain.model

data class MqttConfig(
	val url: String,
	val port: Int,
	val keepAlive: Int,
	val tenant: String,
	val userId: String?,
	val accessToken: String?,
	val userName: String = "IDK"
)
