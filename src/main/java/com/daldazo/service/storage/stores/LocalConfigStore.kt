/*
 * Wraps a nullable LocalConfig Store, forwarding all members to delegate.
 */
package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

class LocalConfigStore(private val delegate: Store<LocalConfig?>): Store<LocalConfig?> by delegate
