/*
 * Creates a PoisDelegate tied to a coroutine scope that the caller supplies.
 */
package com.daldazo.ui.map.main

import kotlinx.coroutines.CoroutineScope

interface PoisDelegateFactory {
    fun create(coroutineScope: CoroutineScope): PoisDelegate
}
