/*
 * Gives a Function0 that fetches the Moshi instance from a Koin scope when invoked, using the
 * qualifier and parameters given at construction.
 */
package com.daldazo.lorvenia.di

import com.squareup.moshi.Moshi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class InjectMoshi(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Moshi> {
    override fun invoke(): Moshi {
        return scope.get(Moshi::class, qualifier, parameters)
    }
}
