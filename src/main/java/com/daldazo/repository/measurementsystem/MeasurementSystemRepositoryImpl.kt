/*
 * Reports whether the user's settings call for metric or imperial units. The synchronous property
 * maps the store's current entity and the flow maps each entity the store emits, both through
 * mapToMeasurementSystem, so the two always agree for the same entity and locale.
 */
package com.daldazo.repository.measurementsystem

import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.settings.DistanceUnit
import com.daldazo.domain.repository.MeasurementSystemRepository
import com.daldazo.lib.storage.Store
import com.daldazo.repository.settings.SettingsMapper
import com.daldazo.service.storage.stores.SettingsEntity
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MeasurementSystemRepositoryImpl(
    private val settingsStore: Store<SettingsEntity?>,
    private val settingsMapper: SettingsMapper,
    private val currentDeviceLocale: () -> Locale
) : MeasurementSystemRepository {

    private fun mapToMeasurementSystem(settings: SettingsEntity?): MeasurementSystem {
        // The locale is read on every call. A locale change shows up at the next read or store
        // emission, but it does not by itself make the flow emit.
        val locale = currentDeviceLocale.invoke()
        val distanceUnit = settingsMapper.fromEntity(settings, locale).distanceUnit
        // This when is an expression with no else, so adding a DistanceUnit value fails
        // compilation until it is mapped here.
        return when (distanceUnit) {
            DistanceUnit.Metric -> MeasurementSystem.Metric
            DistanceUnit.Imperial -> MeasurementSystem.Imperial
        }
    }

    override val measurementSystem: MeasurementSystem
        get() = mapToMeasurementSystem(
            settings = settingsStore.current
        )

    override fun measurementSystemFlow(): Flow<MeasurementSystem> {
        return settingsStore.asFlow().map(::mapToMeasurementSystem)
    }

}
