/*
 * Holds a Koin scope, qualifier and parameter supplier, and resolves an IdentityKit from that
 * scope each time the function is invoked.
 */
package com.daldazo.lorvenia.di

import com.daldazo.identitykit.IdentityKit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class InjectIdentityKit(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<IdentityKit> {
    override fun invoke(): IdentityKit {
        return scope.get(IdentityKit::class, qualifier, parameters)
    }
}
