package com.daldazo.repository.smartcards

import com.daldazo.domain.models.smartcards.SmartCard
import com.daldazo.lib.storage.Store

/**
 * Holds the smart cards last received for the user; every Store call goes to delegate.
 */
class SmartCardsStore(
    private val delegate: Store<List<SmartCard>>,
) : Store<List<SmartCard>> by delegate
