/*
 * Provides user legal settings as a flow and as a current value, a presence check, and a suspend
 * save of a temporarily chosen locale and country.
 */
package com.daldazo.domain.repository

import com.daldazo.domain.models.legals.UserLegalSettings
import kotlinx.coroutines.flow.Flow

interface UserLegalSettingsRepository {

    /**
     * Flow access
     */
    val userLegalSettingsFlow: Flow<UserLegalSettings>

    /**
     * Current state access
     */
    val userLegalSettings: UserLegalSettings

    fun hasUserLegalSettings(): Boolean

    suspend fun saveTemporarilyUserChosenLocale(locale: String, country: String)
}
