/*
 * Boolean store that forwards every Store operation to the injected delegate.
 */
package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

class AppRenameModalShownStore(private val delegate: Store<Boolean>) : Store<Boolean> by delegate
