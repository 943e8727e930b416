/*
 * Resets each given store in list order, one after another; an exception from one reset skips the
 * rest.
 */
package com.daldazo.service.storage.di

import com.daldazo.lib.storage.Store

class StoreCleanUp(private val stores: List<Store<*>>) {
    suspend fun clean() {
        stores.forEach {
            it.reset()
        }
    }
}
