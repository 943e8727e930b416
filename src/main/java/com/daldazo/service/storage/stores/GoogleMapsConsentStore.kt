/*
 * Boolean Store wrapper; every Store call goes straight to delegate.
 */
package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

class GoogleMapsConsentStore(private val delegate: Store<Boolean>): Store<Boolean> by delegate
