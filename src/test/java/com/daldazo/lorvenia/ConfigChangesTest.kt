package com.daldazo.lorvenia

import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import com.daldazo.common.architecture.ConfigChangesFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The configuration receiver (app/receiver/ConfigurationReceiver) as ConfigChangesFlow registers it,
 * and as the widgets' subscription daemon (started with the app's daemons) has it registered after sign-in.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class ConfigChangesTest {

    /** Signed in, the widgets' subscription daemon tells the widget so and has the configuration receiver registered. */
    @Test
    fun afterSignInTheWidgetSubscriptionRegistersTheReceiver() {
        SignedIn.start()
        val app = RuntimeEnvironment.getApplication()
        val authenticated = shadowOf(app).broadcastIntents.filter { it.hasExtra("com.daldazo.widget.EXTRA_AUTHENTICATION_CHANGE") }
        assertEquals(true, authenticated.last().getBooleanExtra("com.daldazo.widget.EXTRA_IS_AUTHENTICATED", false))
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver.javaClass.name == "app.receiver.ConfigurationReceiver" })
    }

    @Test
    fun eachConfigurationBroadcastIsSentWhileCollectedAndTheReceiverGoesWithTheCollector() {
        val app = RuntimeEnvironment.getApplication()
        fun broadcast() {
            app.sendBroadcast(Intent(Intent.ACTION_CONFIGURATION_CHANGED))
            shadowOf(Looper.getMainLooper()).idle()
        }
        val seen = mutableListOf<Configuration>()
        val job = CoroutineScope(Dispatchers.Unconfined).launch { ConfigChangesFlow(app)().collect { seen += it } }
        // The collector's receiver is the last registered (the widgets' subscription daemon may hold one too).
        val collector = shadowOf(app).registeredReceivers.last()
        assertEquals(
            "app.receiver.ConfigurationReceiver" to true,
            collector.broadcastReceiver.javaClass.name to collector.intentFilter.hasAction(Intent.ACTION_CONFIGURATION_CHANGED),
        )

        broadcast()
        assertEquals(1, seen.size)
        assertSame(app.resources.configuration, seen.single())

        job.cancel()
        assertFalse(shadowOf(app).registeredReceivers.any { it.broadcastReceiver === collector.broadcastReceiver })
        broadcast()
        assertEquals(1, seen.size)
    }
}
