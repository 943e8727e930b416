/*
 * Per-environment MQTT settings: on decode, a missing key takes its default config, and qa and
 * sandbox share one default.
 */
package com.daldazo.domain.models.remoteconfig

import kotlinx.serialization.Serializable

@Serializable
data class MqttEnvironments(
    val production: MqttRemoteConfig = MqttRemoteConfig("mqtt.prd.eu.example"),
    val qa: MqttRemoteConfig = MqttRemoteConfig("mqtt.app.eu.example"),
    val sandbox: MqttRemoteConfig = MqttRemoteConfig("mqtt.app.eu.example"),
)
