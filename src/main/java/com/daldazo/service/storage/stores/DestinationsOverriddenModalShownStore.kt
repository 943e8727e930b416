/*
 * Wraps a Boolean Store and forwards every Store member to the given delegate through Kotlin
 * delegation.
 */
package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

internal class DestinationsOverriddenModalShownStore(
    private val delegate: Store<Boolean>
) : Store<Boolean> by delegate
