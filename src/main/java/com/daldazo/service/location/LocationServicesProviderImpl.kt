/*
 * Reports whether GPS is available and hands out the Play services location and settings clients,
 * built from the stored context on every call. The availability flow merges two sources: system
 * broadcasts that location providers changed, where the GPS provider is queried again, and, on
 * Android R and later, GNSS engine start and stop events. Both sources write to the same channel,
 * so their values can interleave. Nothing is emitted until the first broadcast or GNSS event
 * arrives.
 */
package com.daldazo.service.location

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.GnssStatus
import android.location.LocationManager
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

public class LocationServicesProviderImpl(
    internal val context: Context
): LocationServicesProvider {

    override fun getFusedLocationProviderClient(): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    override fun getSettingsClient(): SettingsClient =
        LocationServices.getSettingsClient(context)

    /**
     * This is a cold callbackFlow: each collector runs the block again and registers its own
     * receiver and GNSS callback, even though the property is shared.
     */
    @SuppressLint("MissingPermission")
    private val gpsAvailability: Flow<Boolean> = callbackFlow {

        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Receiver for GPS status broadcast
        val locationChanges = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // The intent's contents are ignored; the current GPS provider state is read on
                // every providers-changed broadcast.
                val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                trySend(isGpsEnabled)
            }
        }

        // The executor-based GNSS callback registration needs API level R, so older devices rely
        // on the broadcast receiver alone.
        val gnssStatusCallback = if (VERSION.SDK_INT >= VERSION_CODES.R) {
            object : GnssStatus.Callback() {
                override fun onStarted() {
                    // These events track the GNSS engine running, not the setting itself, so a
                    // false here can follow a true sent by the receiver.
                    trySend(true)
                }
                override fun onStopped() {
                    trySend(false)
                }
            }
        } else {
            null
        }

        if (gnssStatusCallback != null) {
            locationManager.registerGnssStatusCallback(context.mainExecutor, gnssStatusCallback)
        }

        // Register the GPS status receiver
        context.registerReceiver(
            locationChanges,
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION),
        )

        // Keeps the producer suspended until the collector cancels, then unregisters both
        // listeners so none outlive the collection.
        awaitClose {
            gnssStatusCallback?.also {
                if (VERSION.SDK_INT >= VERSION_CODES.R) {
                    locationManager.unregisterGnssStatusCallback(it)
                }
            }
            context.unregisterReceiver(locationChanges)
        }
    }

    override fun isGpsAvailable(): Flow<Boolean> = gpsAvailability
}
