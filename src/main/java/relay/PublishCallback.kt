package relay

import com.daldazo.mqtt.domain.remote.MqttService
import io.github.davidepianca98.mqtt.packets.mqtt.MQTTPublish

/**
 * The publishReceived callback of the MQTT client that app/lorriza/DispatchFunction branch 9
 * builds for [service] ([kind] 5): like the client that MqttService.connectWithConfig builds, it
 * maps each received publish and emits it on the service's message flow.
 */
class PublishCallback(
    private val service: MqttService,
    private val kind: Int,
) : (MQTTPublish) -> Unit {
    override fun invoke(message: MQTTPublish) {
        service.mutableMessages.tryEmit(service.messageMapper(message))
    }
}
