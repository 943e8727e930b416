package com.daldazo.repository.remoteconfig

import com.daldazo.domain.repository.RemoteConfigRepository
import com.daldazo.domain.repository.config.ConfigRepository

/**
 * Release builds read every flag from the remote config alone; local overrides don't apply.
 */
class ProductionConfigRepositoryImpl(
    private val remoteConfigRepository: RemoteConfigRepository,
) : ConfigRepository by remoteConfigRepository
