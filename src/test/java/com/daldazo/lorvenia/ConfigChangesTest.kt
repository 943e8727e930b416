package com.daldazo.lorvenia

import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import com.daldazo.common.architecture.ConfigChangesFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The configuration receiver (app/receiver/ConfigurationReceiver) as ConfigChangesFlow registers it. */
@RunWith(HostRunner::class)
class ConfigChangesTest {

    @Test
    fun eachConfigurationBroadcastIsSentWhileCollectedAndTheReceiverGoesWithTheCollector() {
        val app = RuntimeEnvironment.getApplication()
        fun receivers() = shadowOf(app).registeredReceivers
            .filter { it.intentFilter.hasAction(Intent.ACTION_CONFIGURATION_CHANGED) }
            .map { it.broadcastReceiver.javaClass.name }
        fun broadcast() {
            app.sendBroadcast(Intent(Intent.ACTION_CONFIGURATION_CHANGED))
            shadowOf(Looper.getMainLooper()).idle()
        }
        val seen = mutableListOf<Configuration>()
        val job = CoroutineScope(Dispatchers.Unconfined).launch { ConfigChangesFlow(app)().collect { seen += it } }
        assertEquals(listOf("app.receiver.ConfigurationReceiver"), receivers())

        broadcast()
        assertEquals(1, seen.size)
        assertSame(app.resources.configuration, seen.single())

        job.cancel()
        assertEquals(emptyList<String>(), receivers())
        broadcast()
        assertEquals(1, seen.size)
    }
}
