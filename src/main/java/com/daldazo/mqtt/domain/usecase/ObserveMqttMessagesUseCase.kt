/*
 * Exposes the service's shared stream of received MQTT messages; collectors see only messages
 * emitted after they start collecting.
 */
package com.daldazo.mqtt.domain.usecase

import com.daldazo.mqtt.domain.model.MqttMessage
import com.daldazo.mqtt.domain.remote.MqttService
import kotlinx.coroutines.flow.Flow

class ObserveMqttMessagesUseCase(
    private val mqttService: MqttService,
) {

    operator fun invoke(): Flow<MqttMessage> = mqttService.messages

}
