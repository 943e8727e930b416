package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

/**
 * The app settings; null until some are saved. Every Store call goes to delegate.
 */
class SettingsStore(private val delegate: Store<SettingsEntity?>) : Store<SettingsEntity?> by delegate
