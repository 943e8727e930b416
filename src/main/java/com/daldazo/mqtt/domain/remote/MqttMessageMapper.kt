/*
 * Turns a received MQTT publish packet into the app's message model by decoding its payload bytes
 * as UTF-8 text.
 */
package com.daldazo.mqtt.domain.remote

import com.daldazo.mqtt.domain.model.MqttMessage
import io.github.davidepianca98.mqtt.packets.mqtt.MQTTPublish

class MqttMessageMapper {

    /**
     * A publish without a payload yields a message whose content is null.
     */
    @OptIn(ExperimentalUnsignedTypes::class)
    operator fun invoke(publish: MQTTPublish): MqttMessage =
        MqttMessage(content = publish.payload?.toByteArray()?.decodeToString())

}
