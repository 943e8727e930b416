/*
 * Distinct Store type for the charging care entity that forwards every Store call to its delegate.
 */
package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

class ChargingCareStatusStore(
    private val delegate: Store<ChargingCareStatusEntity>,
) : Store<ChargingCareStatusEntity> by delegate
