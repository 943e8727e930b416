/*
 * Turns the stored selected VIN into a stream of live UVI vehicles, building one vehicle per
 * distinct VIN and closing it once that VIN is no longer current.
 */
package com.daldazo.uvi.repository

import android.content.Context
import android.net.Uri
import com.daldazo.service.storage.stores.SelectedVehicleVinStore
import com.daldazo.uvi.domain.UviRepository
import io.ktor.client.HttpClient
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import technology.cariad.uvi.UviVehicle
import technology.cariad.uvi.product.oneapp.createForOneApp

/**
 * Builds the UVI vehicle of the selected VIN with the authenticated [client] against [baseUrl];
 * a vehicle is closed when the selection changes or collection stops.
 */
class UviRepositoryImpl(
    private val client: HttpClient,
    private val baseUrl: Uri,
    private val context: Context,
    private val selectedVehicleVinStore: SelectedVehicleVinStore,
) : UviRepository {

    /**
     * Each collection runs its own chain, so two collectors get two separate vehicles.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override val uviVehicle: Flow<UviVehicle?> =
        selectedVehicleVinStore.asFlow().distinctUntilChanged().flatMapLatest { vin ->
            if (vin == null) {
                // With no selection, null is emitted and nothing is built.
                flowOf(null)
            } else {
                flow {
                    // The language tag is read once here, so a later locale change reaches only a
                    // vehicle built afterwards.
                    val vehicle = UviVehicle.createForOneApp(
                        applicationContext = context.applicationContext,
                        vin = vin,
                        authHttpClient = client,
                        baseUrl = baseUrl,
                        languageTag = Locale.getDefault().toLanguageTag(),
                        deviceId = null,
                    )
                    try {
                        emit(vehicle)
                        // Keeps the vehicle open until flatMapLatest cancels this flow for a new
                        // VIN or collection stops.
                        awaitCancellation()
                    } finally {
                        // Runs on that cancellation, so every vehicle built here is closed.
                        vehicle.close()
                    }
                }
            }
        }
}
