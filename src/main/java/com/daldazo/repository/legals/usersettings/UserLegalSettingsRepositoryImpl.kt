/*
 * Exposes the user's legal settings from a store as domain models, both as a current snapshot and
 * as a flow. It writes a user-chosen locale and country back to the same store through the mapper.
 */
package com.daldazo.repository.legals.usersettings

import com.daldazo.domain.models.base.enums.StringValueEnum
import com.daldazo.domain.models.legals.UserLegalSettings
import com.daldazo.domain.repository.UserLegalSettingsRepository
import com.daldazo.lib.storage.Store
import com.daldazo.service.storage.stores.UserLegalSettingsEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class UserLegalSettingsRepositoryImpl(
    private val userLegalSettingsStore: Store<UserLegalSettingsEntity?>,
    private val userLegalSettingsMapper: UserLegalSettingsMapper
) : UserLegalSettingsRepository {

    /**
     * Read again on each access; an empty store yields the mapper's German fallback instead of
     * null.
     */
    override val userLegalSettings: UserLegalSettings get() {
        return userLegalSettingsMapper.entityToDomain(userLegalSettingsStore.current)
    }

    /**
     * Null store values are dropped before mapping, so unlike the snapshot, this flow never emits
     * the fallback settings.
     */
    override val userLegalSettingsFlow: Flow<UserLegalSettings> get() {
        return userLegalSettingsStore
            .asFlow()
            .filterNotNull()
            .map { userLegalSettingsMapper.entityToDomain(it) }
    }

    override fun hasUserLegalSettings(): Boolean {
        // An empty store or a missing status leaves this null, which makes the result false.
        val currentStatus = userLegalSettingsStore
            .current
            ?.status
            ?.let { status ->
                // First try matching based on enum StringValueEnum.
                UserLegalSettings.Status.values().find {
                    ((it as? StringValueEnum)?.value ?: status) == status
                }
            }

        return currentStatus == UserLegalSettings.Status.PickedByUser
    }

    /**
     * Overwrites the stored settings with the given locale and country, lowercased and marked
     * PickedByUser.
     */
    override suspend fun saveTemporarilyUserChosenLocale(locale: String, country: String) {
        userLegalSettingsStore.update(
            userLegalSettingsMapper.toLegalSettingsEntity(locale, country, UserLegalSettings.Status.PickedByUser)
        )
    }
}
