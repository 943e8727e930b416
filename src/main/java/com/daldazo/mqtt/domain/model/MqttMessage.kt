/*
 * Wraps an MQTT message's content, which may be null.
 */
package com.daldazo.mqtt.domain.model

data class MqttMessage(
	val content: String?
)
