/*
 * Wraps a nullable-String Store, forwarding every member to delegate.
 */
package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

class GuestInfoForVinShownStore(private val delegate: Store<String?>): Store<String?> by delegate
