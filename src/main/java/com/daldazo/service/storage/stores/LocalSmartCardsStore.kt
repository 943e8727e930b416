package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

/**
 * Smart cards the app itself added on this device; every Store call goes to delegate.
 */
class LocalSmartCardsStore(
    private val delegate: Store<LocalSmartCardsEntity>,
) : Store<LocalSmartCardsEntity> by delegate
