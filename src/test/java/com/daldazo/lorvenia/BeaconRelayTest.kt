package com.daldazo.lorvenia

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import technology.veltenor.cat.beaconscanner.Beacon
import technology.veltenor.cat.beaconscanner.BeaconScanner
import technology.veltenor.cat.genx.VehicleManager

/**
 * The manifest's GenX beacon receiver takes the beacon scanner's found and lost broadcasts (sent,
 * as the scanner sends them, to holders of its BEACONS permission) and relays them as the vehicle
 * manager's in-range and out-of-range broadcasts, with the beacon, to holders of BEACON_RANGING;
 * only while the app is not in the foreground. The process's foreground state is the device's
 * part (Robolectric doesn't create androidx.startup's provider, whose initializer tracks it), so
 * the test sets it.
 */
@RunWith(HostRunner::class)
class BeaconRelayTest {

    @Test
    fun scannerBroadcastsAreRelayedOnlyWhileTheAppIsInTheBackground() {
        val activity = StartApp.launch(null)
        val context = activity.applicationContext
        val relayed = mutableListOf<Intent>()
        val listener = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                relayed += intent
            }
        }
        val ranging = context.packageName + ".genx.permission.BEACON_RANGING"
        val filter = IntentFilter(VehicleManager.ACTION_BEACON_IN_RANGE)
        filter.addAction(VehicleManager.ACTION_BEACON_OUT_OF_RANGE)
        context.registerReceiver(listener, filter, ranging, null, Context.RECEIVER_NOT_EXPORTED)
        val beacon = Beacon(UUID.fromString("6e3a4c1e-0000-4000-8000-000000000001"), 7u, 65535u)
        fun scannerSends(action: String) {
            context.sendBroadcast(
                Intent(action).putExtra("EXTRA_BEACON", beacon),
                context.packageName + ".beaconscanner.permission.BEACONS"
            )
            shadowOf(Looper.getMainLooper()).idle()
        }

        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.currentState = Lifecycle.State.RESUMED
        scannerSends(BeaconScanner.ACTION_BEACON_FOUND)
        assertEquals(emptyList<Intent>(), relayed)

        // Started but no longer resumed counts as background.
        process.currentState = Lifecycle.State.STARTED
        scannerSends(BeaconScanner.ACTION_BEACON_FOUND)
        scannerSends(BeaconScanner.ACTION_BEACON_LOST)
        assertEquals(
            listOf(VehicleManager.ACTION_BEACON_IN_RANGE, VehicleManager.ACTION_BEACON_OUT_OF_RANGE),
            relayed.map { it.action }
        )
        @Suppress("DEPRECATION")
        assertEquals(listOf(beacon, beacon), relayed.map { it.getParcelableExtra<Beacon>(VehicleManager.INTENT_EXTRAS_BEACON) })
    }
}
