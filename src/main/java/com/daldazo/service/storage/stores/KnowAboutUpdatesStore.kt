/*
 * Wraps a Boolean Store; each Store member forwards to delegate.
 */
package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

class KnowAboutUpdatesStore(private val delegate: Store<Boolean>) : Store<Boolean> by delegate
