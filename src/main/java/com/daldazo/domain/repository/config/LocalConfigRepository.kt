package com.daldazo.domain.repository.config

import com.daldazo.domain.models.remoteconfig.FeatureConfig

/**
 * Can be used for local [FeatureConfig] setups.
 */
public interface LocalConfigRepository : ConfigRepository {
    /**
     * Returns true if a value is present for [flag].
     */
    public fun hasValue(flag: FeatureConfig<*>): Boolean
    /**
     * Only Boolean and String values can be set through this interface.
     */
    public suspend fun setBoolean(flag: FeatureConfig<Boolean>, value: Boolean)
    public suspend fun setString(flag: FeatureConfig<String>, value: String)
    public suspend fun clear()
}
