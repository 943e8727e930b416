/*
 * Exposes a Store of DismissActionStoreEntity and delegates every Store member to the wrapped
 * store.
 */
package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

class DismissActionStore(
    private val delegate: Store<DismissActionStoreEntity>
) : Store<DismissActionStoreEntity> by delegate
