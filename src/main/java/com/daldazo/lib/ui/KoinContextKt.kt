/*
 * Resolves the AccountContext registered in the given Koin scope.
 */
@file:JvmName("KoinContextKt")

package com.daldazo.lib.ui

import org.koin.core.scope.Scope

internal fun Scope.accountContext(): AccountContext {
    return get()
}
