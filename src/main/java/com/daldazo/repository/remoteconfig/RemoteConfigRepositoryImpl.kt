package com.daldazo.repository.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.daldazo.domain.models.remoteconfig.FeatureConfig
import com.daldazo.domain.models.remoteconfig.RemoteFeatureConfig
import com.daldazo.domain.repository.RemoteConfigRepository
import com.daldazo.domain.models.remoteconfig.jsonfeatureflag.ParamsListFeatureFlag
import com.daldazo.service.storage.stores.UserLegalSettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Feature config values from Firebase Remote Config. A flag the backend doesn't set, or sets to a
 * value that doesn't parse, reads as its default. Flows re-read their flag after every refresh.
 */
class RemoteConfigRepositoryImpl(
    private val remoteConfig: FirebaseRemoteConfig,
    private val userLegalSettingsStore: UserLegalSettingsStore,
    private val coroutineScope: CoroutineScope,
) : RemoteConfigRepository {

    // Counts the finished refreshes, so every flow re-reads its flag after one.
    private val refreshes = MutableStateFlow(0)

    override fun refreshRemoteConfig() {
        coroutineScope.launch { fetchAndActivate() }
    }

    private suspend fun fetchAndActivate() {
        try {
            remoteConfig.fetchAndActivate().await()
        } catch (e: Exception) {
            Timber.w(e, "Remote config could not be fetched")
        }
        refreshes.value = refreshes.value + 1
    }

    override fun getInt(flag: FeatureConfig<Int>): Int =
        remoteValue(flag)?.let { value -> runCatching { value.asLong().toInt() }.getOrNull() } ?: flag.defaultValue

    override fun getIntFlow(flag: FeatureConfig<Int>): Flow<Int> = flowOf { getInt(flag) }

    /**
     * A country-dependent flag is on when the user's market country is listed under
     * valuesForCountries (ignoring case); otherwise its remote default decides.
     */
    override fun getBoolean(flag: FeatureConfig<Boolean>): Boolean {
        val value = remoteValue(flag) ?: return flag.defaultValue
        return if (flag is RemoteFeatureConfig.ComplexBooleanFeatureConfig) {
            val params = runCatching { flag.serializer.deserialize(value.asString()) }.getOrNull()
                ?: return flag.defaultValue
            params.isEnabledFor(userLegalSettingsStore.current?.marketCountry)
        } else {
            runCatching { value.asBoolean() }.getOrNull() ?: flag.defaultValue
        }
    }

    override fun getBooleanFlow(flag: FeatureConfig<Boolean>): Flow<Boolean> = flowOf { getBoolean(flag) }

    override fun getString(flag: FeatureConfig<String>): String =
        remoteValue(flag)?.asString() ?: flag.defaultValue

    override fun getStringFlow(flag: FeatureConfig<String>): Flow<String> = flowOf { getString(flag) }

    /**
     * Only object flags carry a serializer for their remote JSON; any other flag reads as its
     * default here.
     */
    override fun <T> getObject(flag: FeatureConfig<T>): T {
        val serializer = (flag as? RemoteFeatureConfig.ObjectRemoteFeatureConfig<T>)?.serializer
            ?: return flag.defaultValue
        val value = remoteValue(flag) ?: return flag.defaultValue
        return runCatching { serializer.deserialize(value.asString()) }.getOrNull() ?: flag.defaultValue
    }

    // Emits after every refresh, changed or not: its readers map it with what the session holds
    // then (ObserveMqttConfigUseCase adds the user and the access token).
    override fun <T> getObjectFlow(flag: FeatureConfig<T>): Flow<T> = refreshes.map { getObject(flag) }

    // Null when the backend sent nothing for the flag, i.e. the value is Firebase's static default.
    private fun remoteValue(flag: FeatureConfig<*>): FirebaseRemoteConfigValue? =
        remoteConfig.getValue(flag.name).takeIf { it.getSource() != FirebaseRemoteConfig.VALUE_SOURCE_STATIC }

    private fun <T> flowOf(read: () -> T): Flow<T> = refreshes.map { read() }.distinctUntilChanged()

    private fun ParamsListFeatureFlag.isEnabledFor(marketCountry: String?): Boolean {
        val countries = valuesForCountries ?: return defaultValue
        val listed = marketCountry != null && countries.parameters.any { it.equals(marketCountry, ignoreCase = true) }
        return if (listed) countries.enable else defaultValue
    }
}
