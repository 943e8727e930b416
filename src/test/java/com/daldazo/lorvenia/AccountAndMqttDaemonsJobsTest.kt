package com.daldazo.lorvenia

import android.app.Activity
import com.daldazo.common.navgraph.MainNavigationDirections as Main
import com.daldazo.domain.repository.AccountRepository
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.mqtt.domain.remote.MqttService
import com.daldazo.mqtt.domain.usecase.ObserveMqttMessagesUseCase
import com.daldazo.service.storage.stores.WiremockEnvironment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.github.davidepianca98.MQTTClient
import io.github.davidepianca98.mqtt.MQTTVersion
import io.github.davidepianca98.mqtt.packets.Qos
import io.github.davidepianca98.mqtt.packets.mqttv5.ReasonCode
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.activemq.artemis.core.config.impl.ConfigurationImpl
import org.apache.activemq.artemis.core.server.ActiveMQServer
import org.apache.activemq.artemis.core.server.ActiveMQServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Daemons of the daemons map (app/reference/LambdaDispatcher 3), from the start signed in. */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class AccountAndMqttDaemonsJobsTest {

    /**
     * The account status daemon stores the signed-in user's account as the previous login method
     * (with the multiple-accounts flag off, nothing else does) and clears it after sign-out.
     */
    @Test
    fun previousLoginMethodFollowsSignInAndSignOut() {
        val activity = SignedIn.start()
        Jobs.idleUntil { accounts().activeUserAccount != null }
        assertEquals("driver@standin.example", accounts().activeUserAccount?.email)
        signOut(activity)
        Jobs.idleUntil { accounts().activeUserAccount == null }
        assertEquals(null, accounts().activeUserAccount)
    }

    /**
     * With the backend's MQTT flag on, the MQTT daemon's client connects, signed in and in the
     * foreground, to the broker where the WireMock environment points it, and subscribes to the
     * user's topic (app/<tenant>/<user id>/#, an address of the broker's own form); a message
     * published there reaches the app's observers of MQTT messages. The client waits for the
     * broker the library's 30 seconds, not as many seconds as the broker's port number.
     */
    @Test
    fun mqttClientSubscribesToTheUsersTopic() {
        FirebaseRemoteConfig.backend["anna_mnp_mqtt_enabled"] = "true"
        val broker = broker()
        try {
            SignedIn.start()
            val topic = "app.VW.${GlobalContext.get().get<ProfileRepository>().user!!.id}.#"
            Jobs.idleUntil { topic in addresses(broker) }
            assertEquals(1, broker.connectionCount)
            val client = GlobalContext.get().get<MqttService>().client!!
            assertEquals(30, MQTTClient::class.java.getDeclaredField("connectTimeout").apply { isAccessible = true }.getInt(client))
            assertTrue(addresses(broker).toString(), topic in addresses(broker))
            val received = CopyOnWriteArrayList<String?>()
            val observer = CoroutineScope(Dispatchers.Unconfined).launch {
                GlobalContext.get().get<ObserveMqttMessagesUseCase>()().collect { received += it.content }
            }
            publish(topic.removeSuffix("#").replace('.', '/') + "push", "stand-in push")
            Jobs.idleUntil { received.isNotEmpty() }
            observer.cancel()
            assertEquals(listOf("stand-in push"), received)
        } finally {
            broker.stop()
            FirebaseRemoteConfig.backend.clear()
        }
    }

    /** With the flag off, its default, nothing connects to the broker. */
    @Test
    fun mqttClientStaysOffByDefault() {
        val broker = broker()
        try {
            SignedIn.start()
            Jobs.idleUntil { false }
            assertEquals(0L, broker.totalConnectionCount)
        } finally {
            broker.stop()
        }
    }

    /** An MQTT broker on the WireMock environment's MQTT host and port, holding nothing on disk. */
    private fun broker(): ActiveMQServer {
        val config = ConfigurationImpl()
            .setPersistenceEnabled(false)
            .setSecurityEnabled(false)
            .setJMXManagementEnabled(false)
            .addAcceptorConfiguration(
                "mqtt",
                "tcp://${WiremockEnvironment.mqttHost}:${WiremockEnvironment.mqttPort}?protocols=MQTT;useEpoll=false;useKQueue=false",
            )
        config.setBrokerInstance(File("target/mqtt-broker"))
        return ActiveMQServers.newActiveMQServer(config, false).apply { start() }
    }

    /** Publishes [text] to [topic] as another client of the broker would. */
    @OptIn(ExperimentalUnsignedTypes::class)
    private fun publish(topic: String, text: String) {
        val client = MQTTClient(MQTTVersion.MQTT5, WiremockEnvironment.mqttHost, WiremockEnvironment.mqttPort, null) {}
        repeat(100) { if (!client.isConnackReceived()) client.step() }
        client.publish(false, Qos.AT_LEAST_ONCE, topic, text.encodeToByteArray().toUByteArray())
        repeat(10) { client.step() }
        client.disconnect(ReasonCode.SUCCESS)
    }

    private fun addresses(broker: ActiveMQServer): List<String> =
        broker.postOffice.allBindings.map { it.address.toString() }.toList()

    private fun accounts() = GlobalContext.get().get<AccountRepository>()

    /** Logs out as the profile does; the identity kit's web host hands its result back. */
    private fun signOut(activity: Activity) {
        Jobs.open(Jobs.root(activity), Main.toLogout())
        val started = shadowOf(activity).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.intent.component!!.className) as Class<Activity>
        val web = Robolectric.buildActivity(type, started.intent).setup().get()
        StartApp.idle()
        shadowOf(activity).receiveResult(started.intent, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        StartApp.idle()
    }
}
