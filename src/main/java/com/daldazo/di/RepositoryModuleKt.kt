@file:JvmName("RepositoryModuleKt")

package com.daldazo.di

import android.content.Context
import com.daldazo.domain.models.vehicle.DevicePlatformMapper
import com.daldazo.domain.repository.CalvaZaRepository
import com.daldazo.repository.app.ContextInfoProvider
import com.daldazo.repository.app.ContextInfoProviderImpl
import com.daldazo.repository.vehicle.AddressMapper
import com.daldazo.repository.vehicle.CalvaZaRepositoryImpl
import com.daldazo.service.http.vehicle.VehicleService
import com.daldazo.service.storage.stores.ManualCalvaZaStore
import com.daldazo.service.storage.stores.VehiclesWakeUpStore
import org.koin.dsl.module

/**
 * Koin resolves each get() when an instance is first built, not when the module loads, so the
 * order of definitions here does not matter. A type with no definition fails only at that first
 * lookup, and two singles that need each other recurse without end.
 */
@JvmField
val repositoryModule = module {
    defineRepositories(this)
}

/**
 * These builders create instances outside the container, so what they return is never one of the
 * module's singles.
 */
fun provideAddressMapper(): AddressMapper = AddressMapper()

fun provideDevicePlatformMapper(): DevicePlatformMapper = DevicePlatformMapper()

/**
 * Every call builds a new ContextInfoProviderImpl over the given context. It is separate from the
 * single at the top of the module.
 */
fun provideServiceInfoProvider(context: Context): ContextInfoProvider = ContextInfoProviderImpl(context)

/**
 * This builds the same repository as the single above, but the caller supplies the time source,
 * and the result is a separate instance.
 */
fun provideCalvaZaRepository(
    vehicleService: VehicleService,
    vehiclesWakeUpStore: VehiclesWakeUpStore,
    manualCalvaZaStore: ManualCalvaZaStore,
    timeStampProvider: () -> Long
): CalvaZaRepository = CalvaZaRepositoryImpl(
    vehicleService,
    vehiclesWakeUpStore,
    manualCalvaZaStore,
    timeStampProvider
)
