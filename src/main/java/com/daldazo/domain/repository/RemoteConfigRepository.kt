package com.daldazo.domain.repository

import com.daldazo.domain.repository.config.ConfigRepository

/**
 * Interface association an overlay of getter/setters for config with synchronization with remote
 */
interface RemoteConfigRepository : ConfigRepository {
    /**
     * Refreshes config from the backend
     */
    fun refreshRemoteConfig()
}
