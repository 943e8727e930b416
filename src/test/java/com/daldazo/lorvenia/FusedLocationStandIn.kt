package com.daldazo.lorvenia

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the fused location provider of Google Play services: the device's position, which
 * the location SDK (play-services-location, served) asks the device's Play services for, which the
 * host lacks. A Robolectric shadow of the SDK's LocationServices (a test names it in its Config,
 * with the SDK's package instrumented): its settings client finds the location settings on, its
 * fused location client hands [position] to each callback registered for updates, on the executor
 * or looper it was registered with.
 */
@Implements(LocationServices::class)
class FusedLocationStandIn {
    companion object {
        /** The device's position; none is reported while it is null. */
        @JvmStatic
        var position: Location? = null

        /** Whether a callback was handed [position] since it was set. */
        @JvmStatic
        var reported = false

        /** A position of the device at [latitude], [longitude], as its GPS reports it. */
        @JvmStatic
        fun at(latitude: Double, longitude: Double) {
            position = Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude
                this.longitude = longitude
            }
            reported = false
        }

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = client()

        @JvmStatic
        @Implementation
        fun getSettingsClient(context: Context): SettingsClient =
            Proxy.newProxyInstance(SettingsClient::class.java.classLoader, arrayOf(SettingsClient::class.java)) { _, method, _ ->
                when (method.name) {
                    // A settings check that passes: the device's location is on.
                    "checkLocationSettings" -> Tasks.forResult(null)
                    else -> throw UnsupportedOperationException(method.name)
                }
            } as SettingsClient

        private fun client(): FusedLocationProviderClient =
            Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, args ->
                when (method.name) {
                    "requestLocationUpdates" -> {
                        val callback = args.filterIsInstance<LocationCallback>().single()
                        val executor = args.filterIsInstance<Executor>().singleOrNull()
                            ?: Executor { Handler(args.filterIsInstance<Looper>().single()).post(it) }
                        position?.let { location ->
                            executor.execute {
                                reported = true
                                callback.onLocationResult(LocationResult.create(listOf(location)))
                            }
                        }
                        Tasks.forResult<Void>(null)
                    }
                    "removeLocationUpdates" -> Tasks.forResult<Void>(null)
                    else -> throw UnsupportedOperationException(method.name)
                }
            } as FusedLocationProviderClient
    }
}
