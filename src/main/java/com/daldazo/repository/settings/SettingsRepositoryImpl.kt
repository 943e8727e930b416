/*
 * Gives the settings both as a value and as a flow, each mapped from the stored entity with the
 * locale read at that moment, and saves them back through the mapper. The two update-note flags go
 * straight to and from their own Boolean stores.
 */
package com.daldazo.repository.settings

import com.daldazo.domain.models.settings.Settings
import com.daldazo.domain.repository.SettingsRepository
import com.daldazo.lib.storage.Store
import com.daldazo.service.storage.stores.SettingsStore
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The app settings and the update note flags, kept in their stores. The device locale is read on
 * every mapping, so the default distance unit follows a locale change.
 */
class SettingsRepositoryImpl(
    private val settingsStore: SettingsStore,
    private val mapper: SettingsMapper,
    private val updateNoteStore: Store<Boolean>,
    private val knowAboutUpdatesStore: Store<Boolean>,
    private val getCurrentDeviceLocale: () -> Locale,
) : SettingsRepository {

    /**
     * A getter, so every read maps the store's current entity again instead of keeping a value.
     */
    override val settings: Settings
        get() = mapper.fromEntity(settingsStore.current, getCurrentDeviceLocale())

    /**
     * The mapping only runs when the store emits, so a locale change shows up here only with the
     * next store emission.
     */
    override val settingsFlow: Flow<Settings> =
        settingsStore.asFlow().map { mapper.fromEntity(it, getCurrentDeviceLocale()) }

    override val wasUpdateNoteBubbleShownFlow: Flow<Boolean?> = updateNoteStore.asFlow()

    override val isKnowAboutUpdatesEnabledFlow: Flow<Boolean?> = knowAboutUpdatesStore.asFlow()

    /**
     * Once saved, the distance unit is held in the entity and no longer follows the locale
     * default.
     */
    override suspend fun saveSettings(settings: Settings) {
        settingsStore.update(mapper.toEntity(settings))
    }

    override suspend fun setUpdateNoteBubbleShown(shown: Boolean) {
        updateNoteStore.update(shown)
    }

    override suspend fun setKnowAboutUpdates(enabled: Boolean) {
        knowAboutUpdatesStore.update(enabled)
    }
}
