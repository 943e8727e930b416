/*
 * Distinct Store type for a map from string keys to booleans that forwards every call to its
 * delegate.
 */
package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

class DataSavingModalShownStore(
    private val delegate: Store<Map<String, Boolean>>,
) : Store<Map<String, Boolean>> by delegate
