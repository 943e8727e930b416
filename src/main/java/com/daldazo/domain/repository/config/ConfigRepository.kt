/*
 * Declares typed read access to feature configuration: each value type has a getter for the
 * current value and a Flow variant for observing changes, and a generic pair covers object-typed
 * flags.
 */
package com.daldazo.domain.repository.config

import com.daldazo.domain.models.remoteconfig.FeatureConfig
import kotlinx.coroutines.flow.Flow

/**
 * Provides [FeatureConfig] values, directly and as flows. Implemented e.g. by [LocalConfigRepository].
 */
public interface ConfigRepository {
    public fun getInt(flag: FeatureConfig<Int>): Int
    public fun getIntFlow(flag: FeatureConfig<Int>): Flow<Int>

    public fun getBoolean(flag: FeatureConfig<Boolean>): Boolean
    public fun getBooleanFlow(flag: FeatureConfig<Boolean>): Flow<Boolean>

    public fun getString(flag: FeatureConfig<String>): String
    public fun getStringFlow(flag: FeatureConfig<String>): Flow<String>

    /**
     * The type parameter ties the returned value to the flag's declared type.
     */
    public fun <T> getObject(flag: FeatureConfig<T>): T
    public fun <T> getObjectFlow(flag: FeatureConfig<T>): Flow<T>
}
