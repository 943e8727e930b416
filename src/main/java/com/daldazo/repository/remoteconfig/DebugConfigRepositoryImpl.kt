package com.daldazo.repository.remoteconfig

import com.daldazo.domain.models.remoteconfig.FeatureConfig
import com.daldazo.domain.repository.RemoteConfigRepository
import com.daldazo.domain.repository.config.ConfigRepository
import com.daldazo.domain.repository.config.LocalConfigRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Debug builds read a flag from the local overrides when one is set for it, else from the remote
 * config. Flows follow both, so setting or clearing an override takes effect at once.
 */
class DebugConfigRepositoryImpl(
    private val localConfigRepository: LocalConfigRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
) : ConfigRepository {

    override fun getInt(flag: FeatureConfig<Int>): Int =
        if (localConfigRepository.hasValue(flag)) localConfigRepository.getInt(flag) else remoteConfigRepository.getInt(flag)

    override fun getIntFlow(flag: FeatureConfig<Int>): Flow<Int> =
        overlay(flag, localConfigRepository.getIntFlow(flag), remoteConfigRepository.getIntFlow(flag))

    override fun getBoolean(flag: FeatureConfig<Boolean>): Boolean =
        if (localConfigRepository.hasValue(flag)) localConfigRepository.getBoolean(flag) else remoteConfigRepository.getBoolean(flag)

    override fun getBooleanFlow(flag: FeatureConfig<Boolean>): Flow<Boolean> =
        overlay(flag, localConfigRepository.getBooleanFlow(flag), remoteConfigRepository.getBooleanFlow(flag))

    override fun getString(flag: FeatureConfig<String>): String =
        if (localConfigRepository.hasValue(flag)) localConfigRepository.getString(flag) else remoteConfigRepository.getString(flag)

    override fun getStringFlow(flag: FeatureConfig<String>): Flow<String> =
        overlay(flag, localConfigRepository.getStringFlow(flag), remoteConfigRepository.getStringFlow(flag))

    override fun <T> getObject(flag: FeatureConfig<T>): T =
        if (localConfigRepository.hasValue(flag)) localConfigRepository.getObject(flag) else remoteConfigRepository.getObject(flag)

    override fun <T> getObjectFlow(flag: FeatureConfig<T>): Flow<T> =
        overlay(flag, localConfigRepository.getObjectFlow(flag), remoteConfigRepository.getObjectFlow(flag))

    // hasValue is asked again on every emission, so the choice follows the overrides as they change.
    private fun <T> overlay(flag: FeatureConfig<T>, local: Flow<T>, remote: Flow<T>): Flow<T> =
        combine(local, remote) { localValue, remoteValue ->
            if (localConfigRepository.hasValue(flag)) localValue else remoteValue
        }
}
