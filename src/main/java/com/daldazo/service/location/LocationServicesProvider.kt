package com.daldazo.service.location

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.SettingsClient
import kotlinx.coroutines.flow.Flow

/**
 * An interface that provides access to Google's location services,
 * including FusedLocationProviderClient and SettingsClient.
 *
 * Implementations of this interface should handle the initialization and management of
 * these clients.
 */
public interface LocationServicesProvider {

    /**
     * Checks for changes in the system's location setting (e.g., when the user toggles GPS).
     *
     * This flow emits `true` when the location settings are enabled (e.g., GPS is on)
     * and `false` when they are disabled.
     *
     * Implementations should use a [android.content.BroadcastReceiver] or a similar mechanism
     * to listen for system broadcasts related to location settings changes.
     *
     */
    public fun isGpsAvailable(): Flow<Boolean>

    /**
     * Provides access to the [FusedLocationProviderClient].
     *
     * @return The [FusedLocationProviderClient] instance.
     */
    public fun getFusedLocationProviderClient(): FusedLocationProviderClient

    /**
     * Provides access to the [SettingsClient].
     *
     * @return The [SettingsClient] instance.
     */
    public fun getSettingsClient(): SettingsClient

    /**
     * A companion object to provide a factory method for creating a [LocationServicesProvider] instance.
     */
    public companion object Factory {

        /**
         * Creates a new instance of [LocationServicesProvider].
         *
         * @param context The application's context, used to initialize the service clients.
         * @return A new instance of [LocationServicesProvider].
         */
        public fun create(context: Context): LocationServicesProvider =
            LocationServicesProviderImpl(context)
    }
}
