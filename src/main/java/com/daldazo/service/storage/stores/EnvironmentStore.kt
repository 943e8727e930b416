/*
 * Wraps a Store<Environment>, forwarding every Store member to the given delegate.
 */
package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

class EnvironmentStore(private val delegate: Store<Environment>) : Store<Environment> by delegate
