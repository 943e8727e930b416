package com.daldazo.repository.settings

import com.daldazo.domain.models.settings.DistanceUnit
import com.daldazo.domain.models.settings.Settings
import com.daldazo.repository.measurementsystem.defaultLocales
import com.daldazo.service.storage.stores.SettingsEntity
import java.util.Locale

/**
 * Maps the stored settings to [Settings] and back. Without a stored distance unit, the countries
 * of [defaultLocales] get imperial units and every other country metric.
 */
object SettingsMapper {

    fun fromEntity(entity: SettingsEntity?, locale: Locale): Settings =
        Settings(
            distanceUnit = DistanceUnit.entries.firstOrNull { it.value == entity?.distanceUnit }
                ?: defaultDistanceUnit(locale),
            isHapticFeedbackActive = entity?.isHapticFeedbackActive ?: Settings().isHapticFeedbackActive,
        )

    fun toEntity(settings: Settings): SettingsEntity =
        SettingsEntity(
            distanceUnit = settings.distanceUnit.value,
            isHapticFeedbackActive = settings.isHapticFeedbackActive,
        )

    private fun defaultDistanceUnit(locale: Locale): DistanceUnit =
        if (defaultLocales.any { it.country == locale.country }) DistanceUnit.Imperial else DistanceUnit.Metric
}
