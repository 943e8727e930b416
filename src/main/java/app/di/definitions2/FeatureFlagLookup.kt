package app.di.definitions2

import com.daldazo.domain.models.remoteconfig.RemoteFeatureConfig
import com.daldazo.domain.repository.MeasurementSystemRepository
import com.daldazo.domain.repository.config.ConfigRepository
import org.koin.core.scope.Scope

/**
 * The lazy scope lookup for [id], handed out as the function type the caller expects: a remote
 * config flag or version (its value, or its flow for 24 and 26) or the current measurement system (18). The
 * value is resolved from [scope] on every call.
 */
class FeatureFlagLookup<T>(private val scope: Scope, private val id: Int) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = read() as T

    private fun read(): Any? = when (id) {
        // The app update's versions and update centre flag (di/definitions/DefinitionDispatcher 22).
        9 -> scope.get<ConfigRepository>().getInt(RemoteFeatureConfig.ForceUpdateVersion)
        10 -> scope.get<ConfigRepository>().getBoolean(RemoteFeatureConfig.UpdateCentreEnabled)
        11 -> scope.get<ConfigRepository>().getInt(RemoteFeatureConfig.RecommendedUpdateVersion)
        16 -> scope.get<ConfigRepository>().getBoolean(RemoteFeatureConfig.AppointmentBookingSBOEnabled)
        17 -> scope.get<ConfigRepository>().getBoolean(RemoteFeatureConfig.AppointmentBookingDateAndTimeEnabled)
        18 -> scope.get<MeasurementSystemRepository>().measurementSystem
        24 -> scope.get<ConfigRepository>().getBooleanFlow(RemoteFeatureConfig.SalesforcePushNotificationEnabled)
        25 -> scope.get<ConfigRepository>().getBoolean(RemoteFeatureConfig.DepartureAndComfortOneTonCargoEnabled)
        26 -> scope.get<ConfigRepository>().getBooleanFlow(RemoteFeatureConfig.LowCostDepartureTimesCheckEnabled)
        else -> throw IllegalArgumentException("No lookup for id $id")
    }
}
