package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The environment store of release builds: always [ProductionEnvironment]; nothing is stored, so
 * update and reset leave it unchanged.
 */
class ReleaseEnvironmentStore : Store<Environment> {

    override fun asFlow(): Flow<Environment> = flowOf(ProductionEnvironment)

    override val current: Environment
        get() = ProductionEnvironment

    override suspend fun update(value: Environment) = Unit

    override suspend fun reset() = Unit
}
