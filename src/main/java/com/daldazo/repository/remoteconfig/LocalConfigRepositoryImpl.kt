/*
 * Keeps per-flag overrides in a LocalConfigStore, matched by flag name. Synchronous getters read
 * the store's current snapshot, and flow getters map the store's flow. Both return the flag's
 * default when there is no config, no matching entry, or the wanted typed field is null. Writes
 * rebuild the whole value list and hand a new LocalConfig to the store.
 */
package com.daldazo.repository.remoteconfig

import com.daldazo.domain.models.remoteconfig.FeatureConfig
import com.daldazo.domain.repository.config.LocalConfigRepository
import com.daldazo.service.storage.stores.LocalConfig
import com.daldazo.service.storage.stores.LocalConfigStore
import com.daldazo.service.storage.stores.LocalConfigValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class LocalConfigRepositoryImpl(private val localStore: LocalConfigStore) : LocalConfigRepository {

    /**
     * Lazy, so the store's flow is created once, on the first flow request, and shared by all
     * typed flow getters.
     */
    private val configFlow: Flow<LocalConfig?> by lazy { localStore.asFlow() }

    override suspend fun clear() {
        // Storing null drops every override, so all getters then fall back to defaults.
        localStore.update(null)
    }

    override fun getBoolean(flag: FeatureConfig<Boolean>): Boolean {
        // The elvis return skips the lookup when nothing is stored; an entry whose boolean is null
        // also yields the default.
        return findValue(localStore.current ?: return flag.defaultValue, flag)?.boolean ?: flag.defaultValue
    }

    override fun getBooleanFlow(flag: FeatureConfig<Boolean>): Flow<Boolean> {
        return configFlow.map { config -> config?.let { findValue(it, flag) }?.boolean ?: flag.defaultValue }
    }

    override fun getInt(flag: FeatureConfig<Int>): Int {
        return findValue(localStore.current ?: return flag.defaultValue, flag)?.int ?: flag.defaultValue
    }

    override fun getIntFlow(flag: FeatureConfig<Int>): Flow<Int> {
        return configFlow.map { config -> config?.let { findValue(it, flag) }?.int ?: flag.defaultValue }
    }

    /**
     * Object flags are never read from the store and always give the default.
     */
    override fun <T> getObject(flag: FeatureConfig<T>): T {
        return flag.defaultValue
    }

    override fun <T> getObjectFlow(flag: FeatureConfig<T>): Flow<T> {
        return flowOf(flag.defaultValue)
    }

    override fun getString(flag: FeatureConfig<String>): String {
        return findValue(localStore.current ?: return flag.defaultValue, flag)?.string ?: flag.defaultValue
    }

    override fun getStringFlow(flag: FeatureConfig<String>): Flow<String> {
        return configFlow.map { config -> config?.let { findValue(it, flag) }?.string ?: flag.defaultValue }
    }

    override fun hasValue(flag: FeatureConfig<*>): Boolean {
        // Matches by name only, so an entry holding just a string still counts for a boolean flag.
        return localStore.current?.values?.any { it.name == flag.name } ?: false
    }

    override suspend fun setBoolean(flag: FeatureConfig<Boolean>, value: Boolean) {
        replaceValue(flag) { it.copy(boolean = value) }
    }

    override suspend fun setString(flag: FeatureConfig<String>, value: String) {
        replaceValue(flag) { it.copy(string = value) }
    }

    // Transforms the stored value for the flag, or adds a new one if none is stored yet.
    private suspend fun replaceValue(flag: FeatureConfig<*>, transform: (value: LocalConfigValue) -> LocalConfigValue) {
        (localStore
            .current
            ?.values
            ?.toMutableList()
            ?: mutableListOf())
            .also { values ->
                if (hasValue(flag)) values.replaceAll { value -> if (value.name == flag.name) transform(value) else value }
                else values.add(transform(LocalConfigValue(flag.name)))
            }
            .also {
                // Writes the full rebuilt list, replacing the previous config in one update.
                localStore.update(LocalConfig(it))
            }
    }

    private fun findValue(config: LocalConfig, flag: FeatureConfig<*>): LocalConfigValue? {
        // Returns the first entry with that name, whereas replaceValue transforms every matching
        // entry.
        return config.values.find { it.name == flag.name }
    }
}
