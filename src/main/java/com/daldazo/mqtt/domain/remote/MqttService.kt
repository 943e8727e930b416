/*
 * Owns one MQTT client at a time. Connecting builds an MQTT 5 client from the config and starts it
 * on the IO dispatcher, and each received publish is mapped and pushed into a shared flow that
 * observers collect. Subscribe and unsubscribe build one wildcard topic from the tenant and user
 * id and act on the current client, so they do nothing until a connect has created one. Errors
 * from connect, subscribe and unsubscribe are logged rather than thrown.
 */
package com.daldazo.mqtt.domain.remote

import com.daldazo.mqtt.domain.model.MqttConfig
import com.daldazo.mqtt.domain.model.MqttMessage
import io.github.davidepianca98.MQTTClient
import io.github.davidepianca98.mqtt.MQTTVersion
import io.github.davidepianca98.mqtt.Subscription
import io.github.davidepianca98.mqtt.packets.mqttv5.ReasonCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import timber.log.Timber
import java.util.UUID

class MqttService(
    internal val messageMapper: MqttMessageMapper,
) {

    internal val logger: Timber.Tree = Timber.tag("MqttService")
    /**
     * The unlimited extra buffer lets tryEmit in the client callback succeed without suspending,
     * even with slow collectors; with no replay, messages arriving while nobody collects are
     * dropped.
     */
    internal val mutableMessages: MutableSharedFlow<MqttMessage> =
        MutableSharedFlow(extraBufferCapacity = Channel.UNLIMITED)
    val messages: SharedFlow<MqttMessage> = mutableMessages
    /**
     * Replaced on each connect that builds a client; a stopped client is never cleared here.
     */
    var client: MQTTClient? = null

    @OptIn(ExperimentalUnsignedTypes::class)
    fun connectWithConfig(config: MqttConfig) {
        // A client that exists but is no longer running falls through and is replaced by a new
        // one.
        if (client?.isRunning() == true) {
            logger.d("Client is already running")
            return
        }
        if (config.accessToken == null) {
            logger.d("Can't connect MQTT due to missing access token")
            return
        }
        runSafely("Error connecting to MQTT server") {
            // kmqtt 1.0.0 form: the settings go to the constructor, and runSuspend starts the
            // client on IO with the service's exception handler.
            client = MQTTClient(
                mqttVersion = MQTTVersion.MQTT5,
                address = config.url,
                port = config.port,
                tls = null,
                keepAlive = config.keepAlive,
                cleanStart = true,
                clientId = "mqtt-client-${UUID.randomUUID()}",
                // In seconds; the config carries no timeout, so the library's default of 30 holds.
                connectTimeout = 30,
                userName = config.userId.orEmpty(),
                password = config.accessToken.orEmpty().encodeToByteArray().toUByteArray(),
            ) { message ->
                mutableMessages.tryEmit(messageMapper(message))
            }
            client?.runSuspend(Dispatchers.IO, MqttClientExceptionHandler(service = this))
        }
    }

    fun subscribe(config: MqttConfig) {
        // With no user id the topic set is empty, and an empty subscription list is still passed
        // to the client.
        val subscriptions = buildTopics(config).map { Subscription(it) }
        runSafely("Error subscribing to MQTT topics") {
            client?.subscribe(subscriptions)
        }
    }

    fun unsubscribe(config: MqttConfig) {
        val topics = buildTopics(config)
        try {
            client?.unsubscribe(topics.toList())
            logger.d("Client has unsubscribed from $topics")
        } catch (e: Exception) {
            logger.e("Error unsubscribing from MQTT topics")
            logger.e(e)
        }
    }

    /**
     * Not wrapped in runSafely, so a failure here reaches the caller, and the client reference is
     * kept.
     */
    fun disconnect() {
        client?.disconnect(ReasonCode.SUCCESS)
        logger.d("Client disconnected")
    }

    private fun buildTopics(config: MqttConfig): Set<String> {
        if (config.userId != null) {
            // Example: tenant "acme" and user "42" give "app/acme/42/#", whose multi-level
            // wildcard covers every subtopic under that user.
            val topic = "app/${config.tenant}/${config.userId}/#"
            return setOf(topic)
        }
        logger.d("No topics assembled, due to missing user id.")
        return emptySet()
    }

    private fun runSafely(errorMessage: String, call: () -> Unit) {
        try {
            call()
        } catch (e: Exception) {
            logger.e(errorMessage)
            logger.e(e)
        }
    }

}
