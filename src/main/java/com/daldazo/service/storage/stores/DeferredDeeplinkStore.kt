/*
 * Distinct Store type for a nullable string that forwards every Store call to the wrapped
 * delegate.
 */
package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

class DeferredDeeplinkStore(
        private val delegate: Store<String?>,
) : Store<String?> by delegate
