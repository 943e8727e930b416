/*
 * Wraps a Boolean Store, forwarding all its members to delegate.
 */
package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

class FirstTimeUseStore(private val delegate: Store<Boolean>) : Store<Boolean> by delegate
